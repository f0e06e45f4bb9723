/*
 * Dropdown listener that shows the picked resolution's size as hint text. It animates the layout
 * change of the fragment's root view, looks up the resolution at the clicked position and sets the
 * hint to its width and height.
 */
package editor.video.compress;

import android.view.View;
import android.widget.AdapterView;

import androidx.transition.TransitionManager;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import java.util.Locale;

public final class ResolutionItemClickListener implements AdapterView.OnItemClickListener {
    public final CompressVideoFragmentPresenter presenter;
    public final VideoOptionsHolder options;

    public ResolutionItemClickListener(CompressVideoFragmentPresenter compressVideoFragmentPresenter, VideoOptionsHolder videoOptionsHolder) {
        this.presenter = compressVideoFragmentPresenter;
        this.options = videoOptionsHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CompressVideoFragmentPresenter compressVideoFragmentPresenter = this.presenter;
        VideoOptionsHolder videoOptionsHolder = this.options;
        // Must run before the text change so that the change is captured and animated.
        TransitionManager.beginDelayedTransition(compressVideoFragmentPresenter.binding.rootView, null);
        TargetVideoResolution targetVideoResolution = (TargetVideoResolution) videoOptionsHolder.resolutions.get(i);
        // For example, a resolution of width 1280 and height 720 shows "1280 x 720", with digits
        // written in the default locale.
        compressVideoFragmentPresenter.binding.hintText.setText(String.format(Locale.getDefault(), "%d x %d", new Object[]{Integer.valueOf(targetVideoResolution.width), Integer.valueOf(targetVideoResolution.height)}));
    }
}
