/*
 * Shared function that reads an EditVideoArgs out of a Bundle. The "video_uri" string is required:
 * a missing key or a null value throws IllegalArgumentException. Otherwise the string is copied
 * into the args map.
 */
package editor.video.edit;

import android.os.Bundle;

import java.util.function.Function;

public final class BundleToArgsFunction implements Function {
    public static final BundleToArgsFunction INSTANCE = new BundleToArgsFunction();

    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        EditVideoArgs editVideoArgs = new EditVideoArgs();
        bundle.setClassLoader(EditVideoArgs.class.getClassLoader());
        if (bundle.containsKey("video_uri")) {
            String string = bundle.getString("video_uri");
            if (string != null) {
                editVideoArgs.argsMap.put("video_uri", string);
                return editVideoArgs;
            }
            // Reached when the key is present but mapped to null.
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
    }
}
