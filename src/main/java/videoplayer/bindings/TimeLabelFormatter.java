package videoplayer.bindings;

import app.util.time.TimeFormat;

/**
 * Formats slider values, given in seconds, as time labels.
 */
public final class TimeLabelFormatter implements e.f.b.c.x.d_2 {

  public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

  public TimeLabelFormatter() {
  }

  @Override
  public String a(float value) {
    return TimeFormat.formatSeconds(Float.valueOf(value).longValue());
  }
}
