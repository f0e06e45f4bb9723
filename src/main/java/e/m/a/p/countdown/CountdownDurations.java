/*
 * Builds the countdown choices as two parallel arrays, labels for display and values as numeric
 * strings, and caches them in a static field.
 */
package e.m.a.p.countdown;

import android.content.Context;

import com.tools.screenshot.R;

public class CountdownDurations {
  public static CountdownDurations instance;
  public final String[] labels;
  public final String[] values;

  public CountdownDurations(
      String[] labels,
      String[] values) {
    this.labels = labels;
    this.values = values;
  }

  /**
   * Builds the arrays on the first call and returns the cached object afterwards; the context is
   * read only for string resources during that build.
   */
  public static CountdownDurations load(Context context) {
    if (instance == null) {
      synchronized (CountdownDurations.class) {
        int option, max = 10;
        String[] labels = new String[max + 1];
        String[] values = new String[max + 1];

        // Index 0 stands for no countdown, the rest for 1..max seconds
        int index = 0;
        labels[index] = context.getString(R.string.no_countdown);
        values[index] = String.valueOf(0);

        // Index and option advance together, so slot i holds value String.valueOf(i); for example,
        // slot 3 holds "3" and the n_seconds label for 3.
        for (index = 1, option = 1; option <= max; index++, option++) {
          labels[index] = context.getString(R.string.n_seconds, String.valueOf(option));
          values[index] = String.valueOf(option);
        }

        instance = new CountdownDurations(labels, values);
      }
    }
    return instance;
  }
}
