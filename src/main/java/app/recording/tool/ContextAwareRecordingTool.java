/*
 * Recording tool base that keeps a Context and uses it to resolve its preference key from the
 * camera tools string resource.
 */
package app.recording.tool;

import android.content.Context;

import com.tools.screenshot.R;

public abstract class ContextAwareRecordingTool extends RecordingTool
{
    public final Context context;
    
    public ContextAwareRecordingTool(final Context context) {
        this.context = context;
    }
    
    @Override
    public String getPreferenceKey() {
        return this.context.getString(R.string.pref_key_enable_tools_camera);
    }
}
