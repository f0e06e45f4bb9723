package com.tools.screenshot.settings;

import c.a.b_2;
import c.n.c.l_2;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import navigation.SafeNavController;
import app.settings.PresenterClickListener;

/**
 * Sets the host SettingsActivity toolbar title, the navigation click and the back handling for one
 * settings screen.
 */
public class SettingsFragmentPresenter implements ExtendedLifecycleObserver {

    public l_2 lifecycleOwner;
    public final String title;
    public b_2 backCallback;

    public SettingsFragmentPresenter(String title) {
        this.title = title;
    }

    public static SettingsFragmentPresenter create(String title) {
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        presenter.backCallback = new b_2(true) {
            @Override
            public void a() {
                // lifecycleOwner is read when back is pressed, so it may be assigned after create.
                SafeNavController.forFragment(presenter.lifecycleOwner).i();
            }
        };
        return presenter;
    }

    @Override
    public void onCreate() {
        // Throws ClassCastException unless the host is a SettingsActivity; setLifeCycleOwner must
        // already have run.
        SettingsActivity activity = (SettingsActivity) lifecycleOwner.X1();
        activity.toolbar.setTitle(title);
        activity.toolbar.setNavigationOnClickListener(new PresenterClickListener(this));
        // The callback is tied to lifecycleOwner and is not removed explicitly here.
        activity.k.a(lifecycleOwner, backCallback);
    }

    @Override
    public void setLifeCycleOwner(ActivityHost lifeCycleOwner) {
        // Only a FragmentHost is accepted; other ActivityHost types throw ClassCastException.
        FragmentHost host = (FragmentHost) lifeCycleOwner;
        this.lifecycleOwner = host.fragment;
        lifecycleOwner.S.a(this);
    }
}
