/*
 * Fans out full-screen ad events from one FullScreenContentCallback to many. Each override wraps
 * its call in a lambda and hands it to forEachCallback. forEachCallback isolates failures: an
 * exception from one callback is logged and the rest still run. The list is kept by reference, so
 * later changes to it affect which callbacks are reached.
 */
package app.ad.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.common.base.Function;

import java.util.List;

/**
 * Passes each FullScreenContentCallback event to every entry of callbacks, in list order.
 */
public class CompositeAppOpenCallback extends FullScreenContentCallback
{
    public final List<FullScreenContentCallback> callbacks;

    public CompositeAppOpenCallback(List<FullScreenContentCallback> callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        forEachCallback(callback -> {
            callback.onAdDismissedFullScreenContent();
            // Returns null only because Function must produce a result.
            return null;
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // adError is captured by the lambda, so every callback receives the same error object.
        forEachCallback(callback -> {
            callback.onAdFailedToShowFullScreenContent(adError);
            return null;
        });
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        forEachCallback(callback -> {
            callback.onAdShowedFullScreenContent();
            return null;
        });
    }

    /**
     * Catching Throwable means even an Error thrown by one callback is only logged under tag
     * CompositeCallback, and the loop goes on to the next callback.
     */
    public final void forEachCallback(Function<FullScreenContentCallback, ?> callbackConsumer)
    {
        for (FullScreenContentCallback callback : callbacks)
        {
            try
            {
                callbackConsumer.apply(callback);
            }
            catch (Throwable e)
            {
                Log.e("CompositeCallback", "callback failed!", e);
            }
        }
    }
}
