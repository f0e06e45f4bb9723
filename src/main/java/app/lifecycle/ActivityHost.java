package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.permission.PermissionRequest;

/**
 * Lets the same code drive either an activity or a fragment.
 */
public interface ActivityHost {

  c.q.f_2 getLifecycle();

  void startActivityForResult(Intent startIntent, int requestCode);

  Context getContext();

  Activity getActivity();

  c.q.j_2 getLifecycleOwner();

  void requestPermissions(@NonNull PermissionRequest permissionRequest);

  /**
   * Implemented by objects that can hand out their ActivityHost.
   */
  interface HostProvider {

    ActivityHost getHost();
  }
}
