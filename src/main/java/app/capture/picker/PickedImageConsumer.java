package app.capture.picker;

import android.net.Uri;

import app.media.slider.ViewMediaIntentBuilder;

import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class PickedImageConsumer implements Consumer<Optional<Uri>> {

    public final BottomNavigationDrawerFragment fragment;

    public PickedImageConsumer(BottomNavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void accept(Optional<Uri> pickedImageUri) {
        // An empty Optional means nothing was picked; then no viewer is launched and the sheet is
        // not dismissed.
        if (pickedImageUri.isPresent()) {
            new ViewMediaIntentBuilder(fragment.requireContext(), pickedImageUri.get(), "image/*").start(fragment);
            fragment.dismiss();
        }
    }
}
