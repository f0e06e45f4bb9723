/*
 * A state action posted after a successful save. Applied to the editor fragment, it runs the base
 * SaveMenuAction handling, then navigates to the share screen with the new Uri as an IMAGE.
 */
package app.media.editor.actions;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import navigation.SafeNavController;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

public class ShareMediaAction extends SaveMenuAction {

    public final Uri uri;

    public ShareMediaAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(Object state) {
        // The base handling runs first, before the fragment navigates away.
        super.accept(state);
        final EditImageFragment fragment = (EditImageFragment) state;
        // SafeNavController wraps the fragment's NavController, and the action id is the route
        // from the edit screen to the share screen.
        ShareMediaFragment.navigate(new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment)),
                R.id.action_editImageFragment2_to_shareMediaFragment, MediaType.IMAGE, uri);
    }
}
