/*
 * Holds the rows shown by the folder picker and the storage the chosen path is written to.
 * rebuildFolders turns path segments into indented rows, and selectFolder leaves exactly one row
 * selected.
 */
package scopedstorage.folder.picker.list;

import e.a.e.a.b.preference.PreferenceStorage;
import app.util.DimensionUnit;

import java.util.ArrayList;
import java.util.List;

public class FolderModel {
    /**
     * 16dp converted to pixels once, when the class loads; the row at index n is indented (n + 1)
     * * PADDING.
     */
    public static final int PADDING = DimensionUnit.DP.toPixels(16);
    public final PreferenceStorage repository;
    public String rootPath;
    public String rootName;
    public List<FolderItem> items = new ArrayList<>();
    public String selectedName;

    public FolderModel(PreferenceStorage preferenceStorage) {
        this.repository = preferenceStorage;
    }

    public final void clearSelection() {
        for (FolderItem item : this.items) {
            item.selected = false;
        }
    }

    public final void rebuildFolders(List<String> names) {
        this.items.clear();
        List<FolderItem> items = this.items;
        ArrayList<FolderItem> folders = new ArrayList<>();
        // Empty names are skipped but still count toward the index, so ["", "Pictures"] yields one
        // row indented 2 * PADDING.
        for (int index = 0; index < names.size(); index++) {
            String name = names.get(index);
            if (!name.isEmpty()) {
                int indent = (index + 1) * PADDING;
                // A row whose name equals selectedName hides the remove icon; when selectedName is
                // null, every row shows it.
                boolean showRemove = !name.equals(this.selectedName);
                folders.add(new FolderItem(name, indent, showRemove));
            }
        }
        items.addAll(folders);
    }

    public final void selectFolder(int position) {
        clearSelection();
        // Throws IndexOutOfBoundsException for a position outside items, for example -1 on an
        // empty list.
        this.items.get(position).selected = true;
    }
}
