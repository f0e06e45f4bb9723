package e.m.a.p.quality;

import android.content.Context;
import android.media.CamcorderProfile;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceTextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen recording qualities, each a CamcorderProfile quality. The preference stores the quality
 * value as a string, for example QUALITY_720P gives "5". QUALITY_HIGH is the fallback and is not
 * offered as a choice.
 */
public enum RecordingQuality implements PreferenceTextProvider {
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH, null),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P, "2160p"),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P, "1080p"),
    QUALITY_720P(CamcorderProfile.QUALITY_720P, "720p"),
    QUALITY_480P(CamcorderProfile.QUALITY_480P, "480p");

    /**
     * The CamcorderProfile.QUALITY_* constant.
     */
    public final int value;
    /**
     * The label shown for a resolution quality; null for QUALITY_HIGH, which uses a string
     * resource.
     */
    public final String label;

    RecordingQuality(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static List<RecordingQuality> all() {
        return Arrays.asList(values());
    }

    /**
     * The qualities the device has a camcorder profile for, QUALITY_HIGH excluded, in declaration
     * order.
     */
    public static List<RecordingQuality> supportedValues() {
        List<RecordingQuality> supported = new ArrayList<>();
        for (RecordingQuality quality : values()) {
            if (SupportedQualityFilter.INSTANCE.apply(quality)) {
                supported.add(quality);
            }
        }
        return supported;
    }

    public int getValue() {
        return value;
    }

    public int toCamcorderQuality() {
        return getValue();
    }

    public boolean isSupported() {
        return CamcorderProfile.hasProfile(value);
    }

    /**
     * The value the preference stores for this quality; the context is not used and may be null.
     */
    public String getKey(Context context) {
        return String.valueOf(value);
    }

    @Override
    public String getTitle(Context context) {
        return label != null ? label : context.getString(R.string.quality_high);
    }

    @Override
    public String getSummary(Context context) {
        return getKey(context);
    }
}
