// Stand-in for Play Core 1.x's AppUpdateOptions (com.google.android.play:core is not served here).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {

    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }
}
