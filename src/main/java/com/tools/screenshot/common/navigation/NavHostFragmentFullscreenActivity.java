/*
 * Fullscreen version of the navigation-host activity. After FullscreenActivity's onCreate wires
 * the visibility listener, it has a NavHostInstaller install the navigation host, with this
 * activity as graph-id provider.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import com.tools.screenshot.navigation.GraphIdProvider;
import com.tools.screenshot.navigation.NavHostInstaller;

public abstract class NavHostFragmentFullscreenActivity extends FullscreenActivity implements GraphIdProvider {

    public NavHostInstaller navigationDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is fixed here and has no override hook, and navigationDelegate must be
        // non-null by this point.
        navigationDelegate.setupNavHost(this, this, R.layout.activity_nav_host_fragment, savedInstanceState);
    }
}
