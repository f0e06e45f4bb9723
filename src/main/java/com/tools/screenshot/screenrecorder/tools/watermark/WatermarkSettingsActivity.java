/*
 * Shows the settings screen for one watermark type. The type is chosen by the integer in the
 * "watermark_type" intent extra. The type gives the toolbar title and creates the settings
 * fragment, which goes into the fragment container. The toolbar's back arrow closes the screen
 * through FinishOnClickListener.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.watermark.settings.FinishOnClickListener;
import app.watermark.settings.WatermarkType;

public class WatermarkSettingsActivity extends ExitWithCaptureServiceActivity {

    /**
     * Fallback for a missing "watermark_type" extra; it selects the first WatermarkType constant.
     */
    public static final int DEFAULT_VALUE = 0b0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is used as an index into WatermarkType.values(). A value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException before any view is inflated.
        WatermarkType watermarkType = WatermarkType.values()[getIntent().getIntExtra("watermark_type", DEFAULT_VALUE)];

        View view = LayoutInflater.from(this).inflate(R.layout.activity_watermark_settings, null, false);
        // Starts as the fragment container. It changes to the toolbar only when the container is
        // present but the toolbar is not.
        int missingId = R.id.fragment;
        if (view.findViewById(R.id.fragment) != null) {
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                setContentView((LinearLayout) view);
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));
                toolbar.setTitle(watermarkType.getToolName().resolveText(this));

                FragmentManager fragmentManager = getSupportFragmentManager();
                // A new fragment is created only when there is no saved state; otherwise the
                // restored fragment is kept.
                if (savedInstanceState == null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.fragment, watermarkType.createFragment());
                    fragmentTransaction.commit();
                }
                return;
            }
            missingId = R.id.toolbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
