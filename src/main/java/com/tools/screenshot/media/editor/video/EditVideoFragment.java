package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import c.a.b_2;

import com.zaltaza.library.android.commons.app.BaseFragment;
import e.a.a.a.bridge.ResultRegistry;
import com.shared.library.android.commons.AndroidUtils;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;

import e.c.a.c_2;
import e.f.b.c.e0.l_2;

/**
 * Base class for the editor screens. getMediaUri casts the host to EditVideoActivity, so
 * subclasses work only inside that activity.
 */
public abstract class EditVideoFragment extends BaseFragment implements ResultRegistry {

    public LifecyclePermissionRequester permissionRequester;

    public abstract void setUpContent();


    public void loadFrameInto(ImageView imageView) {
        c_2.c(getContext())
                .g(this)
                .m(getMediaUri())
                .J(imageView);
    }

    public void navigateBack() {
        AndroidUtils.navigateBack(this);
    }

    @Override
    public void q1(Bundle savedInstanceState) {
        // Stands in for the base implementation, which only records the call
        H = true;

        // Back presses go through navigateBack, so a subclass override can replace plain
        // navigation, as the compress screen does.
        X1().k.a(m1(), new b_2(true) {
            @Override
            public void a() {
                EditVideoFragment.this.navigateBack();
            }
        });

        // Results for the write-storage permission are delivered to a callback that holds this
        // fragment.
        permissionRequester.addResultListener("android.permission.WRITE_EXTERNAL_STORAGE", new EditVideoPermissionCallback(this));
    }

    @Override
    public void w1(Bundle savedInstanceState) {
        super.w1(savedInstanceState);

        permissionRequester.attachTo(this);
        // Enter, return, exit and reenter transitions along the z axis
        P0().g = new l_2(2, true);
        P0().h = new l_2(2, false);
        P0().i = new l_2(2, true);
        P0().j = new l_2(2, false);
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * EditVideoActivity.
     */
    public Uri getMediaUri() {
        var activity = X1();
        return ((EditVideoActivity) activity).getMediaUri();
    }

    public void finishActivity() {
        X1().finish();
    }
}
