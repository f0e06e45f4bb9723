/*
 * Supplies the navigation graph id that NavHostInstaller hands to a new host; zero means none.
 */
package com.tools.screenshot.navigation;

public interface GraphIdProvider {
    int getGraphId();
}
