/*
 * Delivers one fixed SliderItems value to a slider host by calling onSliderItems when the event is
 * consumed.
 */
package app.media.slider;

import app.lifecycle.EventConsumer;

public class SliderItemsAction implements EventConsumer<SliderHost> {

    public final SliderItems items;

    public SliderItemsAction(SliderItems items) {
        this.items = items;
    }

    @Override
    public void accept(SliderHost sliderHost) {
        sliderHost.onSliderItems(items);
    }
}
