package app.permission;

/**
 * Results carry the request; call allGranted to read the grant state.
 */
public interface PermissionCallback {
    int DEFAULT_FLAGS = 0;

    /**
     * Method to process the result of a {@link PermissionRequest}
     */
    void onResult(PermissionResult result);
}
