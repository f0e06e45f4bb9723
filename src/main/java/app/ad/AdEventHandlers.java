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
}
