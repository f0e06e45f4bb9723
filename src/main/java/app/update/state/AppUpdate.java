/*
 * Immutable pairing of Play Core update info with the update type number the flow uses; toString
 * prints both for the observers' log lines.
 */
package app.update.state;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class AppUpdate {

    public final AppUpdateInfo appUpdateInfo;
    public final int appUpdateType;

    public AppUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType) {
        this.appUpdateInfo = appUpdateInfo;
        this.appUpdateType = appUpdateType;
    }

    @Override
    public String toString() {
        return "AppUpdate{" +
                "appUpdateInfo=" + appUpdateInfo +
                ", appUpdateType=" + appUpdateType +
                '}';
    }
}
