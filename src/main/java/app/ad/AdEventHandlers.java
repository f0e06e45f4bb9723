package app.ad;

/**
 * Each handler is empty, so the default listener callbacks do nothing.
 */
public final class AdEventHandlers
{
    public static void handleAdClosed(AdEventListener listener)
    {
    }

    public static void handleAdOpened(AdEventListener listener)
    {
    }

    public static void handleAdFailedToLoad(AdEventListener listener)
    {
    }

    public static void handleAdLoaded(AdEventListener listener)
    {
    }

    /**
     * The ad hooks of a screen; empty as well, since its ad presenter follows the screen's
     * lifecycle itself once AdPresenterHelper has set it up.
     */
    public static void start(Object host)
    {
    }

    public static void resume(Object host)
    {
    }

    public static void pause(Object host)
    {
    }

    public static void stop(Object host)
    {
    }
}
