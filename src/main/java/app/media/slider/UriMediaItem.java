/*
 * Slider item for a single content uri whose behaviour is chosen by its MediaType. View, share and
 * set-as requests, share text and the send intent all come from the media type, and printing and
 * set-as are offered only for images. bind loads the uri as a bitmap with Glide into a
 * SubsamplingScaleImageView through the nested ImageTarget.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageViewerBinding;
import app.intent.IntentRequest;
import app.list.ViewTypeFactory;
import app.ui.recycler.BindingViewHolder;
import app.ui.recycler.ViewHolderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import timber.log.Timber;

public class UriMediaItem implements SliderAdModel {
    public final Uri uri;
    public final MediaType mediaType;

    /**
     * Shared by all instances, so every uri item reports the same view type and binds through
     * SliderItemBinder.
     */
    public static final ViewHolderFactory placeholder = new ViewHolderFactory(0, SliderItemBinder.INSTANCE);

    public UriMediaItem(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public IntentRequest<Object> getViewRequest() {
        return mediaType.viewRequest(uri);
    }

    @Override
    public ViewTypeFactory getViewType() {
        return placeholder;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must be a BindingViewHolder holding an ImageViewerBinding; any other holder
        // throws ClassCastException.
        ImageViewerBinding binding = (ImageViewerBinding) ((BindingViewHolder) holder).binding;

        binding.image.setVisibility(mediaType.showsIcon() ? View.VISIBLE : View.GONE);

        RequestManager glide;
        // Any failure to get a Glide manager for the view is logged and the load is skipped,
        // leaving the icon visibility set but no image loaded.
        try {
            glide = Glide.with(binding.scaleImage);
        } catch (Throwable e) {
            Timber.e(e);
            glide = null;
        }

        // fitCenter scales the decoded bitmap to fit. The result goes to ImageTarget because
        // SubsamplingScaleImageView takes its image through setImage, not as a plain ImageView.
        if (glide != null) {
            ((RequestBuilder) glide.asBitmap().fitCenter()).load(uri).into(new ImageTarget(binding.scaleImage));
        }
    }

    @Override
    public boolean canPrint() {
        return mediaType == MediaType.IMAGE;
    }

    @Override
    public IntentRequest<Object> getShareRequest() {
        return mediaType.shareRequest(uri);
    }

    @Override
    public boolean isMediaItem() {
        // Always true, so toMediaItem accepts every UriMediaItem.
        return true;
    }

    @Override
    public String getShareText() {
        return mediaType.shareText();
    }

    @Override
    public boolean canSetAs() {
        return mediaType == MediaType.IMAGE;
    }

    @Override
    public Intent createSendIntent(Context context) {
        return mediaType.createSendIntent(context, uri);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public IntentRequest<Object> getSetAsRequest() {
        return mediaType.setAsRequest(uri);
    }

    /**
     * Glide target for a SubsamplingScaleImageView; its constructor is private, so only
     * UriMediaItem can create one.
     */
    public static class ImageTarget extends CustomViewTarget {

        private ImageTarget(SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            Bitmap bitmap = (Bitmap) resource;

            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view;

            // cachedBitmap marks the bitmap as owned elsewhere, so the view does not recycle a
            // bitmap that Glide still manages.
            imageView.setImage(ImageSource.cachedBitmap(bitmap));
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceCleared(Drawable placeholder) {
        }
    }
}
