/*
 * Wraps an Android Context in a final field set once at construction.
 */
package app.ad.admob;

import android.content.Context;

public final class AdmobContext<T>
{
    public final Context context;

    public AdmobContext(Context context)
    {
        this.context = context;
    }
}
