/*
 * Dialog button listener that hands its captured URI list to a consumer when pressed, whatever the
 * dialog or button index.
 */
package media.delete.ui;

import android.content.DialogInterface;

import java.util.function.Consumer;

import java.util.List;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Consumer onConfirm;
    /**
     * Bound at construction; the same list reaches the consumer on every click.
     */
    public final List uris;

    public DeleteConfirmListener(Consumer consumer, List list) {
        this.onConfirm = consumer;
        this.uris = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.onConfirm.accept(this.uris);
    }
}
