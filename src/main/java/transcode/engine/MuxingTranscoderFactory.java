/*
 * Provider that fetches a Context from the injected context provider on each get call and wraps it
 * in a new MuxingTranscoder, so every call returns a separate transcoder.
 */
package transcode.engine;

import android.content.Context;

import javax.inject.Provider;
public final class MuxingTranscoderFactory implements Provider<MuxingTranscoder> {

    public final Provider<Context> contextProvider;

    public MuxingTranscoderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MuxingTranscoder get() {
        Context context = contextProvider.get();
        MuxingTranscoder transcoder = new MuxingTranscoder(context);
        return transcoder;
    }
}
