/*
 * Lazily builds the RuntimeException used when no frame exists at a position; FrameUriCallable
 * passes it to Optional.orElseThrow, so the exception is only created in the empty case.
 */
package editor.video.frames;

import java.util.function.Supplier;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FrameExtractionErrorSupplier implements Supplier<RuntimeException> {

	public final long position;
	public final TimeUnit timeUnit;

	public FrameExtractionErrorSupplier(long position, TimeUnit timeUnit) {
		this.position = position;
		this.timeUnit = timeUnit;
	}

	@Override
	public RuntimeException get() {
		// Example message: "VideoFrameItem at 1500 MILLISECONDS could not be extracted".
		return new RuntimeException(String.format(Locale.ENGLISH, "VideoFrameItem at %d %s could not be extracted", position, timeUnit));
	}
}
