/*
 * Shows the screen recorder settings screen, inflated from preferences_screen_recorder.
 * onActivityCreated wires everything in order: folder preference binding, the folder storage view
 * model, hiding the quality choice when there is nothing to choose, then the countdown presenter,
 * which is attached to the countdown preference and observed, before a background task loads the
 * countdown label. When the countdown flow reports done, an overlay permission request with code
 * 202 is started on the permission flow. Results for 202 and any permission result resume that
 * flow, while 306 results go to folder storage.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import com.tools.screenshot.storage.folder.ExceptionSafeFolderStorage;
import com.tools.screenshot.storage.folder.FolderPathPreferenceConsumer;
import com.tools.screenshot.storage.folder.FolderPickerView;
import com.tools.screenshot.storage.folder.FolderRequestCodes;
import scopedstorage.folder.picker.PreferenceBinder;
import scopedstorage.folder.picker.PreferenceHost;
import e.m.a.p.countdown.CountdownLabelCallable;
import e.m.a.p.countdown.CountdownPresenter;
import e.m.a.p.countdown.CountdownResultCallback;
import e.m.a.p.countdown.CountdownView;
import app.screenrecorder.settings.binding.DurationSettingsBinder;
import app.AndroidUtils;
import app.base.ActivityLauncher;
import app.base.FragmentActivityLauncher;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;
import app.permission.Permission;
import app.permission.PermissionFlow;
import app.permission.PermissionRequest;

import bolts.Task;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

public class ScreenRecorderSettingsFragment extends BaseSettingsFragment
        implements PreferenceHost, FolderPickerView, CountdownView {

    /**
     * Permission flow: started by onDone and onStateChanged, and resumed through proceed from both
     * result callbacks.
     */
    public PermissionFlow presenter;

    /**
     * Must be set before onActivityCreated, which dereferences it to get both view models.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Null until onActivityCreated; getFolderStorage and onActivityResult code 306 both read it.
     */
    public ExceptionSafeFolderStorage recordingViewModel;
    public CountdownPresenter settingsViewModel;

    @Override
    public SettingsFragmentPresenter createPresenter() {
        return SettingsFragmentPresenter.create(getString(R.string.screen_recorder));
    }

    @Override
    public int getRequestCode() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public ActivityLauncher getRequestContext() {
        return new FragmentActivityLauncher(this);
    }

    @Override
    public RelativeFolderPathPreference getPreference() {
        // findPreference returns null when the inflated XML has no such key; onActivityCreated
        // guards that case with Optional.
        return (RelativeFolderPathPreference) this.findPreference("pref_scar_screen_recorder_dir");
    }

    @Override
    public void notifyChanged() {
        SafeNavController safeNavController = new SafeNavController(requireContext(), NavHostFragment
                .findNavController(this));
        // SafeNavController wraps the fragment's nav controller to open the relative folder picker
        // screen.
        safeNavController.navigate(R.id.action_screenRecorderSettingsFragment2_to_selectScreenRecorderRelativeFolderPathFragment);
    }

    @Override
    public void notifyFolderCleared() {
        AndroidUtils.showToast(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public void setFolder(File file) {
        // The passed file is not used; only the not-writable message is shown.
        AndroidUtils.showToast(requireContext().getApplicationContext(), R.string.picked_folder_not_writable_msg);
    }

    @Override
    public int getResultCode() {
        return FolderRequestCodes.getRequestCode(this);
    }

    @Override
    public ExceptionSafeFolderStorage getFolderStorage() {
        return recordingViewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding is skipped when the relative folder preference is absent from the inflated
        // screen.
        Optional.ofNullable(getPreference()).ifPresent(new PreferenceBinder(this));

        // Assigned before the folder preference consumer is created, so getFolderStorage already
        // returns it at that point.
        recordingViewModel = viewModelFactory.getViewModel(this, ExceptionSafeFolderStorage.class);

        Optional.ofNullable(getFolderPreference()).ifPresent(new FolderPathPreferenceConsumer(this));

        // With a single supported quality, for example, the size is 1 and the preference is
        // removed, since there would be nothing to pick.
        if (RecordingQualityPreference.qualityOptions.size() < 2) {
            removePreference("pref_key_screen_rec_quality");
        }

        // Must be set before the countdown preference gets this fragment: its onClick override calls
        // getPresenter, which returns this field.
        settingsViewModel = viewModelFactory.getViewModel(this, CountdownPresenter.class);

        // The preference's onClick reads the presenter through this reference.
        getCountdownPreference().preferenceStore = this;

        // The fragment serves both as lifecycle owner and as the view that receives the
        // presenter's updates.
        settingsViewModel.observe(this, this);

        // requireNonNull fails fast here if the factory returned null, before the presenter is
        // handed to the background task.
        CountdownPresenter settingsViewModel = this.settingsViewModel;
        Objects.requireNonNull(settingsViewModel);
        // The label is computed off the main thread by callInBackground, and continueWith passes
        // the task's outcome to the callback, which holds the same presenter.
        Task.callInBackground(new CountdownLabelCallable(settingsViewModel)).continueWith(new CountdownResultCallback(settingsViewModel));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_screen_recorder, rootKey);
    }

    @Override
    public AbsoluteFolderPathPreference getFolderPreference() {
        return (AbsoluteFolderPathPreference) findPreference("video.save.location");
    }

    /**
     * Every permission result resumes the flow, whatever its request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // let the permission flow continue after the system permissions request
        presenter.proceed();
    }

    @Override
    public void onStateChanged(PermissionRequest permissionRequest) {
        presenter.start(permissionRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 202 matches the code onDone sets on the overlay request, so that result resumes the
        // permission flow; 306 results are passed with their result code and intent to folder
        // storage, and all other codes go to the base class.
        if (requestCode == 202) {
            presenter.proceed();
        } else if (requestCode == 306) {
            recordingViewModel.resolveFolder(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public CountdownPresenter getPresenter() {
        return settingsViewModel;
    }

    @Override
    public ActivityHost getSettings() {
        return new FragmentHost(this);
    }

    @Override
    public void onDone() {
        // The request targets this fragment as host, uses code 202 so onActivityResult routes the
        // answer back to proceed, asks for the overlay permission or its default, and hands
        // completion to DurationSettingsBinder.
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.host = new FragmentHost(this);
        builder.requestCode = 202;
        Permission permission = Permission.overlayOrDefault();
        builder.permissions.add(permission);
        builder.callback = new DurationSettingsBinder(this);
        presenter.start(builder.build());
    }

    @Override
    public void showMessage(String message) {
        // Writes the message into the countdown preference's summary; throws if that preference is
        // missing from the screen.
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        preference.setSummary(message);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public CountdownDurationPreference getCountdownPreference() {
        // Throws NullPointerException if the key is missing and ClassCastException if the
        // preference is not a CountdownDurationPreference.
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        return CountdownDurationPreference.class
                .cast(preference);
    }
}
