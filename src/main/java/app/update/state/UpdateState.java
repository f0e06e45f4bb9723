/*
 * Contract for update states. Every default delegates to UpdateStateDefaults, giving false flags
 * and a null AppUpdate unless an implementation overrides it.
 */
package app.update.state;

public interface UpdateState {

    default boolean isDownloaded() {
        return UpdateStateDefaults.isDownloaded(this);
    }

    default boolean isInstalling() {
        return UpdateStateDefaults.isInstalling(this);
    }

    default boolean isInstallable() {
        return UpdateStateDefaults.isInstallable(this);
    }

    default AppUpdate getAppUpdate() {
        return UpdateStateDefaults.getAppUpdate(this);
    }
}
