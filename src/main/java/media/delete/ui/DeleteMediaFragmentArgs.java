/*
 * Holds navigation arguments in a map and exposes the media URI strings stored under the key
 * media_uris. Equality needs the same class, the same presence of that key and element-wise equal
 * arrays. hashCode and toString derive from the same array.
 */
package media.delete.ui;

import java.util.Arrays;
import java.util.HashMap;

public class DeleteMediaFragmentArgs {

    public final HashMap args = new HashMap();

    public String[] getMediaUris() {
        // Returns null when the key is absent; a value of another type fails the cast.
        return (String[]) args.get("media_uris");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DeleteMediaFragmentArgs.class == obj.getClass()) {
            DeleteMediaFragmentArgs deleteMediaFragmentArgs = (DeleteMediaFragmentArgs) obj;
            if (args.containsKey("media_uris") == deleteMediaFragmentArgs.args.containsKey("media_uris")) {
                return getMediaUris() == null ? deleteMediaFragmentArgs.getMediaUris() == null : Arrays.equals(getMediaUris(), deleteMediaFragmentArgs.getMediaUris());
            }
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode gives 0 for null, so args without URIs hash to 31.
        return Arrays.hashCode(getMediaUris()) + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteMediaFragmentArgs{mediaUris=");
        // Appends the array's identity string, not its elements.
        builder.append(getMediaUris());
        builder.append("}");
        return builder.toString();
    }
}
