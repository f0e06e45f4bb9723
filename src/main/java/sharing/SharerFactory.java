/*
 * Provider that builds a new IntentMediaSharer on every get call; SharerHolder keeps one shared
 * factory instance.
 */
package sharing;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;
import javax.inject.Provider;

public final class SharerFactory implements Provider<IntentMediaSharer> {

    @Override
    public final IntentMediaSharer get() {
        return new IntentMediaSharer();
    }

    public static final class SharerHolder {
        public static final SharerFactory INSTANCE = new SharerFactory();
    }
}
