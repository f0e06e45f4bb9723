package app.editor.trim;

import app.time.TimeFormat;

public final class TrimTimeFormatter implements e.f.b.c.x.d_2 {
    public static final TrimTimeFormatter instance = new TrimTimeFormatter();

    /**
     * The fractional part is dropped before formatting, so 1500.9 is formatted as 1500.
     */
    @Override
    public final String a(float longValue) {
        return TimeFormat.formatDuration(Float.valueOf(longValue).longValue());
    }
}
