/*
 * Presenter that, for one fragment view, sets the settings toolbar title and navigation click
 * handler and registers a back-press callback. setLifeCycleOwner must be called first: it stores
 * the fragment and subscribes to the view lifecycle, whose create event then calls onCreate. The
 * static create variant builds a back callback that navigates up from the stored fragment.
 */
package com.tools.screenshot.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import navigation.SafeNavController;
import app.settings.PresenterClickListener;

public class SettingsFragmentPresenter implements ExtendedLifecycleObserver {

    public Fragment lifecycleOwner;
    public final String title;
    public OnBackPressedCallback backCallback;

    public SettingsFragmentPresenter(String title) {
        this.title = title;
    }

    public static SettingsFragmentPresenter create(String title) {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        presenter.backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SafeNavController.forFragment(presenter.lifecycleOwner).navigateUp();
            }
        };
        return presenter;
    }

    @Override
    public void onCreate() {
        // Requires the host to be a SettingsActivity, or ClassCastException is thrown, and
        // requires its onCreate to have already found the toolbar.
        SettingsActivity activity = (SettingsActivity) lifecycleOwner.requireActivity();
        activity.toolbar.setTitle(title);
        activity.toolbar.setNavigationOnClickListener(new PresenterClickListener(this));
        // The callback is tied to the fragment's view, so it goes when the view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(lifecycleOwner.getViewLifecycleOwner(), backCallback);
    }

    @Override
    public void setLifeCycleOwner(ActivityHost lifeCycleOwner) {
        // Only a FragmentHost is accepted; any other ActivityHost throws ClassCastException.
        FragmentHost host = (FragmentHost) lifeCycleOwner;
        this.lifecycleOwner = host.fragment;
        // Each view of the fragment gets its own presenter, which ends with that view.
        lifecycleOwner.getViewLifecycleOwner().getLifecycle().addObserver(this);
    }
}
