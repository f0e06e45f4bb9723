/*
 * ActivityHost backed by a Fragment: lifecycle, lifecycle owner, starting activities and
 * permission requests go through the fragment itself, while the activity and context are fetched
 * from the fragment on each call.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.permission.PermissionRequest;

public class FragmentHost implements ActivityHost {

  public final Fragment fragment;

  public FragmentHost(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Lifecycle getLifecycle() {
    return fragment.getLifecycle();
  }

  @Override
  public void startActivityForResult(Intent startIntent, int requestCode) {
    fragment.startActivityForResult(startIntent, requestCode);
  }

  @Override
  public Activity getActivity() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while it is.
    return fragment.requireActivity();
  }

  @Override
  public Context getContext() {
    // Same rule as getActivity: requireContext throws when the fragment has no host.
    return fragment.requireContext();
  }

  @Override
  public LifecycleOwner getLifecycleOwner() {
    return fragment;
  }

  @Override
  public void requestPermissions(@NonNull PermissionRequest permissionRequest) {
    // Grant results are delivered to the fragment's onRequestPermissionsResult with this request
    // code.
    String[] permissionNames = permissionRequest.getPermissionNames();
    int requestCode = permissionRequest.requestCode;
    // Requesting while the fragment is not attached fails immediately with IllegalStateException.
    // Hand the request to the fragment's manager, which launches it when it can
    fragment.requestPermissions(permissionNames, requestCode);
  }
}
