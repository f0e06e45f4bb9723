// Stand-in for Play Core 1.x's AppUpdateInfo (com.google.android.play:core is not served here): the
// stand-in manager only produces infos without an update, so no update type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final String packageName;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;

    AppUpdateInfo(String packageName, int updateAvailability, int installStatus, Integer clientVersionStalenessDays) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{packageName=" + packageName + ", updateAvailability=" + updateAvailability
                + ", installStatus=" + installStatus + ", clientVersionStalenessDays="
                + clientVersionStalenessDays + "}";
    }
}
