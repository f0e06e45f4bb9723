/*
 * Raw Supplier that builds a fresh ShowMessageAction with the saving-image-failed string on each
 * get(). The string is read through the presenter's context.
 */
package app.merge;

import com.tools.screenshot.R;

import java.util.function.Supplier;

public final class SaveFailureSupplier
        implements Supplier {
    public final MergeImagesPresenterImpl presenter;

    public SaveFailureSupplier(MergeImagesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return new ShowMessageAction(presenter.context.getString(R.string.saving_image_failed));
    }
}
