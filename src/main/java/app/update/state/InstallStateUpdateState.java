package app.update.state;

import com.google.android.play.core.install.InstallState;

/**
 * A value of 11 from installStatus() counts as downloaded and 3 as installing. Any other value sets no flag.
 * This state is never installable and carries no update.
 */
public class InstallStateUpdateState implements UpdateState {

    public final InstallState installState;

    public InstallStateUpdateState(InstallState installState) {
        this.installState = installState;
    }

    @Override
    public boolean isDownloaded() {
        return installState.installStatus() == 11;
    }

    @Override
    public boolean isInstalling() {
        return installState.installStatus() == 3;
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
