/*
 * Arguments for the video editor, kept in a map under the "video_uri" key. Two instances are equal
 * when both have the key or both lack it, and their URIs are equal or both null. hashCode uses the
 * same URI, so equal instances hash alike.
 */
package editor.video.edit;

import java.util.HashMap;

public class EditVideoArgs {
    public final HashMap argsMap = new HashMap();

    public String getVideoUri() {
        return (String) this.argsMap.get("video_uri");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditVideoArgs.class != obj.getClass()) {
            return false;
        }
        EditVideoArgs editVideoArgs = (EditVideoArgs) obj;
        if (this.argsMap.containsKey("video_uri") != editVideoArgs.argsMap.containsKey("video_uri")) {
            return false;
        }
        if (getVideoUri() != null) {
            if (!getVideoUri().equals(editVideoArgs.getVideoUri())) {
                return false;
            }
        } else if (editVideoArgs.getVideoUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 31 plus the URI string's hash, or just 31 when there is no URI.
        return (getVideoUri() != null ? getVideoUri().hashCode() : 0) + 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditVideoActivityArgs{videoUri=");
        sb.append(getVideoUri());
        sb.append("}");
        return sb.toString();
    }
}
