/*
 * Consumer that starts compression for a loaded VideoCompressState, using the dropdown positions
 * captured when the confirm button was clicked. It looks up the target resolution and quality at
 * those positions in the state's option lists. It then passes them, with the source metadata and
 * the presenter's progress listener, to the presenter's compress method.
 */
package editor.video.compress;

import java.util.function.Consumer;

import java.util.Objects;

public final class ResolutionConsumer implements Consumer {
    public final CompressPresenter presenter;
    public final int resolutionPos;
    public final int qualityPos;

    public ResolutionConsumer(CompressPresenter compressPresenter, int resolutionPos, int qualityPos) {
        this.presenter = compressPresenter;
        this.resolutionPos = resolutionPos;
        this.qualityPos = qualityPos;
    }

    @Override
    public final void accept(Object obj) {
        CompressPresenter compressPresenter = this.presenter;
        int resolutionPos = this.resolutionPos;
        int qualityPos = this.qualityPos;
        VideoCompressState videoCompressState = (VideoCompressState) obj;
        Objects.requireNonNull(compressPresenter);
        compressPresenter.compress(videoCompressState.metadata, (TargetVideoResolution) videoCompressState.options.resolutions.get(resolutionPos), (TargetVideoQuality) videoCompressState.options.qualities.get(qualityPos), compressPresenter.progressListener);
    }
}
