package app.time;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.MediaDeletorImpl;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import app.mediastore.MediaRepository;
import app.observer.ObserverLists;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import timber.log.Timber;

/**
 * Static helpers for time labels and file-name timestamps, plus the small shared helpers that
 * travel with them: null-safe iteration, argument parsing, the confirm and error dialogs and the
 * media deletor factory. Methods that do the same thing under another name delegate to one another.
 */
public final class TimeFormat {

    private TimeFormat() {
    }

    // ---- durations ----

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour; negative values count as 0.
     */
    public static String formatDuration(long millis) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0L, millis));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    public static String format(long millis) {
        return formatDuration(millis);
    }

    /**
     * Whole seconds as formatDuration shows them.
     */
    public static String formatSeconds(long seconds) {
        return formatDuration(TimeUnit.SECONDS.toMillis(seconds));
    }

    /**
     * A player position in whole seconds.
     */
    public static String formatPosition(long seconds) {
        return formatSeconds(seconds);
    }

    /**
     * Elapsed seconds for the recording notification; null counts as 0.
     */
    public static String formatSecondsDuration(Long seconds) {
        return formatSeconds(seconds != null ? seconds : 0L);
    }

    /**
     * A duration in milliseconds as a slider value in whole seconds.
     */
    public static float toSliderValue(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    // ---- timestamps for file names ----

    /**
     * The current local time as a file name stem, e.g. "20240131_142501_123".
     */
    public static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String now() {
        return timestamp();
    }

    public static String formatNow() {
        return timestamp();
    }

    public static String createFileName() {
        return timestamp();
    }

    public static String generate() {
        return timestamp();
    }

    // ---- collections ----

    /**
     * Passes every item to the action. A null collection does nothing, and an item whose action
     * throws is logged so the other items still run.
     */
    public static <T> void forEach(Collection<T> items, Consumer<? super T> action) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            try {
                action.accept(item);
            } catch (RuntimeException e) {
                Timber.e(e, "action failed for item=%s", item);
            }
        }
    }

    public static <T> void ifNotNull(Collection<T> items, Consumer<? super T> action) {
        forEach(items, action);
    }

    // ---- arguments ----

    /**
     * Parses the extras with the parser; missing extras, or extras the parser rejects with
     * IllegalArgumentException, give an empty Optional.
     */
    public static <T> Optional<T> parseArgs(Bundle extras, Function<Bundle, T> parser) {
        try {
            return Optional.ofNullable(extras).map(parser);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "invalid arguments=%s", extras);
            return Optional.empty();
        }
    }

    public static <T> Optional<T> fromBundle(Bundle extras, Function<Bundle, T> parser) {
        return parseArgs(extras, parser);
    }

    // ---- dialogs ----

    /**
     * An "are you sure" dialog whose positive button runs the listener; the negative button
     * cancels. Callers may replace the negative button before creating the dialog.
     */
    public static MaterialAlertDialogBuilder createConfirmDialog(Context context,
                                                                 DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.are_you_sure)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null);
    }

    /**
     * A dialog reporting an unknown error; its only button runs the listener, and it cannot be
     * cancelled past it.
     */
    public static MaterialAlertDialogBuilder createErrorDialog(Context context,
                                                               DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.unknown_error_message)
                .setPositiveButton(android.R.string.ok, listener)
                .setCancelable(false);
    }

    // ---- factories ----

    /**
     * A media deletor over the repository with a fresh observer registry.
     */
    public static MediaDeletorImpl create(MediaRepository repository, LifecyclePermissionRequester requester) {
        return new MediaDeletorImpl(repository, ObserverLists.create(), requester);
    }
}
