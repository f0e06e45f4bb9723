package editor.video.frames;

import android.net.Uri;

public final class EditedUriHandler implements d.d_2 {

    public final FrameExtractPresenter repository;
    public final FrameItem state;

    public EditedUriHandler(FrameExtractPresenter repository, FrameItem state) {
        this.repository = repository;
        this.state = state;
    }

    @Override
    public Object a(d.h_2 task) {
        // A failed task clears the uri so no stale frame is kept; the item is sent to
        // stateLiveData either way.
        if (task.e() != null) {
            state.error = task.e();
            state.uri = null;
        }
        else {
            state.uri = (Uri) task.f();
        }
        repository.stateLiveData.i(new FrameAddedListener(state));
        return state;
    }
}
