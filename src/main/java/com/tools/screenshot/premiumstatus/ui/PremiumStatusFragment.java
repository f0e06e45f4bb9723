/*
 * Renders PremiumStatusPresenter state into a ButtonPanelBinding. The presenter is obtained from
 * viewModelFactory in onActivityCreated and observed with this fragment as its view. Its callbacks
 * (showSkus, showPurchase, onExpiringSoon and the reward events) funnel into updateStatus,
 * updatePrice and setStatusText. The call order matters: onCreateView builds the binding,
 * onViewCreated wires the two buttons, and onActivityCreated needs viewModelFactory set in advance
 * and replays any purchase already known. Any callback that writes to the binding must arrive
 * between onCreateView and onDestroyView.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltaza.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import app.binding.ButtonPanelBinding;
import app.open.ad.AppOpenAdManager;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import app.time.TimeFormat;
import com.tools.screenshot.premiumstatus.reward.BannerClickListener;
import com.tools.screenshot.premiumstatus.reward.BannerVisibilityConsumer;
import com.tools.screenshot.premiumstatus.reward.FirstSkuClickListener;
import com.tools.screenshot.premiumstatus.reward.PremiumSku;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;
import com.tools.screenshot.premiumstatus.reward.PurchaseApplier;
import com.tools.screenshot.premiumstatus.reward.PurchaseConsumer;
import com.tools.screenshot.premiumstatus.reward.SkuTitleFunction;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Dialog that shows the premium state: the first SKU's price, the expiry countdown and the reward
 * banner. The binding is set in onCreateView and cleared in onDestroyView.
 */
public class PremiumStatusFragment extends BaseDialogFragment implements PremiumStatusView {


    /**
     * Used as the subtitle visibility; 0 equals View.VISIBLE, so the subtitle is shown.
     */
    public static final int DEFAULT_VALUE = 0;
    public ViewModelFactory viewModelFactory;
    public PremiumStatusPresenter viewModel;
    public ButtonPanelBinding binding;

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the old view hierarchy; nothing may write to the binding
        // after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onRewardEnded() {
        // Brings back the button that onViewCreated hides.
        binding.button.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityHost getActivityHost() {
        // Each call wraps this fragment in a new FragmentHost.
        return new FragmentHost(this);
    }

    @Override
    public void showPurchase(PremiumStatus status) {
        updateStatus(status);
        // Text updates first; the status then goes to the activity's AppOpenAdManager only if one
        // is found, otherwise only the text changes.
        AppOpenAdManager.findInstance(requireActivity()).ifPresent(new PurchaseApplier(status));
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        // Premium title with a countdown subtitle, e.g. the remaining duration in milliseconds
        // formatted by TimeFormat; the action button and the banner are both set to GONE.
        setStatusText(getString(com.tools.screenshot.R.string.you_are_premium_user), getResources().getString(com.tools.screenshot.R.string.premium_status_expiring_in, TimeFormat.format(duration.toMillis())), DEFAULT_VALUE, null, View.GONE, View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stays hidden until onRewardEnded makes it visible.
        binding.button.setVisibility(View.GONE);
        binding.button.setOnClickListener(new BannerClickListener(this));

        binding.button2.setOnClickListener(new FirstSkuClickListener(this));
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    @Override
    public void showSkus(List<PremiumSku> skus) {
        updatePrice();
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws at once if the factory was not injected before this callback; the
        // presenter is looked up against the host activity.
        viewModel = Objects.requireNonNull(viewModelFactory).getViewModel(requireActivity(), PremiumStatusPresenter.class);
        viewModel.observe(this, this);
        // A purchase the presenter already holds is applied at once rather than waiting for a new
        // event.
        Optional.ofNullable(viewModel.currentPurchase).ifPresent(new PurchaseConsumer(this));
    }

    @Override
    public void hideBanner() {
        PremiumStatusActions.showEmpty(this);
    }

    /**
     * Non-premium users see the price; premium users see a thank-you subtitle, while the action
     * button and banner are set to GONE.
     */
    public final void updateStatus(PremiumStatus status) {
        if (!status.isPremium()) {
            updatePrice();
        } else {
            setStatusText(getString(com.tools.screenshot.R.string.you_are_premium_user), getString(com.tools.screenshot.R.string.thank_you_for_upgrade), DEFAULT_VALUE, null, View.GONE, View.GONE);
        }
    }

    /**
     * Visibility arguments are View constants; a null bannerVisibility leaves the banner untouched
     * because the Optional skips the consumer.
     */
    public final void setStatusText(CharSequence title,
                                    String subtitle,
                                    int subtitleVisibility,
                                    String actionButtonText,
                                    int actionBtnVisibility,
                                    Integer bannerVisibility) {
        binding.text2.setText(title);
        binding.text.setText(subtitle);
        binding.text.setVisibility(subtitleVisibility);
        binding.button2.setVisibility(actionBtnVisibility);
        // The label is set even when the button is hidden; a null label clears it.
        binding.button2.setText(actionButtonText);
        Optional.ofNullable(bannerVisibility).ifPresent(new BannerVisibilityConsumer(this));
    }

    public final void updatePrice() {
        // Empty when no SKU is available; the title then falls back to the remove-ads text and the
        // subtitle is set to GONE.
        final Optional<PremiumSku> optional = viewModel.getFirstSku();
        final String actionBtnText;
        final CharSequence statusText;
        final String subtitle;
        int subtitleVisibility = View.VISIBLE;
        if (optional.isPresent()) {
            subtitle = getString(com.tools.screenshot.R.string.remove_ads_permanently);
            if (optional.get().isDiscounted()) {
                PremiumSku sku = optional.get();
                // Prices come in micros divided by 10^6, with Locale.ENGLISH fixing a dot
                // separator: base 9,990,000 and current 4,990,000 with description D and percent
                // text P give "9.99 D  4.99 D  (P)".
                String prices = String.format(Locale.ENGLISH, "%.2f %s  %.2f %s  (%s)",
                        sku.baseSku.getOriginalPriceMicros() / Math.pow(10.0, 6.0), sku.getDescription(),
                        sku.getOriginalPriceMicros() / Math.pow(10.0, 6.0), sku.getDescription(),
                        sku.getPercentOffText(requireContext()));
                // the regular price ends at the first double space and is struck through
                int regularPriceEnd = prices.indexOf("  ");
                SpannableString spannable = new SpannableString(prices);
                // For "9.99 D  4.99 D  (P)" the double space is at index 6, so characters 0 to 5
                // ("9.99 D") are struck through.
                spannable.setSpan(new StrikethroughSpan(), 0, regularPriceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                statusText = spannable;
            } else {
                // Without a discount only the base price is shown, e.g. 2,490,000 micros gives
                // "2.49 D".
                statusText = String.format(Locale.ENGLISH, "%.2f %s",
                        optional.get().baseSku.getOriginalPriceMicros() / Math.pow(10.0, 6.0), optional.get().getDescription());
            }
        } else {
            statusText = getString(com.tools.screenshot.R.string.remove_ads_permanently);
            subtitle = null;
            subtitleVisibility = View.GONE;
        }

        // The button label comes from the first SKU through SkuTitleFunction and is null when
        // there is no SKU.
        actionBtnText = (String) viewModel.getFirstSku().map(SkuTitleFunction.INSTANCE).orElse(null);
        // The action button is shown; null leaves the banner's visibility as it was.
        setStatusText(statusText, subtitle, subtitleVisibility, actionBtnText, View.VISIBLE, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is what the dialog displays.
        View root = inflater.inflate(com.tools.screenshot.R.layout.fragment_premium_status, null, false);
        // Holds the ID of the most recent lookup, so the exception below names the first view that
        // was missing.
        int id;
        id = com.tools.screenshot.R.id.free_trial;
        MaterialButton freeTrial = root.findViewById(id);
        if (freeTrial != null) {
            id = com.tools.screenshot.R.id.icon;
            AppCompatImageView icon = root.findViewById(id);
            if (icon != null) {
                id = com.tools.screenshot.R.id.subtitle;
                MaterialTextView subtitle = root.findViewById(id);
                if (subtitle != null) {
                    id = com.tools.screenshot.R.id.title;
                    MaterialTextView title = root.findViewById(id);
                    if (title != null) {
                        id = com.tools.screenshot.R.id.upgrade_to_premium;
                        MaterialButton upgradeToPremium = root.findViewById(id);
                        if (upgradeToPremium != null) {
                            // The layout root must be a ConstraintLayout for this cast to succeed.
                            binding = new ButtonPanelBinding((ConstraintLayout) root, freeTrial, icon, subtitle, title, upgradeToPremium);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, e.g. a missing icon reports the resource name
        // of R.id.icon.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
