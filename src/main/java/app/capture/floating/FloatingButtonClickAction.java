/*
 * Choices for what a tap on the floating button does, each pairing a numeric code with a label
 * resource so the enum can be offered as a preference option.
 */
package app.capture.floating;

import android.content.Context;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;

public enum FloatingButtonClickAction implements PreferenceTextProvider {
    ASK_ME(0, R.string.ask_me),
    RECORD(1, R.string.record),
    SCREENSHOT(2, R.string.screenshot);

    public final int code;
    public final int labelRes;

    FloatingButtonClickAction(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(labelRes);
    }

    @Override
    public String getSummary(Context context) {
        // The summary is the numeric code as text, for example "2" for SCREENSHOT.
        return String.valueOf(code);
    }
}
