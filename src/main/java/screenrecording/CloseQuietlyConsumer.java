/*
 * Closes a ParcelFileDescriptor given as a plain Object and logs any close failure instead of
 * rethrowing it; it has no state, so one shared instance serves.
 */
package screenrecording;

import android.os.ParcelFileDescriptor;

import java.util.function.Consumer;

import timber.log.Timber;
public final class CloseQuietlyConsumer implements Consumer {
	public static final CloseQuietlyConsumer INSTANCE;

	static {
		INSTANCE = new CloseQuietlyConsumer();
	}

	@Override
	public final void accept(Object obj) {
		ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)obj;
		try {
			parcelFileDescriptor.close();
		} catch (Throwable e) {
			Timber.e(e);
		}
	}
}
