package app.update.state;

/**
 * Pairs an update result with type 0 or 1, as the listeners post them. Both are fixed at
 * construction.
 */
public class AppUpdate {

    public final e.f.b.d.a.a.a appUpdateInfo;
    public final int appUpdateType;

    public AppUpdate(e.f.b.d.a.a.a appUpdateInfo, int appUpdateType) {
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
