package transcode.request;

import i.a.a;

import transcode.engine.MuxingTranscoder;

public final class TranscoderFactory implements a<Transcoder> {
    public final a<MuxingTranscoder> provider;

    public TranscoderFactory(a<MuxingTranscoder> provider) {
        this.provider = provider;
    }

    /**
     * Asks the provider on each call and wraps the result in a new Transcoder.
     */
    @Override
    public final Transcoder get() {
        MuxingTranscoder transcoder = provider.get();
        Transcoder result = new Transcoder(transcoder);
        return result;
    }
}
