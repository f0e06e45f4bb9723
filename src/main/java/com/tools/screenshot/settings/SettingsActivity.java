/*
 * Host activity for the settings screens that inflates the settings layout, runs the settings
 * navigation graph, and exposes its toolbar for presenters to set the title and navigation button.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

public class SettingsActivity extends NavHostFragmentActivity {

    public static final int ZERO = 0;

    public MaterialToolbar toolbar;

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbar stays null until this runs, and SettingsFragmentPresenter.onCreate reads it.
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }
}
