/*
 * A state action that tells the slider host its load failed.
 */
package app.media.slider;

import app.lifecycle.StateConsumer;

public class ShowLoadFailedAction implements StateConsumer {

    @Override
    public void accept(Object o) {
        ((SliderHost) o).showLoadFailed();
    }

}
