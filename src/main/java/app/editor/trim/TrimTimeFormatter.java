/*
 * Shared label formatter for the range slider that shows each thumb value as a duration.
 */
package app.editor.trim;

import app.time.TimeFormat;

import com.google.android.material.slider.LabelFormatter;

public final class TrimTimeFormatter implements LabelFormatter {
    public static final TrimTimeFormatter instance = new TrimTimeFormatter();

    @Override
    public final String getFormattedValue(float longValue) {
        // The float is truncated toward zero before formatting, so 999.9 is shown as 999.
        return TimeFormat.formatDuration(Float.valueOf(longValue).longValue());
    }
}
