/*
 * Turns a slider value into a time label through TimeFormat.formatSeconds; INSTANCE is the shared
 * stateless formatter.
 */
package videoplayer.bindings;

import app.time.TimeFormat;

import com.google.android.material.slider.LabelFormatter;

/**
 * Formats slider values, given in seconds, as time labels.
 */
public final class TimeLabelFormatter implements LabelFormatter {

  public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

  public TimeLabelFormatter() {
  }

  @Override
  public String getFormattedValue(float value) {
    // Fractions are dropped, so 59.9 formats as 59 seconds.
    return TimeFormat.formatSeconds(Float.valueOf(value).longValue());
  }
}
