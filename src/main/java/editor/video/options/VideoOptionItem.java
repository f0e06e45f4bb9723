/*
 * One tile in the edit-video options grid. bind shows the tile's icon and label, and
 * VideoOptionItemClickListener navigates to destinationId when the tile is tapped. All items share
 * the static viewType, so every tile is view type 0 and is built by VideoOptionViewHolderFactory.
 */
package editor.video.options;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoOptionBinding;
import app.list.AdapterItem;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

public class VideoOptionItem implements AdapterItem {

	public static final ViewHolderFactory viewType = new ViewHolderFactory(0, VideoOptionViewHolderFactory.INSTANCE::apply);

	@DrawableRes
	public final int iconRes;

	@StringRes
	public final int textRes;

	@IdRes
	public final int destinationId;

	public VideoOptionItem(@DrawableRes int iconRes, @StringRes int textRes, @IdRes int destinationId) {
		this.iconRes = iconRes;
		this.textRes = textRes;
		this.destinationId = destinationId;
	}

	@Override
	public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int i) {
		// The holder must be a BindingViewHolder holding a VideoOptionBinding, as the shared
		// factory produces; otherwise these casts throw.
		VideoOptionBinding binding = (VideoOptionBinding) ((BindingViewHolder) holder).binding;
		binding.icon.setImageResource(iconRes);
		binding.text.setText(textRes);
	}

	@Override
	public ViewTypeFactory getViewType() {
		return viewType;
	}
}
