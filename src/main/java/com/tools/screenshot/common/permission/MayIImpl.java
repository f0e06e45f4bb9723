/*
 * Routes runtime-permission, overlay-permission and screen-capture requests through
 * activity-result launchers registered on a ResultRegistry. registerListener must run before any
 * request method, because it creates the launchers and adds this object as a lifecycle observer.
 * Each request method stores the caller's listener or host in a field, then launches. The result
 * consumers are built with this instance. onDestroy drops the stored callbacks, the registry and
 * the single and multiple permission launchers. It leaves the overlay and media-projection
 * launchers set.
 */
package com.tools.screenshot.common.permission;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import app.AndroidUtils;
import app.permission.NotGrantedFunction;
import e.a.a.a.bridge.ResultRegistry;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import java.util.Arrays;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import com.tools.screenshot.permission.request.MediaProjectionResultConsumer;
import com.tools.screenshot.permission.request.PermissionHost;
import com.tools.screenshot.permission.request.PermissionMapConsumer;
import com.tools.screenshot.permission.request.PermissionRequestHost;
import com.tools.screenshot.permission.request.PermissionResultListener;
import com.tools.screenshot.permission.request.ScreenCapturePermissionConsumer;

public class MayIImpl implements LifecyclePermissionRequester {

    public final Context context;
    public PermissionResultListener permissionCallback;
    public PermissionHost resultCallback;
    public ActivityResultLauncher<String> singlePermissionLauncher;
    public ActivityResultLauncher<Void> overlayPermissionLauncher;
    public ActivityResultLauncher<Void> mediaProjectionLauncher;
    public ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    public PermissionRequestHost pendingRequest;
    public ResultRegistry registry;

    public MayIImpl(Context context) {
        this.context = context;
    }

    @Override
    public void requestPermissions(PermissionRequestHost requestHost, String... permissions) {
        // If NotGrantedFunction yields TRUE for even one permission, the whole array is launched,
        // including entries it yields false for. An empty array matches nothing and takes the else
        // branch with an empty map.
        if (Arrays.stream(permissions).map(new NotGrantedFunction(context)).anyMatch(Boolean.TRUE::equals)) {
            // The host is stored before launching so it is already in place when the result comes
            // back through PermissionMapConsumer, which holds this instance.
            pendingRequest = requestHost;
            multiplePermissionsLauncher.launch(permissions, null);
        } else {
            // No dialog is needed, so a result is built here and delivered synchronously. For
            // example, permissions {A, B} become {A=true, B=true}.
            ArrayMap<String, Boolean> result = new ArrayMap<>();
            for (String permission : permissions) {
                result.put(permission, Boolean.TRUE);
            }
            ((RequestPermissionsActivity) requestHost).onPermissionsResult(result);
        }
    }

    /**
     * Must be called before any request method, since every launcher field starts null.
     */
    @Override
    public void registerListener(ResultRegistry registry) {
        this.registry = registry;
        registry.getLifecycle().addObserver(this);
        // A single consumer instance is shared by the single-permission and overlay launchers,
        // because both contracts produce a Boolean.
        ScreenCapturePermissionConsumer screenCapturePermissionConsumer = new ScreenCapturePermissionConsumer(this);
        singlePermissionLauncher = this.registry.registerForResult(new ActivityResultContracts.RequestPermission(), screenCapturePermissionConsumer);
        multiplePermissionsLauncher = this.registry.registerForResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionMapConsumer(this));

        // The overlay launcher exists only on API 23 and above. Below that it stays null, so
        // requestOverlayPermission must not be called there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayPermissionLauncher = this.registry.registerForResult(new OverlayPermissionContract(context), screenCapturePermissionConsumer);
        }

        mediaProjectionLauncher = this.registry.registerForResult(MediaProjectionContract.INSTANCE, new MediaProjectionResultConsumer(this));
    }

    @Override
    public void requestOverlayPermission(PermissionResultListener permissionListener) {
        // requestPermission also writes this field, so an overlay request and a single-permission
        // request can't be pending at once. The later call replaces the earlier listener.
        this.permissionCallback = permissionListener;
        overlayPermissionLauncher.launch(null, null);
    }

    @Override
    public void requestScreenCapture(PermissionHost resultCallback) {
        // A second call before the first result arrives replaces the stored host.
        this.resultCallback = resultCallback;
        mediaProjectionLauncher.launch(null, null);
    }

    @Override
    public void onDestroy() {
        resultCallback = null;
        singlePermissionLauncher = null;
        permissionCallback = null;
        multiplePermissionsLauncher = null;
        pendingRequest = null;
        registry = null;
    }

    /**
     * Sends the user to the system overlay-permission screen. It ignores the result code and reads
     * the actual grant state when the user returns. Settings.canDrawOverlays exists only from API
     * 23, matching the registration guard.
     */
    public static class OverlayPermissionContract extends ActivityResultContract<Void, Boolean> {

        public final Context context;

        public OverlayPermissionContract(Context context) {
            this.context = context;
        }

        @Override
        public Intent createIntent(Context context, Void input) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Builds a "package:" URI, e.g. "package:com.example.app", so the settings screen
            // opens for this app rather than the full app list.
            intent.setData(Uri.parse(new StringBuilder().append("package:").append(context.getPackageName()).toString()));
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Uses the context given at construction, not the one passed to createIntent.
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Stateless, so one shared INSTANCE serves every registration. The result code and data intent
     * are passed through unchanged for the consumer to interpret.
     */
    public static class MediaProjectionContract extends ActivityResultContract<Void, MediaProjectionResponse> {

        public static final MediaProjectionContract INSTANCE = new MediaProjectionContract();

        @Override
        public Intent createIntent(Context context, Void input) {
            return ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        }

        @Override
        public MediaProjectionResponse parseResult(int resultCode, Intent intent) {
            return new MediaProjectionResponse(resultCode, intent);
        }
    }

    @Override
    public void requestPermission(String permission, PermissionResultListener permissionListener) {

        // An already granted permission is reported synchronously with TRUE and never reaches the
        // launcher.
        if (AndroidUtils.isPermissionGranted(context, permission)) {
            permissionListener.onResult(Boolean.TRUE);
        } else {
            permissionCallback = permissionListener;
            singlePermissionLauncher.launch(permission, null);
        }
    }
}
