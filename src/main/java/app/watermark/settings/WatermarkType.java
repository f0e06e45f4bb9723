/*
 * Ties each watermark kind to a tool-name string resource and to a settings fragment, so a caller
 * holding a constant can get both the label and the screen that edits it.
 */
package app.watermark.settings;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import app.text.ResourceTextSource;
import app.text.TextSource;

/**
 * The watermark kinds, in the order of the "watermark_type" extra: the image switch passes 0, the
 * text switch 1.
 */
public enum WatermarkType {
    IMAGE(R.string.image_watermark),
    TEXT(R.string.text_watermark);

    public final int toolNameRes;

    WatermarkType(int toolNameRes) {
        this.toolNameRes = toolNameRes;
    }

    public TextSource getToolName() {
        // Each call wraps toolNameRes in a new ResourceTextSource.
        return new ResourceTextSource(toolNameRes);
    }

    public Fragment createFragment() {
        // Every constant other than IMAGE gets the text fragment, so a new constant needs its own
        // case here.
        return this == IMAGE ? new ImageWatermarkSettingsFragment() : new TextWatermarkSettingsFragment();
    }
}
