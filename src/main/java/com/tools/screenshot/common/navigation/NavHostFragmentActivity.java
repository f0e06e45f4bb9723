/*
 * Abstract activity that, after the base onCreate, asks a NavHostInstaller to set up the
 * navigation host. It passes itself as the activity and as the graph-id provider, along with the
 * layout from getLayoutResId.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import com.tools.screenshot.navigation.GraphIdProvider;
import com.tools.screenshot.navigation.NavHostInstaller;

public abstract class NavHostFragmentActivity extends BaseActivity implements GraphIdProvider {

    public NavHostInstaller navigationDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navigationDelegate must be non-null by this point.
        navigationDelegate.setupNavHost(this, this, getLayoutResId(), savedInstanceState);
    }

    public int getLayoutResId() {
        // Subclasses override this to use another layout.
        return R.layout.activity_nav_host_fragment;
    }
}
