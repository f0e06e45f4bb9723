/*
 * Stateless singleton click handler that sends CaptureService its start intent with action
 * ACTION_CANCEL_RECORDING. CountDownState installs it on the floating button while the countdown
 * runs.
 */
package app.control;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class CancelRecordingClickListener implements View.OnClickListener {
    public static final CancelRecordingClickListener INSTANCE = new CancelRecordingClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startService(CaptureService.getStartIntent(context).setAction("ACTION_CANCEL_RECORDING"));
    }
}
