/*
 * Deletes media through MediaRepository one URI at a time and reports progress to every registered
 * MediaListView. The deleting flag allows only one performDeletion run at a time, and filterUris
 * stops early once confirmDelete clears it. Single and batch deletes first request
 * WRITE_EXTERNAL_STORAGE and then hand the URIs to DeleteConfirmationAction. registerListener ties
 * this object and the permission requester to a registry's lifecycle, and onDestroy drops the
 * stored registry.
 */
package com.tools.screenshot.media.delete;

import android.Manifest;
import android.net.Uri;

import media.delete.ui.DeleteConfirmationAction;
import media.delete.ui.DeleteMediaPresenter;
import media.delete.ui.FirstItemConsumer;
import media.delete.ui.MediaListView;
import media.delete.ui.PositionConsumer;
import media.delete.ui.UriCastFunction;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import e.a.a.a.callback.ValueConsumer;
import e.a.a.a.bridge.ResultRegistry;
import app.observer.ObserverRegistry;
import app.mediastore.DeleteMediaRequest;
import app.mediastore.MediaRepository;

import java.util.function.Consumer;
import java.util.function.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class MediaDeletorImpl implements DeleteMediaPresenter {

    public final MediaRepository mediaResolver;

    public final ObserverRegistry<MediaListView> deletionState;

    public final AtomicBoolean deleting = new AtomicBoolean(false);

    public final LifecyclePermissionRequester permissionRequester;

    public ResultRegistry lifecycleOwner;

    public MediaDeletorImpl(MediaRepository mediaResolver, ObserverRegistry<MediaListView> deletionState,
                            LifecyclePermissionRequester permissionRequester) {
        this.mediaResolver = mediaResolver;
        this.deletionState = deletionState;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public boolean isPendingDelete() {
        return deleting.get();
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        lifecycleOwner = registry;
        // Adding this instance as a lifecycle observer is what later delivers onDestroy.
        registry.getLifecycle().addObserver(this);
        permissionRequester.registerListener(registry);
    }

    @Override
    public void add(MediaListView mediaListView) {
        deletionState.add(mediaListView);
    }

    @Override
    public void remove(MediaListView mediaListView) {
        deletionState.remove(mediaListView);
    }

    @Override
    public void deleteUri(Uri uri, Consumer<Uri> consumer) {
        List<Uri> uris = Collections.singletonList(uri);
        // The single-URI consumer is adapted so the list-based confirmation action can feed it.
        FirstItemConsumer firstItemConsumer = new FirstItemConsumer(consumer);
        permissionRequester.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new DeleteConfirmationAction(this, firstItemConsumer, uris)
        );
    }

    @Override
    public boolean tryDelete(Uri uri) {
        // This call deletes through the repository. A non-empty result counts as deleted.
        Collection<?> urisToDelete = mediaResolver.delete(new DeleteMediaRequest(uri));
        return !urisToDelete.isEmpty();
    }

    public final <DM> List<DM> filterUris(List<DM> deleteUris, Function<DM, Uri> function) {
        List<DM> deletableUris = new ArrayList<>();

        // stops early once the deletion has been cancelled
        for (int index = 0; index < deleteUris.size() && isPendingDelete(); index++) {
            try {

                DM dmUri = deleteUris.get(index);
                Collection<?> urisToDelete = mediaResolver
                        .delete(new DeleteMediaRequest(function.apply(dmUri)));
                // An item is kept only when the repository returns a non-empty result for it. An
                // item that throws is logged and left out.
                if (!urisToDelete.isEmpty()) {
                    deletableUris.add(dmUri);
                }
            } catch (Throwable e) {
                Timber.e(e);
            } finally {
                // Progress is reported in finally, so every attempted item counts. With 3 URIs
                // where the second throws, positions 1, 2 and 3 are still sent.
                deletionState.forEach(new PositionConsumer(index + 1));
            }
        }

        return deletableUris;
    }

    @Override
    public Collection<Uri> performDeletion(List<Uri> uris) {
        Collection<Uri> deletedUris;
        // getAndSet claims the flag atomically, so a run that finds it already true throws instead
        // of overlapping.
        if (deleting.getAndSet(true)) {
            throw new IllegalArgumentException("Media is already getting deleted!");
        }
        try {
            deletedUris = filterUris(uris, UriCastFunction.INSTANCE);
        } finally {
            // Resetting in finally keeps a failed run from leaving the flag stuck at true.
            deleting.set(false);
        }
        return deletedUris;
    }

    @Override
    public void confirmDelete() {
        // Clearing the flag ends a running filterUris at its next loop check.
        deleting.set(false);
    }

    @Override
    public void deleteUris(List<Uri> uris, Consumer<List<Uri>> callback) {
        permissionRequester.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new DeleteConfirmationAction(this, callback, uris)
        );
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped here. The lifecycle observer added in registerListener is
        // not removed.
        lifecycleOwner = null;
    }

    @Override
    public void forEach(ValueConsumer<MediaListView> consumer) {
        deletionState.forEach(consumer);
    }
}
