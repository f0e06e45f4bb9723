/*
 * Background task that resolves a launch intent into slider items through the presenter's delegate
 * and wraps them in a SliderItemsAction. On the two handled failures it returns the shared
 * RefreshCallback or StopCallback instance instead, which is why the declared result type is
 * Object.
 */
package app.media.slider;

import android.content.Intent;
import android.content.res.Resources;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class IntentCallable implements Callable<Object> {
    public final AdPresenter handler;
    public final Intent intent;

    public IntentCallable(AdPresenter handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public Object call() {
        AdPresenter presenter = handler;
        Intent intent = this.intent;
        SliderItems items;
        // Missing resources yield RefreshCallback without logging; a MediaItemException goes to
        // Timber.e and yields StopCallback. Other exceptions propagate.
        try {
            items = presenter.delegate.resolveIntent(intent);
        } catch (Resources.NotFoundException e) {
            return RefreshCallback.INSTANCE;
        } catch (MediaItemException e) {
            Timber.e(e);
            return StopCallback.INSTANCE;
        }
        return new SliderItemsAction(items);
    }
}
