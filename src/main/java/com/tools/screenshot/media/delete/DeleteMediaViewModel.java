/*
 * Sits between the delete dialog and a DeleteMediaPresenter. Membership, permission, confirmation
 * and batch-delete calls pass straight through. performDeletion and tryDelete run their work
 * through Task.callAsync and deliver the outcome through MediaUrisCallback or SingleUriCallback.
 * As a registered MediaListView, this class receives progress positions and reposts them as events
 * on eventLiveData for the dialog.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import media.delete.ui.DeleteMediaPresenter;
import media.delete.ui.DeleteUrisCallable;
import media.delete.ui.TryDeleteCallable;
import media.delete.ui.MediaListView;
import media.delete.ui.MediaUrisCallback;
import media.delete.ui.MediaViewActions;
import media.delete.ui.PositionCallback;
import media.delete.ui.SingleUriCallback;
import e.a.a.a.callback.ValueConsumer;
import e.a.a.a.bridge.ResultRegistry;
import app.lifecycle.ResultViewModel;
import tasks.Task;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

/**
 * Forwards every call to mediaDeletor and registers itself there as a MediaListView. onCleared undoes
 * that registration.
 */
public class DeleteMediaViewModel extends ResultViewModel implements MediaListView, DeleteMediaPresenter {

    public final DeleteMediaPresenter mediaDeletor;

    public DeleteMediaViewModel(DeleteMediaPresenter mediaDeletor) {
        this.mediaDeletor = mediaDeletor;
        // Registration happens in the constructor, so progress reaches this instance before any
        // deletion starts.
        mediaDeletor.add(this);
    }

    @Override
    public boolean isPendingDelete() {
        return mediaDeletor.isPendingDelete();
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        mediaDeletor.registerListener(registry);
    }

    @Override
    public void add(MediaListView mediaListView) {
        mediaDeletor.add(mediaListView);
    }

    @Override
    public void remove(MediaListView mediaListView) {
        mediaDeletor.remove(mediaListView);
    }

    @Override
    public void deleteUri(Uri uri, Consumer<Uri> deletedUri) {
        mediaDeletor.deleteUri(uri, deletedUri);
    }

    /**
     * These two view callbacks do not forward. They dispatch through MediaViewActions with this
     * instance as the view.
     */
    @Override
    public void showUri(Uri uri) {
        MediaViewActions.dispatchUriRemoval(this, uri);
    }

    @Override
    public boolean tryDelete(Uri uri) {
        Task.callAsync(new TryDeleteCallable(this, uri))
                .continueWith(new SingleUriCallback(this, uri));
        // The delete goes to TryDeleteCallable and its outcome to SingleUriCallback. The returned
        // false does not reflect that outcome.
        return false;
    }

    @Override
    public void hideUri(Uri uri) {
        MediaViewActions.dispatchUri(this, uri);
    }

    @Override
    public void setPosition(int position) {
        // Positions are wrapped in PositionCallback events on eventLiveData, and the dialog's
        // setPosition presumably receives them from there.
        eventLiveData.postValue(new PositionCallback(position));
    }

    @Override
    public void onCleared() {
        // Without this removal, mediaDeletor would keep reporting to a cleared view model.
        mediaDeletor.remove(this);
    }

    @Override
    public Collection<Uri> performDeletion(List<Uri> uris) {
        // A second request is skipped while a deletion is pending. The null return carries no
        // result, and the deleted URIs arrive later through MediaUrisCallback.
        if (!mediaDeletor.isPendingDelete()) {
            Task.callAsync(new DeleteUrisCallable(this, uris))
                    .continueWith(new MediaUrisCallback(this));
        }
        return null;
    }

    @Override
    public void confirmDelete() {
        mediaDeletor.confirmDelete();
    }

    @Override
    public void forEach(ValueConsumer<MediaListView> consumer) {
        mediaDeletor.forEach(consumer);
    }

    @Override
    public void deleteUris(List<Uri> uris, Consumer<List<Uri>> callback) {
        mediaDeletor.deleteUris(uris, callback);
    }
}
