package media.insert.display;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import e.c.a.c_2;

import e.c.a.q.i.h_2;
import e.c.a.q.i.i_2;

/**
 * After the VideoView's first layout, loads the Uri's drawable, resizes the view to it, then
 * reports readiness.
 */
public class VideoThumbnailLoader {

    /**
     * The class holds no state, so a single shared instance serves every caller.
     */
    public static final VideoThumbnailLoader INSTANCE = new VideoThumbnailLoader();

    /**
     * The view must be laid out before loading, so the load waits for the next global layout.
     */
    public void loadWhenLaidOut(VideoView view, Uri uri, ImageView.ScaleType scaleType, ReadyCallback callback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        final VideoLayoutListener layoutListener = new VideoLayoutListener(this, view, uri, scaleType, callback);
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Every hook does nothing and f() returns null. Subclasses override only the hooks they need.
     */
    public static abstract class NoOpTarget<R> implements i_2<R> {
        @Override
        public void a(h_2 sizeCallback) {

        }

        @Override
        public void h(@Nullable Drawable drawable) {

        }

        @Override
        public void i(h_2 sizeCallback) {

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
        public void e(@Nullable Drawable drawable) {

        }

        @Nullable
        @Override
        public e.c.a.q.b_2 f() {
            return null;
        }

        @Override
        public void j(@Nullable e.c.a.q.b_2 request) {

        }
    }

    /**
     * Resizes the wrapped VideoView to the drawable, then passes the drawable to delegate. c and d
     * do nothing.
     */
    public static class VideoViewTarget extends e.c.a.q.i.d_2<VideoView, Drawable> {

        public final i_2<Drawable> delegate;

        public VideoViewTarget(VideoView view, i_2<Drawable> delegate) {
            super(view);
            this.delegate = delegate;
        }

        @Override
        public void c(@Nullable Drawable drawable) {
            // no op
        }

        @Override
        public void d(@Nullable Drawable drawable) {
            // no op
        }

        @Override
        public void b(Drawable drawable, e.c.a.q.j.b_2<? super Drawable> transition) {
            // size the video view to the loaded frame before passing it on
            ViewGroup.LayoutParams layoutParams = g.getLayoutParams();
            // A drawable with no intrinsic size reports -1, which as a layout param equals
            // MATCH_PARENT.
            layoutParams.width = drawable.getIntrinsicWidth();
            layoutParams.height = drawable.getIntrinsicHeight();
            g.setLayoutParams(layoutParams);
            // The view is resized before the delegate runs, so readiness is reported after the new
            // size is applied.
            delegate.b(drawable, transition);
        }
    }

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
            // Removed first so the load runs once, not on every later layout pass.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            var requestBuilder = c_2.f(view)
                    .m(uri);

            // Only these three scale types add a call. Any other scale type loads with no extra
            // call.
            switch (scaleType) {
                case FIT_CENTER:
                    requestBuilder.l();
                    break;
                case CENTER_CROP:
                    requestBuilder.d();
                    break;
                case CENTER_INSIDE:
                    requestBuilder.f();
                    break;
            }

            // LayoutTarget is the delegate, so onReady follows the resize.
            requestBuilder.H(new VideoViewTarget(view, new LayoutTarget(this)));
        }

        public static class LayoutTarget extends NoOpTarget<Drawable> {

            public final VideoLayoutListener listener;

            public LayoutTarget(VideoLayoutListener listener) {
                this.listener = listener;
            }

            /**
             * c reports readiness too, so onReady can run without a drawable being applied.
             */
            @Override
            public void c(@Nullable Drawable drawable) {
                listener.readyCallback.onReady();
            }

            @Override
            public void b(Drawable drawable, e.c.a.q.j.b_2<? super Drawable> transition) {
                listener.readyCallback.onReady();
            }
        }
    }
}
