/*
 * Base for shortcuts that are only acted on, never published: both publish and unpublish throw
 * UnsupportedOperationException.
 */
package app.shortcut;

public abstract class ActivityShortcut extends Shortcut {
    public ActivityShortcut(String id, ShortcutPublisher publisher, String intentAction) {
        super(id, publisher, intentAction);
    }

    @Override
    public void publish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unpublish() {
        throw new UnsupportedOperationException();
    }
}
