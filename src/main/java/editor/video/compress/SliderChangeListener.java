/*
 * Slider listener that keeps the value text in step with the slider, formatting the new value with
 * the presenter's formatPercent.
 */
package editor.video.compress;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import java.util.Objects;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final CompressVideoFragmentPresenter presenter;

    public SliderChangeListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter) {
        this.presenter = compressVideoFragmentPresenter;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
        Slider slider = obj;
        Objects.requireNonNull(compressVideoFragmentPresenter);
        // Only changes made by the user update the text. Values set in code, such as the midpoint
        // from TargetQualityItemClickListener, are skipped here, and that listener writes the text
        // itself.
        if (z) {
            compressVideoFragmentPresenter.binding.valueText.setText(compressVideoFragmentPresenter.formatPercent(f));
        }
    }
}
