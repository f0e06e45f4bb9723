/*
 * Adapts a DeleteMediaPresenter to ItemActionsHost by forwarding listener registration, removal
 * and iteration to it. The item callbacks become list operations: a selected view is added and a
 * deleted view is removed. Any interface methods not implemented here fall to concrete subclasses.
 */
package app.media.slider;

import media.delete.ui.DeleteMediaPresenter;
import media.delete.ui.MediaListView;
import e.a.a.a.bridge.ResultRegistry;
import e.a.a.a.callback.ValueConsumer;

public abstract class AdDelegate implements ItemActionsHost {

    /**
     * Receives every forwarded call; this class keeps no listener state of its own.
     */
    public final DeleteMediaPresenter delegate;

    public AdDelegate(DeleteMediaPresenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void registerListener(ResultRegistry registry) {
        delegate.registerListener(registry);
    }

    @Override
    public void add(MediaListView callback) {
        delegate.add(callback);
    }

    @Override
    public void remove(MediaListView callback) {
        delegate.remove(callback);
    }

    @Override
    public void onItemDeleted(MediaListView listener) {
        // A deleted item's view leaves the delegate's listener set, as remove does.
        delegate.remove(listener);
    }

    @Override
    public void onItemSelected(MediaListView listener) {
        // A selected item's view joins the delegate's listener set, as add does.
        delegate.add(listener);
    }

    @Override
    public void forEach(ValueConsumer<MediaListView> consumer) {
        delegate.forEach(consumer);
    }

}
