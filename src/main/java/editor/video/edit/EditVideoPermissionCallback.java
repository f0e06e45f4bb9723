/*
 * Permission result listener for the video edit fragment: when the permission is granted it sets
 * up the fragment's content, otherwise it finishes the activity.
 */
package editor.video.edit;

import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.permission.request.PermissionResultListener;

import java.util.Objects;

public final class EditVideoPermissionCallback implements PermissionResultListener {
    public final EditVideoFragment fragment;

    public EditVideoPermissionCallback(EditVideoFragment editVideoFragment) {
        this.fragment = editVideoFragment;
    }

    @Override
    public final void onResult(Boolean bool) {
        EditVideoFragment editVideoFragment = this.fragment;
        Objects.requireNonNull(editVideoFragment);
        // Unboxing throws NullPointerException if the result itself is null.
        if (bool.booleanValue()) {
            editVideoFragment.setUpContent();
        } else {
            editVideoFragment.finishActivity();
        }
    }
}
