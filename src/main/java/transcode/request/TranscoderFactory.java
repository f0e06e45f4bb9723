/*
 * Provider that obtains a MuxingTranscoder from the injected provider on each get call and returns
 * a new Transcoder wrapping it.
 */
package transcode.request;

import javax.inject.Provider;
import transcode.engine.MuxingTranscoder;

public final class TranscoderFactory implements Provider<Transcoder> {
    public final Provider<MuxingTranscoder> provider;

    public TranscoderFactory(Provider<MuxingTranscoder> provider) {
        this.provider = provider;
    }

    @Override
    public final Transcoder get() {
        MuxingTranscoder transcoder = provider.get();
        Transcoder result = new Transcoder(transcoder);
        return result;
    }
}
