package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.permission.PermissionRequest;

import java.util.Objects;

/**
 * ActivityHost backed by a fragment; most calls go through the fragment.
 */
public class FragmentHost implements ActivityHost {

  public final c.n.c.l_2 fragment;

  public FragmentHost(c.n.c.l_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public c.q.f_2 getLifecycle() {
    return fragment.S;
  }

  @Override
  public void startActivityForResult(Intent startIntent, int requestCode) {
    fragment.k2(startIntent, requestCode);
  }

  @Override
  public Activity getActivity() {
    return fragment.X1();
  }

  @Override
  public Context getContext() {
    return fragment.Z1();
  }

  @Override
  public c.q.j_2 getLifecycleOwner() {
    return fragment;
  }

  /**
   * The permission names and request code come from the PermissionRequest.
   */
  @Override
  public void requestPermissions(@NonNull PermissionRequest permissionRequest) {
    String[] permissionNames = permissionRequest.getPermissionNames();
    int requestCode = permissionRequest.requestCode;
    // Requesting while fragment.x_2 is null fails immediately with IllegalStateException.
    if (fragment.x_2 == null) {
      throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
    }
    // Hand the request to the fragment's manager, which launches it when it can
    FragmentManager manager = fragment.e1();
    if (manager.y != null) {
      // The pending request is queued under the fragment's key and request code.
      FragmentManager.k_2 pendingRequest = new FragmentManager.k_2(fragment.j, requestCode);
      manager.z.addLast(pendingRequest);
      manager.y.a(permissionNames, null);
    } else {
      Objects.requireNonNull(manager.q);
    }
  }
}
