/*
 * Base for shortcuts that appear as dynamic launcher entries: publish hands the publisher a
 * RecordShortcutSupplier built from this, and unpublish removes the entry by id.
 */
package app.shortcut;

public abstract class DynamicShortcut extends Shortcut {
    public DynamicShortcut(String id, ShortcutPublisher publisher, String intentAction) {
        super(id, publisher, intentAction);
    }

    @Override
    public void publish() {
        publisher.pushShortcut(new RecordShortcutSupplier(this));
    }

    @Override
    public void unpublish() {
        publisher.removeShortcut(id);
    }
}
