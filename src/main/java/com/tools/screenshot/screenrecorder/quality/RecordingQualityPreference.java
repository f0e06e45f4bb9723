/*
 * A list preference for screen recording quality, built on AbstractListPreference, which takes its
 * items, default, icon, key and title from the overrides here. The options and the default are
 * static, so they are computed once when the class is loaded and shared by every instance. The
 * default is 720p if that quality is supported, otherwise QUALITY_HIGH.
 */
package com.tools.screenshot.screenrecorder.quality;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import e.m.a.p.quality.RecordingQuality;
import app.image.ImageSource;
import app.image.ResourceImageSource;
import e.a.e.a.b.preference.PreferenceTextProvider;

import java.util.List;

public class RecordingQualityPreference extends AbstractListPreference {

    /**
     * Only the supported qualities; the settings fragment removes this preference when the list
     * holds fewer than two.
     */
    public static final List<RecordingQuality> qualityOptions = RecordingQuality.supportedValues();
    // fall back to high quality where 720p is not supported
    public static final RecordingQuality defaultQuality =
            (RecordingQuality.QUALITY_720P.isSupported()) ?
                    RecordingQuality.QUALITY_720P : RecordingQuality.QUALITY_HIGH;
    /**
     * Key string of the default quality, computed once at class initialisation.
     */
    public static final String defaultQualityKey = defaultQuality.getKey(null);

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingQualityPreference(Context context) {
        super(context);
    }

    @Override
    public PreferenceTextProvider getDefaultItem(Context context) {
        return getDefaultQuality();
    }

    @Override
    public List<RecordingQuality> getItems(Context context) {
        // Returns the shared static list, not a copy.
        return qualityOptions;
    }

    @Override
    public ImageSource getIconSource() {
        return new ResourceImageSource(R.drawable.ic_high_quality_black_24dp);
    }

    @Override
    public String getPreferenceKey(Context context) {
        // Must stay equal to the key the settings fragment passes to removePreference.
        return "pref_key_screen_rec_quality";
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.quality);
    }

    public RecordingQuality getDefaultQuality() {
        return defaultQuality;
    }
}
