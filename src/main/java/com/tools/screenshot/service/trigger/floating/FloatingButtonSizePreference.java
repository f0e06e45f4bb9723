/*
 * A seek bar for the floating button's size in dp, from 20 to 48 with a default of 28.
 * updateFloatingButton reads this key and turns the value into pixels for both width and height.
 * Every constructor ends in initPreference, and all instances share
 * FloatingSizeChangeListener.INSTANCE.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.capture.floating.FloatingSizeChangeListener;

public class FloatingButtonSizePreference extends SeekBarPreference {

    public FloatingButtonSizePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        setKey("pref_floating_btn_size");
        // Minimum of 20, capped at the current maximum.
        setMin(20);
        // The maximum of 48 dp bounds the square button; the size read back is never above this
        // unless it is written by some route other than this bar.
        setMax(48);
        // Matches the fallback of 28 used in updateFloatingButton, so an unset size shows the same
        // in the preview and in this bar.
        setDefaultValue(28);
        setIcon(R.drawable.ic_photo_size_select_small_black_24dp);
        setTitle(context.getString(R.string.size));
        setOnPreferenceChangeListener(FloatingSizeChangeListener.INSTANCE);
    }
}
