/*
 * Sets an activity's layout and, on a first creation only, adds a NavHostFragment into the
 * nav_host_fragment container. The host gets the graph id from a GraphIdProvider as an argument
 * when that id is non-zero.
 */
package com.tools.screenshot.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;

public class NavHostInstaller {

    public void setupNavHost(AppCompatActivity activity, GraphIdProvider graphIdProvider, int layoutResId, Bundle savedInstanceState) {
        activity.setContentView(layoutResId);
        // Skipped when restoring state because the fragment manager brings back the earlier host;
        // adding another here would put a second host into the same container.
        if (savedInstanceState == null) {
            int graphId = graphIdProvider.getGraphId();
            Fragment navHostFragment;
            Bundle startDestinationArgs = null;
            // A graph id of 0 leaves the host without arguments, so no graph is set on it from
            // here.
            if (graphId != 0) {
                startDestinationArgs = new Bundle();
                // This is the argument key NavHostFragment reads its graph resource id from.
                startDestinationArgs.putInt("android-support-nav:fragment:graphId", graphId);
            }
            if (startDestinationArgs != null) {
                navHostFragment = new NavHostFragment();
                navHostFragment.setArguments(startDestinationArgs);
            } else {
                navHostFragment = new NavHostFragment();
            }

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.nav_host_fragment, navHostFragment);
            // commit() is asynchronous, so the host is not yet attached when this method returns.
            fragmentTransaction.commit();
        }
    }
}
