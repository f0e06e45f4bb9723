/*
 * Text source backed by a string resource id, resolved through a Context to a String or set
 * straight on a TextView.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

public class ResourceTextSource implements TextSource {

    public final int resId;

    public ResourceTextSource(int resId) {
        this.resId = resId;
    }

    @Override
    public String resolveText(Context context) {
        return context.getString(resId);
    }

    @Override
    public void bindView(TextView textView) {
        textView.setText(resId);
    }
}
