/*
 * Provider that builds a new ShareMediaDelegateImpl on each get call and pulls a fresh intent
 * builder and sharer from its injected providers each time. Because the delegate caches its parsed
 * args, each instance keeps its own parse state.
 */
package app.share.media;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;

import app.media.slider.MediaSliderIntentBuilder;

import javax.inject.Provider;

public final class ShareMediaDelegateFactory implements Provider {

    public final Provider<MediaSliderIntentBuilder> intentHelperProvider;
    public final Provider<IntentMediaSharer> sharerProvider;

    public ShareMediaDelegateFactory(Provider<MediaSliderIntentBuilder> intentHelperProvider, Provider<IntentMediaSharer> sharerProvider) {
        this.intentHelperProvider = intentHelperProvider;
        this.sharerProvider = sharerProvider;
    }

    @Override
    public Object get() {
        return new ShareMediaDelegateImpl(intentHelperProvider.get(), sharerProvider.get());
    }
}
