/*
 * Base preference fragment that, once the host activity exists, asks the subclass for a new
 * presenter and attaches it through a FragmentHost wrapping this fragment.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import app.lifecycle.FragmentHost;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

public abstract class BaseSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SettingsFragmentPresenter presenter = createPresenter();
        FragmentHost host = new FragmentHost(this);
        presenter.setLifeCycleOwner(host);
    }

    /**
     * Called once on each onActivityCreated run.
     */
    public abstract SettingsFragmentPresenter createPresenter();
}
