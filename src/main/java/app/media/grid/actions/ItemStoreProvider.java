/*
 * Provider that makes a new MediaItemStore on each get, with a single shared provider held in
 * InstanceHolder.
 */
package app.media.grid.actions;

import javax.inject.Provider;

public final class ItemStoreProvider implements Provider {

    public static final class InstanceHolder {
        public static final ItemStoreProvider INSTANCE = new ItemStoreProvider();
    }

    @Override
    public Object get() {
        return new MediaItemStore();
    }
}
