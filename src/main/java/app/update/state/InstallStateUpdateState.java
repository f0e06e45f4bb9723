package app.update.state;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * InstallStatus.DOWNLOADED counts as downloaded and InstallStatus.INSTALLING as installing. Any other value sets no flag.
 * This state is never installable and carries no update.
 */
public class InstallStateUpdateState implements UpdateState {

    public final InstallState installState;

    public InstallStateUpdateState(InstallState installState) {
        this.installState = installState;
    }

    @Override
    public boolean isDownloaded() {
        return installState.installStatus() == InstallStatus.DOWNLOADED;
    }

    @Override
    public boolean isInstalling() {
        return installState.installStatus() == InstallStatus.INSTALLING;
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
