/*
 * When called, formats a recording duration with TimeFormat.formatDuration and wraps the text in a
 * SetFabTextCallback. CaptureTaskHandler runs this on a background thread for each duration
 * update.
 */
package app.capture;

import app.media.grid.actions.SetFabTextCallback;

import app.time.TimeFormat;

import java.util.concurrent.Callable;

public final class TimestampFormatCallable implements Callable<SetFabTextCallback> {

    public final long timestamp;

    public TimestampFormatCallable(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override public SetFabTextCallback call() {
        var formattedTimestamp = TimeFormat.formatDuration(timestamp);
        return new SetFabTextCallback(formattedTimestamp);
    }
}
