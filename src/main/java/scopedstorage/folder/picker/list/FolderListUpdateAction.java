/*
 * Event action that, when applied to the folder picker fragment, replaces its adapter's items with
 * the list it carries.
 */
package scopedstorage.folder.picker.list;

import app.lifecycle.EventConsumer;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import java.util.List;

public class FolderListUpdateAction implements EventConsumer {
    public final List<FolderItem> items;

    public FolderListUpdateAction(List<FolderItem> items) {
        this.items = items;
    }

    @Override
    public void accept(Object value) {
        ((SelectRelativeFolderPathFragment) value).adapter.setItems(this.items);
    }
}
