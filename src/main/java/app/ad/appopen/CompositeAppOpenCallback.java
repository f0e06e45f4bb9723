package app.ad.appopen;

import android.util.Log;

import e.f.b.b.a.a;
import e.f.b.b.a.l_2;
import e.f.c.a.b_2;

import java.util.List;

/**
 * Passes each l_2 event to every entry of callbacks, in list order.
 */
public class CompositeAppOpenCallback extends l_2
{
    public final List<l_2> callbacks;

    public CompositeAppOpenCallback(List<l_2> callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public void c()
    {
        forEachCallback(callback -> {
            callback.c();
            // Returns null only because b_2 must produce a result.
            return null;
        });
    }

    @Override
    public void d(a adError)
    {
        forEachCallback(callback -> {
            callback.d(adError);
            return null;
        });
    }

    @Override
    public void e()
    {
        forEachCallback(callback -> {
            callback.e();
            return null;
        });
    }

    public final void forEachCallback(b_2<l_2, ?> callbackConsumer)
    {
        for (l_2 callback : callbacks)
        {
            try
            {
                callbackConsumer.apply(callback);
            }
            catch (Throwable e)
            {
                // A throw from one callback is logged and the remaining callbacks still run.
                Log.e("CompositeCallback", "callback failed!", e);
            }
        }
    }
}
