package app.media.editor.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.binding.TextDialogBinding;
import app.menu.item.Item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Copies colour, opacity and text from the dialog into its attributes, records each choice, and,
 * with a listener and non-empty text, adds a text view to the editor.
 */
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
        // Colour and opacity are stored before the text is read, so they are kept even when the
        // input is null.
        dialog.attributes.setColor(colorPicker.getRgbColor());
        Context context = dialog.Z1();
        Item item = new Item();
        item.type = "text_color";
        // The colour value is appended as text, so a colour of -65536 gives the id
        // edit_image_-65536.
        item.id = (new StringBuilder("edit_image_")).append(dialog.attributes.getColor()).toString();
        c.u.h_2.w(context, item);
        dialog.attributes.setOpacity(colorPicker.getOpacity());
        Context context1 = dialog.Z1();
        Item item1 = new Item();
        item1.type = "text_opacity";
        item1.id = (new StringBuilder("edit_image_")).append(dialog.attributes.getOpacity()).toString();
        c.u.h_2.w(context1, item1);
        TextAttributes attributes = dialog.attributes;
        Editable inputEditable = textInput.editText.getText();
        // getText can return null. Then the stored text stays unchanged and no text item is
        // recorded.
        if (inputEditable != null) {
            attributes.setText(inputEditable.toString());
            Context context2 = dialog.Z1();
            Item item2 = new Item();
            item2.type = "text";
            item2.id = "edit_image";
            c.u.h_2.w(context2, item2);
        }
        if (dialog.listener != null) {
            TextAttributes attributes1 = dialog.attributes;
            // listener must be a TextAttributesListener. The holder keeps the latest attributes
            // even when no text view is added.
            TextAttributesListener listener = (TextAttributesListener) dialog.listener;
            TextEditorHolder textEditorHolder = listener.holder;
            EditImageFragment fragment = listener.fragment;
            textEditorHolder.attributes = attributes1;
            String s = (String) attributes1.getText().d("");
            // Empty text adds no view to the image.
            if (!s.isEmpty()) {
                h.a.a.o_2 editor = fragment.photoEditor;
                int i1 = attributes1.getOpacityColor();
                Objects.requireNonNull(editor);
                // The map holds only COLOR, so the loop below applies one entry. The other
                // branches never run for this call.
                HashMap hashMap = new HashMap();
                hashMap.put(h.a.a.x.COLOR, i1);
                editor.e.setBrushDrawingMode(false);
                View view = editor.d(h.a.a.a0.TEXT);
                TextView tvPhotoEditorText = (TextView) view.findViewById(R.id.tvPhotoEditorText);
                ImageView imgPhotoEditorClose = (ImageView) view.findViewById(R.id.imgPhotoEditorClose);
                FrameLayout frmBorder = (FrameLayout) view.findViewById(R.id.frmBorder);
                tvPhotoEditorText.setText(s);
                Iterator entryIterator = hashMap.entrySet().iterator();
                do {
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    // Branches are chosen by the key's enum ordinal, so reordering that enum's
                    // constants changes which setter a key reaches.
                    switch (((h.a.a.x)entry.getKey()).ordinal()) {
                        case 0:
                            tvPhotoEditorText.setTextSize(((Float)entry.getValue()).floatValue());
                            break;
                        case 1:
                            tvPhotoEditorText.setTextColor(((Integer)entry.getValue()).intValue());
                            break;
                        case 2:
                            tvPhotoEditorText.setGravity(((Integer)entry.getValue()).intValue());
                            break;
                        case 3:
                            tvPhotoEditorText.setTypeface((Typeface)entry.getValue());
                            break;
                        case 4:
                            // A background can be a Drawable or a colour int; a value of any other
                            // type is ignored.
                            if ((entry.getValue() instanceof Drawable)) {
                                tvPhotoEditorText.setBackground((Drawable)entry.getValue());
                            } else
                            if ((entry.getValue() instanceof Integer)) {
                                tvPhotoEditorText.setBackgroundColor(((Integer)entry.getValue()).intValue());
                            }
                            break;
                        case 5:
                            if ((entry.getValue() instanceof Integer)) {
                                int i2 = ((Integer)entry.getValue()).intValue();
                                // setTextAppearance(int) exists from API 23. Older releases need
                                // the overload that takes a Context.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    tvPhotoEditorText.setTextAppearance(i2);
                                } else {
                                    tvPhotoEditorText.setTextAppearance(tvPhotoEditorText.getContext(), i2);
                                }
                            }
                            break;
                    }
                } while (true);
                h.a.a.i_2 touchListener = editor.e();
                touchListener.o = new h.a.a.m_2(editor, frmBorder, imgPhotoEditorClose, tvPhotoEditorText, view);
                view.setOnTouchListener(touchListener);
                // -2 is WRAP_CONTENT on both sides. Rule 13 with -1 is CENTER_IN_PARENT set to
                // true, so new text starts centred.
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                relativeLayoutParams.addRule(13, -1);
                editor.c.addView(view, relativeLayoutParams);
                editor.f.add(view);
                (fragment.getBinding()).toolbar.setTitle(R.string.text);
            }
        }
        dialog.n2(false, false);
    }
}
