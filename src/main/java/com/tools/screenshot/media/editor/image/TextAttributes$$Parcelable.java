/*
 * Moves a TextAttributes through an Android Parcel using Parceler's identity scheme. write puts an
 * identity number first, then, only for an instance not yet written in this pass, its color, text
 * and opacity. read consumes the values in that same order and keys each rebuilt instance by its
 * identity, so an instance written twice in one pass comes back as one object. CREATOR lets
 * Android rebuild the wrapper from a parcel.
 */
package com.tools.screenshot.media.editor.image;

import android.os.Parcelable;

public class TextAttributes$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.tools.screenshot.media.editor.image.TextAttributes>{
  private com.tools.screenshot.media.editor.image.TextAttributes textAttributes$$0;


  public TextAttributes$$Parcelable(com.tools.screenshot.media.editor.image.TextAttributes textAttributes$$0) {
    this.textAttributes$$0 = textAttributes$$0;
  }


  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so the flags are zero.
    return 0;
  }


  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means identities only count within this one write.
    write(textAttributes$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }


  public static void write(com.tools.screenshot.media.editor.image.TextAttributes textAttributes$$2, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet registered; a known instance writes only its
    // identity, which read turns back into the earlier object.
    int identity$$0 = identityMap$$0.getKey(textAttributes$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // registers the instance, its identity is its index
    identity$$0 = identityMap$$0.put(textAttributes$$2);
    parcel$$1.writeInt(identity$$0);
    // The field order here must match the order in read; a change on one side alone misaligns
    // every later value.
    parcel$$1.writeInt(textAttributes$$2.color);
    parcel$$1.writeString(textAttributes$$2.text);
    parcel$$1.writeInt(textAttributes$$2.opacity);
  }


  @Override
  public com.tools.screenshot.media.editor.image.TextAttributes getParcel() {
    return textAttributes$$0;
  }


  public final static Parcelable.Creator<TextAttributes$$Parcelable> CREATOR = new Parcelable.Creator<TextAttributes$$Parcelable>() {

    @Override
    public com.tools.screenshot.media.editor.image.TextAttributes$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      return new TextAttributes$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.tools.screenshot.media.editor.image.TextAttributes$$Parcelable[] newArray(int int0) {
      return new TextAttributes$$Parcelable[int0];
    }

  };


  public static com.tools.screenshot.media.editor.image.TextAttributes read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity is either a finished instance, which is returned, or a reserved slot still
    // being built, which means a self-reference and fails.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.tools.screenshot.media.editor.image.TextAttributes) identityMap$$1.get(identity$$1));
    }
    // The reserved slot marks this instance as in progress while its fields are read.
    int reservation$$0 = identityMap$$1.reserve();
    com.tools.screenshot.media.editor.image.TextAttributes textAttributes$$1 = new com.tools.screenshot.media.editor.image.TextAttributes();
    identityMap$$1.put(reservation$$0, textAttributes$$1);
    textAttributes$$1.color = parcel$$3 .readInt();
    textAttributes$$1.text = parcel$$3 .readString();
    textAttributes$$1.opacity = parcel$$3 .readInt();
    // The instance is also stored under the identity read from the parcel, so later
    // back-references in the same parcel resolve to it.
    identityMap$$1.put(identity$$1, textAttributes$$1);
    return textAttributes$$1;
  }


}
