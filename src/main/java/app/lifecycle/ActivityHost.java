/*
 * Lets callers use a screen's lifecycle, context, activity and lifecycle owner, start activities
 * for a result and request permissions without knowing whether an activity or a fragment backs it.
 * HostProvider is how an object hands out such a host.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.permission.PermissionRequest;

public interface ActivityHost {

  Lifecycle getLifecycle();

  void startActivityForResult(Intent startIntent, int requestCode);

  Context getContext();

  Activity getActivity();

  LifecycleOwner getLifecycleOwner();

  void requestPermissions(@NonNull PermissionRequest permissionRequest);

  interface HostProvider {

    ActivityHost getActivityHost();
  }
}
