/*
 * Abstract Dagger-injected dialog fragment that logs a screen view once its activity is created
 * and acts as its own host provider, building a new FragmentHost on every getActivityHost call.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;

import app.util.CommonHelpers;

import dagger.android.support.DaggerDialogFragment;

public abstract class BaseDialogFragment extends DaggerDialogFragment implements ActivityHost.HostProvider {

    @Override
    public ActivityHost getActivityHost() {
        return new FragmentHost(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonHelpers.logScreenView(this);
    }
}
