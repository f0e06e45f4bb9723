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

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import timber.log.Timber;

/**
 * Slider item for a single content URI; everything that differs between image and video is
 * delegated to mediaType.
 */
public class UriMediaItem implements SliderAdModel {
    public final Uri uri;
    public final MediaType mediaType;

    /**
     * One factory shared by every instance, so all UriMediaItems report the same view type.
     */
    public static final ViewHolderFactory placeholder = new ViewHolderFactory(0, SliderItemBinder.INSTANCE);

    public UriMediaItem(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public IntentRequest<Object> getLoadedAd() {
        return mediaType.loadedAd(uri);
    }

    @Override
    public ViewTypeFactory getViewType() {
        return placeholder;
    }

    @Override
    public <VH extends RecyclerView.b0> void bind(VH holder, int position) {
        // The holder must be a BindingViewHolder holding an ImageViewerBinding; any other holder
        // throws ClassCastException.
        ImageViewerBinding binding = (ImageViewerBinding) ((BindingViewHolder) holder).binding;

        binding.image.setVisibility(mediaType.showsIcon() ? View.VISIBLE : View.GONE);

        e.c.a.i_2 glide;
        try {
            glide = e.c.a.c_2.f(binding.scaleImage);
        } catch (Throwable e) {
            Timber.e(e);
            glide = null;
        }

        if (glide != null) {
            ((e.c.a.h_2) glide.g().l()).K(uri).H(new ImageTarget(binding.scaleImage));
        }
    }

    /**
     * Printing and set-as are offered for images only, never for videos.
     */
    @Override
    public boolean canPrint() {
        return mediaType == MediaType.IMAGE;
    }

    @Override
    public IntentRequest<Object> getPrimaryAd() {
        return mediaType.primaryAd(uri);
    }

    @Override
    public boolean isLoaded() {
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
    public IntentRequest<Object> getOtherAd() {
        return mediaType.otherAd(uri);
    }

    public static class ImageTarget extends e.c.a.q.i.d_2 {

        private ImageTarget(SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        public void b(Object resource, e.c.a.q.j.b_2 transition) {
            Bitmap bitmap = (Bitmap) resource;

            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) g;

            // cachedBitmap leaves recycling of the bitmap to its owner, so the view will not
            // recycle it.
            imageView.setImage(ImageSource.cachedBitmap(bitmap));
        }

        /**
         * Load errors and placeholders are ignored, leaving whatever the view already shows.
         */
        @Override
        public void c(Drawable errorDrawable) {
        }

        @Override
        public void d(Drawable placeholder) {
        }
    }
}
