/*
 * Base settings screen for one watermark tool, generic over its view-model type. Each subclass
 * supplies the view-model class, the tool key, the request code and which preference keys need a
 * refresh. onCreate gets the view model; onActivityCreated builds a ToolGroup and starts a
 * permission request with the subclass's code. Results for that code, from permission prompts or
 * activity results, resume the request through spec.proceed(). The preference listener and the
 * capture-service attachment are added in onStart and removed in onStop. Whether the tool was
 * active when the service connected decides if it is shown again on pause.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.util.CommonHelpers;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import app.menu.item.Item;
import app.notification2.NotificationCallbacks;
import app.notification2.RecordingStateHandlers;
import app.permission.DenialPolicy;
import app.permission.PermissionCallback;
import app.permission.PermissionFlow;
import app.permission.PermissionRequest;
import app.recording.tool.ToolGroup;
import app.watermark.settings.ActivityAttachFunction;
import app.watermark.settings.ActivityDetachFunction;
import app.watermark.settings.PermissionDenyListener;
import app.watermark.settings.ServiceBindFunction;
import app.watermark.settings.WatermarkViewModel;

import java.util.Collections;

import timber.log.Timber;
public abstract class WatermarkSettingsFragment<VM extends WatermarkViewModel> extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener, NotificationCallbacks {

    /**
     * Created in onCreate, so it is null in any callback that runs earlier.
     */
    public VM viewModel;

    /**
     * Must be assigned before onCreate runs, because onCreate calls it without a null check.
     */
    public ViewModelFactory viewModelProvider;

    /**
     * Built in onActivityCreated. onResume, onRequestPermissionsResult, onActivityResult and
     * onSharedPreferenceChanged all read it, so they assume it has been built.
     */
    public ToolGroup permissionRequest;
    public PermissionFlow permissionChecker;
    public boolean recordingToolDisplayed = false;

    /**
     * Handles a denied permission. The request stops after the first denial
     * (STOP_AFTER_FIRST_DENY).
     */
    public final PermissionCallback permissionListener = new PermissionDenyListener(this);

    public WatermarkSettingsFragment() {
    }

    @Override
    public void onDestroyView() {
        // The window view is removed before the fragment's view goes away, so it does not outlive
        // the screen.
        viewModel.removeWindowView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The window view is removed on every pause, even if the recording tool is about to be
        // shown again.
        viewModel.removeWindowView();
        // Set only in onServiceConnected. If the service never connected, it stays false and
        // nothing is redisplayed.
        if (recordingToolDisplayed) {
            CaptureServiceBindingActivity.ifCaptureServicePresent(this, new ServiceBindFunction(this));
            Timber.v("Displaying back recording tool=%s", getClass().getSimpleName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any code other than getRequestCode() are ignored.
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.spec.proceed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks the view model to show the window view again, once the permission group
        // allows it.
        viewModel.showWhenPermitted(permissionRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so preference changes are heard only while
        // the fragment is started.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        CaptureServiceBindingActivity.findCaptureService(this, new ActivityAttachFunction(this));
    }

    @Override
    public void onStop() {
        // Detaches from the service before the preference listener is removed. This is the reverse
        // of the order used in onStart.
        CaptureServiceBindingActivity.findCaptureService(this, new ActivityDetachFunction(this));
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // No preferences are added here.
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Subclasses decide which changed keys matter; other keys are ignored.
        if (shouldRefresh(key)) {
            viewModel.showWhenPermitted(permissionRequest);
            Context context = requireContext();
            Item item = Item.preference();
            item.id = key;
            // The changed key is passed on as the id of a preference item.
            CommonHelpers.executeRequest(context, item);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonHelpers.logScreenView(this);
        viewModel.observe(this, this);
        // The group starts with an empty list and takes its code from the subclass's
        // getRequestCode().
        permissionRequest = new ToolGroup(
                permissionChecker,
                Collections.emptyList(),
                getRequestCode()
        );
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.host = new FragmentHost(this);
        builder.callback = permissionListener;
        // Using the group's own code means the results that come back match the checks in
        // onRequestPermissionsResult and onActivityResult.
        builder.requestCode = permissionRequest.requestCode;
        builder.permissions.addAll(permissionRequest.tools);
        builder.mode = DenialPolicy.STOP_AFTER_FIRST_DENY;
        // The built request is stored in the group and then started.
        PermissionRequest request = permissionRequest.selectedTool = builder.build();
        permissionRequest.spec.start(request);
    }

    @Override
    public void onServiceStateChanged(CaptureService service) {
        RecordingStateHandlers.onServiceStateChanged(this, service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Results with the group's code resume the request. Any other code falls through to the
        // superclass.
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.spec.proceed();
            handled = true;
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public abstract String getToolKey();

    public abstract int getRequestCode();

    @Override
    public void onServiceDisconnected() {
        RecordingStateHandlers.onServiceDisconnected(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.getViewModel(this, getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onServiceConnected(CaptureService captureService) {
        // Records whether the controller had this tool active. onPause uses this flag to decide
        // whether to show the tool again.
        recordingToolDisplayed = captureService.controller.checkActive(getToolKey());
        Timber.v("recording tool=%s was being displayed=%b", getClass().getSimpleName(), recordingToolDisplayed);
    }

    public abstract String getSettingsKey();

    public abstract boolean shouldRefresh(String defaultKey);
}
