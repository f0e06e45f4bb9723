package editor.video.compress;

import app.ad.admob.AdmobContentAdListener;

/**
 * Ad listener shared as one instance; acts on each loaded ad.
 */
public final class DismissHandler implements AdmobContentAdListener {
    public static final DismissHandler INSTANCE = new DismissHandler();

    @Override
    public final void onContentAdLoaded(e.f.b.b.a.m_2 ad) {
        ad.e();
    }
}
