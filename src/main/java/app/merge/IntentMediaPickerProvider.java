/*
 * Supplies a new IntentMediaPicker on each get call; the single provider instance lives in
 * SingletonHolder and is created on first access.
 */
package app.merge;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;

import javax.inject.Provider;

public final class IntentMediaPickerProvider implements Provider {
	@Override
	public Object get() {
		return new IntentMediaPicker();
	}

	public static final class SingletonHolder {
		public static final IntentMediaPickerProvider INSTANCE = new IntentMediaPickerProvider();
	}
}
