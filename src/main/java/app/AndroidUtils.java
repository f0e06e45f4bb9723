package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.media.transcode.MuxerOutput;
import app.media.transcode.VideoSource;
import app.permission.Permission;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import timber.log.Timber;

/**
 * Static Android helpers shared across the app: task results, navigation, toasts, permission and
 * platform-level checks, display metrics, file descriptors, logging and the trim copy of a video.
 * Methods that do the same thing under another name delegate to one another.
 */
public final class AndroidUtils {

    /**
     * Sample buffer used by trimVideo when no track states a larger maximum input size.
     */
    private static final int TRIM_BUFFER_SIZE = 1024 * 1024;

    private AndroidUtils() {
    }

    // ---- task results ----

    /**
     * The result of a finished task, or null when it failed, was cancelled or gave no result.
     */
    public static Object getResult(bolts.Task<?> task) {
        if (task == null || task.isFaulted() || task.isCancelled()) {
            return null;
        }
        return task.getResult();
    }

    /**
     * The result of a finished task, or null when it failed or gave no result.
     */
    public static Object getResult(tasks.Task<?> task) {
        if (task == null || task.getError() != null) {
            return null;
        }
        return task.getResult();
    }

    public static Object getResultOrNull(bolts.Task<?> task) {
        return getResult(task);
    }

    public static Object getResultOrNull(tasks.Task<?> task) {
        return getResult(task);
    }

    public static Object getTaskResult(bolts.Task<?> task) {
        return getResult(task);
    }

    public static Object taskResult(bolts.Task<?> task) {
        return getResult(task);
    }

    public static Object resultOf(bolts.Task<?> task) {
        return getResult(task);
    }

    public static Object resultOrNull(bolts.Task<?> task) {
        return getResult(task);
    }

    /**
     * Blocks the calling (worker) thread until the task completes and returns its result as
     * getResult does. An interrupt gives null and keeps the thread's interrupt flag set.
     */
    public static Object awaitResult(bolts.Task<?> task) {
        try {
            task.waitForCompletion();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Timber.e(e);
            return null;
        }
        return getResult(task);
    }

    /**
     * The error a task failed with, or null.
     */
    public static Exception getError(bolts.Task<?> task) {
        return task.getError();
    }

    // ---- navigation ----

    /**
     * Navigates up from the fragment's destination in its navigation graph.
     */
    public static void navigateUp(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void navigateBack(Fragment fragment) {
        navigateUp(fragment);
    }

    public static void goBack(Fragment fragment) {
        navigateUp(fragment);
    }

    public static void closeScreen(Fragment fragment) {
        navigateUp(fragment);
    }

    /**
     * Ends an editing screen: goes back to the destination before it in the fragment's navigation
     * graph, which then gets any result the screen set.
     */
    public static void finishActivity(Fragment fragment) {
        navigateUp(fragment);
    }

    /**
     * The back stack entry of the destination with the given id, empty when that destination is
     * not on the fragment's back stack.
     */
    public static Optional<NavBackStackEntry> findDestination(Fragment fragment, int destinationId) {
        try {
            return Optional.of(NavHostFragment.findNavController(fragment).getBackStackEntry(destinationId));
        } catch (IllegalArgumentException e) {
            Timber.d(e, "destination=%s not on the back stack", destinationId);
            return Optional.empty();
        }
    }

    /**
     * Dismisses the dialog without a state-loss check, and only while it is added.
     */
    public static void dismissSafely(DialogFragment dialogFragment) {
        if (dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    // ---- messages ----

    /**
     * Shows the string resource as a short toast.
     */
    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageId) {
        showToast(context, messageId);
    }

    public static void showErrorMessage(Context context, int messageId) {
        showToast(context, messageId);
    }

    public static void showErrorToast(Context context, int messageId) {
        showToast(context, messageId);
    }

    // ---- permissions ----

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * True when every permission is granted; an empty collection counts as granted.
     */
    public static boolean allGranted(Context context, Collection<? extends Permission> permissions) {
        for (Permission permission : permissions) {
            if (!permission.isGranted(context)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, Collection<? extends Permission> permissions) {
        return allGranted(context, permissions);
    }

    /**
     * True when at least one of the named permissions is not granted.
     */
    public static boolean needsPermissions(Collection<String> permissions, Context context) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    // ---- platform levels ----

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean isApiLevelAtLeast(int level) {
        return isSdkAtLeast(level);
    }

    public static boolean isAtLeastMarshmallow() {
        return isSdkAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isMarshmallowOrAbove() {
        return isAtLeastMarshmallow();
    }

    /**
     * Settings.canDrawOverlays and the overlay permission exist from Marshmallow.
     */
    public static boolean supportsOverlayPermission() {
        return isAtLeastMarshmallow();
    }

    public static boolean isAtLeastNougat() {
        return isSdkAtLeast(Build.VERSION_CODES.N);
    }

    /**
     * MediaRecorder.pause and resume exist from Nougat.
     */
    public static boolean isPauseSupported() {
        return isAtLeastNougat();
    }

    /**
     * Quick settings tiles (TileService) exist from Nougat.
     */
    public static boolean isTileServiceSupported() {
        return isAtLeastNougat();
    }

    public static boolean isAtLeastOreo() {
        return isSdkAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean isOreoOrAbove() {
        return isAtLeastOreo();
    }

    public static boolean isAtLeastQ() {
        return isSdkAtLeast(Build.VERSION_CODES.Q);
    }

    public static boolean isQOrAbove() {
        return isAtLeastQ();
    }

    public static boolean isAndroidQOrLater() {
        return isAtLeastQ();
    }

    /**
     * Scoped storage is in force from Q: media is written through MediaStore uris.
     */
    public static boolean isScopedStorage() {
        return isAtLeastQ();
    }

    /**
     * From Q media files are written through a ParcelFileDescriptor rather than a path.
     */
    public static boolean useFileDescriptors() {
        return isScopedStorage();
    }

    /**
     * MediaMetadataRetriever implements AutoCloseable from Q.
     */
    public static boolean canCloseRetriever() {
        return isAtLeastQ();
    }

    /**
     * The night mode "follow system" setting exists from Q.
     */
    public static boolean isSystemDarkThemeSupported() {
        return isAtLeastQ();
    }

    // ---- views and display ----

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The real metrics of the default display, system bars included.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static double getAspectRatio(Size size) {
        return (double) size.getWidth() / size.getHeight();
    }

    /**
     * A video size aligned down to a multiple of 16, as encoders expect; never below 16.
     */
    public static int alignDimension(int size) {
        return Math.max(16, size - size % 16);
    }

    /**
     * The even value at or below the given one; encoders reject odd frame sizes.
     */
    public static int roundToEven(int value) {
        return value - value % 2;
    }

    // ---- intents and logging ----

    /**
     * A readable form of the intent for logs: action, data, type, flags, component and extras.
     */
    public static String describe(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("Intent{action=").append(intent.getAction())
                .append(", data=").append(intent.getData())
                .append(", type=").append(intent.getType())
                .append(", flags=0x").append(Integer.toHexString(intent.getFlags()))
                .append(", component=").append(intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            builder.append(", extras={");
            boolean first = true;
            for (String key : extras.keySet()) {
                if (!first) {
                    builder.append(", ");
                }
                first = false;
                builder.append(key).append('=').append(extras.get(key));
            }
            builder.append('}');
        }
        return builder.append('}').toString();
    }

    public static String intentToString(Intent intent) {
        return describe(intent);
    }

    public static void log(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void logFormat(String format, Object... args) {
        Timber.w(format, args);
    }

    public static void logError(String message) {
        Timber.e(message);
    }

    // ---- checks ----

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    // ---- time ----

    /**
     * The current time in UTC.
     */
    public static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneOffset.UTC);
    }

    public static ZonedDateTime nowUtc() {
        return now();
    }

    // ---- app details ----

    /**
     * The app's version name, or an empty string when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * App version and device details for a feedback message, e.g.
     * "v1.2 (12), Android 11 (API 30), Google Pixel 4".
     */
    public static String getAppDetails(Context context) {
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = "v" + info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            version = "v?";
        }
        return version + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), "
                + Build.MANUFACTURER + " " + Build.MODEL;
    }

    // ---- files and media ----

    /**
     * Opens the uri for reading and writing. A uri that cannot be opened throws
     * UncheckedIOException.
     */
    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
            if (descriptor == null) {
                throw new FileNotFoundException("No descriptor for uri=" + uri);
            }
            return descriptor;
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Copies the samples between startMs and endMs of the source into the destination without
     * re-encoding (extractor to muxer). The audio tracks are copied when withAudio is set, the
     * video tracks are copied when useVideo is set; an endMs of 0 or less copies to the end. The
     * destination is closed at the end. I/O failures throw UncheckedIOException.
     */
    public static void trimVideo(Context context, VideoSource source, MuxerOutput destination,
                                 long startMs, long endMs, boolean withAudio, boolean useVideo) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source.uri, null);
            muxer = destination.newMuxer();
            Map<Integer, Integer> trackIndexes = new HashMap<>();
            int bufferSize = TRIM_BUFFER_SIZE;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean audio = mime != null && mime.startsWith("audio/");
                boolean video = mime != null && mime.startsWith("video/");
                if ((audio && withAudio) || (video && useVideo)) {
                    extractor.selectTrack(i);
                    trackIndexes.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (trackIndexes.isEmpty()) {
                throw new IllegalArgumentException("No track to copy from video=" + source.uri);
            }
            muxer.setOrientationHint(readRotation(context, source.uri));
            if (startMs > 0) {
                extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            long endUs = endMs * 1000;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                if (endMs > 0 && info.presentationTimeUs > endUs) {
                    break;
                }
                // MediaExtractor.SAMPLE_FLAG_SYNC has the value of MediaCodec.BUFFER_FLAG_KEY_FRAME.
                info.flags = extractor.getSampleFlags();
                Integer trackIndex = trackIndexes.get(extractor.getSampleTrackIndex());
                if (trackIndex != null) {
                    muxer.writeSampleData(trackIndex, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
            try {
                destination.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * The rotation in degrees stored in the video's metadata, 0 when absent.
     */
    private static int readRotation(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation != null ? Integer.parseInt(rotation) : 0;
        } catch (RuntimeException e) {
            Timber.e(e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                Timber.e(e);
            }
        }
    }
}
