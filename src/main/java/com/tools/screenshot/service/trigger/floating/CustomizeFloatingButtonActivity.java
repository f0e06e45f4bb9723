/*
 * A screen that previews the floating button and hosts its settings fragment, drawing the preview
 * from the stored size and opacity. onCreate inflates the layout, binds its views, adds the
 * settings fragment on first creation only, and draws the preview once. Between onStart and onStop
 * the activity listens to SharedPreferences and redraws the preview when the size or opacity key
 * changes. updateFloatingButton is static and gets its views and settings as arguments, so any
 * ImageView can be styled from the same stored values.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.CustomizeFloatingButtonBinding;

import app.capture.floating.CustomizeNavigationClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.util.DimensionUnit;
import e.a.e.a.b.preference.PreferenceStorage;

public class CustomizeFloatingButtonActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int REQUEST_CODE = 0;

    public CustomizeFloatingButtonBinding binding;
    public SharedPreferences sharedPreferences;
    public PreferenceStorage settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout and passed to
        // setContentView below.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_customize_floating_button, null, false);
        // Binds the views by hand and fails naming the first missing one.
        int missingViewId = R.id.floating_button;
        AppCompatImageView floatingButton = (AppCompatImageView) view.findViewById(R.id.floating_button);
        if (floatingButton != null) {
            FragmentContainerView settingsContainer = (FragmentContainerView) view.findViewById(R.id.fragment_floating_btn_settings);
            if (settingsContainer != null) {
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new CustomizeFloatingButtonBinding(root, floatingButton, settingsContainer, toolbar);
                    setContentView(root);

                    binding.toolbar.setNavigationOnClickListener(new CustomizeNavigationClickListener(this));

                    // After recreation the FragmentManager restores the fragment on its own, so
                    // adding it again here would stack a second settings fragment in the
                    // container.
                    if (savedInstanceState == null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_floating_btn_settings, new FloatingButtonSettingsFragment());
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        transaction.commit();
                    }

                    // Starting the transition before updateFloatingButton animates the size and
                    // alpha change instead of jumping to it.
                    TransitionManager.beginDelayedTransition(binding.root);

                    updateFloatingButton(binding.floatingButton, settings);
                    return;
                }
                missingViewId = R.id.toolbar;
            } else {
                missingViewId = R.id.fragment_floating_btn_settings;
            }
        }
        // missingViewId now holds the first view that was null: if the toolbar alone is missing,
        // for example, it is R.id.toolbar and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opacity is stored as a percent and divided by 100, so the default 70 gives an alpha of 0.7
     * and 45 gives 0.45. Size is stored in dp and converted to pixels, then applied to both width
     * and height, so the button is always square. The cast needs the view's parent to supply
     * MarginLayoutParams, and setLayoutParams is called again so the mutated params trigger a new
     * layout.
     */
    public static void updateFloatingButton(ImageView floatingButtonView, PreferenceStorage settings) {
        float opacity = settings.getInt("pref_floating_btn_opacity", 70) / 100.0F;
        floatingButtonView.setAlpha(opacity);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) floatingButtonView.getLayoutParams();
        int size = settings.getInt("pref_floating_btn_size", 28);
        layoutParams.height = layoutParams.width = DimensionUnit.DP.toPixels(size);
        floatingButtonView.setLayoutParams(layoutParams);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the size and opacity keys change the preview; any other key, such as the click
        // action, is ignored.
        boolean isFloatingButtonUIKey = key.equals("pref_floating_btn_size")
                || key.equals("pref_floating_btn_opacity");
        if (isFloatingButtonUIKey) {
            TransitionManager.beginDelayedTransition(binding.root);
            updateFloatingButton(binding.floatingButton, settings);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so preference changes only redraw the
        // preview while the activity is started.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so no change callback reaches the activity once it has
        // stopped.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }
}
