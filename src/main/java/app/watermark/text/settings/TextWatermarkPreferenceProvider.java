/*
 * Exposes the text watermark as a recording tool. Its enabled state is stored under the key held
 * in the string resource pref_key_enable_tools_watermark_text. createTool builds the same
 * preference-driven text overlay as TextWatermarkPreferenceItem.
 */
package app.watermark.text.settings;

import android.content.Context;

import com.tools.screenshot.R;

import app.window.WindowView;
import e.a.e.a.b.preference.PreferenceStorage;
import app.recording.tool.RecordingTool;

public class TextWatermarkPreferenceProvider extends RecordingTool {

    public final Context context;
    public final PreferenceStorage preferences;

    public TextWatermarkPreferenceProvider(Context context, PreferenceStorage preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public String getPreferenceKey() {
        return context.getString(R.string.pref_key_enable_tools_watermark_text);
    }

    @Override
    public WindowView createTool() {
        // Each call builds a new WindowView from the current preference values.
        return TextWatermarkPreferenceItem.createTextPreview(context, preferences);
    }
}
