/*
 * State whose only true flag is isDownloaded. The other overrides defer to the UpdateState
 * defaults, so it is not installable and carries no AppUpdate.
 */
package app.update.state;

public class DownloadedUpdateState implements UpdateState {
    @Override
    public boolean isDownloaded() {
        return true;
    }

    @Override
    public boolean isInstalling() {
        return UpdateState.super.isInstalling();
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
