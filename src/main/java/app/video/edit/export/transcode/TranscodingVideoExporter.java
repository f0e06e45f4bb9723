/*
 * Fills a new pending VIDEO entry, the base class's default type, by copying the source video into
 * it. The copy is described by a CopyVideoRequest and carried out by the injected TrimStrategy.
 */
package app.video.edit.export.transcode;

import android.content.Context;
import android.net.Uri;

import app.mediastore.MediaRepository;
import app.media.transcode.VideoSource;
import app.media.transcode.copy.CopyVideoRequest;
import app.media.transcode.copy.TrimStrategy;
import app.media.transcode.VideoEditRequest;
import app.video.edit.export.AbstractVideoExporter;

import java.io.IOException;

public class TranscodingVideoExporter extends AbstractVideoExporter implements TranscodingExporter {

	public final TrimStrategy processor;

	public final Context context;

	public TranscodingVideoExporter(
			MediaRepository store,
			TrimStrategy processor,
			Context context
	) {
		super(store);
		this.processor = processor;
		this.context = context;
	}

	@Override
	public void doExport(Uri source, Uri target) throws IOException {
		TrimStrategy processor = this.processor;
		VideoEditRequest.VideoEditBuilder builder = new CopyVideoRequest.CopyVideoBuilder();
		builder.source = new VideoSource(source);
		// The builder is held as a VideoEditBuilder, so the results of setDestination and build
		// are cast back to the copy-specific types before trim receives the request.
		CopyVideoRequest request = (CopyVideoRequest) ((CopyVideoRequest.CopyVideoBuilder) builder.setDestination(this.context, target)).build();
		processor.trim(request);
	}

}
