/*
 * Turns a navigation argument bundle into an EditImageArgs that holds the required non-null
 * "image_uri" string.
 */
package app.media.editor.actions;

import android.os.Bundle;

import java.util.function.Function;

public final class BundleToFragmentMapper implements Function {

    public static final BundleToFragmentMapper INSTANCE = new BundleToFragmentMapper();

    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        EditImageArgs args = new EditImageArgs();
        bundle.setClassLoader(EditImageArgs.class.getClassLoader());
        // An absent key and a key stored with a null value are checked separately. Both throw
        // IllegalArgumentException, but with different messages.
        if (!bundle.containsKey("image_uri")) {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        String uri = bundle.getString("image_uri");
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        } else {
            args.arguments.put("image_uri", uri);
            return args;
        }
    }
}
