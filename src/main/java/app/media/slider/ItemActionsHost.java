/*
 * Contract for the object behind slider item actions. It resolves a launch intent into items,
 * builds print previews and share, set-as, view and editor intents, removes items or prepares them
 * for editing, and receives MediaListView selection and deletion callbacks.
 */
package app.media.slider;

import android.content.Intent;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.flag.preview.BitmapPreview;
import app.list.AdapterItem;
import media.delete.ui.MediaListView;
import app.observer.ObserverRegistry;

public interface ItemActionsHost extends ObserverRegistry<MediaListView>, RegistrarListener {

    SliderItems resolveIntent(Intent intent);

    BitmapPreview createPrintJob(AdapterItem item);

    void onItemDeleted(MediaListView mediaListView);

    void onItemSelected(MediaListView mediaListView);

    void removeItem(AdapterItem item);

    Intent getShareIntent(AdapterItem item);

    Intent getSetAsIntent(AdapterItem item);

    Intent getViewIntent(AdapterItem item);

    Intent getEditorIntent(AdapterItem item);

    void prepareEdit(AdapterItem item);
}
