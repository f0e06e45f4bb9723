/*
 * Shared event callback that casts the received value to SliderHost and dismisses that host's
 * progress indicator.
 */
package app.media.slider;

import app.lifecycle.EventConsumer;

public class StopCallback implements EventConsumer {
    public static StopCallback INSTANCE = new StopCallback();

    @Override
    public void accept(Object value) {
        SliderHost sliderHost = (SliderHost) value;
        sliderHost.dismissProgress();
    }
}
