/*
 * Shows a media item that is about to be shared beside a native ad card, and asks for an in-app
 * review once sharing completes. A caller uses navigate to pack the media type and URI string into
 * the arguments. onCreate sets the Z-axis transitions, fetches three view models from
 * viewModelFactory and installs the review request. onCreateView builds binding, and onViewCreated
 * wires the views and parses the arguments on a background task. Most premium, ad and back-press
 * callbacks forward to static helpers that receive this fragment.
 */
package com.tools.screenshot.media.share;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwner;

import app.util.CommonHelpers;
import bolts.Task;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.common.ads.AdPresenter;
import app.ui.ads.AdPresenterHelper;
import app.ui.ads.AdPresenterLifecycleObserver;
import app.binding.ToolbarCardBinding;
import app.share.media.ArgsBundleCallable;
import app.share.media.ArgsResultHandler;
import app.share.media.FragmentActionClickListener;
import app.share.media.LoadingStateCondition;
import app.share.media.NativeAdLoadListener;
import app.share.media.ShareButtonClickListener;
import app.share.media.ShareMediaCallbacks;
import app.share.media.ShareMediaClickListener;
import app.share.media.ShareMediaConsumer;
import app.share.media.ShareMediaFragmentArgs;
import app.share.media.ShareMediaPresenter;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import app.ad.AdEventHandlers;
import app.ad.AdStateListener;
import e.a.a.a.bridge.ResultRegistry;
import sharing.ShareCallback;
import app.AndroidUtils;
import lib.commons.backpress.FragmentBackPressedCallback;
import lib.commons.base.review.InAppReviewEvent;
import lib.commons.base.review.ReviewEventHandler;
import lib.commons.base.review.ReviewRequester;
import app.lifecycle.ResultViewModel;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;

import com.bumptech.glide.Glide;
import com.google.android.material.transition.MaterialSharedAxis;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import timber.log.Timber;

public class ShareMediaFragment extends BaseFragment implements ShareMediaCallbacks, ResultRegistry,
        ShareCallback, FragmentBackPressedCallback.Host {

    public static final int defaultValue = 0;
    /**
     * Assigned in onCreateView only after every required view has been found, and set to null in
     * onDestroyView, so a method that reads it, such as onMediaArgs, fails with a
     * NullPointerException outside that window.
     */
    public ToolbarCardBinding binding;
    public ShareMediaPresenter presenter;
    public AdPresenter shareMediaViewModel;
    public PremiumStatusPresenter sharedViewModel;
    public AdStateListener listener;
    /**
     * Returned by getAdPresenter and read directly in onAdLoaded, so it has to be assigned before
     * an ad can report that it loaded.
     */
    public ShareMediaAdPresenterImpl adPresenter;

    /**
     * These three fields are assigned from outside and must be set before onCreate runs, because onCreate uses
     * all of them.
     */
    public ViewModelFactory viewModelFactory;
    public ReviewRequester reviewRequester;
    /**
     * Besides receiving the review request in onCreate, it is added as a lifecycle observer in
     * onViewCreated and receives the review event in onComplete.
     */
    public ReviewEventHandler eventHandler;

    /**
     * Builds the arguments through ShareMediaFragmentArgs and navigates with the given action. The
     * URI is stored as the text from toString under mediaUri, and mediaType is stored as given
     * with no check. Because toString runs first, a null mediaUri throws a NullPointerException
     * before the explicit check, which covers only a null string form.
     */
    public static void navigate(SafeNavController navController, int actionId, MediaType mediaType, Uri mediaUri) {
        String uriString = mediaUri.toString();
        HashMap map = new HashMap<>();
        map.put("mediaType", mediaType);
        if (uriString == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        map.put("mediaUri", uriString);
        navController.navigate(actionId, new ShareMediaFragmentArgs(map).toBundle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);

        // The view callbacks here rely on binding, which onCreateView sets, so onCreateView must have finished before
        // this runs.
        binding.toolbar.setNavigationOnClickListener(new FragmentActionClickListener(this));
        binding.image.setOnClickListener(new ShareButtonClickListener(this));
        binding.button.setOnClickListener(new ShareMediaClickListener(this));
        // The card starts INVISIBLE rather than GONE, so it keeps its place in the
        // ConstraintLayout and the other views do not shift if it is made visible.
        binding.card.setVisibility(View.INVISIBLE);

        // The callback is bound to the view lifecycle owner, so the dispatcher drops it when this
        // view is destroyed and a recreated view does not leave an old callback behind.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentBackPressedCallback(true, ShareMediaFragment.this));

        // Registration happens before the background task below starts, so this fragment is
        // already registered by the time that task can finish.
        getSharePresenter().registerListener(this);

        ResultViewModel resultViewModel = getSharePresenter();
        LifecycleOwner owner = this.getActivityHost().getLifecycleOwner();
        resultViewModel.observe(owner, owner);

        ShareMediaPresenter sharePresenter = getSharePresenter();
        Bundle arg = this.getArguments();

        // ArgsBundleCallable runs on a background thread with the presenter and the raw arguments.
        // continueWith then hands the finished task to ArgsResultHandler whether the callable
        // returned or threw, so a failure reaches the handler as a faulted task.
        Task.callInBackground(new ArgsBundleCallable(sharePresenter, arg))
                .continueWith(new ArgsResultHandler(sharePresenter));

        setUpAdPresenter();
        // Adding eventHandler again after the view is recreated has no effect, because a lifecycle
        // registry ignores an observer it already holds. It observes the fragment's lifecycle, not
        // the view's.
        getLifecycle().addObserver(eventHandler);
    }

    @Override
    public void onDestroyView() {
        // Both view-bound references are dropped before the superclass call, so the fragment no
        // longer holds the destroyed view hierarchy while it lives on.
        listener = null;
        binding = null;
        super.onDestroyView();
    }

    public AdPresenterLifecycleObserver getAdPresenter() {
        return adPresenter;
    }

    public Optional<AdPresenter> getAdViewModel() {
        // Optional.of throws on null, so this must only be called after onCreate has set
        // shareMediaViewModel.
        return Optional.of(shareMediaViewModel);
    }

    @Override
    public void onMediaArgs(ShareMediaFragmentArgs shareMediaFragmentArgs) {
        // Glide ties the request to this fragment's lifecycle, and centerCrop scales the image to
        // fill binding.image and crops the overflow. binding must still be set when the arguments
        // arrive.
        Glide.with(this)
                .load(shareMediaFragmentArgs.getMediaUri()).centerCrop()
                .into(binding.image);
    }

    @Override
    public void hideBanner() {
        // The premium and expiry callbacks here and below do no work of their own. Each passes
        // this fragment, plus the duration or SKU list where there is one, to PremiumStatusActions
        // or ExpiryNotifier.
        PremiumStatusActions.showEmpty(this);
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        ExpiryNotifier.notifyExpiring(this, duration);
    }

    @Override
    public void showSkus(List list) {
        PremiumStatusActions.showSkus(this, list);
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return sharedViewModel;
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    public void setUpAdPresenter() {
        AdPresenterHelper.setUpPresenter(this);
    }

    @Override
    public void showPurchase(final PremiumStatus premiumStatus) {
        AdPresenterHelper.updatePresenter(this, premiumStatus);
    }

    @Override
    public void onAdOpened() {
        AdEventHandlers.handleAdOpened(this);
    }

    @Override
    public void onAdClosed() {
        AdEventHandlers.handleAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad() {
        AdEventHandlers.handleAdFailedToLoad(this);
    }

    @Override
    public void onComplete() {
        Timber.d("mediaShareCompleted launching inAppReview", new Object[0]);
        // After a share completes, this posts a review event. The request it relies on is
        // installed in onCreate.
        eventHandler.onEvent(new InAppReviewEvent(requireActivity()));
    }

    @Override
    public void handleBackPressed() {
        AndroidUtils.navigateUp(this);
    }

    @Override
    public void onShareFailed() {
        // Both the toast and navigateUp need the fragment to still be attached, because
        // requireContext throws otherwise. The user sees the failure message and is sent back one
        // step.
        AndroidUtils.showToast(requireContext(), R.string.loading_media_failed_message);
        AndroidUtils.navigateUp(this);
    }

    @Override
    public void onAdLoaded() {

        // getAd yields an Optional, so this does nothing when no ad is held; otherwise
        // ShareMediaConsumer receives the ad with this fragment.
        adPresenter.getAd()
                .ifPresent(new ShareMediaConsumer(this));
    }

    public ShareMediaPresenter getSharePresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_share_media, container, false);
        // i holds the ID currently being looked up, so a failed lookup is named by the exception
        // at the end. For example, if native_ad_icon is absent, i is R.id.native_ad_icon and the
        // message ends with its resource name.
        int i = R.id.cards_container;

        ConstraintLayout constraintLayout = view.findViewById(R.id.cards_container);
        if (constraintLayout != null) {
            i = R.id.native_ad_card;

            MaterialCardView materialCardView = view.findViewById(R.id.native_ad_card);
            if (materialCardView != null) {
                i = R.id.native_ad_container;

                ConstraintLayout constraintLayout2 = view.findViewById(R.id.native_ad_container);
                if (constraintLayout2 != null) {
                    i = R.id.native_ad_cta;

                    MaterialButton materialButton = view.findViewById(R.id.native_ad_cta);
                    if (materialButton != null) {
                        i = R.id.native_ad_icon;

                        AppCompatImageView imageView = view.findViewById(R.id.native_ad_icon);
                        if (imageView != null) {
                            i = R.id.native_ad_media_view;

                            MediaView mediaView = view.findViewById(R.id.native_ad_media_view);
                            if (mediaView != null) {
                                i = R.id.native_ad_subtitle;

                                MaterialTextView textView = view.findViewById(R.id.native_ad_subtitle);
                                if (textView != null) {
                                    i = R.id.native_ad_title;

                                    MaterialTextView textView2 = view.findViewById(R.id.native_ad_title);
                                    if (textView2 != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root must be one. It is passed to the binding twice,
                                        // once as the root and once as a separate view field.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                        i = R.id.share_media_button;

                                        MaterialButton materialButton2 = view.findViewById(R.id.share_media_button);
                                        if (materialButton2 != null) {
                                            i = R.id.shareable_media;

                                            AppCompatImageView imageView2 = view.findViewById(R.id.shareable_media);
                                            if (imageView2 != null) {
                                                i = R.id.shareable_media_card;

                                                MaterialCardView materialCardView2 = view.findViewById(R.id.shareable_media_card);
                                                if (materialCardView2 != null) {
                                                    i = R.id.toolbar;

                                                    MaterialToolbar materialToolbar = view.findViewById(R.id.toolbar);
                                                    if (materialToolbar != null) {
                                                        i = R.id.unified_native_ad_view;

                                                        UnifiedNativeAdView unifiedNativeAdView = view.findViewById(R.id.unified_native_ad_view);
                                                        if (unifiedNativeAdView != null) {
                                                            binding = new ToolbarCardBinding(constraintLayout3, constraintLayout, materialCardView, constraintLayout2,
                                                                    materialButton, imageView, mediaView, textView, textView2, constraintLayout3, materialButton2,
                                                                    imageView2, materialCardView2, materialToolbar, unifiedNativeAdView);

                                                            // The listener is created only after the binding
                                                            // succeeds, and onDestroyView clears it again.
                                                            listener = new NativeAdLoadListener(this);

                                                            return constraintLayout3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returns null. The lookups stop at the first missing view,
        // so only that one is reported even if others are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two transition objects differ only in the boolean flag: true for the enter
        // transition, false for the return transition.
        final MaterialSharedAxis forwardTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setEnterTransition(forwardTransition);

        final MaterialSharedAxis backwardTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReturnTransition(backwardTransition);

        // The ad and share view models are requested with this fragment as owner, and the
        // premium-status one with the activity. getAdViewModel and getPresenter read these fields,
        // so neither should be called before this point.
        shareMediaViewModel = viewModelFactory.getViewModel(this, AdPresenter.class);
        sharedViewModel = viewModelFactory.getViewModel(requireActivity(), PremiumStatusPresenter.class);
        presenter = viewModelFactory.getViewModel(this, ShareMediaPresenter.class);

        // LoadingStateCondition receives this fragment, and the request built from it is stored on
        // eventHandler before any view exists, so it is in place ahead of the first completed
        // share.
        eventHandler.setReviewRequest(reviewRequester.createRequest(new LoadingStateCondition(this)));

    }

}
