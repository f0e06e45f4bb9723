/*
 * Singleton click handler for the idle record button. It sends CaptureService the toggle-recorder
 * intent, then passes an Item with id record and type fab to CommonHelpers.executeRequest.
 */
package app.control;

import android.content.Context;
import android.view.View;

import app.menu.item.Item;
import app.util.CommonHelpers;

import com.tools.screenshot.service.CaptureService;

public final class RecordFabClickListener implements View.OnClickListener {
    public static final RecordFabClickListener INSTANCE = new RecordFabClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startService(CaptureService.getToggleRecorderIntent(context));
        Context context2 = view.getContext();
        Item item = new Item();
        item.id = "record";
        item.type = "fab";
        CommonHelpers.executeRequest(context2, item);
    }
}
