/*
 * Runs the screen that plays a video, tracks its position on a slider and lists extracted frames,
 * which can be deleted or shared. onCreate obtains the view models and the share launcher,
 * onCreateView builds the binding or throws, onViewCreated wires listeners and the list layout,
 * and setUpContent loads the video, feeds its URI to the frame presenter and builds the adapter
 * over its frames. Player, frame, delete and premium callbacks then update the shared binding and
 * adapter list. The binding is nulled in onDestroyView, so any callback that touches it must
 * arrive while the view exists.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import app.util.CommonHelpers;

import analytics.event.EventBuilder;
import app.AndroidUtils;
import app.image.ImageSource;
import app.intent.IntentRequest;
import app.intent.SendFileRequest;
import app.lifecycle.FragmentHost;
import app.lifecycle.ViewModelFactory;
import app.list.AdapterItem;
import app.list.ItemList;
import app.list.SingleViewTypeResolver;
import app.list.ItemAdapter;
import app.util.DimensionUnit;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import app.ui.ads.AdPresenterHelper;
import app.ui.ads.AdPresenterHost;
import app.ui.ads.AdPresenterLifecycleObserver;
import media.insert.display.VideoThumbnailLoader;
import app.binding.PreviewScreenBinding;
import media.delete.ui.DeleteMediaView;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import videoplayer.bindings.VideoPlayerCallbacks;
import com.tools.screenshot.media.player.VideoViewPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import app.time.TimeFormat;

import java.util.Collection;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import media.delete.ui.DeleteMediaViewUtils;
import editor.video.frames.FrameExtractPresenter;
import editor.video.frames.FrameItem;
import editor.video.frames.FrameItemCallback;
import editor.video.frames.FrameSelectionView;
import editor.video.frames.FrameSelectionObserver;
import editor.video.compress.RegisterDismissConsumer;

public class VideoFrameExtractorFragment extends EditVideoFragment implements VideoPlayerCallbacks, FrameSelectionView, DeleteMediaView, AdPresenterHost, FrameItemCallback {

    /**
     * Adds a gap after every frame but the last, to the right for a horizontal list or below for a
     * vertical one.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Holds pixels despite the name: 8 dp converted once when the class loads.
         */
        public static final int SPACING_DP = DimensionUnit.DP.toPx(8);

        public final int rightSpacing;

        public final int bottomSpacing;

        public SpacingItemDecoration(int rightSpacing, int bottomSpacing) {
            this.rightSpacing = rightSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // No spacing after the last item
            if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1){
                outRect.right = rightSpacing;
                outRect.bottom = bottomSpacing;
            }
        }
    }

    /**
     * createIntent() stores the request in launcher, and parseResult() reads it back. Once the
     * screen is made again, its new contract has built no intent, and a result gives none.
     */
    public static class ShareFrameContract extends ActivityResultContract {

        public IntentRequest<Object> launcher;

        @Override
        public Intent createIntent(Context context, Object input) {
            // The launcher is typed on Uri, so the cast holds for every launch made through
            // shareFrameLauncher.
            launcher = SendFileRequest.forImage((Uri) input);
            return launcher.createIntent();
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return launcher == null ? Optional.empty() : launcher.getOptionalResult(resultCode, intent);
        }
    }

    /**
     * Built in setUpContent; its item list is what onSelect, onRemove and onUrisDeleted edit
     * before notifying.
     */
    public ItemAdapter adapter;

    /**
     * Obtained in setUpContent with the activity as scope, so it is null before that call.
     */
    public PremiumStatusPresenter videoPlayerViewModel;

    /**
     * Fragment-scoped and obtained in onCreate, before any view callback can use it.
     */
    public FrameExtractPresenter frameExtractorViewModel;

    public ActivityResultLauncher<Uri> shareFrameLauncher;

    public PreviewScreenBinding binding;

    /**
     * navigateBack and onRemove cast this to InterstitialVideoFrameExtractorAdPresenter, so any
     * other implementation fails there.
     */
    public FrameSelectionObserver adPresenter;

    public DeleteMediaViewModel deleteMediaViewModel;

    public ImageSource frameLoader;

    public VideoViewPresenter videoViewPresenter;

    /**
     * Must be assigned before onCreate, which uses it for two view models.
     */
    public ViewModelFactory viewModelFactory;

    public FrameExtractPresenter getFrameExtractorViewModel() {
        return frameExtractorViewModel;
    }

    @Override
    public void onSeekTo(long duration) {
        // The range is widened only for a positive duration; 90000 sets the slider to 0..90000,
        // while 0 keeps the old range but still updates the label.
        if (duration > 0) {
            binding.rangeSlider.setValueFrom(0);
            binding.rangeSlider.setValueTo(duration);
        }
        binding.seekDurationLabel.setText(TimeFormat.formatDuration(duration));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so later binding-based callbacks cannot reach views of a destroyed
        // layout.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPlay() {
        // The play icon shows here and on onComplete; onPlaybackStarted switches it to pause.
        binding.image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onPlaybackStarted() {
        binding.image.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void onSelect(FrameItem frameItem) {
        // Replaces the first list item that FrameItemEquals matches with the updated frame; a
        // match at index 2 notifies a one-item change at 2, and no match changes nothing.
        FrameItemEquals equals = FrameItemEquals.INSTANCE;
        ItemList itemList = adapter.itemList;
        int index = -1;
        for (int i = 0; i < itemList.items.size(); i++) {
            Boolean matches = (Boolean) equals.apply(frameItem, itemList.items.get(i));
            if (matches) {
                itemList.items.set(i, frameItem);
                index = i;
                break;
            }
        }
        if (index >= 0) {
            adapter.notifyItemRangeChanged(index, 1, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);

        // Each listener gets this fragment so it can call back into it.
        binding.screenToolbar.setNavigationOnClickListener(new ExtractClickListener(this));
        binding.image.setOnClickListener(new PlayClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        int orientation = view.getContext().getResources().getConfiguration().orientation;
        // Horizontal list in portrait, vertical in landscape
        layoutManager.setOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        binding.deleteImages.setLayoutManager(layoutManager);

        boolean portrait = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Portrait pairs the horizontal list with right gaps, landscape pairs the vertical list
        // with bottom gaps.
        binding.deleteImages.addItemDecoration(portrait ? new SpacingItemDecoration(SpacingItemDecoration.SPACING_DP, 0)
                : new SpacingItemDecoration(0, SpacingItemDecoration.SPACING_DP));

        binding.deleteImage.setOnClickListener(new MenuClickListener(this));

        Slider slider = binding.rangeSlider;
        SliderChangeListener listener = new SliderChangeListener(this);
        slider.addOnChangeListener(listener);
    }

    public AdPresenterLifecycleObserver getLifecycleObserver() {
        return adPresenter;
    }

    @Override
    public void showFrames() {
        // Uses the application context because the activity is finished right after the toast is
        // posted; onError also ends here.
        AndroidUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void updatePosition(long time) {
        // Math.min of a long and a float yields a float, cast back to long; with valueTo 90000, a
        // time of 95000 becomes 90000 so the slider never gets a value above its end.
        time = (long) Math.min(time, binding.rangeSlider.getValueTo());
        binding.rangeSlider.setValue(time);
        binding.label.setText(TimeFormat.formatDuration(time));
    }

    @Override
    public void onComplete() {
        binding.image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public Uri getMediaUri() {
        // Requires the host activity to be an EditVideoActivity, or the cast throws.
        return ((EditVideoActivity)requireActivity()).getMediaUri();
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return videoPlayerViewModel;
    }

    @Override
    public void navigateBack() {
        InterstitialVideoFrameExtractorAdPresenter adPresenter = (InterstitialVideoFrameExtractorAdPresenter) this.adPresenter;
        // The ad is handed to the dismiss consumer only after at least one frame was added and
        // only if getAd holds one; going back happens in every case.
        if (adPresenter.adShown.get()) {
            adPresenter.getAd().ifPresent(RegisterDismissConsumer.INSTANCE);
        }
        AndroidUtils.goBack(this);
    }

    @Override
    public void onRemove(FrameItem item) {
        // The newest frame goes to the top and the list scrolls to it, so it is visible even after
        // scrolling away.
        adapter.itemList.items.add(0, item);
        adapter.notifyItemRangeInserted(0, 1);
        binding.deleteImages.scrollToPosition(0);
        ((InterstitialVideoFrameExtractorAdPresenter)adPresenter).adShown.set(true);
    }

    @Override
    public void finishActivity() {
        AndroidUtils.goBack(this);
    }

    @Override
    public void setUpContent() {
        // The thumbnail waits until the video view has been laid out, so its size is known when
        // loading.
        VideoThumbnailLoader.INSTANCE.loadWhenLaidOut(binding.videoView, getMediaUri(), ImageView.ScaleType.FIT_CENTER, new PlayerSetupCallback(this));
        LifecycleOwner owner = getActivityHost().getLifecycleOwner();
        // The observer is registered before setSource starts work on the URI.
        getFrameExtractorViewModel().observe(owner, owner);
        getFrameExtractorViewModel().setSource(getMediaUri());

        // One view type serves every row; clicks on a row and on its delete_frame child go to
        // separate handlers.
        adapter = new ItemAdapter(new ItemList(frameExtractorViewModel.frames), new SingleViewTypeResolver(FrameItem.EMPTY_CALLBACK));
        adapter.clickListener = new FrameItemClickHandler(this);
        adapter.registerCallback(R.id.delete_frame, new FrameItemClickListener(this));
        binding.deleteImages.setAdapter(adapter);

        // Ties the ad presenter to this fragment's lifecycle rather than the activity's.
        adPresenter.setLifeCycleOwner(new FragmentHost(this));
        // Activity scope lets this premium status presenter be shared with other fragments of the
        // same activity.
        videoPlayerViewModel = viewModelFactory.getViewModel(requireActivity(), PremiumStatusPresenter.class);
        videoPlayerViewModel.observe(this, this);
    }

    public final void deleteFrame(Uri uri) {
        // Deletion is only requested here; the list changes later, when onUrisDeleted receives the
        // deleted URIs.
        deleteMediaViewModel.tryDelete(uri);
        EventBuilder event = CommonHelpers.createEventBuilder(requireContext());
        event.name = "delete";
        event.params.bundle.putString("content_type", "image");
        event.log();
    }

    @Override
    public void onUrisDeleted(Collection<Uri> mediaUris) {
        // Only the first URI is handled, so the collection must hold at least one; every list item
        // is cast to FrameItem, and the first with that URI is removed and notified.
        Uri uri = mediaUris.iterator().next();
        ItemList itemList = adapter.itemList;
        int index = -1;
        for (int i = 0; i < itemList.items.size(); i++) {
            AdapterItem item = itemList.items.get(i);
            if (((FrameItem) item).uri.equals(uri)) {
                itemList.items.remove(item);
                index = i;
                break;
            }
        }
        if (index >= 0) {
            adapter.notifyItemRangeRemoved(index, 1);
        }
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and needs viewModelFactory already set.
        frameExtractorViewModel = viewModelFactory.getViewModel(this, FrameExtractPresenter.class);
        // Exit and enter use the forward Z axis, reenter and return the backward one, so the
        // screen moves opposite ways when going deeper and when coming back.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        // Registered in onCreate because AndroidX requires registerForActivityResult before the
        // fragment is started.
        shareFrameLauncher = registerForActivityResult(new ShareFrameContract(), new ExtractCompleteListener(this));
        deleteMediaViewModel = viewModelFactory.getViewModel(this, DeleteMediaViewModel.class);
        // Runs after deleteMediaViewModel is assigned, so the delegate sees a non-null view model.
        hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_frame_extractor, container, false);
        // id always holds the last looked-up view, so if slider is missing the thrown message
        // carries the resource name of R.id.slider.
        int id;
        id = R.id.controls_container;
        MaterialCardView controlsContainer = root.findViewById(id);
        if (controlsContainer != null) {
            id = R.id.extract_frame_button;
            MaterialButton extractFrameButton = root.findViewById(id);
            if (extractFrameButton != null) {
                id = R.id.frames;
                RecyclerView frames = root.findViewById(id);
                if (frames != null) {
                    id = R.id.play_pause;
                    AppCompatImageView playPause = root.findViewById(id);
                    if (playPause != null) {
                        id = R.id.play_pos;
                        MaterialTextView playPos = root.findViewById(id);
                        if (playPos != null) {
                            id = R.id.slider;
                            Slider slider = root.findViewById(id);
                            if (slider != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = root.findViewById(id);
                                if (toolbar != null) {
                                    id = R.id.video_duration;
                                    MaterialTextView videoDuration = root.findViewById(id);
                                    if (videoDuration != null) {
                                        id = R.id.video_view;
                                        VideoView videoView = root.findViewById(id);
                                        if (videoView != null) {
                                            // The binding exists only once all ten views are
                                            // found; otherwise the method throws instead of
                                            // returning.
                                            binding = new PreviewScreenBinding((ConstraintLayout) root, controlsContainer, extractFrameButton, frames, playPause, playPos, slider, toolbar, videoDuration, videoView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onError() {
        showFrames();
    }

    @Override
    public void dismissDialog() {
        // The delete-view callbacks here and below forward to DeleteMediaViewUtils with this
        // fragment as the view.
        DeleteMediaViewUtils.prepareView(this);
    }

    @Override
    public void hideProgress() {
        DeleteMediaViewUtils.bindViewModel(this);
    }

    @Override
    public void setPosition(int position) {
        DeleteMediaViewUtils.updatePosition(this, position);
    }

    @Override
    public void hideBanner() {
        // The premium status callbacks from here on forward to shared helpers, passing this
        // fragment as the view.
        PremiumStatusActions.showEmpty(this);
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void showSkus(List list) {
        PremiumStatusActions.showSkus(this, list);
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {
        // Premium status is forwarded to the ad helper, which receives this fragment as the ad
        // host.
        AdPresenterHelper.updatePresenter(this, premiumStatus);
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        // The remaining time is passed through unchanged for the notifier to show.
        ExpiryNotifier.notifyExpiring(this, duration);
    }

    @Override
    public void onExpired() {
        // Expiry resets the notifier's state for this fragment rather than updating the screen
        // here.
        ExpiryNotifier.resetExpiry(this);
    }
}
