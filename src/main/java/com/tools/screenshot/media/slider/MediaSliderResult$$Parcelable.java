/*
 * Serializes a MediaSliderResult into an Android Parcel and rebuilds it, so the result can travel
 * as an Intent extra. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read, which must agree on one layout: an identity int, then a size int
 * (-1 for a null list), then one Parcelable Uri per entry. The identity map lets an instance
 * already written in the same pass be sent as its key alone, and on reading returns the object
 * already built for that key.
 */
package com.tools.screenshot.media.slider;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaSliderResult$$Parcelable implements Parcelable, ParcelWrapper<MediaSliderResult> {
    private MediaSliderResult mediaSliderResult;

    public MediaSliderResult$$Parcelable(MediaSliderResult mediaSliderResult) {
        this.mediaSliderResult = mediaSliderResult;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public MediaSliderResult getParcel() {
        return this.mediaSliderResult;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.mediaSliderResult, parcel, flags, new IdentityCollection());
    }

    public static void write(MediaSliderResult mediaSliderResult, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written in this pass; any other value is
        // a back-reference, so only the key is written and the fields are skipped.
        int identity = identityMap.getKey(mediaSliderResult);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(mediaSliderResult));
        // A null list is written as size -1 so that read can tell it apart from an empty list,
        // which is written as size 0.
        if (mediaSliderResult.deleted == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(mediaSliderResult.deleted.size());
        for (Uri uri : mediaSliderResult.deleted) {
            parcel.writeParcelable(uri, flags);
        }
    }

    public static MediaSliderResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key is a back-reference; if that key is still only reserved, the instance is
        // mid-construction and the cycle cannot be resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaSliderResult) identityMap.get(identity);
        }
        // The reserved slot holds the new, still-empty instance while its fields are read.
        int reservation = identityMap.reserve();
        MediaSliderResult mediaSliderResult = new MediaSliderResult();
        identityMap.put(reservation, mediaSliderResult);
        ArrayList<Uri> deletedList = null;
        int deletedSize = parcel.readInt();
        // A negative size leaves deleted null, replacing the field's default empty list.
        if (deletedSize >= 0) {
            deletedList = new ArrayList<>(deletedSize);
            for (int i = 0; i < deletedSize; i++) {
                deletedList.add((Uri) parcel.readParcelable(MediaSliderResult$$Parcelable.class.getClassLoader()));
            }
        }
        mediaSliderResult.deleted = deletedList;
        // Registering under the key read from the parcel lets later back-references in the same
        // pass return this instance.
        identityMap.put(identity, mediaSliderResult);
        return mediaSliderResult;
    }

    public static final Parcelable.Creator<MediaSliderResult$$Parcelable> CREATOR = new Parcelable.Creator<MediaSliderResult$$Parcelable>() {
        @Override
        public MediaSliderResult$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaSliderResult$$Parcelable(MediaSliderResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaSliderResult$$Parcelable[] newArray(int size) {
            return new MediaSliderResult$$Parcelable[size];
        }
    };
}
