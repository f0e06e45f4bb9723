/*
 * Preference screen for the recording tools. onActivityCreated collects the camera switch (only on
 * devices with a camera) and the image and text watermark switches into toolPreferences. It then
 * wraps each switch's change listener in a PermissionChangeListener that checks the tool's own
 * permissions plus the overlay permission. That list is used later to route activity results and
 * permission results by request code, and to set each switch from the active tools CaptureService
 * reports on connection. The service is bound in onStart and unbound in onStop, and losing it
 * finishes the host activity.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import app.lifecycle.FragmentHost;
import app.permission.DeniedPredicate;
import app.permission.Permission;
import app.permission.PermissionFlow;
import e.a.e.a.b.preference.BooleanPreferenceKey;
import e.a.e.a.b.preference.PermissionChangeListener;
import e.a.e.a.b.preference.PreferenceState;
import com.google.common.collect.FluentIterable;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.camera.CameraSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.draw.DrawPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSwitchPreference;
import com.tools.screenshot.service.CaptureService;
import app.capture.lifecycle.ToolReleaseComponent;
import app.control.ActiveNameFilter;
import app.notification2.NotificationCallbacks;
import app.notification2.RecordingStateHandlers;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.recording.tool.ActivityBindFunction;
import app.recording.tool.ActivityUnbindFunction;
import app.recording.tool.FirstPreferenceValueMatcher;
import app.recording.tool.RecordingToolPreferenceChangeListener;
import app.recording.tool.SecondPreferenceValueMatcher;

public class RecordingToolsFragment extends BasePreferenceFragment implements NotificationCallbacks {

    public final List<RecordingToolSwitchPreference> toolPreferences = new ArrayList<>();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_recording_tools, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        var context = requireContext();
        // a front camera alone is enough for the camera tool
        PackageManager packageManager = context.getPackageManager();
        boolean hasCamera = packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front");
        if (hasCamera) {
            addToolPreference(R.string.pref_key_enable_tools_camera, CameraSwitchPreference.class);
        } else {
            // Without any camera the camera switch is taken off the screen, so it never enters
            // toolPreferences and never gets a listener or service sync.
            removePreference(requireContext().getString(R.string.pref_key_enable_tools_camera));
        }

        addToolPreference(R.string.pref_key_enable_tools_watermark_image, ImageWatermarkSwitchPreference.class);
        addToolPreference(R.string.pref_key_enable_tools_watermark_text, TextWatermarkSwitchPreference.class);

        for (RecordingToolSwitchPreference toolPref : toolPreferences) {
            // This listener has to be set before addPermissionsToChangeListener, which reads it
            // back through getOnPreferenceChangeListener and wraps it. Reversing the order would
            // drop it.
            toolPref.setOnPreferenceChangeListener(new RecordingToolPreferenceChangeListener(toolPref, this));
            var permissions = new ArrayList<>(toolPref.getOptions());
            // Every tool also needs the overlay permission, on top of whatever getOptions returns.
            permissions.add(Permission.overlayOrDefault());

            addPermissionsToChangeListener(permissions, toolPref);
        }
        // The draw switch is not added to toolPreferences. It gets no permission wrapping, result
        // routing or service sync, only a reference to this fragment.
        requirePreferenceAs(requireContext().getString(R.string.pref_key_enable_tools_draw), DrawPreference.class).fragment = this;
    }

    private void addPermissionsToChangeListener(ArrayList<Permission> permissions, RecordingToolSwitchPreference toolPref) {
        var enabledPref = new BooleanPreferenceKey(false);
        // The value passed to PermissionChangeListener in the titleRes position is the tool's
        // permission request code.
        var titleRes = toolPref.getPermissionRequestCode();
        var host = new FragmentHost(this);
        var settings = new PreferenceState(new PermissionFlow());

        // If any required permission is currently denied, the switch is set to enabledPref's value
        // instead of keeping its restored state.
        if (FluentIterable.from(permissions).anyMatch(new DeniedPredicate(toolPref.getContext()))) {
            toolPref.setChecked(enabledPref.enabled);
        }

        // The new listener receives the previous listener as its last argument and replaces it on
        // the switch.
        toolPref.setOnPreferenceChangeListener(new PermissionChangeListener(
                settings,
                permissions,
                host,
                enabledPref,
                toolPref,
                titleRes,
                toolPref.getOnPreferenceChangeListener()
        ));
        // The same PreferenceState object is shared by the listener and the switch.
        toolPref.settings = settings;
    }

    public final <T extends RecordingToolSwitchPreference> void addToolPreference(int keyRes, Class<T> toolClass) {
        // The key comes from a string resource. Whatever requirePreferenceAs does for a missing or
        // mistyped preference applies to every tool added here.
        toolPreferences.add(requirePreferenceAs(requireContext().getString(keyRes), toolClass));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unbind in onStop: unbinding happens before super there, and binding happens
        // after super here.
        CaptureServiceBindingActivity.findCaptureService(this, new ActivityBindFunction(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // anyMatch stops at the first tool whose FirstPreferenceValueMatcher returns true for this
        // request code. Only when no tool matches does the result reach super.
        var consumed = FluentIterable.from(toolPreferences)
                .anyMatch(new FirstPreferenceValueMatcher(requestCode));
        if (consumed) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The match result is discarded and super is never called, so permission results go only
        // to the tool matchers.
        FluentIterable.from(toolPreferences)
                .anyMatch(new SecondPreferenceValueMatcher(requestCode));
    }

    @Override
    public void onStop() {
        // Unbinding comes before super.onStop, mirroring onStart, where binding comes after super.
        CaptureServiceBindingActivity.findCaptureService(this, new ActivityUnbindFunction(this));
        super.onStop();
    }

    @Override
    public void onServiceStateChanged(CaptureService service) {
        RecordingStateHandlers.onServiceStateChanged(this, service);
    }

    @Override
    public void onServiceDisconnected() {
        // The screen depends on the live service, so losing the connection closes the hosting
        // activity.
        requireActivity().finish();
    }

    @Override
    public void onServiceConnected(CaptureService service) {
        for (RecordingToolSwitchPreference toolPreference : toolPreferences) {
            // For each tool, the set of active tools is read from ToolReleaseComponent and
            // searched with ActiveNameFilter for the tool's key. The switch is then checked only
            // when a match exists, which overrides any state set in onActivityCreated.
            var enabled = FluentIterable.from((Set) service.getComponent(ToolReleaseComponent.class).getValue())
                    .anyMatch(new ActiveNameFilter(toolPreference.getKey()));
            toolPreference.setChecked(enabled);
        }
    }
}
