/*
 * Callback for code that wants to receive a SliderItems value.
 */
package app.media.slider;

public
interface SliderItemsListener {
    void onSliderItems(SliderItems sliderItems);
}
