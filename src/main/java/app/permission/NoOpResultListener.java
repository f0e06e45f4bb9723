/*
 * Shared callback that ignores results; PermissionRequest.Builder substitutes it when no callback
 * is set.
 */
package app.permission;

public final class NoOpResultListener implements PermissionCallback {
    public static final NoOpResultListener INSTANCE = new NoOpResultListener();

    @Override public void onResult(PermissionResult result) {}
}
