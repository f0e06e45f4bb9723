/*
 * View model that holds the trimmer and the set of source URIs whose trim is still running.
 * TrimSaveClickListener adds a URI to the set, and TrimVideoCallable removes it when the trim
 * finishes.
 */
package app.editor.trim;

import android.net.Uri;

import java.util.Collection;
import java.util.HashSet;

import app.lifecycle.ResultViewModel;

public class PendingTrimRegistry extends ResultViewModel {

    public final Collection<Uri> pendingUris = new HashSet<>();
    public final VideoTrimmer trimmer;

    public PendingTrimRegistry(VideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }
}
