/*
 * State action that navigates up from the fragment it is applied to; the one shared INSTANCE
 * serves every use.
 */
package scopedstorage.folder.picker.list;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import androidx.fragment.app.Fragment;

public class NavigateUpAction implements StateConsumer {
    public static NavigateUpAction INSTANCE = new NavigateUpAction();

    @Override
    public void accept(Object value) {
        AndroidUtils.navigateUp((Fragment) value);
    }
}
