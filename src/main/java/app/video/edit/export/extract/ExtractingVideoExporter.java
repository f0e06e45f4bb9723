/*
 * Writes transcoder output into a new pending AUDIO media entry that the base class creates and
 * later finalizes. doExport wraps the source URI as a transcode source and picks a muxer target
 * that writes either through an opened file descriptor or through the target's path. It then runs
 * the request on the Transcoder. A descriptor opened here is closed after transcoding, whether the
 * transcode succeeds or throws.
 */
package app.video.edit.export.extract;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.AndroidUtils;
import app.mediastore.MediaRepository;
import app.video.edit.export.AbstractVideoExporter;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import com.google.common.base.Preconditions;

import transcode.engine.ParcelFileDescriptorMuxerFactory;
import transcode.engine.PathMuxerFactory;
import transcode.engine.UriMediaSource;
import transcode.request.DelegatingTranscodeSource;
import transcode.request.TranscodeOutput;
import transcode.request.TranscodeProcessor;
import transcode.request.TranscodeRequest;
import transcode.request.TranscodeSource;
import transcode.request.Transcoder;

import java.util.Optional;

import lombok.SneakyThrows;

public class ExtractingVideoExporter extends AbstractVideoExporter implements ExtractingExporter {

	public final Transcoder audioExporter;

	public final Context context;

	public ExtractingVideoExporter(
			MediaRepository store,
			TranscodeProcessor audioExporter,
			Context context
	) {
		super(store);
		// The given processor must also be a Transcoder, or this cast throws ClassCastException.
		this.audioExporter = (Transcoder) audioExporter;
		this.context = context;
		// Makes the base class insert and finalize an AUDIO entry instead of the default VIDEO
		// one.
		this.mediaType = MediaType.AUDIO;
	}

	@Override
	@SneakyThrows
	public void doExport(Uri source, Uri target) {
		DescriptorCloseConsumer closer = DescriptorCloseConsumer.instance;
		TranscodeRequest.TranscodeRequestBuilder builder = new TranscodeRequest.TranscodeRequestBuilder();
		builder.source = new DelegatingTranscodeSource(builder, new UriMediaSource(source));

		ParcelFileDescriptor descriptor;
		// Write the target through a file descriptor when required, otherwise through its path
		if (AndroidUtils.isScopedStorage()) {
			descriptor = AndroidUtils.openFileDescriptor(this.context, target);
			builder.target = new ParcelFileDescriptorMuxerFactory(descriptor)::createMuxer;
		} else {
			String result = target.getPath();
			builder.target = new PathMuxerFactory(result)::createMuxer;
			// A null descriptor tells the finally block that there is nothing to close.
			descriptor = null;
		}

		try {
			Transcoder transcoder = this.audioExporter;
			TranscodeSource transcodeSource = builder.source;
			Preconditions.checkNotNull(transcodeSource, "Must provide audio extract able video");
			TranscodeOutput output = builder.target;
			Preconditions.checkNotNull(output, "Must provide extract audio result");
			TranscodeRequest request = new TranscodeRequest(transcodeSource, output);
			((TranscodeProcessor) transcoder).transcode(request);
		} finally {
			Optional.ofNullable(descriptor).ifPresent(closer);
		}
	}

}
