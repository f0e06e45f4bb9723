/*
 * Decides whether a capture should play a sound, based on the string preference
 * pref_play_sound_on_screenshot_v2. "0", the default, means never and "1" means always. "2" plays
 * only when the ringer is neither silent nor on vibrate. ShutterSoundCallback consumes the Boolean
 * result.
 */
package app.tools.screenshot.screenshooter;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class SoundOnScreenshotCallable implements Callable {
    public final ScreenshotNotifier notifier;

    public SoundOnScreenshotCallable(ScreenshotNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object call() {
        ScreenshotNotifier notifier = this.notifier;
        String value = notifier.captureService.preferences.getString("pref_play_sound_on_screenshot_v2", "0");
        value.hashCode();
        Boolean result;
        switch (value) {
            case "0":
                result = Boolean.FALSE;
                break;
            case "1":
                result = Boolean.TRUE;
                break;
            case "2": {
                boolean audible;
                AudioManager audioManager = (AudioManager) notifier.captureService.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    int ringerMode = audioManager.getRingerMode();
                    audible = ringerMode != AudioManager.RINGER_MODE_SILENT &&
                            ringerMode != AudioManager.RINGER_MODE_VIBRATE;
                } else {
                    // Without an AudioManager the ringer mode can't be read, so mode "2" falls
                    // back to playing the sound.
                    audible = true;
                }
                result = audible;
                break;
            }
            default:
                // Any other stored value, for example "3", throws here, so the background task
                // fails instead of producing a Boolean.
                throw new RuntimeException("Unknown value=" + value);
        }
        return result;
    }
}
