package transcode.engine;

import android.content.Context;

import i.a.a;

public final class MuxingTranscoderFactory implements a<MuxingTranscoder> {

    public final a<Context> contextProvider;

    public MuxingTranscoderFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MuxingTranscoder get() {
        Context context = contextProvider.get();
        MuxingTranscoder transcoder = new MuxingTranscoder(context);
        return transcoder;
    }
}
