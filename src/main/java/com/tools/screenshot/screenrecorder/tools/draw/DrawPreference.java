/*
 * A settings row that opens the drawing screen when tapped. It launches DrawActivity, closes the
 * activity that hosts the recording-tools fragment, and then reports the tap as a preference item
 * with the id "draw" through CommonHelpers.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.util.CommonHelpers;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import app.menu.item.Item;

public class DrawPreference extends Preference {

    /**
     * Must be assigned before the row is tapped; onClick dereferences it without a null check.
     */
    public RecordingToolsFragment fragment;

    public DrawPreference(Context context) {
        super(context);
    }

    public DrawPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick() {
        // The drawing screen is started before the host activity finishes. The launch uses this
        // preference's own context, not the activity that is about to close.
        getContext().startActivity(new Intent(getContext(), DrawActivity.class));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        Item item = Item.preference();
        item.id = "draw";
        CommonHelpers.executeRequest(getContext(), item);
    }
}
