/*
 * Defers building insert options for the given media request until get is called. At that point it
 * asks the manager's options factory for the variant without directories.
 */
package app.media.editor.actions;

import app.mediastore.InsertMediaRequest;

import java.util.function.Supplier;

public final class PrimaryItemSupplier implements Supplier {

    public final CopiedImageManager presenter;
    public final InsertMediaRequest item;

    public PrimaryItemSupplier(CopiedImageManager presenter, InsertMediaRequest item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object get() {
        CopiedImageManager copiedImageManager = presenter;
        InsertMediaRequest imageSetInsertion = item;
        return copiedImageManager.optionsFactory.withoutDirectories(imageSetInsertion);
    }
}
