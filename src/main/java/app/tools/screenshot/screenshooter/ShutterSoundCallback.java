/*
 * Runs after the sound-check task finishes. When that task's result is TRUE, it plays the shutter
 * click on the notifier's shared MediaActionSound, creating the sound object on first use. A null
 * result counts as FALSE, so no sound plays.
 */
package app.tools.screenshot.screenshooter;

import android.media.MediaActionSound;

import app.AndroidUtils;
import bolts.Continuation;
import bolts.Task;

import java.util.Objects;

public final class ShutterSoundCallback implements Continuation {
    public final ScreenshotNotifier notifier;

    public ShutterSoundCallback(ScreenshotNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object then(Task task) {
        ScreenshotNotifier notifier = this.notifier;
        Objects.requireNonNull(notifier);
        Object fallback = Boolean.FALSE;
        Object result = AndroidUtils.getResult(task);
        if ((Boolean) (result != null ? result : fallback)) {
            if (notifier.shutterSound == null) {
                notifier.shutterSound = new MediaActionSound();
            }
            notifier.shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
        return null;
    }
}
