/*
 * State that is installable and carries the AppUpdate to launch; UpdateStateObserver reads that
 * AppUpdate to start the flow. Downloaded and installing stay false through the defaults.
 */
package app.update.state;

public class InstallableUpdateState implements UpdateState {

    public final AppUpdate appUpdate;

    public InstallableUpdateState(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    @Override
    public boolean isDownloaded() {
        return UpdateState.super.isDownloaded();
    }

    @Override
    public boolean isInstalling() {
        return UpdateState.super.isInstalling();
    }

    @Override
    public boolean isInstallable() {
        return true;
    }

    @Override
    public AppUpdate getAppUpdate() {
        return appUpdate;
    }
}
