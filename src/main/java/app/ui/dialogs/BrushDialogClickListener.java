package app.ui.dialogs;

import android.content.DialogInterface;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

/**
 * OK of the brush dialog: takes the picked color and opacity into the dialog's attributes (the
 * size is already there) and hands them to the dialog's listener, if one is set.
 */
public final class BrushDialogClickListener implements DialogInterface.OnClickListener {

    public final BrushAttributesDialog dialog;
    public final ColorPickerView colorPicker;

    public BrushDialogClickListener(BrushAttributesDialog dialog, ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.attributes.setColor(colorPicker.getRgbColor());
        dialog.attributes.setOpacity(colorPicker.getOpacity());
        if (dialog.attributesListener != null) {
            dialog.attributesListener.onAttributesChanged(dialog.attributes);
        }
    }
}
