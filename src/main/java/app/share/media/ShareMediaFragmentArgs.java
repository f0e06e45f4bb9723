/*
 * Holds the share screen's two navigation arguments, a MediaType and a media URI string, in a map
 * keyed by argument name. The getters cast straight out of that map, and toBundle, equals and
 * hashCode read only from it, so a key that was never put reads as null.
 */
package app.share.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class ShareMediaFragmentArgs {

    public final HashMap values = new HashMap();

    public ShareMediaFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public ShareMediaFragmentArgs(HashMap initialVals) {
        values.putAll(initialVals);
    }

    @NonNull
    public MediaType getMediaType() {
        return (MediaType) values.get("mediaType");
    }

    @NonNull
    public String getMediaUri() {
        return (String) values.get("mediaUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (values.containsKey("mediaType")) {
            MediaType mediaType = (MediaType) values.get("mediaType");
            // A null value takes the Parcelable branch whatever the type is, so the key is still
            // written and holds null.
            if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
                __outBundle.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
                __outBundle.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("mediaUri")) {
            String mediaUri = (String) values.get("mediaUri");
            __outBundle.putString("mediaUri", mediaUri);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ShareMediaFragmentArgs that = (ShareMediaFragmentArgs) object;

        // Key presence is compared as well as the value, so args with mediaType mapped to null and
        // args lacking that key compare unequal.
        if (values.containsKey("mediaType") != that.values.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        if (values.containsKey("mediaUri") != that.values.containsKey("mediaUri")) {
            return false;
        }
        return getMediaUri() != null ? getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() == null;
    }

    @Override
    public int hashCode() {
        // For example, the result starts at 1 and ends as 31 * (31 + typeHash) + uriHash. Key
        // presence is ignored here, so unequal args may share a hash, but equal args always match.
        int result = 1;
        result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
        result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShareMediaFragmentArgs{" +
                "mediaType=" + getMediaType() +
                ", mediaUri=" + getMediaUri() +
                '}';
    }


}
