/*
 * Contract for text that can be resolved to a String or shown in a TextView.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

public interface TextSource {

    void bindView(TextView textView);

    String resolveText(Context context);

    TextSource EMPTY = new EmptyTextSource();

}
