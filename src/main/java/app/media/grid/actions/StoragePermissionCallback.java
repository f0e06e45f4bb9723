/*
 * Acts on the storage permission result for the captured media grid. A grant starts selection
 * setup through initSelection, and a denial finishes the hosting activity.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import com.tools.screenshot.permission.request.PermissionResultListener;

import java.util.Objects;

public final class StoragePermissionCallback implements PermissionResultListener {
    public final CapturedMediaFragment fragment;

    public StoragePermissionCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Boolean grantResult) {
        final CapturedMediaFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // grantResult is a boxed Boolean, so a null result throws NullPointerException when it is
        // unboxed.
        if (grantResult) {
            fragment.initSelection();
        } else {
            fragment.requireActivity().finish();
        }
    }
}
