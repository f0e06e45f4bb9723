/*
 * Parcelable wrapper that writes and reads a MediaProjectionResponse using Parceler's identity
 * scheme. write puts an int identity and then, only the first time it sees an instance, its
 * resultCode and Intent. read takes the identity back and either returns the instance already
 * registered under it or reads the fields and registers the new object. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection, so identities are shared only within one
 * call.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel helper for MediaProjectionResponse.
 *
 */
public class MediaProjectionResponse$$Parcelable implements Parcelable, ParcelWrapper<MediaProjectionResponse> {

  public static final Parcelable.Creator<MediaProjectionResponse$$Parcelable> CREATOR = new Creator<MediaProjectionResponse$$Parcelable>() {
    @Override
    public MediaProjectionResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new MediaProjectionResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MediaProjectionResponse$$Parcelable[] newArray(int size) {
      return new MediaProjectionResponse$$Parcelable[size];
    }
  };
  private MediaProjectionResponse mediaProjectionResponse$$0;

  public MediaProjectionResponse$$Parcelable(MediaProjectionResponse mediaProjectionResponse) {
    mediaProjectionResponse$$0 = mediaProjectionResponse;
  }

  public static MediaProjectionResponse read(Parcel parcel, IdentityCollection identityRegistry) {
    int i = parcel.readInt();
    // A key that is reserved but not yet filled means the object is still being built, which is a
    // reference loop that cannot be resolved here.
    if (identityRegistry.containsKey(i)) {
      if (identityRegistry.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MediaProjectionResponse) identityRegistry.get(i);
    }

    MediaProjectionResponse mediaProjectionResponse = null;
    // The slot is reserved before the fields are read, so a nested reference to this same object
    // would be detected as a loop.
    int mappedId = identityRegistry.reserve();

    int resultCode = parcel.readInt();
    Intent intent = (Intent) parcel.readParcelable(MediaProjectionResponse$$Parcelable.class.getClassLoader());
    mediaProjectionResponse = new MediaProjectionResponse(resultCode, intent);
    identityRegistry.put(mappedId, mediaProjectionResponse);

    // The object is registered under both the reserved slot and the id read from the parcel, so
    // later references through either key resolve to this instance.
    identityRegistry.put(i, mediaProjectionResponse);
    return mediaProjectionResponse;
  }

  public static void write(MediaProjectionResponse mediaProjectionResponse, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    int id = identityRegistry.getKey(mediaProjectionResponse);
    // A result of -1 means this registry has not seen the instance yet; any other value is written
    // alone as a back-reference.
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }

    parcel.writeInt(identityRegistry.put(mediaProjectionResponse));
    parcel.writeInt(mediaProjectionResponse.resultCode);
    parcel.writeParcelable(mediaProjectionResponse.intent, flags);
  }

  @Override
  public MediaProjectionResponse getParcel() {
    return mediaProjectionResponse$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(mediaProjectionResponse$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
