/*
 * Parceler wrapper that lets BrushAttributes pass through a Parcel as a Parcelable. write emits an
 * identity key and, only the first time an object is seen in the IdentityCollection, its size,
 * color and opacity ints. read mirrors that order and returns the cached instance when the key was
 * already resolved. CREATOR and writeToParcel each start a fresh IdentityCollection, so shared
 * identities span one parcel operation.
 */
package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrushAttributes$$Parcelable implements Parcelable, ParcelWrapper<BrushAttributes> {
    public static final Parcelable.Creator<BrushAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BrushAttributes$$Parcelable>() {
        public BrushAttributes$$Parcelable createFromParcel(Parcel parcel) {
            return new BrushAttributes$$Parcelable(BrushAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public BrushAttributes$$Parcelable[] newArray(int size) {
            return new BrushAttributes$$Parcelable[size];
        }
    };
    private BrushAttributes brushAttributes;

    public BrushAttributes$$Parcelable(BrushAttributes brushAttributes) {
        this.brushAttributes = brushAttributes;
    }

    public static BrushAttributes read(Parcel parcel, IdentityCollection identityCollection) {
        int int32 = parcel.readInt();
        // A key seen before refers to an object already read earlier in this same parcel.
        if (identityCollection.containsKey(int32)) {
            if (!identityCollection.isReserved(int32)) {
                return (BrushAttributes) identityCollection.get(int32);
            }
            // A key that is still only reserved belongs to an object whose read has not finished,
            // so returning it would expose a half-built instance.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reserve an identity first so that nested references resolve to this instance
        int key = identityCollection.reserve();
        BrushAttributes brushAttributes = new BrushAttributes();
        identityCollection.put(key, brushAttributes);
        // The three ints must be read in the order write emits them: size, color, opacity.
        brushAttributes.size = parcel.readInt();
        brushAttributes.color = parcel.readInt();
        brushAttributes.opacity = parcel.readInt();
        // Registering under the parcel's own key lets a later bare reference to that key resolve
        // to this instance.
        identityCollection.put(int32, brushAttributes);
        return brushAttributes;
    }

    public static void write(BrushAttributes object, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(object);
        // -1 means the object has not been written yet. For example, writing the same object twice
        // with one collection gives key, size, color, opacity the first time and only the key the
        // second time.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        parcel.writeInt(identityCollection.put(object));
        parcel.writeInt(object.size);
        parcel.writeInt(object.color);
        parcel.writeInt(object.opacity);
    }

    public int describeContents() {
        return 0;
    }

    public BrushAttributes getParcel() {
        return this.brushAttributes;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.brushAttributes, parcel, flags, new IdentityCollection());
    }
}
