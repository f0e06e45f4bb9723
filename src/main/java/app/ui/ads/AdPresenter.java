package app.ui.ads;

/**
 * Something that presents ads on a screen, such as the home banner or the interstitial shown while
 * a video compresses.
 */
public interface AdPresenter {
}
