/*
 * Calls onStopped on each listener with the output location read from the recorder's config at
 * call time, so start must have run.
 */
package screenrecording;

import e.a.a.a.callback.ValueConsumer;

public final class StoppedConsumer implements ValueConsumer {
	public final AbstractScreenRecorder recorder;

	public StoppedConsumer(AbstractScreenRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public final void accept(Object obj) {
		((RecordingListener)obj).onStopped(this.recorder.config.config.location);
	}
}
