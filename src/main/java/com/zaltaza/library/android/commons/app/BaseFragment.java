/*
 * Abstract Dagger fragment base whose host and view binding follow the fragment lifecycle.
 * onCreate makes a FragmentHost, which getActivityHost hands out until onDestroy. onCreateView
 * asks subclasses for a binding through createBinding and turns it into the root view,
 * onDestroyView drops the binding, and onViewCreated logs a screen view.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.TileItemExtractor;
import app.core.lib.android.commons.binding.ViewBinding;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;

import app.util.CommonHelpers;

import dagger.android.support.DaggerFragment;

import java.util.Optional;

/**
 * Base fragment holding an optional view binding and a host that onCreate creates.
 */
public abstract class BaseFragment extends DaggerFragment implements ActivityHost.HostProvider {

    public ViewBinding viewBinding;
    public ActivityHost lifecycleDelegate;

    @Override
    public void onDestroy() {
        // The host is cleared before the superclass step. getActivityHost returns null after onDestroy
        // and before onCreate runs.
        lifecycleDelegate = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewBinding = null;
        super.onDestroyView();
    }

    @Override
    public ActivityHost getActivityHost() {
        return lifecycleDelegate;
    }

    /**
     * Hook for subclasses. This default yields no binding, so onCreateView returns a null view.
     */
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonHelpers.logScreenView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate = new FragmentHost(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before the null check, so viewBinding is null whenever
        // createBinding returns null. A present binding is mapped to the root View by
        // TileItemExtractor.
        return (View) Optional.ofNullable(viewBinding = this.createBinding(inflater, container, savedInstanceState))
                .map(TileItemExtractor.INSTANCE).orElse(null);
    }
}
