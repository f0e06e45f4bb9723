/*
 * Base for grid items that open through the fragment's result launcher and that, on long press,
 * send an edit request named after their type.
 */
package app.media.grid.actions;

import android.content.Context;

import app.lifecycle.ActivityHost;
import app.menu.item.Item;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.util.CommonHelpers;

public abstract class ContextMenuMediaItem extends MediaItem {

    public abstract String getTypeName();

    public void onOpen(CapturedMediaFragment capturedMediaFragment) {
        // Subclasses supply the URI through getUri, and the launcher receives it with no options.
        capturedMediaFragment.resultLauncher.launch(getUri(), null);
    }

    public void onContextMenu(ActivityHost activityHost) {
        Context context = activityHost.getContext();
        Item item = new Item();
        // For example, the type name "image" gives the id "edit_image".
        item.id = "edit_" + getTypeName();
        item.type = "context_menu_item";
        CommonHelpers.executeRequest(context, item);
    }
}
