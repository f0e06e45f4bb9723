/*
 * Listens to recording events to enforce a configured duration limit. Every callback except
 * onDurationUpdated only forwards to the matching RecordingCallbacks dispatch helper. When a
 * duration update passes the limit, it calls the capture controller and posts a notification
 * naming the limit. The captureService field must be assigned before the first duration update,
 * because that method reads it without a null check.
 */
package e.m.a.p.recorder;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import app.screenrecorder.settings.duration.DurationUnit;
import app.screenrecorder.settings.duration.LimitedDurationPrefs;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class RecordingLimitMonitor implements RecordingListener {
  public final Context context;
  /**
   * Assigned after construction; it supplies both the limit settings and the controller.
   */
  public CaptureService captureService;

  public RecordingLimitMonitor(Context context) {
    this.context = context;
  }

  @Override
  public void onErrorNotice(Throwable t) {
    RecordingCallbacks.dispatchErrorNotice(this, t);
  }

  @Override
  public void onFatalError(Throwable t) {
    RecordingCallbacks.dispatchFatalError(this, t);
  }

  @Override
  public void onStopError(Throwable t) {
    RecordingCallbacks.dispatchStopError(this, t);
  }

  @Override
  public void onStopped(ScreenRecordingLocation recordingLocation) {
    RecordingCallbacks.dispatchStopped(this, recordingLocation);
  }

  @Override
  public void onPauseError(Throwable t) {
    RecordingCallbacks.dispatchPauseError(this, t);
  }

  @Override
  public void onResumed() {
    RecordingCallbacks.dispatchResumed(this);
  }

  @Override
  public void onPaused() {
    RecordingCallbacks.dispatchPaused(this);
  }

  @Override
  public void onFinished(Throwable t) {
    RecordingCallbacks.dispatchWarning(this, t);
  }

  @Override
  public void onStarted() {
    RecordingCallbacks.dispatchStarted(this);
  }

  // Stops the recording and posts a notification once the configured duration limit is passed
  @Override
  public void onDurationUpdated(long seconds) {
    boolean limitExceeded;
    // Without a configured limit nothing happens. The limit is converted to seconds through the
    // unit's TimeUnit: for example, duration 5 with a MINUTES unit gives 300, so an update of 300
    // does not trigger but 301 does.
    if (captureService.captureController.isConfigured()) {
      LimitedDurationPrefs limitDurationPrefs = captureService.captureController;
      limitExceeded = seconds > limitDurationPrefs.getUnit().timeUnit.toSeconds(limitDurationPrefs.getDuration());
    } else {
      limitExceeded = false;
    }

    if (limitExceeded) {

      // Nothing records that the limit was hit, so every later update above it repeats this call
      // and the notification.
      captureService.controller.startRecording("rec_time_limit");

      LimitedDurationPrefs limitDurationPrefs = captureService.captureController;
      NotificationCompat.Builder builder = new NotificationCompat.Builder(limitDurationPrefs.context, "captureServiceNotificationChannelId");
      builder.setSmallIcon(R.drawable.ic_baseline_timer_24);
      builder.setContentTitle(limitDurationPrefs.context.getString(R.string.limited_duration_rec_pref_title));
      Object[] args = new Object[2];
      args[0] = limitDurationPrefs.getDuration();
      DurationUnit unit = limitDurationPrefs.getUnit();
      args[1] = limitDurationPrefs.context.getString(unit.labelRes);
      builder.setContentText(limitDurationPrefs.context.getString(R.string.limited_duration_rec_pref_summary, args));
      Notification notification = builder.build();
      // The fixed id 102 makes each post replace the previous limit notification rather than add
      // another; the title and text come from the prefs' context, while the manager comes from
      // this monitor's context.
      NotificationManagerCompat.from(context).notify(102, notification);
    }
  }
}
