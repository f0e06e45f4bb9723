package scopedstorage.folder.picker.list;

import app.AndroidUtils;
import app.lifecycle.StateConsumer;

import androidx.fragment.app.Fragment;

/**
 * Navigates up from the given value; one stateless instance is shared.
 */
public class RefreshActionHandler implements StateConsumer {
    public static RefreshActionHandler INSTANCE = new RefreshActionHandler();

    @Override
    public void accept(Object value) {
        AndroidUtils.navigateUp((Fragment) value);
    }
}
