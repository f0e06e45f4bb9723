/*
 * Handles the navigation icon on the floating button customization screen by logging an exit click
 * event and then finishing that activity.
 */
package app.capture.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import commons.analytics.click.ClickEvent;
import app.util.CommonHelpers;

import java.util.Objects;

public final class CustomizeNavigationClickListener implements View.OnClickListener {
    public final CustomizeFloatingButtonActivity activity;

    public CustomizeNavigationClickListener(CustomizeFloatingButtonActivity customizeFloatingButtonActivity) {
        this.activity = customizeFloatingButtonActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity customizeFloatingButtonActivity = this.activity;
        // A listener built without an activity fails here with a NullPointerException, before any
        // event is logged or the activity is finished.
        Objects.requireNonNull(customizeFloatingButtonActivity);
        Context context = view.getContext();
        ClickEvent event = new ClickEvent();
        event.source = "navigationIcon";
        event.id = "exit_customize_floating_btn";
        CommonHelpers.logClick(context, event);
        customizeFloatingButtonActivity.finish();
    }
}
