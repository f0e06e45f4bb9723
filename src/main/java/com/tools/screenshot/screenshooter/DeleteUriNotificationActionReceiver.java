package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;

import c.i.c.n_2;

import app.mediastore.MediaRepository;

import f.a.c_2;

import java.util.Optional;

public class DeleteUriNotificationActionReceiver extends c_2 {

  public static final int DEFAULT_FLAGS = 0;

  public MediaRepository deleteUriUseCase;

  @Override public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    n_2 nm = new n_2(context);
    nm.a(103);
    nm.a(101);

    // A null intent, or one that yields no URI, leaves nothing to delete and the receiver simply
    // returns.
    Optional.ofNullable(intent)
        .flatMap(IntentToUriFunction.INSTANCE)
        .ifPresent(new DeleteUriConsumer(this));
  }
}
