/*
 * Slider label formatter that turns the slider's float value into text through the fragment
 * presenter's formatPercent, so the floating label matches the value text that
 * SliderChangeListener and TargetQualityItemClickListener set with the same method.
 */
package editor.video.compress;

import com.google.android.material.slider.LabelFormatter;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class ProgressLabelFormatter implements LabelFormatter {
    public final CompressVideoFragmentPresenter presenter;

    public ProgressLabelFormatter(CompressVideoFragmentPresenter compressVideoFragmentPresenter) {
        this.presenter = compressVideoFragmentPresenter;
    }

    @Override
    public final String getFormattedValue(float f) {
        CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
        int i = CompressVideoFragmentPresenter.DEFAULT_VALUE;
        return compressVideoFragmentPresenter.formatPercent(f);
    }
}
