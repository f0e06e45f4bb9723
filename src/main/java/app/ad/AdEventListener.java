/*
 * Receives ad loaded, failed, opened and closed events. Each default method hands the listener to
 * the matching AdEventHandlers method, and those are empty, so DEFAULT does nothing.
 */
package app.ad;

public interface AdEventListener
{
    AdEventListener DEFAULT = new AdEventListener()
    {
    };

    default void onAdClosed()
    {
        AdEventHandlers.handleAdClosed(this);
    }

    default void onAdOpened()
    {
        AdEventHandlers.handleAdOpened(this);
    }

    default void onAdFailedToLoad()
    {
        AdEventHandlers.handleAdFailedToLoad(this);
    }

    default void onAdLoaded()
    {
        AdEventHandlers.handleAdLoaded(this);
    }

}
