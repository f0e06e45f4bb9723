/*
 * Background job that merges images in the given orientation through the presenter's model and
 * turns the outcome into a state for the merge view.
 */
package app.merge;

import com.tools.screenshot.R;

import app.lifecycle.StateConsumer;
import app.merge.model.MergeOrientation;
import app.merge.image.TooFewImagesException;
import app.merge.image.TooManyImagesException;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MergeTask implements Callable<StateConsumer<MergeImagesView>> {
    public final MergeImagesPresenterImpl presenter;
    public final MergeOrientation source;

    public MergeTask(MergeImagesPresenterImpl presenter, MergeOrientation source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public StateConsumer<MergeImagesView> call() {
        MergeImagesPresenterImpl presenter = this.presenter;
        MergeOrientation source = this.source;
        Objects.requireNonNull(presenter);
        // On success the merged result is wrapped in a SetImageAction. The two image-count
        // exceptions become user messages rather than failures: TooFewImagesException shows the
        // minimum-selection string, and TooManyImagesException shows the too-many string. Any
        // other exception is not caught here.
        try {
            StateConsumer<MergeImagesView> result =
                    new SetImageAction(presenter.model.mergeImages(source));
            return result;
        } catch (TooFewImagesException e) {
            return new ShowMessageAction(presenter.context.getString(R.string.select_min_images_for_merge));
        } catch (TooManyImagesException e) {
            return new ShowMessageAction(presenter.context.getString(R.string.too_many_mergable_images));
        }
    }
}
