/*
 * Starts a ScreenRecorder for one projection config and reports the result to the callback. The
 * recorder comes from the supplier and is started at once. If the start throws, the recorder is
 * released, the owner's output recording is deleted through RecorderUriConsumer, and the throwable
 * is rethrown to the outer catch. That catch calls onRetry and clears the local recorder, so
 * RecorderStartedConsumer runs only when start returned normally.
 */
package e.m.a.p.recorder;

import screenrecording.ProjectionConfig;
import screenrecording.ScreenRecorder;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class RecorderStartConsumer implements Consumer<ProjectionConfig> {

    public final ScreenRecorderStarter owner;

    public final Supplier<ScreenRecorder> recorderSupplier;

    public final ScreenRecorderStarter.RecorderCallback callback;

    public RecorderStartConsumer(

            ScreenRecorderStarter owner,
            Supplier<ScreenRecorder> recorderSupplier,
            ScreenRecorderStarter.RecorderCallback callback) {

        this.owner = owner;
        this.recorderSupplier = recorderSupplier;
        this.callback = callback;
    }

    @Override
    public void accept(ProjectionConfig projection) {

        ScreenRecorder screenRecorder;

        try {
            // A throw from get skips the inner catch, so no release or delete happens and only
            // onRetry runs.
            screenRecorder = recorderSupplier.get();
            try {
                screenRecorder.start(projection);
            } catch (Throwable e) {
                // release the recorder and pass the recording's uri on before reporting the failure
                Optional.ofNullable(screenRecorder)
                        .ifPresent(RecorderReleaseConsumer.INSTANCE);
                // Worked case: the supplier returns null, so start throws NullPointerException.
                // The release is skipped, the output uri is deleted if present, and the outer
                // catch calls onRetry.
                Optional.ofNullable(owner.output)
                        .map(RecordingUriFunction.INSTANCE)
                        .ifPresent(new RecorderUriConsumer(owner));
                throw e;
            }
        } catch (Throwable e) {
            callback.onRetry(e);
            // Clearing the recorder stops the success path below from running after a failure.
            screenRecorder = null;
        }

        // After a failed start onRetry is the only callback; after a successful one onStarted is.
        Optional.ofNullable(screenRecorder)
                .ifPresent(new RecorderStartedConsumer(owner, callback));
    }
}
