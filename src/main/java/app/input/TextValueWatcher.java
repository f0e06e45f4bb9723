package app.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the last text typed into the view it watches; null until the first change.
 */
public final class TextValueWatcher implements TextWatcher {
    public String text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
