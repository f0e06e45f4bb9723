/*
 * State with every flag false and no AppUpdate, all taken from the UpdateState defaults, so
 * UpdateStateObserver only logs it and takes no branch.
 */
package app.update.state;

public class IdleUpdateState implements UpdateState {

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
        return UpdateState.super.isInstallable();
    }

    @Override
    public AppUpdate getAppUpdate() {
        return UpdateState.super.getAppUpdate();
    }
}
