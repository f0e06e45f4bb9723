package com.tools.screenshot.media.slider;

import android.os.Bundle;

import c.i.c.n_2;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public class MediaSliderActivity extends FullscreenActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content layout is set right after super.onCreate, before anything else touches the
        // activity's views.
        super.onCreate(savedInstanceState);
        c.l.d_2.c(this, R.layout.activity_media_slider);
        new n_2(this).a(101);
    }
}
