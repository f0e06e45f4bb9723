package app.ad.admob;

import app.ad.AdStateListener;

import e.f.b.b.a.m_2;

public interface AdmobContentAdListener extends AdStateListener
{

    /**
     * Adds a method receiving an m_2 ad to AdStateListener.
     */
    void onContentAdLoaded(m_2 ad);

}
