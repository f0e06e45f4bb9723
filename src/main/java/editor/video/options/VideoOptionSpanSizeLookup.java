/*
 * Returns a span of one for every position, so each option fills exactly one cell of the
 * GridLayoutManager.
 */
package editor.video.options;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

public class VideoOptionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	public VideoOptionSpanSizeLookup(EditVideoOptionsFragment fragment) {
	}

	@Override
	public int getSpanSize(int position) {
		return 1;
	}
}
