package sharing;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;

public final class SharerFactory implements i.a.a<IntentMediaSharer> {

    /**
     * Every call builds a new sharer. The factory itself is shared through SharerHolder.
     */
    @Override
    public final IntentMediaSharer get() {
        return new IntentMediaSharer();
    }

    public static final class SharerHolder {
        public static final SharerFactory INSTANCE = new SharerFactory();
    }
}
