/*
 * Closes a ParcelFileDescriptor handed to it and logs any IOException through Timber instead of
 * throwing, so a close failure does not replace an export's own result.
 */
package app.video.edit.export.extract;

import android.os.ParcelFileDescriptor;

import java.util.function.Consumer;

import java.io.IOException;
import timber.log.Timber;

public final class DescriptorCloseConsumer implements Consumer {

	public static final DescriptorCloseConsumer instance = new DescriptorCloseConsumer();

	@Override
	public final void accept(Object t) {
		try {
			((ParcelFileDescriptor) t).close();
		} catch (IOException e) {
			Timber.e(e);
		}
	}

}
