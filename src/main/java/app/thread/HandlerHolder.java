/*
 * Pairs a Handler with the HashSet of Runnables posted through it, so they can be removed later.
 */
package app.thread;

import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;

public class HandlerHolder
{
    public final Handler handler;
    public final Collection<Runnable> pending = new HashSet<>();

    public HandlerHolder(Handler handler)
    {
        this.handler = handler;
    }
}
