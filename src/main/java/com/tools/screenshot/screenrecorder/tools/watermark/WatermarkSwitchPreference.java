/*
 * Base switch row for a watermark recording tool that also reacts to a long press. Each time a row
 * view is bound, this preference becomes that view's long-click listener. A long press is passed
 * to the subclass's onLongPress hook.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

public abstract class WatermarkSwitchPreference extends RecordingToolSwitchPreference implements View.OnLongClickListener {

    public WatermarkSwitchPreference(Context context) {
        super(context);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void onLongPress();

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Rows are rebound when recycled, so the listener is set again on every bind to keep it on
        // the current view.
        holder.itemView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        onLongPress();
        // Returning true tells the view that the long press was consumed.
        return true;
    }
}
