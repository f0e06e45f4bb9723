/*
 * Handles a recording tool switch being toggled. It first reports the change as a request built
 * from the title key and the new value. Then, if a capture service is bound to the fragment's
 * activity, it shows or closes the tool that matches this preference's key. The returned boolean
 * decides whether the preference keeps the new value.
 */
package app.recording.tool;

import android.content.Context;

import androidx.preference.Preference;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.control.CaptureServiceState;
import app.notification2.CaptureServiceFromActivity;
import app.menu.item.Item;
import app.util.CommonHelpers;

import java.util.Optional;

public final class RecordingToolPreferenceChangeListener implements Preference.OnPreferenceChangeListener
{
    public final RecordingToolSwitchPreference preference;
    public final BasePreferenceFragment fragment;
    
    public RecordingToolPreferenceChangeListener(final RecordingToolSwitchPreference preference, final BasePreferenceFragment fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }
    
    @Override
    public boolean onPreferenceChange(final Preference preference, final Object o) {
        final RecordingToolSwitchPreference preference2 = this.preference;
        final BasePreferenceFragment fragment = this.fragment;
        final Context a = preference.getContext();
        final Item preference3 = Item.preference();
        // The id is the title key, an underscore and the value; for example, key foo switched on
        // gives foo_true.
        preference3.id = preference2.getTitleKey() + "_" + o;
        CommonHelpers.executeRequest(a, preference3);
        final Optional activeService = CaptureServiceBindingActivity.findCaptureService(fragment, CaptureServiceFromActivity.INSTANCE);
        boolean b = false;
        if (activeService.isPresent()) {
            final CaptureServiceState controller = ((CaptureService) activeService.get()).controller;
            // The value is read through toString, so a Boolean true and the text true both show
            // the tool, and anything else closes it. A null value would throw here.
            if (Boolean.parseBoolean(o.toString())) {
                controller.showMatching(preference2.getKey());
            }
            else {
                controller.closeMatching(preference2.getKey());
            }
            b = true;
        }
        // Returns false when no capture service is found, so the toggle is rejected and the stored
        // value stays as it was.
        return b;
    }
}
