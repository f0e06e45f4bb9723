/*
 * Base for requests that turn into an Android intent. Subclasses build the intent, and this class
 * starts it from a fragment, wraps it in a PendingIntent, or turns an activity result into a
 * value. Starting goes through startIfResolvable, which launches only when some activity can
 * handle the intent. A result passes from getOptionalResult to getResult and then to the
 * subclass's parseResult.
 */
package app.intent;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import app.AndroidUtils;

import java.util.Optional;
import timber.log.Timber;

public abstract class IntentRequest<R> {

    public abstract Intent createIntent();

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means equal intents share one PendingIntent, whose
     * extras are replaced by the newest.
     */
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = createIntent();
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final void startIfResolvable(
            Context context,
            Consumer<Intent> lambda) {
        Intent intent = createIntent();
        boolean ok = true;
        // resolution is checked on a freshly created intent
        if (createIntent().resolveActivity(context.getPackageManager()) != null) {

        } else {
            // With no handling activity the intent is logged through AndroidUtils, so
            // startActivity never throws ActivityNotFoundException.
            ok = false;
        }
        if (ok) {
            lambda.accept(intent);
        } else {
            AndroidUtils.log("Activity not found for intent=%s", intent);
        }
    }

    public void start(Fragment fragment) {
        Consumer<Intent> lambda = (intent) -> {
            fragment.startActivity(intent);
            return;
        };
        startIfResolvable(fragment.requireContext(), lambda);
    }

    public void startForResult(Fragment fragment, int requestCode) {
        Consumer<Intent> lambda = new IntentStarter(fragment, requestCode);
        Context context = fragment.requireContext();

        startIfResolvable(context, lambda);
    }

    /**
     * The default throws UnsupportedOperationException; requests that produce a result override
     * it.
     */
    public R parseResult(int resultCode, Intent intent) {
        throw new UnsupportedOperationException();
    }

    public R getResult(int resultCode, Intent intent) {
        // Every code other than RESULT_OK counts as cancelled.
        if (resultCode != Activity.RESULT_OK) {
            throw new ResultCancelledException();
        } else if (intent == null) {
            throw new NullIntentException("Result intent is null!");
        } else {
            return parseResult(resultCode, intent);
        }

    }

    /**
     * Cancellation and a missing intent become an empty Optional after debug logging, e.g.
     * RESULT_CANCELED gives empty; other exceptions, such as the base parseResult's, propagate.
     */
    public Optional<R> getOptionalResult(int resultCode, Intent intent) {
        R result = null;
        try {
            result = getResult(resultCode, intent);
        } catch (NullIntentException e) {
            Timber.d(e);
        } catch (ResultCancelledException e) {
            Timber.d(e);
        }
        return Optional.ofNullable(result);
    }
}
