package app.ui.ads;

import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;

/**
 * A screen that shows ads through an ad presenter. Ads follow the premium status the screen shows
 * as a PremiumStatusView; AdPresenterHelper sets the presenter up and updates it with that status.
 */
public interface AdPresenterHost extends PremiumStatusView {
}
