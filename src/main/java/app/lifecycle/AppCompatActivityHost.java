/*
 * ActivityHost backed by one AppCompatActivity, which serves as the Activity, the Context and the
 * LifecycleOwner at once; every call forwards straight to it.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.permission.PermissionRequest;

public class AppCompatActivityHost implements ActivityHost {

  public final AppCompatActivity activity;

  public AppCompatActivityHost(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public Lifecycle getLifecycle() {
    return activity.getLifecycle();
  }

  @Override
  public void startActivityForResult(Intent startIntent, int requestCode) {
    // The result comes back to this activity's onActivityResult under the same requestCode.
    activity.startActivityForResult(startIntent, requestCode);
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public Context getContext() {
    return activity;
  }

  @Override
  public LifecycleOwner getLifecycleOwner() {
    return activity;
  }

  @Override
  public void requestPermissions(@NonNull PermissionRequest permissionRequest) {
    // Grant results arrive in the activity's onRequestPermissionsResult under the request's
    // requestCode, so the answer must be handled there.
    ActivityCompat.requestPermissions(activity, permissionRequest.getPermissionNames(), permissionRequest.requestCode);
  }
}
