/*
 * Runs item actions for the slider screen as a view model. Work that needs the wrapped host goes
 * onto bolts background tasks, and their continuations report the outcome as state. Methods that
 * declare a return value start the task and return null at once, so the real result comes only
 * through the continuation. The presenter registers itself with the host on construction and
 * passes itself back to it when cleared, so the two calls form a pair.
 */
package app.media.slider;

import android.content.Intent;
import android.net.Uri;

import app.lifecycle.NonNullStateSetter;
import app.lifecycle.ResultViewModel;
import app.list.AdapterItem;
import media.delete.ui.MediaListView;
import media.delete.ui.MediaViewActions;
import e.a.a.a.bridge.ResultRegistry;
import e.a.a.a.callback.ValueConsumer;
import e.a.a.a.flag.preview.BitmapPreview;
import bolts.Task;

public class AdPresenter extends ResultViewModel implements ItemActionsHost, MediaListView {

    /**
     * The host that receives forwarded registration, removal and background work.
     */
    public final ItemActionsHost delegate;

    public AdPresenter(ItemActionsHost delegate) {
        this.delegate = delegate;
        // Registers this presenter as the host's view at construction; onCleared undoes it through
        // onItemDeleted.
        delegate.onItemSelected(this);
    }

    @Override
    public void add(MediaListView callback) {
        ItemActionDispatcher.onItemSelected(this, callback);
    }

    @Override
    public void remove(MediaListView callback) {
        ItemActionDispatcher.onItemDeleted(this, callback);
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        delegate.registerListener(registry);
    }

    @Override
    public void onCleared() {
        // Passes this presenter to the host's onItemDeleted, balancing the onItemSelected call
        // made in the constructor.
        delegate.onItemDeleted(this);
    }

    @Override
    public void onItemDeleted(MediaListView listener) {
        ItemActionDispatcher.onActivityResume(this, listener);
    }

    @Override
    public void onItemSelected(MediaListView listener) {
        ItemActionDispatcher.onActivityStart(this, listener);
    }

    @Override
    public void forEach(ValueConsumer<MediaListView> consumer) {
        ItemActionDispatcher.onActivityStop(this, consumer);
    }

    @Override
    public void showUri(Uri uri) {
        // The URI reaches observers as a UriTargetAction state value rather than through a direct
        // call.
        stateLiveData.postValue(new UriTargetAction(uri));
    }

    @Override
    public void hideUri(Uri uri) {
        MediaViewActions.dispatchUri(this, uri);
    }

    @Override
    public void setPosition(int page) {
        MediaViewActions.dispatchPosition(this, page);
    }

    @Override
    public void prepareEdit(AdapterItem item) {
        // PresentTask calls the host's prepareEdit inside the background task, not on the caller's
        // thread.
        Task.callInBackground(new PresentTask(this, item));
    }

    @Override
    public void removeItem(AdapterItem media) {
        // Removal runs synchronously on the host, unlike the intent-building methods.
        delegate.removeItem(media);
    }

    @Override
    public SliderItems resolveIntent(Intent intent) {
        // ResultHandler, not NonNullStateSetter, receives the resolved items.
        Task.callInBackground(new IntentCallable(this, intent))
                .continueWith(new ResultHandler(this));
        // Callers get null here; the SliderItems arrive only through the continuation.
        return null;
    }

    @Override
    public Intent getEditorIntent(AdapterItem media) {
        // The intent reaches NonNullStateSetter, and the caller gets null right away.
        Task.callInBackground(new ItemCallable(this, media))
                .continueWith(new NonNullStateSetter(this));
        return null;
    }

    @Override
    public Intent getViewIntent(AdapterItem item) {
        Task.callInBackground(new InfoIntentCallable(this, item))
                .continueWith(new NonNullStateSetter(this));
        return null;
    }

    @Override
    public Intent getShareIntent(AdapterItem item) {
        Task.callInBackground(new IntentFromItemCallable(this, item))
                .continueWith(new NonNullStateSetter(this));
        return null;
    }

    @Override
    public BitmapPreview createPrintJob(AdapterItem item) {
        // PendingResultHandler receives the BitmapPreview; the returned null is not the print
        // data.
        Task.callInBackground(new PrintCallable(this, item))
                .continueWith(new PendingResultHandler(this));
        return null;
    }

    @Override
    public Intent getSetAsIntent(AdapterItem item) {
        Task.callInBackground(new ItemActionCallable(this, item))
                .continueWith(new NonNullStateSetter(this));
        return null;
    }

}
