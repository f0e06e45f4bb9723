/*
 * Drives the contextual action mode shown while media in the captured media grid are selected.
 * Creating the mode inflates its menu, hides the bottom bar, extends the FAB and disables swipe
 * refresh; destroying it reverses those steps and restores the saved status bar color. Each
 * prepare pass tints the menu icons and shows merge only when several previewable items are
 * selected. Menu clicks read the current selection from the fragment's selection adapter and pass
 * it to the delete, share, edit, select-all or merge action.
 */
package app.media.grid.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import analytics.event.EventBuilder;
import app.image.DrawableImageSource;
import app.intent.SendMultipleRequest;
import app.menu.item.Item;
import app.selection.StatusBarActionModeCallback;
import app.util.CommonHelpers;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaActionModeCallback extends StatusBarActionModeCallback {

    public final CapturedMediaFragment fragment;

    public MediaActionModeCallback(CapturedMediaFragment fragment) {
        // The status bar color is read from resources, and requireActivity and requireContext
        // throw IllegalStateException, so the fragment must already be attached.
        super(fragment.requireActivity().getWindow(), ContextCompat.getColor(fragment.requireContext(), R.color.actionModeStatusBar));
        this.fragment = fragment;
    }

    /**
     * Copies the selection into a new list. When the fragment has no selection adapter, the
     * EmptyListSupplier result is iterated instead.
     */
    public final ArrayList<Uri> getSelectedUris() {
        final ArrayList<Uri> uris = new ArrayList<>();
        // The selection is cast without a check; an element that is not a Uri throws
        // ClassCastException when it is assigned to item.
        for (Uri item : (Iterable<Uri>) fragment.getSelectionAdapter()
                .map(ItemValueFunction.instance)
                .orElseGet(EmptyListSupplier.INSTANCE)) {
            uris.add(item);
        }
        return uris;
    }

    public final void updateMergeItemVisibility(Menu menu) {
        final List<MediaItem> items = ((List<?>) fragment.getSelectionAdapter()
                .map(SelectedItemsFunction.INSTANCE)
                .orElse(Collections.emptyList())).stream()
                .map(CastToMediaItemFunction.instance)
                .collect(Collectors.toList());
        // Merge is shown only for two or more selected items that all pass PreviewablePredicate.
        // For example, a single selected item gives a size of 1, so merge is hidden whatever the
        // item's type.
        final boolean visible = items.size() > 1 && items.stream()
                .allMatch(PreviewablePredicate.INSTANCE);
        menu.findItem(R.id.merge_images).setVisible(visible);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        // An empty selection skips deleteUris, but the event is still logged and the mode stays
        // open; the mode is finished only when deleteUris invokes DeleteConfirmConsumer.
        if (itemId == R.id.delete) {
            final ArrayList<Uri> uris = getSelectedUris();
            if (!uris.isEmpty()) {
                fragment.deleteMediaViewModel.mediaDeletor.deleteUris(uris, new DeleteConfirmConsumer(this, actionMode));
            }
            EventBuilder event = CommonHelpers.createEventBuilder(fragment.requireContext());
            event.eventName = "delete_media";
            event.log();
            return true;
        } else if (itemId == R.id.share) {
            // All URIs go out in one request with the any-type MIME pattern, and the mode finishes
            // even when nothing was selected.
            final ArrayList<Uri> uris = getSelectedUris();
            if (!uris.isEmpty()) {
                new SendMultipleRequest(uris, "*/*").start(fragment);
            }
            actionMode.finish();
            Context context = fragment.requireContext();
            Item event = Item.menuItem();
            event.id = "share_selected";
            CommonHelpers.executeRequest(context, event);
            return true;
        } else if (itemId == R.id.edit) {
            // Only the first selected item is opened, through its context menu action. If there is
            // no adapter or no first item, opening is skipped, but the mode still finishes.
            fragment.getSelectionAdapter()
                    .flatMap(FirstItemFunction.INSTANCE)
                    .ifPresent(new MediaItemOpenConsumer(this));
            actionMode.finish();
            CommonHelpers.logEvent(fragment.requireContext(), "edit_selected_media");
            return true;
        } else if (itemId == R.id.select_all) {
            // Unlike the other actions, select all does not finish the mode.
            fragment.getSelectionAdapter()
                    .ifPresent(SelectionSyncConsumer.INSTANCE);
            return true;
        } else if (itemId == R.id.merge_images) {
            // The selection is passed without an emptiness check; updateMergeItemVisibility shows
            // this item only when two or more items are selected.
            MergeImagesFragment.navigateToMerge(fragment,
                    R.id.action_capturedMediaFragment_to_nav_graph_merge_images,
                    getSelectedUris());
            actionMode.finish();
            return true;
        }
        // Returning false leaves item ids not matched above unhandled by this callback.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, final Menu menu) {
        // The superclass call runs first, with the window and status bar color given in the
        // constructor.
        super.onCreateActionMode(actionMode, menu);
        final MenuInflater menuInflater = actionMode.getMenuInflater();

        // Inflate a menu resource providing context menu items
        menuInflater.inflate(R.menu.media_action_mode, menu);
        // While the mode is active, the bottom bar is hidden and hide-on-scroll is turned off, and
        // swipe refresh is disabled.
        fragment.binding.bottomAppBar.performHide();
        fragment.binding.bottomAppBar.setHideOnScroll(false);
        fragment.binding.fab.extend();
        fragment.binding.swipeRefresh.setEnabled(false);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        fragment.binding.swipeRefresh.setEnabled(true);
        fragment.binding.fab.shrink();
        fragment.binding.bottomAppBar.setHideOnScroll(true);
        fragment.binding.bottomAppBar.performShow();
        // The menu is cleared here and inflated again in onCreateActionMode. The status bar color
        // is restored from savedStatusBarColor, which StatusBarActionModeCallback holds.
        actionMode.getMenu().clear();
        window.setStatusBarColor(savedStatusBarColor);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        final int iconColor = ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon);
        // On every prepare pass, each item's icon is wrapped with DrawableCompat and tinted with
        // the material icon color.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            final Drawable icon = item.getIcon();
            // Tint the icons
            DrawableImageSource source = new DrawableImageSource(icon);
            // Throws if the fragment is no longer attached
            fragment.requireContext();
            Drawable item1 = DrawableCompat.wrap(source.drawable);
            item1.setTint(iconColor);
            source.drawable = item1;
            item.setIcon(item1);
        }
        // Merge visibility is recomputed on each prepare pass, so it follows the selection as it
        // is at that moment.
        updateMergeItemVisibility(menu);
        return true;
    }
}
