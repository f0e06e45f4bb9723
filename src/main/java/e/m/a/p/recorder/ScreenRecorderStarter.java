/*
 * Starts screen recording by trying recorder suppliers in order until one starts or all have
 * failed. startNextRecorder takes the next supplier, builds a projection config through
 * buildProjection and hands it to RecorderStartConsumer; a retry from that attempt moves on to the
 * next supplier. buildConfig chooses the output file, audio and candidate video sizes from
 * preferences, display metrics and camera capabilities. The captureService field must be set
 * before any attempt, because both builders read it.
 */
package e.m.a.p.recorder;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Size;

import app.AndroidUtils;
import app.lib.android.common.base.camera.CameraSizes;
import e.a.e.a.b.preference.PreferenceStorage;
import app.lib.android.common.base.size.SizeComparator;
import screenrecording.CamcorderProfileConsumer;
import screenrecording.ContextHolder;
import screenrecording.FileDescriptorRecordingLocation;
import screenrecording.FilePathRecordingLocation;
import screenrecording.OutputSizeFunction;
import screenrecording.ProjectionConfig;
import screenrecording.ScreenRecorder;
import screenrecording.ScreenRecordingConfig;
import screenrecording.ScreenRecordingLocation;
import lib.android.toolkit.core.recorder.orientation.ScreenOrientation;
import media.delete.ui.DeleteMediaPresenter;
import media.insert2.RetryInsertMediaRequest;
import media.insert2.InsertMediaSupplier;
import media.insert2.MediaRequestFactory;
import media.insert2.MediaStoreRepository;
import e.m.a.p.quality.QualityEquals;
import e.m.a.p.quality.RecordingQuality;
import app.projection.MediaProjectionHolder;
import app.projection.MediaProjectionSupplier;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.service.CaptureService;
import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import timber.log.Timber;

public class ScreenRecorderStarter {

  public interface RecorderCallback {

    void onStarted(ScreenRecorder recorder, ScreenRecording file);

    void onRetry(Throwable t);

    void onError(Throwable t);
  }

  public final List<Supplier<ScreenRecorder>> recorderSuppliers;
  public CaptureService captureService;
  /**
   * Replaced by every buildConfig call, so it describes the most recent attempt's file.
   */
  public ScreenRecording output;
  public final MediaStoreRepository mediaStore;
  public final MediaRequestFactory mediaFileFactory;
  public final ContextHolder displayInfo;
  public final DeleteMediaPresenter captureSettings;

  public ScreenRecorderStarter(List<Supplier<ScreenRecorder>> recorderSuppliers,
                               MediaStoreRepository mediaStore,
                               MediaRequestFactory mediaFileFactory,
                               ContextHolder displayInfo,
                               DeleteMediaPresenter captureSettings) {
    this.recorderSuppliers = recorderSuppliers;
    this.mediaStore = mediaStore;
    this.mediaFileFactory = mediaFileFactory;
    this.displayInfo = displayInfo;
    this.captureSettings = captureSettings;
  }

  /**
   * Builds the settings for one attempt; when called from buildProjection, any exception thrown
   * here is caught there and passed to onError.
   */
  public final ScreenRecordingConfig buildConfig() {
    output = new ScreenRecording();
    // Each attempt gets a new name from System.nanoTime; for example, a nanoTime of 123456789
    // gives SCAR_Recording_123456789.mp4.
    output.fileName = "SCAR_Recording_" + System.nanoTime() + ".mp4";
    MediaStoreRepository store = mediaStore;
    RetryInsertMediaRequest request = mediaFileFactory.createRequest(true, output.fileName, MediaType.VIDEO);
    // Falls back to the supplier when the media store insert yields no uri
    output.uri = (Uri) store.inserter.insert(request.content).orElseGet(new InsertMediaSupplier(store, request));
    ScreenRecordingLocation recordingLocation;
    // With scoped storage the location is built from the uri and the service; otherwise only the
    // uri's path is used.
    if (AndroidUtils.isScopedStorage()) {
      recordingLocation = new FileDescriptorRecordingLocation(output.uri, captureService);
    } else {
      recordingLocation = new FilePathRecordingLocation(output.uri.getPath());
    }

    PreferenceStorage prefs = PreferenceStorage.getInstance(captureService.getApplicationContext());
    boolean enableAudio = prefs.getBoolean("pref_key_rec_ext_audio", true);
    RecordingQuality preferredQuality = null;
    // A preferred quality is looked up only when there are at least two quality options; otherwise
    // it stays null and no camcorder profile is used.
    if (RecordingQualityPreference.qualityOptions.size() >= 2) {
      // The stored key is parsed as an int, so a non-numeric value throws NumberFormatException,
      // which buildProjection catches and reports.
      int priorityThreshold = Integer.parseInt(PreferenceStorage.getInstance(captureService.getApplicationContext()).getString(
              "pref_key_screen_rec_quality", RecordingQualityPreference.defaultQualityKey));
      // The first quality whose value matches wins, with the preference's default quality when
      // none match; an unsupported result is dropped to null.
      preferredQuality = (RecordingQuality) com.google.common.collect.FluentIterable.from(RecordingQuality.all()).firstMatch(new QualityEquals(priorityThreshold))
              .or(RecordingQualityPreference.defaultQuality);
      if (!preferredQuality.isSupported()) {
        preferredQuality = null;
      }
    }
    Timber.d("preferred quality=%s", preferredQuality);

    Optional<CamcorderProfile> optional =
            Optional.ofNullable(preferredQuality).map(CamcorderProfileFunction.INSTANCE);
    DisplayMetrics displayMetrics = AndroidUtils.getDisplayMetrics(displayInfo.context);
    List<Size> outputSizes = new ArrayList<>();
    boolean landscape = displayInfo.context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    PreferenceStorage preferences = PreferenceStorage.getInstance(displayInfo.context.getApplicationContext());
    String screenOrientation = preferences.getString("pref_screen_orientation", String.valueOf(0));
    ScreenOrientation outputSize = null;

    // The loop has no break, so the last matching orientation wins, and no match falls back to
    // AUTO.
    for (ScreenOrientation option : ScreenOrientation.values()) {
      if (String.valueOf(option.value).equals(screenOrientation)) {
        outputSize = option;
      }
    }
    Size displaySize = com.google.common.base.Optional.fromNullable(outputSize).or(ScreenOrientation.AUTO)
            .compute(landscape, displayMetrics);
    // Scale the camcorder frame to the display's aspect ratio
    optional.ifPresent(camcorderProfile -> {
      Size v = displaySize;
      double aspectRatio = AndroidUtils.getAspectRatio(v);
      // videoFrameWidth is taken when the display is wider than tall and videoFrameHeight
      // otherwise; for example, a portrait display with a 1920x1080 profile gives width 1080, and
      // an aspect ratio of 0.5 gives height (int)(1080 / 0.5) = 2160 before both are aligned.
      int width = v.getWidth() > v.getHeight() ? camcorderProfile.videoFrameWidth : camcorderProfile.videoFrameHeight;
      int height = (int) (width / aspectRatio);
      Size exactSize = new Size(AndroidUtils.alignDimension(width), AndroidUtils.alignDimension(height));
      Timber.d("displaySize=%s aspectRatio=%f camcorderSize=(%dx%d) newSize=%s", v,
              aspectRatio, camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight,
              exactSize);
      outputSizes.add(exactSize);
    });
    // Without a camcorder profile the display size becomes the first candidate, so outputSizes
    // always has an entry at index 0.
    if (outputSizes.isEmpty()) {
      outputSizes.add(displaySize);
    }

    Size videoSize = outputSizes.get(0);
    Context context = displayInfo.context;
    // A set, so sizes shared by several cameras are counted once.
    Set<Size> supportedOutputSizes = new HashSet<>();
    CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
    if (cameraManager != null) {
      // A CameraAccessException ends the scan early but keeps the sizes already collected; cameras
      // without a stream configuration map are logged and skipped.
      try {
        String[] cameraIds = cameraManager.getCameraIdList();
        for (String cameraId : cameraIds) {
          CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
          Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
          StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
          if (map == null) {
            Timber.w("SCALER_STREAM_CONFIGURATION_MAP is null for facing=%d", facing);
          } else {
            Size[] sizes = map.getOutputSizes(MediaRecorder.class);
            if (sizes != null && sizes.length > 0) {
              supportedOutputSizes.addAll(Arrays.asList(sizes));
            }
          }
        }
      } catch (CameraAccessException accessException) {
        Timber.e(accessException);
      }
    }
    Timber.d("mapToSizeArray=%s result=%s", CameraSizes.class.getSimpleName(), supportedOutputSizes);
    Size highestResolutionSize = null;
    if (!supportedOutputSizes.isEmpty()) {
      // The largest size by SizeComparator is mapped through OutputSizeFunction against the first
      // candidate and, when that yields a size, added as a second candidate, so the list ends with
      // one or two sizes.
      highestResolutionSize = (Size) Collections.max(supportedOutputSizes, SizeComparator.INSTANCE);
    }
    Timber.d("clazz=%s result=%s", MediaRecorder.class.getSimpleName(), highestResolutionSize);
    Optional.ofNullable(highestResolutionSize).map(new OutputSizeFunction(videoSize)).ifPresent(
            size -> outputSizes.add((Size) size));

    // Audio needs both the preference, which is on by default, and the RECORD_AUDIO permission.
    boolean permitAudioRecording =
            enableAudio && AndroidUtils.hasPermission(displayInfo.context, "android.permission.RECORD_AUDIO");
    ScreenRecordingConfig recordingConfig = new ScreenRecordingConfig(displayMetrics.densityDpi, outputSizes, permitAudioRecording, recordingLocation);
    optional.ifPresent(new CamcorderProfileConsumer(recordingConfig));
    return recordingConfig;
  }

  /**
   * Each call removes one supplier from the queue, so retries walk the queue until a recorder
   * starts or the queue is empty, which ends in onError with a RuntimeException.
   */
  public final void startNextRecorder(Queue<Supplier<ScreenRecorder>> recorderQueue,
                                      RecorderCallback callback) {
    Supplier<ScreenRecorder> nextSupplier = recorderQueue.poll();
    if (nextSupplier != null) {

      // Started and error results pass straight to the outer callback; only onRetry logs and moves
      // on to the next supplier.
      RecorderCallback recorderCallback = new RecorderCallback() {

        @Override
        public void onStarted(ScreenRecorder recorder, ScreenRecording output) {
          callback.onStarted(recorder, output);
        }

        @Override
        public void onRetry(Throwable t) {
          Timber.e(t);
          startNextRecorder(recorderQueue, callback);
        }

        @Override
        public void onError(Throwable t) {
          callback.onError(t);
        }
      };
      // If buildProjection fails, it has already reported onError and returns null, so no start is
      // attempted and the remaining suppliers are not tried.
      Optional.ofNullable(buildProjection(recorderCallback)).ifPresent(
              new RecorderStartConsumer(this, nextSupplier, recorderCallback));
    } else {
      callback.onError(new RuntimeException("None of the screen recorders could be started!"));
    }
  }

  /**
   * Reuses the service's existing media projection or obtains one through MediaProjectionSupplier,
   * then pairs it with a fresh config; any Throwable from either step goes to the callback's
   * onError and yields null.
   */
  private ProjectionConfig buildProjection(RecorderCallback callback) {
    ProjectionConfig result = null;
    try {
      MediaProjectionHolder projectionHolder = captureService.getRecorder();

      CaptureService captureService = this.captureService;
      MediaProjection mediaProjection = (MediaProjection)
              Optional.ofNullable(projectionHolder.projection).orElseGet(new MediaProjectionSupplier(projectionHolder, captureService));
      result = new ProjectionConfig(mediaProjection, buildConfig());
    } catch (Throwable t) {
      callback.onError(t);
    }
    return result;
  }
}
