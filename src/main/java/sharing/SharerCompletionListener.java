/*
 * Activity result callback that ignores the result object and, when the wrapped
 * IntentMediaSharer's sharer field is non-null, calls its onComplete.
 */
package sharing;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;

public final class SharerCompletionListener implements ActivityResultCallback {
    public final IntentMediaSharer sharer;

    public SharerCompletionListener(IntentMediaSharer sharer) {
        this.sharer = sharer;
    }

    @Override
    public final void onActivityResult(Object obj) {
        IntentMediaSharer intentMediaSharer = this.sharer;
        // A null sharer field means nothing is notified; the result object is never inspected.
        if (intentMediaSharer.sharer != null) {
            intentMediaSharer.sharer.onComplete();
        }
    }
}
