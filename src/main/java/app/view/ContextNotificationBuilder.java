/*
 * NotificationCompat.Builder that keeps its Context in a public field; tag is passed on as the
 * channel id.
 */
package app.view;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class ContextNotificationBuilder extends NotificationCompat.Builder
{
    public final Context context;

    public ContextNotificationBuilder(Context context, String tag)
    {
        super(context, tag);
        this.context = context;
    }
}
