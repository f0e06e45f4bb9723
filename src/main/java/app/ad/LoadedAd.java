package app.ad;

/**
 * An ad a screen holds once it has started loading it; it is destroyed through AdController.
 */
public interface LoadedAd extends AdController
{
}
