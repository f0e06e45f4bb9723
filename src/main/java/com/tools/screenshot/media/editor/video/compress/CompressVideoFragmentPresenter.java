/*
 * Screen that configures and runs video compression, driven by a fragment-scoped CompressPresenter
 * through the CompressView callbacks. onCreate gets the presenter and onCreateView builds the
 * binding. setUpContent, supplied to the base class, then observes the presenter, asks for video
 * info, restores the progress UI if compression is already running, fetches the activity-scoped
 * PremiumStatusPresenter and sets up the ad presenter. Presenter callbacks fill in the metadata
 * label and dropdowns, switch between the compress button and the progress card, and navigate to
 * the share screen when a result arrives. binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.transition.TransitionManager;
import app.util.CommonHelpers;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.formatting.size.ByteUnits;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialContainerTransform;
import app.ad.AdEventHandlers;
import app.AndroidUtils;
import app.lifecycle.ActivityHost;
import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import navigation.SafeNavController;
import com.tools.screenshot.R;
import app.ui.ads.AdPresenter;
import app.ui.ads.AdPresenterHelper;
import app.ui.ads.AdPresenterHost;
import app.binding.VideoCompressSettingsBinding;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import app.share.media.ShareMediaFragmentArgs;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import app.time.TimeFormat;

import java.time.Duration;
import java.util.Optional;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import editor.video.compress.CancelDialogClickListener;
import editor.video.compress.CompressButtonClickListener;
import editor.video.compress.ConfirmCompressClickListener;
import editor.video.compress.ProgressLabelFormatter;
import editor.video.compress.ResolutionItemClickListener;
import editor.video.compress.SliderChangeListener;
import editor.video.compress.TargetQualityItemClickListener;
import editor.video.compress.VideoCompressState;
import editor.video.compress.CompressView;
import editor.video.compress.CompressPresenter;
import editor.video.compress.CompressingAction;
import editor.video.compress.DismissAction;

public class CompressVideoFragmentPresenter extends EditVideoFragment implements CompressView,
        AdPresenterHost {

    public static final int DEFAULT_VALUE = 0;

    public PremiumStatusPresenter activityViewModel;
    public CompressPresenter compressViewModel;
    /**
     * onProgressChanged casts this to InterstitialCompressVideoAdPresenter, so it must be that
     * type whenever progress arrives.
     */
    public CompressionCallback adPresenter;

    public ViewModelFactory viewModelFactory;

    public VideoCompressSettingsBinding binding;

    @Override
    public void onDestroyView() {
        // binding is cleared before the base teardown so the views are not held after the view is
        // destroyed; view callbacks must not arrive after this.
        binding = null;
        super.onDestroyView();
    }

    public final String formatPercent(float percent) {
        // Rounds to the nearest whole number and adds a literal percent sign; for example 42.6
        // becomes "43 %".
        return String.format(Locale.getDefault(), "%d %%", Math.round(percent));
    }

    @Override
    public void showError() {
        // The dialog is built and shown at once; CancelDialogClickListener receives this fragment
        // so it can react to the dismissal.
        TimeFormat.createErrorDialog(requireContext(),
                new CancelDialogClickListener(this)
        ).create().show();
    }

    @Override
    public void showResult(VideoCompressState state) {
        var originalVideoMetadata = state.metadata;
        long sizeBytes = originalVideoMetadata.sizeBytes;
        NumberFormat sizeFormat = new DecimalFormat("#,##0.#");
        String[] units = ByteUnits.UNITS;
        // A negative size is rejected before formatting, so a bad metadata value fails loudly
        // instead of printing a negative size.
        if (sizeBytes < 0L) {
            throw new IllegalArgumentException("bytes < 0: " + sizeBytes);
        }
        // Worked example: 2,500,000 bytes becomes 2500 with unit index 1, then 2.5 with index 2,
        // and prints as "2.5" plus units[2]; a 999-byte file stays at index 0.
        double size = sizeBytes;
        int unitIndex = 0;
        // Steps up one unit per factor of 1000, stopping at the largest unit
        for (; size >= 1000.0 && unitIndex < units.length - 1; size /= 1000.0, unitIndex++) {
        }
        // The label reads "<size> <unit>, <width> x <height>", with the size in the "#,##0.#"
        // pattern (grouping and at most one decimal).
        binding.labelText.setText(
                String.format(Locale.getDefault(),
                        "%s, %d x %d",
                        sizeFormat.format(size) + " " + units[unitIndex],
                        originalVideoMetadata.width,
                        originalVideoMetadata.height
                )
        );

        var optionsHolder = state.options;
        // Both dropdowns receive the same options holder; each spinner subclass builds its own
        // labels from it, and each click listener gets the holder to map a chosen position back to
        // an option.
        binding.resolutionDropDown.setupSpinner(optionsHolder,
                new ResolutionItemClickListener(this, optionsHolder)
        );
        binding.qualityDropDown.setupSpinner(optionsHolder,
                new TargetQualityItemClickListener(this, optionsHolder)
        );
    }

    @Override
    public void showLoading() {
        // Despite the name, this callback reports that the media failed to load and leaves the
        // screen. The application context keeps the toast valid after the fragment is gone.
        AndroidUtils.showToast(
                requireContext().getApplicationContext(),
                R.string.loading_media_failed_message
        );
        AndroidUtils.navigateBack(this);
    }

    public void startAds() {
        AdEventHandlers.start(this);
    }

    public void resumeAds() {
        AdEventHandlers.resume(this);
    }

    public void pauseAds() {
        AdEventHandlers.pause(this);
    }

    public void stopAds() {
        AdEventHandlers.stop(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Logged first; the listeners below assume binding was already built by onCreateView.
        CommonHelpers.logScreenView(this);
        binding.toolbar.setNavigationOnClickListener(new CompressButtonClickListener(this));
        binding.slider.setLabelFormatter(new ProgressLabelFormatter(this));
        binding.slider.addOnChangeListener(new SliderChangeListener(this));
        binding.button.setOnClickListener(new ConfirmCompressClickListener(this));
    }

    @Override
    public void finishCompress() {
        showProgress(false);
        AndroidUtils.showErrorToast(requireContext().getApplicationContext(),
                R.string.unknown_error_message
        );
    }

    @Override
    public ActivityHost getActivityHost() {
        return new FragmentHost(this);
    }

    @Override
    public void navigateBack() {
        CompressPresenter compressViewModel = this.compressViewModel;
        // Once compression has started, back asks for confirmation through ConfirmExitAction;
        // before that it dismisses directly. Either way the result comes back through the
        // presenter's actions, not from this method.
        if (compressViewModel.started.get()) {
            compressViewModel.actions.dispatch(new ConfirmExitAction());
        } else {
            compressViewModel.actions.dispatch(new DismissAction());
        }
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public void showSkus(List list) {
        PremiumStatusActions.showSkus(this, list);
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {
        // Unlike EditVideoActivity, which passes this callback to PremiumStatusActions, this
        // screen updates its ad presenter with the new status.
        AdPresenterHelper.updatePresenter(this, premiumStatus);
    }

    @Override
    public void onExpiringSoon(Duration expiryDuration) {
        ExpiryNotifier.notifyExpiring(this, expiryDuration);
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    public AdPresenter getAdPresenter() {
        return adPresenter;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return activityViewModel;
    }

    @Override
    public void hideLoading() {
        // Despite the name, this shows the progress card in place of the compress button.
        showProgress(true);
    }

    @Override
    public void dismiss() {
        AndroidUtils.navigateBack(this);
    }

    @Override
    public void showVideo(Uri mediaUri) {
        // The progress card is turned back into the button before leaving, so the screen is in its
        // idle state if the user returns to it.
        showProgress(false);
        MediaType mediaType = MediaType.VIDEO;
        String mediaUriString = mediaUri.toString();
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("mediaType", mediaType);
        if (mediaUriString == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUri", mediaUriString);
        // The keys "mediaType" and "mediaUri" become the share screen's arguments; the media type
        // is always VIDEO here.
        Bundle bundle = new ShareMediaFragmentArgs(arguments).toBundle();
        new SafeNavController(
                requireContext(),
                NavHostFragment.findNavController(this)
        ).navigate(R.id.action_compressVideoFragment_to_shareMediaFragment2,
                bundle
        );
    }

    @Override
    public void onProgressChanged(float progress) {
        // ProgressBar takes an int, so the float is rounded; for example 37.5 becomes 38. The ad
        // presenter receives every update but acts only on the first.
        binding.progress.setProgress(Math.round(progress));
        ((InterstitialCompressVideoAdPresenter) adPresenter).onCompressionProgress(progress);
    }

    public final void showProgress(boolean show) {
        // A container transform morphs the button into the card when show is true, and the card
        // back into the button when it is false. A scrim color of 0 draws no scrim.
        var materialSharedAxis = new MaterialContainerTransform();
        materialSharedAxis.setStartView(show ? binding.button : binding.card);
        materialSharedAxis.setEndView(show ? binding.card : binding.button);
        materialSharedAxis.addTarget(show ? binding.card : binding.button);
        materialSharedAxis.setScrimColor(0);
        // The delayed transition must start before the visibility changes below so it can capture
        // them and animate.
        TransitionManager.beginDelayedTransition(binding.container,
                materialSharedAxis
        );

        if (show) {
            binding.card.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's layout space while the card is shown; when hidden, the
            // card becomes GONE and takes no space.
            binding.button.setVisibility(View.INVISIBLE);
        } else {
            binding.card.setVisibility(View.GONE);
            binding.button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpContent() {
        // The observer is attached before getVideoInfo, so the metadata result has somewhere to go
        // when it arrives.
        loadFrameInto(binding.image);
        var mediaUri = getMediaUri();
        var compressViewModelToObserve = getCompressViewModel();
        var lifecycleOwner = ((FragmentHost) getActivityHost()).getLifecycleOwner();
        compressViewModelToObserve.observe(lifecycleOwner, lifecycleOwner);
        getCompressViewModel().getVideoInfo(mediaUri);
        var compressViewModel = getCompressViewModel();
        // The fragment-scoped presenter can outlive the view, so a compression still running when
        // the view is rebuilt is shown again through CompressingAction.
        if (compressViewModel.started.get()) {
            compressViewModel.actions.dispatch(new CompressingAction());
        }

        // activityViewModel is assigned before release(), which runs
        // AdPresenterHelper.setUpPresenter. getPresenter returns null until this line
        // runs.
        activityViewModel = viewModelFactory.getViewModel(requireActivity(),
                PremiumStatusPresenter.class
        );
        release();
    }

    public CompressPresenter getCompressViewModel() {
        return compressViewModel;
    }

    public Optional getPresenterOptional() {
        return AdPresenterHelper.createCompressionCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate registers the permission listener and sets the transitions;
        // viewModelFactory must be non-null by the next line.
        super.onCreate(savedInstanceState);

        // Scoped to this fragment. activityViewModel, by contrast, is fetched against requireActivity().
        compressViewModel = viewModelFactory.getViewModel(this, CompressPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        // The view is inflated without attaching it, and the root must be a CoordinatorLayout for
        // the binding cast. Each lookup first records its id, so if a view is missing, id names
        // it. For example, a layout without the toolbar fails with toolbar's resource name in the
        // message.
        View root = inflater.inflate(R.layout.fragment_compress_video, container, false);
        int id = R.id.cards_container;
        ConstraintLayout cardsContainer = (ConstraintLayout) root.findViewById(R.id
                .cards_container);
        if (cardsContainer != null) {
            id = R.id.compress_button;
            MaterialButton compressButton = (MaterialButton) root.findViewById(R.id.compress_button);
            if (compressButton != null) {
                id = R.id.compression_progress;
                ProgressBar compressionProgress = (ProgressBar) root.findViewById(R.id.compression_progress);
                if (compressionProgress != null) {
                    id = R.id.compression_progress_card;
                    MaterialCardView compressionProgressCard = (MaterialCardView) root.findViewById(R.id.compression_progress_card);
                    if (compressionProgressCard != null) {
                        id = R.id.custom_quality_slider;
                        Slider customQualitySlider = (Slider) root.findViewById(R.id.custom_quality_slider);
                        if (customQualitySlider != null) {
                            id = R.id.label_original_video;
                            MaterialTextView labelOriginalVideo = (MaterialTextView) root.findViewById(R.id.label_original_video);
                            if (labelOriginalVideo != null) {
                                id = R.id.label_quality;
                                MaterialTextView labelQuality = (MaterialTextView) root.findViewById(R.id.label_quality);
                                if (labelQuality != null) {
                                    id = R.id.label_resolution;
                                    MaterialTextView labelResolution = (MaterialTextView) root.findViewById(R.id.label_resolution);
                                    if (labelResolution != null) {
                                        id = R.id.label_target_video;
                                        MaterialTextView labelTargetVideo = (MaterialTextView) root.findViewById(R.id.label_target_video);
                                        if (labelTargetVideo != null) {
                                            id = R.id.original_video_card;
                                            MaterialCardView originalVideoCard = (MaterialCardView) root.findViewById(R.id.original_video_card);
                                            if (originalVideoCard != null) {
                                                id = R.id.original_video_metadata;
                                                MaterialTextView labelText = (MaterialTextView) root.findViewById(R.id.original_video_metadata);
                                                if (labelText != null) {
                                                    id = R.id.selected_quality;
                                                    MaterialTextView qualityText = (MaterialTextView) root.findViewById(R.id.selected_quality);
                                                    if (qualityText != null) {
                                                        id = R.id.selected_resolution;
                                                        MaterialTextView resolutionText = (MaterialTextView) root.findViewById(R.id.selected_resolution);
                                                        if (resolutionText != null) {
                                                            id = R.id.target_video_bit_rate_drop_down;
                                                            TargetVideoQualityDropDown qualityDropDown = (TargetVideoQualityDropDown) root.findViewById(R.id.target_video_bit_rate_drop_down);
                                                            if (qualityDropDown != null) {
                                                                id = R.id.target_video_bit_rate_drop_down_layout;
                                                                TextInputLayout qualityDropDownLayout = (TextInputLayout) root.findViewById(R.id.target_video_bit_rate_drop_down_layout);
                                                                if (qualityDropDownLayout != null) {
                                                                    id = R.id.target_video_card;
                                                                    MaterialCardView targetVideoCard = (MaterialCardView) root.findViewById(R.id.target_video_card);
                                                                    if (targetVideoCard != null) {
                                                                        id = R.id.target_video_resolution_drop_down;
                                                                        TargetVideoResolutionDropDown resolutionDropDown = (TargetVideoResolutionDropDown) root.findViewById(R.id.target_video_resolution_drop_down);
                                                                        if (resolutionDropDown != null) {
                                                                            id = R.id.target_video_resolution_drop_down_layout;
                                                                            TextInputLayout resolutionDropDownLayout = (TextInputLayout) root.findViewById(R.id.target_video_resolution_drop_down_layout);
                                                                            if (resolutionDropDownLayout != null) {
                                                                                id = R.id.toolbar;
                                                                                MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.video_frame;
                                                                                    AppCompatImageView frameView = (AppCompatImageView) root.findViewById(R.id.video_frame);
                                                                                    if (frameView != null) {
                                                                                        // This is reached only when every required view was
                                                                                        // found.
                                                                                        binding = new VideoCompressSettingsBinding((CoordinatorLayout) root,
                                                                                                cardsContainer,
                                                                                                compressButton,
                                                                                                compressionProgress,
                                                                                                compressionProgressCard,
                                                                                                customQualitySlider,
                                                                                                labelOriginalVideo,
                                                                                                labelQuality,
                                                                                                labelResolution,
                                                                                                labelTargetVideo,
                                                                                                originalVideoCard,
                                                                                                labelText,
                                                                                                qualityText,
                                                                                                resolutionText,
                                                                                                qualityDropDown,
                                                                                                qualityDropDownLayout,
                                                                                                targetVideoCard,
                                                                                                resolutionDropDown,
                                                                                                resolutionDropDownLayout,
                                                                                                toolbar,
                                                                                                frameView
                                                                                        );
                                                                                        return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        root.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void hideBanner() {
        PremiumStatusActions.showEmpty(this);
    }

    public void release() {
        // Despite the name, this sets up the ad presenter through AdPresenterHelper; setUpContent
        // calls it last.
        AdPresenterHelper.setUpPresenter(this);
    }
}
