/*
 * Shared event callback that casts the received value to SliderHost and asks that host to refresh
 * its UI.
 */
package app.media.slider;

import app.lifecycle.EventConsumer;

public class RefreshCallback implements EventConsumer {
    public static RefreshCallback INSTANCE = new RefreshCallback();

    @Override
    public void accept(Object value) {
        SliderHost sliderHost = (SliderHost) value;
        sliderHost.refreshUi();
    }
}
