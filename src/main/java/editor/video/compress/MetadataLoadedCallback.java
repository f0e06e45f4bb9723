package editor.video.compress;

import app.util.AndroidUtils;

import java.util.Objects;

public final class MetadataLoadedCallback implements d.d_2 {
    public final CompressPresenter presenter;

    public MetadataLoadedCallback(CompressPresenter compressPresenter) {
        this.presenter = compressPresenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        CompressPresenter compressPresenter = this.presenter;
        Objects.requireNonNull(compressPresenter);
        VideoCompressState state = (VideoCompressState) AndroidUtils.resultOrNull(task);
        // Stored even when null, so a failed load clears any earlier result and confirm does
        // nothing.
        compressPresenter.result = state;
        if (state != null) {
            compressPresenter.eventLiveData.i(new SetStateAction(state));
        } else {
            // With no metadata, the view is put back into its loading display.
            compressPresenter.stateLiveData.i(new ShowProgressAction());
        }
        return null;
    }
}
