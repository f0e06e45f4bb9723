/*
 * Lets the user edit a text element's string and color in an alert dialog. The attributes field
 * must be set before the dialog is shown; on recreation, onCreateDialog replaces it with the copy
 * saved by onSaveInstanceState. The color picker starts at the current opacity and color and the
 * text field at the current text. OK hands the picker and binding to TextDialogOkListener, and
 * Cancel only closes the dialog.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.binding.DialogTextAttributesBinding;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import app.media.editor.actions.TextDialogOkListener;

public class TextAttributesDialog extends DialogFragment {

    public TextAttributes attributes;
    public AttributesListener listener;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Throws if attributes was never assigned, because save is called on it.
        attributes.save(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // A restored copy replaces whatever the field held, so edits survive recreation, for
        // example after a rotation.
        if (savedInstanceState != null) {
            attributes = TextAttributes.fromSavedState(savedInstanceState);
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_text_attributes, null, false);
        TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.edit_text);
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        NestedScrollView rootView = (NestedScrollView) view;
        DialogTextAttributesBinding binding = new DialogTextAttributesBinding(rootView, editText);
        ColorPickerView colorPicker = (ColorPickerView) rootView.findViewById(R.id.color_picker);
        // The picker receives opacity and color separately, the same parts that getOpacityColor
        // combines.
        colorPicker.setColorWithAlpha(attributes.getOpacity(), attributes.getColor());
        // An absent text becomes null, which leaves the field empty.
        binding.editText.setText((CharSequence) attributes.getText().orNull());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(binding.rootView);
        builder.setPositiveButton(android.R.string.ok, new TextDialogOkListener(this, colorPicker, binding));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    public interface AttributesListener {
    }
}
