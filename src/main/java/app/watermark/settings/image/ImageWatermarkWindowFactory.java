/*
 * Recording tool for the image watermark. createTool builds the window through
 * ImageWatermarkViewModel.createImageWatermark, the same path as the settings screen's
 * createWindowView. Its preference key is the one that enables the image watermark tool.
 */
package app.watermark.settings.image;

import android.content.Context;

import com.tools.screenshot.R;

import e.a.e.a.b.preference.PreferenceStorage;
import app.recording.tool.RecordingTool;
import app.window.WindowView;

public class ImageWatermarkWindowFactory extends RecordingTool {
  public final Context context;
  public final PreferenceStorage settings;

  public ImageWatermarkWindowFactory(Context context, PreferenceStorage settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override public WindowView createTool() {
    return ImageWatermarkViewModel.createImageWatermark(this.settings, this.context);
  }

  @Override public String getPreferenceKey() {
    return this.context.getString(R.string.pref_key_enable_tools_watermark_image);
  }
}
