package sharing;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;

public final class SharerCompletionListener implements c.a.e.b_2 {
    public final IntentMediaSharer sharer;

    public SharerCompletionListener(IntentMediaSharer sharer) {
        this.sharer = sharer;
    }

    /**
     * Notifies the wrapped sharer's own sharer field of completion, and does nothing when that
     * field is null.
     */
    @Override
    public final void a(Object obj) {
        IntentMediaSharer intentMediaSharer = this.sharer;
        if (intentMediaSharer.sharer != null) {
            intentMediaSharer.sharer.onComplete();
        }
    }
}
