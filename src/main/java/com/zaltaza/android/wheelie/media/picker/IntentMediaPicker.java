/*
 * Creates a launcher for picking several content items and releases it when the host lifecycle
 * ends. registerListener must run before the launcher is used. It subscribes this object to the
 * registry's lifecycle and registers a GetMultipleContents contract whose results go to an
 * IntentMediaPickerListener built around this instance.
 */
package com.zaltaza.android.wheelie.media.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.bridge.ResultRegistry;
import e.a.a.a.flag.picker.IntentMediaPickerListener;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;

import java.util.List;

public class IntentMediaPicker implements ActivityLifecycleObserver, RegistrarListener {

    public ActivityResultLauncher<String> pickMediaLauncher;
    public ActivityResultCallback<List<Uri>> pendingMediaCallback;

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        resultRegistry.getLifecycle().addObserver(this);

        pickMediaLauncher = resultRegistry.registerForResult(
                new ActivityResultContracts.GetMultipleContents(),
                new IntentMediaPickerListener(this)
        );
    }

    @Override
    public void onDestroy() {
        // Both references are dropped here, so any launch after onDestroy needs a fresh
        // registerListener call.
        pickMediaLauncher = null;
        pendingMediaCallback = null;
    }
}
