/*
 * State action that passes an ImageSelection to the view's showRange; the presenter's moveImage
 * publishes it after a swap.
 */
package app.merge;

import app.lifecycle.StateConsumer;

public class SetRangeAction implements StateConsumer {
    public final ImageSelection range;

    public SetRangeAction(ImageSelection range) {
        this.range = range;
    }

    @Override
    public void accept(Object obj) {
        ((MergeImagesView) obj).showRange(range);
    }
}
