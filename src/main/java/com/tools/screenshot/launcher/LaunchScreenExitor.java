/*
 * Leaves the launch screen only once the migration has ended and no full-screen ad is showing.
 * Both callbacks for the ad closing and both for the migration ending clear or set their flag and
 * exit if the other condition already holds. Example: migration completes while showingAd is true,
 * so nothing happens; the later ad dismissal sees migrated true and exits.
 */
package com.tools.screenshot.launcher;

import android.content.Intent;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.media.migration.MigrationResult;
import app.media.migration.Migrator;
import com.tools.screenshot.main.MainActivity;
import timber.log.Timber;

public class LaunchScreenExitor extends FullScreenContentCallback implements Migrator.Listener, ExtendedLifecycleObserver {

    public LauncherActivity activity;
    /**
     * Also set to true by LauncherAppOpenAdRenderer before it shows the ad, so a migration ending
     * in between waits for the ad.
     */
    public boolean showingAd = false;
    public boolean migrated = false;

    @Override
    public void onAdDismissedFullScreenContent() {
        showingAd = false;
        if (migrated) {
            exitLauncher();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        showingAd = false;
        if (migrated) {
            exitLauncher();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        showingAd = true;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onCompleted(MigrationResult result) {
        migrated = true;
        if (!showingAd) {
            exitLauncher();
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failed migration counts as finished, so the launcher still moves on.
        migrated = true;
        if (!showingAd) {
            exitLauncher();
        }
    }

    /**
     * Uses the activity set in LauncherActivity.onCreate; it finishes the launcher and then opens
     * MainActivity.
     */
    public final void exitLauncher() {
        Timber.d("exiting launcher screen showingAd=%b migrated=%b", showingAd, migrated);
        //noinspection ConstantConditions
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onDestroy() {
        activity = null;
    }
}
