package app.video.edit.export;

import android.net.Uri;

import app.mediastore.InsertMediaRequest;
import app.mediastore.MediaRepository;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.time.TimeFormat;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses only write bytes into a target URI that this class prepares and publishes.
 */
public abstract class AbstractVideoExporter implements VideoExporter {

	public final MediaRepository store;

	public final AtomicBoolean busy = new AtomicBoolean(false);

	public MediaType mediaType = MediaType.VIDEO;

	public AbstractVideoExporter(MediaRepository store) {
		this.store = store;
	}

	/**
	 * Creates a pending mediaType entry named from the current time, fills it, then clears pending. If
	 * doExport throws, pending is never cleared and the exception propagates. busy is reset either
	 * way.
	 */
	@Override
	public Uri exportVideo(Uri source) throws IOException {
		this.busy.set(true);
		try {
			InsertMediaRequest.InsertMediaRequestBuilder builder = new InsertMediaRequest.InsertMediaRequestBuilder();
			builder.pending = true;
			MediaType type = builder.type = this.mediaType;
			builder.displayName = TimeFormat.formatNow();
			Uri target = this.store.insertOrThrow(builder.build());

			doExport(source, target);

			return this.store.clearPendingOrThrow(type, target);
		} finally {
			this.busy.set(false);
		}
	}

	public abstract void doExport(Uri source, Uri target) throws IOException;

}
