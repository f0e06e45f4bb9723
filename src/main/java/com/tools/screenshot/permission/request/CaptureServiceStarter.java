/*
 * Takes the outcome of a screen capture request and, when it was granted, starts CaptureService
 * with that outcome and the activity's restricted feature. It then finishes the requesting
 * activity. The consumer is applied to the pending host, which must be a
 * RequestPermissionsActivity.
 */
package com.tools.screenshot.permission.request;

import android.app.Activity;
import android.content.Intent;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import app.feature.RestrictedFeature;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.parceler.Parcels;

import java.util.function.Consumer;

import java.util.Objects;

public final class CaptureServiceStarter implements Consumer {
    public final MediaProjectionResponse response;

    public CaptureServiceStarter(MediaProjectionResponse response) {
        this.response = response;
    }

    @Override
    public final void accept(Object obj) {
        final MediaProjectionResponse mediaProjectionResponse = this.response;
        // Any other PermissionHost fails this cast before the try block, so in that case the
        // activity is not finished here.
        RequestPermissionsActivity requestPermissionsActivity =
                (RequestPermissionsActivity) ((PermissionHost) obj);
        Objects.requireNonNull(requestPermissionsActivity);
        try {
            // An OK result without its intent is treated as refused.
            boolean isPermissionGranted = mediaProjectionResponse.getResultCode() == Activity.RESULT_OK && mediaProjectionResponse.getIntent() != null;
            if (isPermissionGranted) {
                RestrictedFeature restrictedFeature = requestPermissionsActivity.restrictedFeature;
                Intent startIntent = CaptureService.getStartIntent(requestPermissionsActivity)
                        .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                        .putExtra("restrictedFeature", restrictedFeature.ordinal())
                        .putExtra("mediaProjectionResponse", Parcels.wrap(mediaProjectionResponse));
                requestPermissionsActivity.startService(startIntent);
            }
        } finally {
            // Runs whether the request was granted, refused or startService threw, so the request
            // activity does not stay open.
            requestPermissionsActivity.finish();
        }
    }

}
