/*
 * Bridges an untyped activity result to the media picker. The result is cast to a list of URIs and
 * handed to the picker's pending media callback, read at the moment the result arrives.
 */
package e.a.a.a.flag.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;

import java.util.List;

/**
 * Forwards the picked media to the picker's result callback, if one is set.
 */
public final class IntentMediaPickerListener implements ActivityResultCallback {

    public final IntentMediaPicker picker;

    public IntentMediaPickerListener(IntentMediaPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onActivityResult(Object result) {
        IntentMediaPicker picker = this.picker;
        // The cast checks only that the result is a List; the element types are not checked at
        // runtime.
        List<Uri> uris = (List<Uri>) result;
        ActivityResultCallback<List<Uri>> callback = picker.pendingMediaCallback;
        // With no pending callback, the picked URIs are dropped without notice.
        if (callback != null) {
            callback.onActivityResult(uris);
        }
    }
}
