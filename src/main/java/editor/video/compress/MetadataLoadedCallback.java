/*
 * Bolts continuation run after video info has loaded. It stores the task's VideoCompressState on
 * the presenter. It then posts a SetStateAction event carrying that state, or a ShowProgressAction
 * state when the result is missing.
 */
package editor.video.compress;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

import java.util.Objects;

public final class MetadataLoadedCallback implements Continuation {
    public final CompressPresenter presenter;

    public MetadataLoadedCallback(CompressPresenter compressPresenter) {
        this.presenter = compressPresenter;
    }

    @Override
    public final Object then(Task task) {
        CompressPresenter compressPresenter = this.presenter;
        Objects.requireNonNull(compressPresenter);
        VideoCompressState state = (VideoCompressState) AndroidUtils.resultOrNull(task);
        // Stored even when null, which leaves ConfirmCompressClickListener with nothing to
        // compress.
        compressPresenter.result = state;
        if (state != null) {
            compressPresenter.eventLiveData.postValue(new SetStateAction(state));
        } else {
            compressPresenter.stateLiveData.postValue(new ShowProgressAction());
        }
        return null;
    }
}
