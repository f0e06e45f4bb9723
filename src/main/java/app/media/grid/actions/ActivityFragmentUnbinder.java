package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

/**
 * Detaches the fragment from the activity's capture service observers. A null fragment or
 * activity throws NullPointerException.
 */
public final class ActivityFragmentUnbinder implements Function<CaptureServiceBindingActivity, Void> {
    public final CapturedMediaFragment fragment;

    public ActivityFragmentUnbinder(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void apply(CaptureServiceBindingActivity activity) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(activity);
        activity.removeCaptureServiceObserver(fragment);
        return null;
    }
}
