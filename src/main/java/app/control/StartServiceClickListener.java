/*
 * Singleton click handler that sends CaptureService its toggle-recorder intent. RecordingState
 * installs it on the stop button; unlike RecordFabClickListener, it logs nothing.
 */
package app.control;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class StartServiceClickListener implements View.OnClickListener {
    public static final StartServiceClickListener INSTANCE = new StartServiceClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startService(CaptureService.getToggleRecorderIntent(context));
    }
}
