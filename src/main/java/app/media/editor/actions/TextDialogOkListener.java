/*
 * Handles OK in the text attributes dialog. Color and opacity are copied from the picker, and the
 * text from the input field when present, with a request item sent after each. Then, if the dialog
 * has a listener, the attributes are stored in its TextOptions, and non-empty text is added to the
 * fragment's photo editor.
 */
package app.media.editor.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.binding.TextDialogBinding;
import app.menu.item.Item;
import app.util.CommonHelpers;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.Objects;

public final class TextDialogOkListener implements DialogInterface.OnClickListener {
    public final TextAttributesDialog dialog;
    public final ColorPickerView colorPicker;
    public final TextDialogBinding textInput;

    public TextDialogOkListener(TextAttributesDialog dialog, ColorPickerView colorPicker, TextDialogBinding textInput) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
        this.textInput = textInput;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextAttributesDialog dialog = this.dialog;
        ColorPickerView colorPicker = this.colorPicker;
        TextDialogBinding textInput = this.textInput;
        // The color is set before the id is built, so the request carries the new color. For
        // example, a color of 42 gives the id "edit_image_42".
        dialog.attributes.setColor(colorPicker.getRgbColor());
        Context context = dialog.requireContext();
        Item item = new Item();
        item.type = "text_color";
        item.id = (new StringBuilder("edit_image_")).append(dialog.attributes.getColor()).toString();
        CommonHelpers.executeRequest(context, item);
        // Same order as for color: the opacity is stored first, then appended in decimal after
        // "edit_image_".
        dialog.attributes.setOpacity(colorPicker.getOpacity());
        Context context1 = dialog.requireContext();
        Item item1 = new Item();
        item1.type = "text_opacity";
        item1.id = (new StringBuilder("edit_image_")).append(dialog.attributes.getOpacity()).toString();
        CommonHelpers.executeRequest(context1, item1);
        TextAttributes attributes = dialog.attributes;
        Editable inputEditable = textInput.editText.getText();
        // When the field has no Editable, the text attribute keeps its earlier value and no "text"
        // request is sent.
        if (inputEditable != null) {
            attributes.setText(inputEditable.toString());
            Context context2 = dialog.requireContext();
            Item item2 = new Item();
            item2.type = "text";
            item2.id = "edit_image";
            CommonHelpers.executeRequest(context2, item2);
        }
        // Without a listener, the attributes are still updated, but nothing is added to the
        // editor.
        if (dialog.listener != null) {
            TextAttributes attributes1 = dialog.attributes;
            TextAttributesListener listener = (TextAttributesListener) dialog.listener;
            TextOptions textEditorHolder = listener.textOptions;
            EditImageFragment fragment = listener.fragment;
            // Stored even when the text is empty, so the holder always has the latest attributes.
            textEditorHolder.attributes = attributes1;
            // Absent text falls back to "", and empty text is not drawn, which leaves the toolbar
            // title unchanged.
            String s = attributes1.getText().or("");
            if (!s.isEmpty()) {
                PhotoEditor editor = fragment.photoEditor;
                // The text is drawn with the attributes' opacity color value, not the raw color
                // set above.
                int i1 = attributes1.getOpacityColor();
                Objects.requireNonNull(editor);
                editor.addText(s, i1);
                (fragment.getBinding()).toolbar.setTitle(R.string.text);
            }
        }
        // Reached on every path, so OK always closes the dialog.
        dialog.dismiss();
    }
}
