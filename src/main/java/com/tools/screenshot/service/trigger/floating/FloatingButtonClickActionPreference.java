/*
 * A list preference over every FloatingButtonClickAction value, with ASK_ME as the default choice.
 * The abstract base draws the list, and this class supplies its icon, key, title, items and
 * default. The static getSelectedClickAction reads the stored choice by the same key without
 * needing a preference instance.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.capture.floating.FloatingButtonClickAction;

import e.a.e.a.b.preference.PreferenceStorage;
import e.a.e.a.b.preference.PreferenceTextProvider;
import app.image.ImageSource;
import app.image.ResourceImageSource;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public class FloatingButtonClickActionPreference extends AbstractListPreference {

    public FloatingButtonClickActionPreference(Context context) {
        super(context);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatingButtonClickActionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public ImageSource getIconSource() {
        return new ResourceImageSource(R.drawable.ic_baseline_touch_app_24);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return "pref_floating_btn_click_action";
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.floating_button_action_pref_title);
    }

    @Override
    public List<FloatingButtonClickAction> getItems(Context context) {
        // Items appear in the enum's declaration order.
        return Arrays.stream(FloatingButtonClickAction.values()).collect(Collectors.toList());
    }

    @Override
    public PreferenceTextProvider getDefaultItem(Context context) {
        return getDefaultClickAction();
    }

    public FloatingButtonClickAction getDefaultClickAction() {
        return FloatingButtonClickAction.ASK_ME;
    }

    /**
     * The choice is stored as the decimal text of an action's code, so a stored "2" matches the
     * action whose code is 2. A missing value is read as "0" and resolves to whichever action has
     * code 0. A code that matches no action falls back to ASK_ME, while text that is not a number
     * makes parseInt throw NumberFormatException.
     */
    public static FloatingButtonClickAction getSelectedClickAction(Context context) {
        PreferenceStorage settings = PreferenceStorage.getInstance(context.getApplicationContext());
        int selectedClickActionCode = Integer.parseInt(settings.getString(
                "pref_floating_btn_click_action", String.valueOf(0)
        ));
        return Optional.ofNullable(Arrays.stream(FloatingButtonClickAction.values())
                .filter(value -> value.code == selectedClickActionCode)
                .findFirst()
                .orElse(null))
                .orElse(FloatingButtonClickAction.ASK_ME);
    }
}
