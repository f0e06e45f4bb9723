/*
 * Runs after a permission request. When permission was granted, it shows an alert asking the user
 * to confirm permanent deletion, and the Delete button passes the URI list to the consumer through
 * DeleteConfirmListener. A denied result shows nothing. The dialog is built on the context of the
 * deletor's lifecycle owner.
 */
package media.delete.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.MediaDeletorImpl;
import com.tools.screenshot.permission.request.PermissionResultListener;

import java.util.function.Consumer;

import java.util.List;
import java.util.Objects;

public final class DeleteConfirmationAction implements PermissionResultListener {
    public final MediaDeletorImpl deletor;
    public final Consumer onConfirm;
    public final List uris;

    public DeleteConfirmationAction(MediaDeletorImpl mediaDeletorImpl, Consumer consumer, List list) {
        this.deletor = mediaDeletorImpl;
        this.onConfirm = consumer;
        this.uris = list;
    }

    @Override
    public final void onResult(Boolean bool) {
        MediaDeletorImpl mediaDeletorImpl = this.deletor;
        Consumer consumer = this.onConfirm;
        List list = this.uris;
        // Throws NullPointerException when no deletor was supplied, before the result is examined.
        Objects.requireNonNull(mediaDeletorImpl);
        // Unboxing a null Boolean here would throw NullPointerException, so the permission result
        // must be non-null.
        if (bool) {
            Context context = mediaDeletorImpl.lifecycleOwner.getContext();
            DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(consumer, list);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.are_you_sure);
            builder.setMessage(R.string.file_will_be_perm_deleted);
            builder.setPositiveButton(R.string.delete, deleteConfirmListener);
            // A null listener lets Cancel dismiss the dialog without calling the consumer.
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        }
    }
}
