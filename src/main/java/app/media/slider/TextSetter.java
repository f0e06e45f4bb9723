/*
 * Consumer that writes each received string into the MaterialTextView given at construction,
 * replacing the text already shown.
 */
package app.media.slider;

import com.google.android.material.textview.MaterialTextView;

import java.util.function.Consumer;

public final class TextSetter implements Consumer<String> {
    public final MaterialTextView textView;

    public TextSetter(MaterialTextView view) {
        textView = view;
    }

    @Override
    public void accept(String s) {
        textView.setText(s);
    }
}
