/*
 * Text source for no text: resolveText returns null and bindView clears the TextView.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

public class EmptyTextSource implements TextSource {

    @Override
    public String resolveText(Context context) {
        return null;
    }

    @Override
    public void bindView(TextView textView) {
        textView.setText(null);
    }
}
