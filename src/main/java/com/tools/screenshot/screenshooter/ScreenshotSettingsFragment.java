/*
 * Hosts the screenshot settings screen and serves as host and view for folder selection. When the
 * activity is created, it obtains the folder storage view model and binds the relative and
 * absolute folder preferences if they exist. It also handles the vibrate preference on devices
 * without a vibrator. Permission state changes start folderPresenter, and any permission result
 * makes it proceed. Folder results with request code 306 go to the view model. Folder messages are
 * shown through AndroidUtils.showMessage on the application context.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.AndroidUtils;
import app.base.ActivityLauncher;
import app.base.FragmentActivityLauncher;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;
import app.permission.PermissionFlow;
import app.permission.PermissionRequest;
import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.storage.folder.ExceptionSafeFolderStorage;
import com.tools.screenshot.storage.folder.FolderPathPreferenceConsumer;
import com.tools.screenshot.storage.folder.FolderPickerView;
import com.tools.screenshot.storage.folder.FolderRequestCodes;
import scopedstorage.folder.picker.PreferenceBinder;
import scopedstorage.folder.picker.PreferenceHost;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import app.settings.listener.ScreenRemoveConsumer;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import java.util.Optional;

import java.io.File;

public class ScreenshotSettingsFragment extends BaseSettingsFragment
    implements PreferenceHost, FolderPickerView {

  public ViewModelFactory viewModelFactory;
  /**
   * Null until onActivityCreated assigns it, so getFolderStorage and onActivityResult depend on
   * that call having happened.
   */
  public ExceptionSafeFolderStorage viewModel;
  public PermissionFlow folderPresenter;

  @Override public void onStateChanged(PermissionRequest request) {
    // Every permission state change starts the flow again with the new request.
    folderPresenter.start(request);
  }

  @Override public RelativeFolderPathPreference getPreference() {
    // Returns null if the key is absent; otherwise the preference under this key must be a
    // RelativeFolderPathPreference or the cast throws.
    return (RelativeFolderPathPreference) findPreference("pref_scar_screenshot_dir");
  }

  @Override public ActivityLauncher getRequestContext() {
    // A new launcher wrapping this fragment is built on each call.
    return new FragmentActivityLauncher(this);
  }

  @Override public ExceptionSafeFolderStorage getFolderStorage() {
    return viewModel;
  }

  @Override public int getResultCode() {
    return FolderRequestCodes.getRequestCode(this);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // The request code, permissions and grant results are not inspected here; any result simply
    // calls proceed on the flow.
    folderPresenter.proceed();
  }

  @Override public void notifyChanged() {
    // Navigates to the screen for entering the screenshot folder, using the fragment's
    // NavController wrapped together with the context.
    new SafeNavController(requireContext(), NavHostFragment.findNavController(this)).navigate(
        R.id.action_screenshotSettingsFragment_to_enterScreenshotFolderFragment);
  }

  @Override public int getRequestCode() {
    // A navigation destination id is returned as this host's request code.
    return R.id.screenshotSettingsFragment;
  }

  @Override public Fragment getFragment() {
    return this;
  }

  @Override public void notifyFolderCleared() {
    AndroidUtils.showMessage(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
  }

  @Override public void setFolder(File folder) {
    // The folder argument is not read; every call shows the not-writable message.
    AndroidUtils.showMessage(requireContext().getApplicationContext(), R.string.picked_folder_not_writable_msg);
  }

  @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences_screenshot, rootKey);
  }

  @Override public AbsoluteFolderPathPreference getFolderPreference() {
    // Returns null if the key is absent; otherwise the preference under this key must be an
    // AbsoluteFolderPathPreference or the cast throws.
    return (AbsoluteFolderPathPreference) findPreference("screenshot.output.dir");
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // viewModel is assigned before the preference bindings run, so getFolderStorage no longer returns
    // null once binding starts.
    viewModel = viewModelFactory.getViewModel(this, ExceptionSafeFolderStorage.class);
    // Each binder runs only if its preference exists in the inflated screen; a missing key skips
    // that binding.
    Optional.ofNullable(getPreference())
        .ifPresent(new PreferenceBinder(this));
    Optional.ofNullable(getFolderPreference())
        .ifPresent(new FolderPathPreferenceConsumer(this));

    // The check below treats a null vibrator service the same as a device that reports no
    // vibrator.
    PreferenceScreen screen = getPreferenceScreen();
    // Devices without a vibrator get special handling of the vibrate-on-screenshot preference
    if (!Optional.ofNullable(
            (Vibrator) (screen.getContext().getSystemService(Context.VIBRATOR_SERVICE)))
        .filter(Vibrator::hasVibrator)
        .isPresent()) {
      // If the vibrate preference exists, it is handed to a ScreenRemoveConsumer built for this
      // screen; nothing happens when the key is absent.
      Optional.<Preference>ofNullable(screen.findPreference("prefVibrateOnScreenshotV2"))
          .ifPresent(new ScreenRemoveConsumer(screen));
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Folder picker results arrive with code 306 and go to the view model, which exists only after
    // onActivityCreated has run.
    if (requestCode == 306) {
      viewModel.resolveFolder(resultCode, data);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public SettingsFragmentPresenter createPresenter() {
    // The presenter is titled with the screenshot string resource.
    return SettingsFragmentPresenter.create(getString(R.string.screenshot));
  }

  @Override public ActivityHost getSettings() {
    // A new FragmentHost wrapping this fragment is built on each call.
    return new FragmentHost(this);
  }
}
