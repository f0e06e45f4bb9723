/*
 * Function that registers the stored RecordingToolsFragment as a capture service observer on the
 * CaptureServiceBindingActivity it is applied to. It always returns null, so it is used only for
 * its side effect. ActivityUnbindFunction undoes the registration.
 */
package app.recording.tool;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class ActivityBindFunction implements Function {
    public final RecordingToolsFragment fragment;

    public ActivityBindFunction(final RecordingToolsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * andThen and compose simply delegate to the Function interface defaults.
     */
    @Override
    public Function andThen(final Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object o) {
        RecordingToolsFragment fragment = this.fragment;
        // The cast throws ClassCastException when the function is applied to anything else.
        CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) o;
        activity.addCaptureServiceObserver(fragment);
        return null;
    }

    @Override
    public Function compose(final Function function) {
        return Function.super.compose(function);
    }
}
