/*
 * Creates a String array of the requested length, as stream toArray needs; size 3 gives three null
 * slots.
 */
package media.delete.ui;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

import java.util.function.IntFunction;

public final class StringArrayGenerator implements IntFunction {
  public static final StringArrayGenerator INSTANCE = new StringArrayGenerator();

  public final Object apply(int i) {
    int requestCode = DeleteMediaFragment.DEFAULT_REQUEST_CODE;
    return new String[i];
  }
}
