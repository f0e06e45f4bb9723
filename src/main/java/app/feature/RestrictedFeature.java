package app.feature;

import android.Manifest;

import com.tools.screenshot.R;

/**
 * Capture features that need runtime permissions first. A feature travels through intents as its
 * ordinal, so the order of the constants must not change: SCREENSHOT is 0, RECORDING is 1.
 */
public enum RestrictedFeature {
    SCREENSHOT(R.drawable.ic_photo_camera_black_24dp),
    RECORDING(R.drawable.ic_videocam_black_24dp);

    /**
     * Small icon of the "grant permission" notification.
     */
    public final int icon;

    RestrictedFeature(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * The runtime permissions the feature needs. Storage is always asked for, since the permission
     * activity and the recording start both check it; recording also needs the microphone.
     */
    public String[] getPermissions() {
        if (this == RECORDING) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
