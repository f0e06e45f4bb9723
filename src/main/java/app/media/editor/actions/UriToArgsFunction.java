/*
 * Builds EditImageArgs whose image_uri entry is the string form of the Uri given at construction.
 */
package app.media.editor.actions;

import android.net.Uri;

import java.util.function.Function;

import java.util.HashMap;

public final class UriToArgsFunction implements Function {

    public final Uri imageUri;

    public UriToArgsFunction(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public final Object apply(Object mediaUri) {
        String imageUriString = imageUri.toString();
        HashMap map = new HashMap();
        // The guard throws before anything goes into the map, so the built args never hold a null
        // image_uri.
        if (imageUriString == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        map.put("image_uri", imageUriString);
        // The second constructor argument is passed as null.
        return new EditImageArgs(map, null);
    }
}
