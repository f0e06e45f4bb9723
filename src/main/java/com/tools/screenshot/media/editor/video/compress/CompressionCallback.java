package com.tools.screenshot.media.editor.video.compress;

import app.ui.ads.AdPresenter;

/**
 * The compress screen's ad presenter; it is told how far compression has got.
 */
public interface CompressionCallback extends AdPresenter {

    void onCompressionProgress(float progress);
}
