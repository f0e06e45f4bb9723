/*
 * Opens a picked video in the media viewer with MIME type video/mp4, then dismisses the bottom
 * sheet fragment. An empty Optional leaves both untouched.
 */
package app.capture.picker;

import android.net.Uri;

import app.media.slider.ViewMediaIntentBuilder;

import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class PickedVideoConsumer implements Consumer<Optional<Uri>> {

    public final BottomNavigationDrawerFragment fragment;

    public PickedVideoConsumer(BottomNavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void accept(Optional<Uri> pickedVideoUri) {
        if (pickedVideoUri.isPresent()) {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // so this must run while the fragment is still added.
            new ViewMediaIntentBuilder(fragment.requireContext(), pickedVideoUri.get(), "video/mp4").start(fragment);
            fragment.dismiss();
        }
    }
}
