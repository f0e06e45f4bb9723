package com.zaltaza.android.wheelie.media.picker;

import android.net.Uri;

import c.a.e.c_2;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.bridge.ResultRegistry;
import e.a.a.a.flag.picker.IntentMediaPickerListener;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;

import java.util.List;

/**
 * Registers a media-picking launcher when the registry is handed over. The launcher and any
 * pending callback are dropped on destroy so neither outlives the activity.
 */
public class IntentMediaPicker implements ActivityLifecycleObserver, RegistrarListener {

    public c_2<String> pickMediaLauncher;
    public c.a.e.b_2<List<Uri>> pendingMediaCallback;

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        resultRegistry.getLifecycle().a(this);

        pickMediaLauncher = resultRegistry.registerForResult(
                new c.a.e.f.b_2(),
                new IntentMediaPickerListener(this)
        );
    }

    @Override
    public void onDestroy() {
        pickMediaLauncher = null;
        pendingMediaCallback = null;
    }
}
