/*
 * Fallback answers for the UpdateState defaults: each flag is false and getAppUpdate is null,
 * whatever state is passed.
 */
package app.update.state;

public final class UpdateStateDefaults {

    public static boolean isDownloaded(UpdateState updateState) {
        return false;
    }

    public static boolean isInstalling(UpdateState updateState) {
        return false;
    }

    public static boolean isInstallable(UpdateState updateState) {
        return false;
    }

    public static AppUpdate getAppUpdate(UpdateState updateState) {
        return null;
    }
}
