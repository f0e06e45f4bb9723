/*
 * Asks for the runtime permissions of one restricted feature, which is passed between calls as the
 * feature's ordinal in an intent extra. showPermissionNotification posts a notification with id
 * 105 that reopens this activity, and also starts the activity at once. onCreate cancels that
 * notification, rebuilds the feature from its ordinal, registers as the requester's listener and
 * asks for the feature's permissions. When results arrive, screen capture is requested only if the
 * storage write permission is held; otherwise the activity finishes.
 */
package com.tools.screenshot.service.permission;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.view.ContextNotificationBuilder;

import app.AndroidUtils;
import app.feature.RestrictedFeature;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import com.tools.screenshot.permission.request.PermissionHost;
import com.tools.screenshot.permission.request.PermissionRequestHost;

import java.util.Map;
import java.util.Objects;

/**
 * An activity that requests runtime permissions.
 */
public class RequestPermissionsActivity extends CaptureServiceBindingActivity
        implements PermissionRequestHost, PermissionHost {

  public RestrictedFeature restrictedFeature;
  public LifecyclePermissionRequester permissionPresenter;

  /**
   * Shows a notification that opens this activity, then starts the activity.
   *
   * @param context a Context instance.
   * @param feature the feature that requires permissions
   */
  public static void showPermissionNotification(
          Context context,
          RestrictedFeature feature
  ) {

    final ContextNotificationBuilder builder = new ContextNotificationBuilder(context, "mediaNotificationChannelId");
    builder.setPriority(Notification.PRIORITY_HIGH);
    builder.setVibrate(new long[0]);
    // Request code 0 with FLAG_UPDATE_CURRENT makes a later call replace the extras of an earlier
    // pending intent, so the notification always opens the most recently requested feature.
    builder.setContentIntent(PendingIntent.getActivity(
            builder.context,
            0,
            getRestrictedFeatureIntent(context, feature),
            PendingIntent.FLAG_UPDATE_CURRENT
    ));
    builder.setSmallIcon(feature.getIcon());
    builder.setContentTitle(context.getString(R.string.grant_permission));
    final Notification notification = builder.build();


    // Id 105 must match the cancel in onCreate, which removes this notification once the activity
    // is open.
    NotificationManagerCompat.from(context).notify(105, notification);
    context.startActivity(getRestrictedFeatureIntent(context, feature));
  }

  public static Intent getRestrictedFeatureIntent(Context context, RestrictedFeature feature) {
    // FLAG_ACTIVITY_NEW_TASK is required because the caller may be a context that is not an
    // activity, such as a service.
    return new Intent(
            context,
            RequestPermissionsActivity.class
    )
            .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .putExtra(
                    "RESTRICTED_FEATURE",
                    feature.ordinal()
            );
  }


  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);

    // cancel the notification, the activity is open now.
    NotificationManagerCompat.from(this)
            .cancel(105);

    Intent intent = getIntent();
    // Defaults to ordinal 1 when the extra is missing; for a feature with ordinal 2 the extra
    // holds 2 and values()[2] gets it back, while an ordinal outside the enum's range throws on
    // the lookup below.
    int o = intent.getIntExtra("RESTRICTED_FEATURE", 1);

    restrictedFeature = RestrictedFeature.values()[o];


    // Registers before requesting, so this activity is already listening when the results come
    // back.
    permissionPresenter.registerListener(this);
    permissionPresenter.requestPermissions(
            this,
            restrictedFeature.getPermissions()
    );

  }

  /**
   * The result map is not read; the storage write permission is checked directly on this activity
   * instead.
   */
  public void onPermissionsResult(Map<String, Boolean> result) {
    // Throws if results arrive before onCreate has set the feature.
    Objects.requireNonNull(restrictedFeature);
    // the storage permission has been granted
    if (AndroidUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
      permissionPresenter.requestScreenCapture(this);
    } else {
      finish();
    }
  }
}
