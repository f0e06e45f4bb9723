/*
 * Returns the label for the stored countdown duration when the overlay permission is granted, and
 * the overlay permission banner message otherwise.
 */
package e.m.a.p.countdown;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;

import java.util.concurrent.Callable;

public final class CountdownLabelCallable implements Callable {
    public final CountdownPresenter presenter;

    public CountdownLabelCallable(CountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        CountdownPresenter countdownPresenter = this.presenter;
        if (CountdownPresenter.overlayPermission.isGranted(countdownPresenter.context)) {
            CountdownDurations countdownDurations = CountdownDurations.load(countdownPresenter.context);
            // The stored duration indexes the labels directly, so it must lie in the 0 to 10 range
            // that CountdownDurations builds.
            return countdownDurations.labels[CountdownDurationPreference.getCountdownDuration(countdownPresenter.context)];
        }
        return countdownPresenter.context.getString(R.string.overlay_permission_banner_message);
    }
}
