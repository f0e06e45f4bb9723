/*
 * Drives the premium-status chip on the captured-media grid and handles its toolbar and navigation
 * clicks. As a PremiumStatusView it receives callbacks from the fragment's PremiumStatusPresenter,
 * and most of them end in showTitle, which animates the chip's visibility and text. The fragment
 * field must be set before those callbacks run.
 */
package app.media.grid.actions;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.transition.TransitionManager;

import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import navigation.SafeNavController;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumSku;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.time.Duration;

import java.util.List;

import app.time.TimeFormat;

public class MediaGridPresenter implements View.OnClickListener, Toolbar.OnMenuItemClickListener, PremiumStatusView {

    /**
     * The owning fragment, which supplies the binding, Context, child fragment manager, lifecycle
     * delegate and presenter.
     */
    public CapturedMediaFragment fragment;

    @Override
    public void showPurchase(PremiumStatus status) {
        // Shows the chip, with no text, only for premium users.
        showTitle(status.isPremium(), null);
    }

    @Override
    public void hideBanner() {
        PremiumStatusActions.showEmpty(this);
    }

    @Override
    public void showSkus(List<PremiumSku> list) {
        // The chip shows whenever any SKU exists. Its text is the first SKU's percent-off label if
        // that SKU is discounted, and null otherwise.
        showTitle(!list.isEmpty(), (String) fragment.premiumStatusPresenter.getFirstSku()
                .filter(MediaItemPredicate.INSTANCE)
                .map(new ItemLabelFunction(this))
                .orElse(null));
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        // Always visible, labelled with the remaining time formatted from milliseconds.
        showTitle(true, TimeFormat.formatDuration(duration.toMillis()));
    }

    @Override
    public void onRewardExpired() {
        // Hides the whole container, not just the chip.
        fragment.binding.premiumStatusChipContainer.setVisibility(View.GONE);
    }

    @Override
    public void onExpired() {
        showTitle(false, null);
    }

    public final void showTitle(boolean active, String text) {
        // Starts a delayed transition on the container, so the text and visibility changes below
        // animate together.
        TransitionManager.beginDelayedTransition(fragment.binding.premiumStatusChipContainer, null);
        fragment.binding.premiumStatusChip.setText(text);
        AndroidUtils.setVisible(fragment.binding.premiumStatusChip, active);
    }

    @Override
    public void onClick(View v) {
        new SafeNavController(v.getContext(), Navigation.findNavController(v))
                .navigate(R.id.action_capturedMediaFragment_to_bottomNavigationDrawerFragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.upgrade_to_premium) {
            // Returns true only for the upgrade item, marking the click as handled; every other
            // item returns false.
            new PremiumStatusFragment().show(fragment.getChildFragmentManager().beginTransaction(), "premium_status");
            return true;
        }
        return false;
    }

    @Override
    public ActivityHost getActivityHost() {
        return fragment.lifecycleDelegate;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return fragment.premiumStatusPresenter;
    }
}
