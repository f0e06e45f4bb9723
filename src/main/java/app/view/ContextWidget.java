package app.view;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the Context given to the superclass so subclasses can reach it directly.
 */
public class ContextWidget extends NotificationCompat.Builder
{
    public final Context context;

    public ContextWidget(Context context, String tag)
    {
        super(context, tag);
        this.context = context;
    }
}
