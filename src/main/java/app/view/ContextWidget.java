package app.view;

import android.content.Context;

import c.i.c.i_2;

/**
 * Keeps the Context given to the superclass so subclasses can reach it directly.
 */
public class ContextWidget extends i_2
{
    public final Context context;

    public ContextWidget(Context context, String tag)
    {
        super(context, tag);
        this.context = context;
    }
}
