/*
 * Same deferred work as PrimaryItemSupplier, run for another request: on get, the manager's
 * options factory builds the without-directories options for the held InsertMediaRequest.
 */
package app.media.editor.actions;

import app.mediastore.InsertMediaRequest;

import java.util.function.Supplier;

public final class SecondaryItemSupplier implements Supplier {

    public final CopiedImageManager presenter;
    public final InsertMediaRequest item;

    public SecondaryItemSupplier(CopiedImageManager presenter, InsertMediaRequest item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object get() {
        CopiedImageManager copiedImageManager = presenter;
        InsertMediaRequest secondarySetInsertion = item;
        return copiedImageManager.optionsFactory.withoutDirectories(secondarySetInsertion);
    }
}
