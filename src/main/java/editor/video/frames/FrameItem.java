package editor.video.frames;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.LoadingImageBinding;
import app.list.AdapterItem;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

/**
 * One frame taken from the video: a progress bar while it is being saved, then the saved image
 * with its delete icon.
 */
public class FrameItem implements AdapterItem {

    /**
     * Every frame item uses view type 0, built by VideoFrameViewHolderFactory.
     */
    public static final ViewHolderFactory EMPTY_CALLBACK = new ViewHolderFactory(0, VideoFrameViewHolderFactory.INSTANCE::apply);

    /**
     * Position of the frame in the video, in milliseconds.
     */
    public final long position;
    /**
     * The saved frame; null until saved, or when saving failed.
     */
    public Uri uri;
    public Exception error;

    public FrameItem(long position) {
        this.position = position;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        LoadingImageBinding binding = (LoadingImageBinding) ((BindingViewHolder) holder).binding;
        boolean saving = uri == null && error == null;
        binding.progress.setVisibility(saving ? View.VISIBLE : View.GONE);
        // The delete icon shows once the frame is saved.
        binding.deleteIcon.setVisibility(uri != null ? View.VISIBLE : View.GONE);
        if (uri != null) {
            Glide.with(binding.frame).load(uri).into(binding.frame);
        } else {
            binding.frame.setImageDrawable(null);
        }
    }

    @Override
    public ViewTypeFactory getViewType() {
        return EMPTY_CALLBACK;
    }

    @Override
    public String toString() {
        return "FrameItem{position=" + position + ", uri=" + uri + ", error=" + error + '}';
    }
}
