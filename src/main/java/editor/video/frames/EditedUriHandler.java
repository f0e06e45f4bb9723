/*
 * Bolts continuation that stores the result of a frame-save task on a FrameItem and then posts a
 * FrameAddedListener for that item through the presenter's stateLiveData.
 */
package editor.video.frames;

import android.net.Uri;

import bolts.Continuation;
import bolts.Task;

public final class EditedUriHandler implements Continuation {

    public final FrameExtractPresenter repository;
    public final FrameItem state;

    public EditedUriHandler(FrameExtractPresenter repository, FrameItem state) {
        this.repository = repository;
        this.state = state;
    }

    @Override
    public Object then(Task task) {
        if (task.getError() != null) {
            state.error = task.getError();
            state.uri = null;
        }
        else {
            state.uri = (Uri) task.getResult();
        }
        // postValue allows posting from the task's thread, and the item is posted whether the save
        // succeeded or failed.
        repository.stateLiveData.postValue(new FrameAddedListener(state));
        return state;
    }
}
