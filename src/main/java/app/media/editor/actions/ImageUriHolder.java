/*
 * Immutable holder for an image Uri kept as a string.
 */
package app.media.editor.actions;

public class ImageUriHolder {

    public final String imageUri;

    public ImageUriHolder(String imageUri) {
        this.imageUri = imageUri;
    }
}
