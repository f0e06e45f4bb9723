/*
 * Handles the OK button of the new-folder dialog. It reads the text captured by the watcher and
 * trims it, then runs AddFolderCallable in the background; ReloadResultCallback posts the updated
 * list.
 */
package scopedstorage.folder.picker.list;

import android.content.DialogInterface;

import app.input.TextValueWatcher;
import bolts.Task;

import java.util.Optional;

import java.util.Collections;
import java.util.Objects;

public final class AddFolderClickListener implements DialogInterface.OnClickListener {
    public final TextValueWatcher input;
    public final FolderListPresenter presenter;

    public AddFolderClickListener(TextValueWatcher input, FolderListPresenter presenter) {
        this.input = input;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextValueWatcher input = this.input;
        FolderListPresenter presenter = this.presenter;
        // A null text becomes "" and "  shots " becomes "shots"; blank input therefore adds
        // nothing.
        String text = (String) Optional.ofNullable(input.text).map(value -> ((String) value).trim()).orElse("");
        if (!text.isEmpty()) {
            Objects.requireNonNull(presenter);
            Task.callInBackground(new AddFolderCallable(presenter, text)).continueWith(new ReloadResultCallback(presenter));
            Collections.emptyList();
        }
    }
}
