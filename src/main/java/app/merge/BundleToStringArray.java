/*
 * Reads the string array stored under the "mergableImages" key of a Bundle, as one shared
 * stateless function.
 */
package app.merge;

import android.os.Bundle;

import java.util.function.Function;

public final class BundleToStringArray implements Function {
    public static final BundleToStringArray INSTANCE = new BundleToStringArray();

    @Override
    public final Object apply(Object bundle) {
        return ((Bundle) bundle).getStringArray("mergableImages");
    }
}
