/*
 * Wraps a raw argument map whose only read key is image_uri, and bases equality, hashing and the
 * printed form on that entry.
 */
package app.editor.crop.listeners;

import java.util.HashMap;

public class CropImageFragmentArgs
{
    public final HashMap arguments = new HashMap();
    
    
    public String getImageUri() {
        return (String) arguments.get("image_uri");
    }
    
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CropImageFragmentArgs.class == object.getClass()) {
            CropImageFragmentArgs that = (CropImageFragmentArgs) object;
            // Key presence is compared on its own, so a map holding image_uri mapped to null
            // differs from a map without the key, though both return a null uri.
            if (arguments.containsKey("image_uri") != that.arguments
                    .containsKey("image_uri")) {
                return false;
            }
            if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashing looks only at the uri value, which keeps it consistent with equals.
        return 31 + (getImageUri() != null ? getImageUri().hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "CropImageFragmentArgs{imageUri=" + getImageUri() + "}";
    }
}
