/*
 * Describes one slider page as an adapter item, with requests and intents for view, share and
 * set-as actions and flags that say which actions apply.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent.IntentRequest;
import app.list.AdapterItem;

public interface SliderAdModel extends AdapterItem {

    IntentRequest<Object> getViewRequest();

    IntentRequest<Object> getShareRequest();

    IntentRequest<Object> getSetAsRequest();

    String getShareText();

    Intent createSendIntent(Context context);

    Uri getUri();

    boolean canSetAs();

    boolean canPrint();

    /**
     * MenuUpdateConsumer branches on this flag: true uses canSetAs and canPrint, false forces
     * fullscreen.
     */
    boolean isMediaItem();

}
