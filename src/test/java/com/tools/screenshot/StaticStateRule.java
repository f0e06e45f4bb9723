package com.tools.screenshot;

import android.graphics.RecordingCanvas;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;

import e.a.e.a.b.preference.PreferenceStorage;
import e.m.a.p.countdown.CountdownDurations;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.rules.ExternalResource;

import timber.log.Timber;

/**
 * Clears what a test leaves in static fields, since all test classes share one JVM and Robolectric
 * sandbox: the preference storage (it keeps the first application's preferences, and the next
 * test's app is injected with it before any @Before runs, so it must go after each test), the
 * cached countdown labels, Glide (the first app's context and a memory cache keyed by the media
 * store URIs every test reuses), the planted log trees, AppCompat's night mode and its list of live
 * activities (setting the night mode recreates left-over activities of earlier tests), and the
 * pool of recording canvases (a pooled canvas keeps the canvas shadow of the test that made it).
 */
public final class StaticStateRule extends ExternalResource {

    @Override
    protected void before() {
        clearActivitiesAndCanvases();
    }

    @Override
    protected void after() {
        PreferenceStorage.instance = null;
        CountdownDurations.instance = null;
        Glide.tearDown();
        Timber.uprootAll();
        clearActivitiesAndCanvases();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Before a test too: tests without this rule leave them behind. */
    public static void clearActivitiesAndCanvases() {
        try {
            ((Collection<?>) staticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
            Object pool = staticField(RecordingCanvas.class, "sPool");
            while (pool.getClass().getMethod("acquire").invoke(pool) != null) {
                // drops the pooled canvas
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object staticField(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
