/*
 * Declares one method for objects that can supply a Parcelable.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelSource {

    Parcelable parcel();
}
