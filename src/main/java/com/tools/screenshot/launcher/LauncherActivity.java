/*
 * Launch screen that runs the media migration with a progress bar while an app-open ad may be
 * shown, then moves to the main screen. onCreate links the injected exitor and ad renderer to this
 * activity and its lifecycle, builds the view binding by hand, and starts the migration through
 * GuardedMigrator. Migration completion and errors are passed to LaunchScreenExitor, which decides
 * when to leave; a loaded app-open ad is passed to LauncherAppOpenAdRenderer.
 */
package com.tools.screenshot.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.databinding.ActivityLauncherBinding;
import app.media.migration.GuardedMigrator;
import app.media.migration.MigrationEventListener;
import app.media.migration.MigrationResult;
import app.ad.appopen.AppOpenAdListener;
import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import app.lifecycle.ViewModelFactory;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements MigrationEventListener, AppOpenAdListener {

    public static final int DEFAULT_ZERO = 0;

    public ActivityLauncherBinding binding;
    @Inject public ViewModelFactory viewModelFactory;

    @Inject public LaunchScreenExitor launchScreenExitor;
    @Inject public LauncherAppOpenAdRenderer appOpenAdRenderer;

    public GuardedMigrator viewModel;

    public static PendingIntent createLaunchIntent(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one pending intent;
        // NEW_TASK lets it start from a non-activity context.
        return PendingIntent.getActivity(context, DEFAULT_ZERO, new Intent(context, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onProgress(int progress) {
        // The bar is made visible on the first progress report.
        binding.migrationProgressBar.setVisibility(View.VISIBLE);
        binding.migrationProgressBar.setProgress(progress);
    }

    @Override
    public void onCompleted(MigrationResult result) {
        launchScreenExitor.onCompleted(result);
    }

    @Override
    public void onError(Throwable error) {
        launchScreenExitor.onError(error);
    }

    @Override
    public void attachLifeCycleOwner(ActivityHost lifeCycleOwner) {
        // lifecycle observers are registered in onCreate()
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, otherwise
        // the platform throws.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        super.onCreate(savedInstanceState);

        // Both helpers need the activity before the migration starts, because their callbacks use
        // it to finish the screen or show an ad.
        launchScreenExitor.activity = this;
        getLifecycle().addObserver(launchScreenExitor);

        appOpenAdRenderer.activity = this;
        getLifecycle().addObserver(appOpenAdRenderer);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_launcher, null, false);
        // Holds the ID of the view currently being looked up, so the exception below can name the
        // first one missing.
        int missingId = R.id.app_version;
        MaterialTextView appVersion = view.findViewById(R.id.app_version);
        if (appVersion != null) {
            missingId = R.id.label_app_name;
            MaterialTextView labelAppName = view.findViewById(R.id.label_app_name);
            if (labelAppName != null) {
                missingId = R.id.migration_progress_bar;
                ProgressBar migrationProgressBar = view.findViewById(R.id.migration_progress_bar);
                if (migrationProgressBar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityLauncherBinding(root, appVersion, labelAppName, migrationProgressBar);
                    setContentView(root);

                    binding.appVersion.setText(AndroidUtils.getAppVersion(this));
                    // The listener is attached before migrate so progress and completion events
                    // reach this activity.
                    viewModel = viewModelFactory.getViewModel(this, GuardedMigrator.class);
                    viewModel.observe(this, this);
                    viewModel.migrate();
                    return;
                }
            }
        }
        // Reached only when a required view is absent; for example, if the progress bar is
        // missing, missingId is still migration_progress_bar and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd, FullScreenContentCallback callback) {
        // Passes the ad on unchanged; the renderer decides whether it is shown.
        appOpenAdRenderer.onAppOpenAdLoaded(appOpenAd, callback);
    }
}
