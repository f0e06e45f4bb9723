/*
 * Click listener that starts compression with the options picked in the two dropdowns. It reads
 * the current resolution and quality positions from the fragment binding. Only when the presenter
 * already holds a loaded VideoCompressState does it pass them on to a ResolutionConsumer.
 */
package editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import java.util.Optional;

public final class ConfirmCompressClickListener implements View.OnClickListener {
    public final CompressVideoFragmentPresenter presenter;

    public ConfirmCompressClickListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter) {
        this.presenter = compressVideoFragmentPresenter;
    }

    @Override
    public final void onClick(View view) {
        CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
        CompressPresenter compressPresenter = compressVideoFragmentPresenter.compressViewModel;
        int resolutionPos = compressVideoFragmentPresenter.binding.resolutionDropDown.getCurrentItemPos();
        int qualityPos = compressVideoFragmentPresenter.binding.qualityDropDown.getCurrentItemPos();
        // With no loaded state yet, the click does nothing.
        Optional.ofNullable(compressPresenter.result).ifPresent(new ResolutionConsumer(compressPresenter, resolutionPos, qualityPos));
    }
}
