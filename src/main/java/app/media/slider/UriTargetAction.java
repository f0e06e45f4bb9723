/*
 * Tells a slider host to show one fixed uri when the action is consumed.
 */
package app.media.slider;

import android.net.Uri;

import app.lifecycle.StateConsumer;

public class UriTargetAction implements StateConsumer<SliderHost> {

    public final Uri uri;

    public UriTargetAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(SliderHost sliderHost) {
        sliderHost.showUri(uri);
    }
}
