/*
 * A ViewModel that keeps the Uris of image copies in copiedUris and, when cleared, deletes them in
 * a background BulkDeleteTask on params.store. It also acts as a FilterApplier by handing off to
 * the wrapped filterApplier with a ManagerCallback bound to itself. EditedImageSaveTask reads
 * params and optionsFactory from it when it stores the edited bitmap.
 */
package app.media.editor.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.lifecycle.ResultViewModel;
import app.media.query.MediaFileOptionsFactory;

import bolts.Task;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import media.insert.BulkDeleteTask;
import media.insert.MediaInsertParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import timber.log.Timber;

public class CopiedImageManager extends ResultViewModel implements FilterApplier {

    /**
     * A HashSet, so a Uri added twice is held, and deleted, only once.
     */
    public final Collection<Uri> copiedUris = new HashSet<>();
    public final MediaInsertParams params;
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MediaFileOptionsFactory optionsFactory;
    public final FilterApplier filterApplier;

    public CopiedImageManager(MediaInsertParams params,
                              Context context,
                              MediaFileOptionsFactory optionsFactory,
                              FilterApplier filterApplier) {
        this.params = params;
        this.context = context;
        this.optionsFactory = optionsFactory;
        this.filterApplier = filterApplier;
    }

    @Override
    public void applyFilter(PhotoEditor photoEditor, EditResultTarget callback) {
        filterApplier.applyFilter(photoEditor, new ManagerCallback(this));
    }

    @Override
    public void onCleared() {
        // The set is copied into an ArrayList before the task is queued, so the background delete
        // works on a snapshot taken at clear time.
        Task.callInBackground(new BulkDeleteTask(params.store, new ArrayList<>(copiedUris))::execute);
        Timber.d("Deleted copiedImages=%s", new Object[]{copiedUris});
    }
}
