/*
 * Abstract base for the video editor screens. It sets shared-axis transitions, sends back presses
 * to an overridable navigateBack, and asks for write-storage permission with an
 * EditVideoPermissionCallback built from this fragment. getMediaUri reads the video URI from the
 * host EditVideoActivity. permissionRequester must be set before onCreate, which registers this
 * fragment with it before onActivityCreated makes the request. Subclasses supply setUpContent.
 */
package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.zaltaza.library.android.commons.app.BaseFragment;
import e.a.a.a.bridge.ResultRegistry;
import app.AndroidUtils;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import com.bumptech.glide.Glide;
import com.google.android.material.transition.MaterialSharedAxis;
import editor.video.edit.EditVideoPermissionCallback;

public abstract class EditVideoFragment extends BaseFragment implements ResultRegistry {

    public LifecyclePermissionRequester permissionRequester;

    public abstract void setUpContent();


    public void loadFrameInto(ImageView imageView) {
        // The source is the host activity's video URI, so this requires an EditVideoActivity host.
        Glide.with(this)
                .load(getMediaUri())
                .into(imageView);
    }

    public void navigateBack() {
        AndroidUtils.navigateBack(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Stands in for the base implementation, which only records the call
        super.onActivityCreated(savedInstanceState);

        // The callback is tied to the view's lifecycle and created enabled, so while the view
        // exists every system back press goes through navigateBack, including subclass overrides.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                EditVideoFragment.this.navigateBack();
            }
        });

        // This runs on every onActivityCreated, so the permission is requested again each time the
        // fragment's activity is created.
        permissionRequester.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new EditVideoPermissionCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must happen before onActivityCreated issues the request, so the result can reach
        // this fragment.
        permissionRequester.registerListener(this);
        // Enter, return, exit and reenter transitions along the z axis
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    public Uri getMediaUri() {
        var activity = requireActivity();
        // The cast ties every editor fragment to EditVideoActivity; any other host throws
        // ClassCastException.
        return ((EditVideoActivity) activity).getMediaUri();
    }

    public void finishActivity() {
        requireActivity().finish();
    }
}
