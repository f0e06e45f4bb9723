/*
 * Loads a picture for a video URI with Glide once the VideoView has been laid out, sizes the view
 * to that picture, then reports readiness. loadWhenLaidOut registers a one-shot
 * VideoLayoutListener. On the first layout pass, that listener builds a Glide request whose
 * transformation follows the scale type and sends the result to a VideoViewTarget. That target
 * resizes the view and forwards the outcome to a LayoutTarget, which calls the ReadyCallback on
 * both success and failure.
 */
package media.insert.display;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class VideoThumbnailLoader {

    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final VideoThumbnailLoader INSTANCE = new VideoThumbnailLoader();

    public void loadWhenLaidOut(VideoView view, Uri uri, ImageView.ScaleType scaleType, ReadyCallback callback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        final VideoLayoutListener layoutListener = new VideoLayoutListener(this, view, uri, scaleType, callback);
        // Nothing is requested until the next global layout, so the Glide request starts only
        // after the view has been laid out.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Every hook does nothing and getRequest() returns null. Subclasses override only the hooks they need.
     */
    public static abstract class NoOpTarget<R> implements Target<R> {
        /**
         * The size callback is never called, so a Glide request aimed straight at this target
         * would not start. Here the class serves only as a delegate, and Glide asks the outer
         * target for the size instead.
         */
        @Override
        public void getSize(SizeReadyCallback sizeCallback) {

        }

        @Override
        public void onLoadStarted(@Nullable Drawable drawable) {

        }

        @Override
        public void removeCallback(SizeReadyCallback sizeCallback) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onLoadCleared(@Nullable Drawable drawable) {

        }

        @Nullable
        @Override
        public Request getRequest() {
            // Returning null means the delegate does not keep track of a running request; the
            // outer CustomViewTarget holds it.
            return null;
        }

        @Override
        public void setRequest(@Nullable Request request) {

        }
    }

    /**
     * Resizes the wrapped VideoView to the drawable, then passes the drawable to delegate. onLoadFailed is passed to delegate;
     * onResourceCleared does nothing.
     */
    public static class VideoViewTarget extends CustomViewTarget<VideoView, Drawable> {

        /**
         * Receives the load outcome after the view's new size has been requested.
         */
        public final Target<Drawable> delegate;

        public VideoViewTarget(VideoView view, Target<Drawable> delegate) {
            super(view);
            this.delegate = delegate;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable drawable) {
            delegate.onLoadFailed(drawable);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable drawable) {
            // no op
        }

        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            // size the video view to the loaded frame before passing it on
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A drawable with no intrinsic size reports -1, which LayoutParams reads as
            // MATCH_PARENT. For example, a 1280 by 720 frame makes the view 1280 by 720 pixels.
            layoutParams.width = drawable.getIntrinsicWidth();
            layoutParams.height = drawable.getIntrinsicHeight();
            // setLayoutParams requests a new layout pass. The layout listener has already removed
            // itself, so this does not start a second load.
            view.setLayoutParams(layoutParams);
            // The delegate is called after the resize is requested, so onReady follows the size
            // change.
            delegate.onResourceReady(drawable, transition);
        }
    }

    /**
     * Holds the load arguments until the first layout, then starts the Glide request.
     */
    public static class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public final VideoView view;
        public final Uri uri;
        public final ImageView.ScaleType scaleType;
        public final ReadyCallback readyCallback;

        public VideoLayoutListener(VideoThumbnailLoader thumbnailLoader, VideoView view, Uri uri, ImageView.ScaleType scaleType, ReadyCallback callback) {
            this.view = view;
            this.uri = uri;
            this.scaleType = scaleType;
            readyCallback = callback;
        }

        @Override
        public void onGlobalLayout() {
            // The listener is removed first so that it runs only once. Otherwise every later
            // layout, including the one the resize causes, would start another load.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            var requestBuilder = Glide.with(view)
                    .load(uri);

            // A null scaleType throws NullPointerException here. Scale types without a case, such
            // as FIT_XY or MATRIX, add no transformation.
            switch (scaleType) {
                case FIT_CENTER:
                    requestBuilder.fitCenter();
                    break;
                case CENTER_CROP:
                    requestBuilder.centerCrop();
                    break;
                case CENTER_INSIDE:
                    requestBuilder.centerInside();
                    break;
            }

            // The outer target resizes the view, and the inner target signals readiness.
            requestBuilder.into(new VideoViewTarget(view, new LayoutTarget(this)));
        }

        public static class LayoutTarget extends NoOpTarget<Drawable> {

            /**
             * Only its readyCallback is read.
             */
            public final VideoLayoutListener listener;

            public LayoutTarget(VideoLayoutListener listener) {
                this.listener = listener;
            }

            /**
             * onLoadFailed reports readiness too, so onReady can run without a drawable being applied.
             */
            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                listener.readyCallback.onReady();
            }

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                // Success and failure both end in onReady, so callers wait for a single signal
                // either way.
                listener.readyCallback.onReady();
            }
        }
    }
}
