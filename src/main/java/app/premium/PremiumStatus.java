package app.premium;

/**
 * The user's premium state as billing and the reward timer report it. UNAVAILABLE means billing
 * gave no answer yet; it is treated as not premium.
 */
public enum PremiumStatus {
    FREE(true, false),
    PREMIUM(true, true),
    UNAVAILABLE(false, false);

    /**
     * False while billing has not answered.
     */
    public final boolean known;
    public final boolean premium;

    PremiumStatus(boolean known, boolean premium) {
        this.known = known;
        this.premium = premium;
    }

    public boolean isKnown() {
        return known;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Only a known free user is offered a rewarded ad.
     */
    public boolean needsReward() {
        return this == FREE;
    }

    /**
     * Ads show for everyone who is not premium, whether or not the status is known.
     */
    public boolean shouldShowAds() {
        return !premium;
    }
}
