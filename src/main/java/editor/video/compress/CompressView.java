package editor.video.compress;

import android.net.Uri;

/**
 * The compress screen as the CompressPresenter's actions drive it.
 */
public interface CompressView {

    /**
     * Shows the loaded metadata and the resolution and quality options for it.
     */
    void showResult(VideoCompressState state);

    /**
     * Called when the video could not be loaded.
     */
    void showLoading();

    /**
     * Shows the compression progress in place of the compress button.
     */
    void hideLoading();

    void onProgressChanged(float progress);

    void showError();

    /**
     * Compression ended without a video.
     */
    void finishCompress();

    /**
     * Compression produced the video at the uri.
     */
    void showVideo(Uri uri);

    void dismiss();

    default void showCompressing() {
        hideLoading();
    }

    default void updateProgress(float progress) {
        onProgressChanged(progress);
    }
}
