/*
 * Opens the recording tools activity when its view is tapped; one shared instance serves every
 * view.
 */
package app.capture.floating;

import android.content.Intent;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public final class OpenToolsClickListener implements View.OnClickListener {

    public static final OpenToolsClickListener INSTANCE = new OpenToolsClickListener();

    @Override
    public void onClick(View view) {
        // NEW_TASK is needed because the view's context need not be an activity.
        Intent intent = new Intent(view.getContext(), RecordingToolsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
