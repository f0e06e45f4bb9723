/*
 * State action applied to the folder picker fragment. It delivers the chosen path under
 * "key_relative_folder_path" to the destination named by the fragment's destination id, then
 * navigates up.
 */
package scopedstorage.folder.picker.list;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;
import app.util.ResultSetter;

public class CreateFolderAction implements StateConsumer {
    public final String name;

    public CreateFolderAction(String name) {
        this.name = name;
    }

    @Override
    public void accept(Object value) {
        SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) value;

        int layoutId = fragment.getDestinationId();
        String key = "key_relative_folder_path";
        String name = this.name;

        // The result is set before navigating up; if no destination is found, the result is
        // dropped but the navigation still happens.
        AndroidUtils.findDestination(fragment, layoutId).ifPresent(new ResultSetter(key, name));
        AndroidUtils.navigateUp(fragment);
    }
}
