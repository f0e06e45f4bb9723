/*
 * Holds the editor's launch arguments in a map in which only the "image_uri" key is read. toBundle
 * copies that entry, when present, into a Bundle for the Intent, and equals, hashCode and toString
 * are all based on the image Uri string.
 */
package app.media.editor.actions;

import android.os.Bundle;

import java.util.HashMap;

public class EditImageArgs {

    /**
     * A raw map, so values are cast on read; getImageUri throws ClassCastException if image_uri
     * holds something other than a String.
     */
    public final HashMap arguments = new HashMap();

    public EditImageArgs() {
    }

    /**
     * Copies the given map's entries into this object's own map, so later changes to the caller's
     * map do not reach these args.
     */
    public EditImageArgs(HashMap map, Object marker) {
        this.arguments.putAll(map);
    }

    public String getImageUri() {
        return (String) arguments.get("image_uri");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When the key is absent, the Bundle stays empty rather than holding a null string.
        if (arguments.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) arguments.get("image_uri"));
        }

        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            Class clazz = object.getClass();

            if (EditImageArgs.class == clazz) {
                EditImageArgs that = (EditImageArgs) object;

                // Two args differ if only one of them has the key, even when the other maps it to
                // null.
                if (arguments.containsKey("image_uri") == that.arguments.containsKey("image_uri")) {
                    if (this.getImageUri() == null) {
                        if (that.getImageUri() != null) {
                            return false;
                        } else {
                            return true;
                        }
                    } else if (!this.getImageUri().equals(that.getImageUri())) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null Uri hashes to 31, otherwise the result is 31 plus the string's hash, so equal
        // args give equal hashes.
        return 31 + (this.getImageUri() != null ? this.getImageUri().hashCode() : 0);
    }

    public String toString() {
        return "EditImageActivityArgs{imageUri=" + this.getImageUri() + "}";
    }
}
