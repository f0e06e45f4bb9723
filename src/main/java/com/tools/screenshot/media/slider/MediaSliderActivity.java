/*
 * Full-screen host activity that sets its content to the media slider layout through data binding
 * and, on each creation, cancels this app's notification with ID 101.
 */
package com.tools.screenshot.media.slider;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public class MediaSliderActivity extends FullscreenActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_media_slider);
        NotificationManagerCompat.from(this).cancel(101);
    }
}
