/*
 * Collects the URIs of media deleted while the slider is open and packs them into an Intent extra,
 * wrapped through Parceler by parcel().
 */
package com.tools.screenshot.media.slider;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.parcel.ParcelSource;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class MediaSliderResult implements ParcelSource {

    public static final String RESULT_KEY = "mediaSliderResult";

    public List<Uri> deleted = new ArrayList<>();

    /**
     * The extra is stored under the caller's key; RESULT_KEY is the name declared here.
     */
    public Intent createIntent(String key) {
        return new Intent().putExtra(key, parcel());
    }

    public int getDeletedCount() {
        return deleted.size();
    }

    public void onMediaDeleted(Uri uri) {
        deleted.add(uri);
    }

    @Override
    public Parcelable parcel() {
        return Parcels.wrap(this);
    }
}
