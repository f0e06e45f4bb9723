/*
 * State whose only true flag is isInstalling, which leads UpdateStateObserver to call
 * onIsInstalling; it carries no AppUpdate.
 */
package app.update.state;

public class InstallingUpdateState implements UpdateState {

    @Override
    public boolean isDownloaded() {
        return UpdateState.super.isDownloaded();
    }

    @Override
    public boolean isInstalling() {
        return true;
    }

    @Override
    public boolean isInstallable() {
        return UpdateState.super.isInstallable();
    }

    @Override
    public AppUpdate getAppUpdate() {
        return UpdateState.super.getAppUpdate();
    }
}
