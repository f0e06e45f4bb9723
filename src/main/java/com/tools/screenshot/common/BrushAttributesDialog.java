/*
 * Dialog fragment for editing a BrushAttributes instance. A color picker shows the current color
 * and opacity, and a seek bar writes stroke size straight into the attributes object as it moves.
 * The OK button hands this fragment and the picker to BrushDialogClickListener, and Cancel only
 * dismisses. Callers set attributes before showing the dialog; after recreation the object is
 * reloaded from saved state.
 */
package com.tools.screenshot.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.seekbar.SeekBarAdapter;
import app.ui.dialogs.BrushDialogClickListener;

public class BrushAttributesDialog extends DialogFragment {

    public interface AttributesListener {

        void onAttributesChanged(BrushAttributes brushAttributes);
    }
    /**
     * Must be non-null before onCreateDialog when there is no saved state, since it is read right
     * away.
     */
    public BrushAttributes attributes;
    public AttributesListener attributesListener;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so onCreateDialog can restore the edited values from savedInstanceState.
        attributes.save(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restoring replaces the object, so a reference the caller kept no longer sees later
            // edits.
            attributes = BrushAttributes.fromBundle(savedInstanceState);
        }
        // The root is null because the AlertDialog supplies the container for this view.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brush_attributes, null);
        ColorPickerView cpv = contentView.findViewById(R.id.color_picker);
        cpv.setColorWithAlpha(attributes.getOpacity(), attributes.getColor());

        AppCompatSeekBar acsb = contentView.findViewById(R.id.acsb_stroke_width);
        acsb.setProgress(attributes.getSize());

        acsb.setOnSeekBarChangeListener(new SeekBarAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is written on every change, so Cancel does not undo a size that was already
                // moved.
                attributes.setSize(progress);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(contentView);

        builder.setPositiveButton(android.R.string.ok, new BrushDialogClickListener(this, cpv));
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }
}
