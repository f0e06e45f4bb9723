/*
 * Contract for the screen hosting the slider. It combines lifecycle, list view, result registry,
 * item listener and ad callback roles with UI operations that event callbacks invoke, such as
 * refreshUi and dismissProgress.
 */
package app.media.slider;

import android.content.Intent;

import e.a.a.a.bridge.ResultRegistry;
import e.a.a.a.flag.preview.BitmapPreview;
import media.delete.ui.MediaListView;
import e.a.a.a.lifecycle.ContextLifecycleOwner;

import com.tools.screenshot.media.slider.SliderAd;

public interface SliderHost extends ContextLifecycleOwner, MediaListView, ResultRegistry, SliderItemsListener, SliderAd.AdCallback {
    void refreshUi();

    void showLoadFailed();

    void startActivity(Intent i);

    void dismissProgress();

    void showPrintDialog(BitmapPreview preview);
}
