/*
 * Shares one content URI through the system send intent and drops its references when the host
 * lifecycle ends. registerListener keeps the registry, subscribes to its lifecycle and registers
 * the singleton ShareIntentContract. Results are routed to a SharerCompletionListener that holds
 * this instance. onDestroy clears the launcher, the sharer callback and the registry together.
 */
package com.zaltaza.android.wheelie.media.sharer;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.bridge.ResultRegistry;
import sharing.ShareCallback;
import sharing.ShareRequest;
import sharing.SharerCompletionListener;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;

public class IntentMediaSharer implements RegistrarListener, ActivityLifecycleObserver {

    public ActivityResultLauncher<ShareRequest> shareLauncher;
    public ShareCallback sharer;
    public ResultRegistry host;

    @Override
    public void registerListener(ResultRegistry resultRegistry) {
        host = resultRegistry;
        resultRegistry.getLifecycle().addObserver(this);

        shareLauncher = host.registerForResult(
                ShareIntentContract.INSTANCE,
                new SharerCompletionListener(this)
        );
    }

    @Override
    public void onDestroy() {
        sharer = null;
        shareLauncher = null;
        host = null;
    }

    public static class ShareIntentContract extends ActivityResultContract {

        public static final ShareIntentContract INSTANCE = new ShareIntentContract();

        @Override
        public Intent createIntent(Context context, Object o) {
            // The raw contract type passes the input as Object, so anything other than a
            // ShareRequest fails here with ClassCastException.
            ShareRequest request = (ShareRequest) o;
            return new Intent(Intent.ACTION_SEND)
                    .setType(request.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, request.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        @Override
        public Object parseResult(int i, Intent intent) {
            // The result code and data are ignored, so the completion listener gets null whether
            // the share finished or was cancelled.
            return null;
        }
    }
}
