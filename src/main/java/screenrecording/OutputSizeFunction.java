/*
 * Derives an output size that keeps the screen's width. The height comes from dividing that width
 * by the aspect ratio of the given maximum size. When the screen is not wider than tall, the
 * maximum's dimensions are swapped first, so both sizes are measured in the same orientation.
 */
package screenrecording;

import android.util.Size;

import app.AndroidUtils;

import java.util.function.Function;

import timber.log.Timber;
public final class OutputSizeFunction implements Function {
	public final Size screenSize;

	public OutputSizeFunction(Size screenSize) {
		this.screenSize = screenSize;
	}

	@Override
	public final Object apply(Object obj) {
		Size size = this.screenSize;
		Size size2 = (Size)obj;
		double aspectRatio = (double)0;
		if (size.getWidth() > size.getHeight()) {
			aspectRatio = AndroidUtils.getAspectRatio(size2);
		} else {
			aspectRatio = AndroidUtils.getAspectRatio(new Size(size2.getHeight(), size2.getWidth()));
		}
		// The width always equals the screen width; the quotient is truncated to int before
		// roundToEven.
		size = new Size(size.getWidth(), AndroidUtils.roundToEven((int)((double)size.getWidth() / aspectRatio)));
		Timber.d("maxOutputSize=%s aspectRatio=%f newSize=%s", new Object[]{size2, Double.valueOf(aspectRatio), size});
		return size;
	}
}
