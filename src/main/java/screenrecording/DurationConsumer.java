/*
 * Sends a fixed seconds count to each listener it is applied to through onDurationUpdated; the int
 * widens to long.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class DurationConsumer implements ValueConsumer {
	public final int duration;

	public DurationConsumer(int duration) {
		this.duration = duration;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onDurationUpdated(this.duration);
	}
}
