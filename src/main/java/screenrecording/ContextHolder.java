/*
 * Keeps one Android Context in a final field set at construction.
 */
package screenrecording;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
