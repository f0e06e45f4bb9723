package app.ui.ads;

import app.ad.AdController;

import java.util.function.Predicate;

/**
 * Keeps only ads that have finished loading.
 */
public final class LoadedPredicate implements Predicate<AdController> {

    public static final LoadedPredicate INSTANCE = new LoadedPredicate();

    @Override
    public boolean test(AdController ad) {
        return ad.isLoaded();
    }
}
