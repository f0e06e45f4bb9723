/*
 * Function that turns an argument Bundle into an explicit Intent for EditVideoActivity. The
 * bundle's entries are copied in as extras, and the stored Context is the source.
 */
package editor.video.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Function;

public final class EditVideoIntentFunction implements Function {
    public final Context context;

    public EditVideoIntentFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        int i = EditVideoActivity.NO_FLAGS3;
        return new Intent(this.context, EditVideoActivity.class).putExtras((Bundle) obj);
    }
}
