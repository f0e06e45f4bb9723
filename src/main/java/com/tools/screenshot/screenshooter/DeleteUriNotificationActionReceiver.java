/*
 * Handles a notification action by cancelling notifications 103 and 101. It then maps the intent
 * to a Uri and passes that Uri to a delete consumer built with this receiver.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.mediastore.MediaRepository;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Optional;
import app.tools.screenshot.screenshooter.DeleteUriConsumer;
import app.tools.screenshot.screenshooter.IntentToUriFunction;

public class DeleteUriNotificationActionReceiver extends DaggerBroadcastReceiver {

  public static final int DEFAULT_FLAGS = 0;

  public MediaRepository deleteUriUseCase;

  @Override public void onReceive(Context context, Intent intent) {
    // DaggerBroadcastReceiver injects this receiver's fields in super.onReceive, so it must run
    // before the consumer gets this receiver.
    super.onReceive(context, intent);
    NotificationManagerCompat nm = NotificationManagerCompat.from(context);
    nm.cancel(103);
    nm.cancel(101);

    // Deletion is skipped for a null intent or one that maps to no Uri, but the notifications are
    // cancelled either way.
    Optional.ofNullable(intent)
        .flatMap(IntentToUriFunction.INSTANCE)
        .ifPresent(new DeleteUriConsumer(this));
  }
}
