/*
 * Dropdown listener that updates the quality controls for the picked quality. For a range-based
 * quality it shows the slider and limits it to the quality's percent range. While the slider still
 * holds zero, it also moves the slider to the middle of that range. For any other quality it hides
 * the slider and shows the fixed percentage of the original bit rate.
 */
package editor.video.compress;

import android.view.View;
import android.widget.AdapterView;

import androidx.transition.TransitionManager;

import com.google.common.collect.Range;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class TargetQualityItemClickListener implements AdapterView.OnItemClickListener {
    public final CompressVideoFragmentPresenter presenter;
    public final VideoOptionsHolder options;

    public TargetQualityItemClickListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter, VideoOptionsHolder videoOptionsHolder) {
        this.presenter = compressVideoFragmentPresenter;
        this.options = videoOptionsHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
        VideoOptionsHolder videoOptionsHolder = this.options;
        // Started before the visibility and text changes so that they animate.
        TransitionManager.beginDelayedTransition(compressVideoFragmentPresenter.binding.rootView, null);
        TargetVideoQuality targetVideoQuality = (TargetVideoQuality) videoOptionsHolder.qualities.get(i);
        if (targetVideoQuality.isPercentRangeBased()) {
            compressVideoFragmentPresenter.binding.slider.setVisibility(View.VISIBLE);
            Range percentRange = targetVideoQuality.getPercentRange();
            // lowerEndpoint and upperEndpoint throw when the range is unbounded on that side, so a
            // custom quality's range must be closed.
            compressVideoFragmentPresenter.binding.slider.setValueFrom(((Integer) percentRange.lowerEndpoint()).intValue());
            compressVideoFragmentPresenter.binding.slider.setValueTo(((Integer) percentRange.upperEndpoint()).intValue());
            // Start in the middle of the range when the slider has no value yet
            if (Float.compare(compressVideoFragmentPresenter.binding.slider.getValue(), 0.0f) == 0) {
                // Integer division rounds down: a range of 10 to 25 gives a half span of 7 and a
                // middle of 17.
                int halfSpan = (((Integer) percentRange.upperEndpoint()).intValue() - ((Integer) percentRange.lowerEndpoint()).intValue()) / 2;
                float middle = (float) (((Integer) percentRange.lowerEndpoint()).intValue() + halfSpan);
                compressVideoFragmentPresenter.binding.slider.setValue(middle);
                // Written here because SliderChangeListener ignores values set in code.
                compressVideoFragmentPresenter.binding.valueText.setText(compressVideoFragmentPresenter.formatPercent(middle));
            }
        } else {
            // Hidden for the other qualities.
            compressVideoFragmentPresenter.binding.slider.setVisibility(View.GONE);
            compressVideoFragmentPresenter.binding.valueText.setText(compressVideoFragmentPresenter.formatPercent((float) targetVideoQuality.originalBitRatePercentage));
        }
    }
}
