package editor.video.frames;

import android.net.Uri;

import app.lifecycle.ResultViewModel;
import app.lifecycle.StateConsumer;
import app.list.AdapterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bolts.Task;

/**
 * View model of the frame extractor: opens the video in the thumbnail source and keeps the frames
 * taken from it. Outcomes reach the FrameSelectionView through stateLiveData.
 */
public class FrameExtractPresenter extends ResultViewModel {

    public final ThumbnailSource thumbnailSource;
    /**
     * The frames shown by the screen's list, newest first.
     */
    public final List<AdapterItem> frames = new ArrayList<>();

    public FrameExtractPresenter(ThumbnailSource thumbnailSource) {
        this.thumbnailSource = thumbnailSource;
    }

    /**
     * Opens the video in the background; a failure tells the view it has no frames.
     */
    public void setSource(Uri uri) {
        Task.callInBackground(new FrameUriSubmitCallable(this, uri)).continueWith(this::postState);
    }

    /**
     * Lists a frame item for the position at once, then saves the frame in the background; the
     * saved item (or its failure) then takes its place.
     */
    public void extractFrame(long position) {
        FrameItem item = new FrameItem(position);
        stateLiveData.setValue(new FrameRemovedListener(item));
        Task.callInBackground(new FrameUriCallable(this, position, TimeUnit.MILLISECONDS))
                .continueWith(new EditedUriHandler(this, item));
    }

    private Void postState(Task<?> task) {
        Object state = task.getResult();
        if (state instanceof StateConsumer) {
            stateLiveData.postValue((StateConsumer) state);
        }
        return null;
    }

    @Override
    public void onCleared() {
        thumbnailSource.release();
    }
}
