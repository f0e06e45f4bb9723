/*
 * ThumbnailSource backed by a FrameExtractor. setSource and release are forwarded to the
 * extractor, getFrameAt returns the raw Bitmap, and getFrame also passes that Bitmap through a
 * BitmapSaver built on this source to produce a Uri.
 */
package editor.video.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import image.export.ImageExporter;

import app.media.transcode.thumbnail.FrameExtractor;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class FrameSource implements ThumbnailSource {

	public final FrameExtractor frameExtractor;
	public final ImageExporter settings;

	public FrameSource(FrameExtractor frameExtractor, ImageExporter settings) {
		this.frameExtractor = frameExtractor;
		this.settings = settings;
	}

	@Override
	public void release() {
		frameExtractor.release();
	}

	@Override
	public void setSource(Uri uri) {
		frameExtractor.setSource(uri);
	}

	@Override
	public Optional<Uri> getFrame(long position, TimeUnit timeUnit) {
		// An empty extractor result stays empty, so BitmapSaver is never called and the caller
		// receives Optional.empty().
		return frameExtractor.getFrameAt(position, timeUnit).map(new BitmapSaver(this));
	}

	@Override
	public Optional<Bitmap> getFrameAt(long position, TimeUnit timeUnit) {
		return frameExtractor.getFrameAt(position, timeUnit);
	}
}
