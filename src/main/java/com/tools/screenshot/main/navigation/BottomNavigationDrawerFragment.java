/*
 * Shows the navigation menu as a bottom sheet. onCreateView builds the view binding by hand, and
 * onViewCreated marks the first entry and registers the fragment as the selection listener.
 * Selections start the image or video picker, settings or feedback under request codes 300, 305
 * and 302. The results return to onActivityResult, where picked items go to consumers and a
 * changed language recreates the activity.
 */
package com.tools.screenshot.main.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.zaltaza.library.android.commons.app.BaseBottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;

import app.binding.NavigationDrawerBinding;
import app.capture.picker.PickedImageConsumer;
import app.capture.picker.PickedVideoConsumer;
import app.feedback.FeedbackIntentProvider;
import app.shortcut.SettingsShortcut;
import app.intent.PickImageRequest;
import app.intent.PickVideoRequest;
import navigation.SafeNavController;

public class BottomNavigationDrawerFragment extends BaseBottomSheetDialogFragment
        implements NavigationView.OnNavigationItemSelectedListener {

    public NavigationDrawerBinding navigationBinding;

    public FeedbackIntentProvider drawerBinding;
    public SettingsShortcut navigationHelper;

    public PickImageRequest pickImageRequest;
    public PickVideoRequest pickVideoRequest;

    @Override
    public void onDestroyView() {
        // The binding holds views, so it is cleared once they are destroyed.
        navigationBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first menu entry is checked on every view creation, so the sheet always opens on
        // that entry.
        navigationBinding.navigationView.getMenu().getItem(0).setChecked(true);
        navigationBinding.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_nav_drawer, container, false);
        NavigationView navigationView = (NavigationView) view.findViewById(R.id.navigation_view);
        // A layout without navigation_view fails at once with the resource name of the missing ID,
        // instead of failing later on a null view.
        if (navigationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.navigation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, otherwise the cast throws.
        ConstraintLayout layout = (ConstraintLayout) view;
        navigationBinding = new NavigationDrawerBinding(layout, navigationView);
        return layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            // Picker results are unwrapped by the request object, and the consumer runs only when
            // a result is present, for example not when the picker was cancelled.
            pickImageRequest.getOptionalResult(resultCode, data)
                    .ifPresent(new PickedImageConsumer(this));
        } else if (requestCode == 302) {
            // a changed app language requires the activity to be recreated
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && "com.tools.screenshot.language.changed".equals(data.getAction())) {
                // The nav graph is first reset to its start destination, so the recreated activity
                // does not come back on the menu's last screen.
                navigateToTopDestination();
                requireActivity().recreate();
            }
        } else if (requestCode == 305) {
            pickVideoRequest.getOptionalResult(resultCode, data)
                    .ifPresent(new PickedVideoConsumer(this));
        }
        // super runs for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gallery closes the sheet; edit image and edit video pick an item (300, 305); settings opens
     * for its result (302); feedback starts the e-mail.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_edit_image) {
            pickImageRequest.startForResult(this, 300);
        } else if (itemId == R.id.nav_edit_video) {
            pickVideoRequest.startForResult(this, 305);
        } else if (itemId == R.id.nav_settings) {
            // Use is reported before settings open, and the intent action comes from the same
            // shortcut helper.
            navigationHelper.reportUsed();
            startActivityForResult(new Intent(requireContext(), SettingsActivity.class)
                    .setAction(navigationHelper.getIntentAction()), 302);
        } else if (itemId == R.id.nav_feedback) {
            drawerBinding.start(this);
            dismiss();
        } else {
            dismiss();
        }
        // Every branch returns true, so any tapped entry counts as handled.
        return true;
    }

    public final void navigateToTopDestination() {
        // The wrapper gets both the context and the fragment's own NavController.
        new SafeNavController(requireContext(), NavHostFragment.findNavController(this))
                .navigateToStart();
    }
}
