// Stand-in for Play Core 1.x's InstallStatus constants (com.google.android.play:core is not served
// here).
package com.google.android.play.core.install.model;

public final class InstallStatus {

    public static final int UNKNOWN = 0;
    public static final int INSTALLING = 3;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
