/*
 * Fragment that plays one video in a VideoView, with a play/pause button, a seek slider, time
 * labels and toolbar actions to edit, share and delete. createBinding inflates the layout and
 * checks that every required view exists. onCreate connects the presenter and the delete view
 * model, onViewCreated attaches listeners and hands the VideoView to the presenter, and
 * onActivityCreated enters fullscreen and starts playback. The presenter reports back through the
 * VideoPlayerCallbacks methods, which switch icons, slider and labels. The video URI always comes
 * from the hosting VideoPlayerActivity's mediaSource.
 */
package com.tools.screenshot.media.player;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.CommonHelpers;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import analytics.event.EventBuilder;
import app.core.lib.android.commons.binding.ViewBinding;
import app.binding.HomeScreenBinding;
import app.image.DrawableImageSource;
import app.image.ImageSource;
import app.image.ResourceImageSource;
import app.intent.SendFileRequest;
import app.lifecycle.ViewModelFactory;
import app.time.TimeFormat;
import editor.video.edit.VideoUriBundleFunction;
import fullscreen.visibility.VisibilityMode;
import lombok.Getter;
import media.delete.ui.DeleteMediaView;
import media.delete.ui.DeleteMediaViewUtils;
import videoplayer.bindings.FinishActivityListener;
import videoplayer.bindings.FullscreenToggleListener;
import videoplayer.bindings.NavigateToEditConsumer;
import videoplayer.bindings.PlayPauseClickListener;
import videoplayer.bindings.DeleteVideoConsumer;
import videoplayer.bindings.SliderChangeListener;
import videoplayer.bindings.TimeLabelFormatter;
import videoplayer.bindings.VideoPlayerCallbacks;

import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class VideoPlayerFragment extends FullscreenFragment implements VideoPlayerCallbacks,
        Toolbar.OnMenuItemClickListener, DeleteMediaView {

    public static final int FRAGMENT_DEFAULT_FLAGS = 0;

    /**
     * Must be non-null before onCreate, which uses it to obtain deleteViewModel.
     */
    public ViewModelFactory viewModelProvider;

    /**
     * Lombok generates getDeleteViewModel for this field; getViewModel returns the same object.
     */
    @Getter
    public DeleteMediaViewModel deleteViewModel;

    /**
     * Must be assigned before onCreate, which gives it this fragment as its view and registers it
     * as a lifecycle observer.
     */
    public VideoViewPresenter presenter;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);
        ResourceImageSource resourceImageSource = new ResourceImageSource(R.drawable.ic_arrow_back_black_24dp);
        ImageSource tintedImageSource = resourceImageSource.toTintedSource(requireContext(), Color.WHITE);
        // The cast requires toTintedSource to return a DrawableImageSource; any other type throws
        // ClassCastException here.
        Drawable imageDrawable = ((DrawableImageSource) tintedImageSource).drawable;
        getBinding().toolbar.setNavigationIcon(imageDrawable);
        getBinding().toolbar.setNavigationOnClickListener(new FinishActivityListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(this);

        // onActivityCreated dereferences presenter.videoView without a null check, so playback depends on this
        // assignment.
        presenter.setVideoView(getBinding().videoView);
        getBinding().seekIndicator.setOnClickListener(new FullscreenToggleListener(this));
        getBinding().image.setOnClickListener(new PlayPauseClickListener(this));
        getBinding().seekSlider.setLabelFormatter(TimeLabelFormatter.INSTANCE);
        getBinding().seekSlider.addOnChangeListener(new SliderChangeListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before registering, so callbacks the presenter makes from its lifecycle
        // handlers have a target.
        presenter.view = this;
        getLifecycle().addObserver(presenter);
        deleteViewModel = viewModelProvider.getViewModel(this, DeleteMediaViewModel.class);
        // This runs after deleteViewModel is assigned, because it forwards to
        // DeleteMediaViewUtils.bindViewModel with this fragment.
        hideProgress();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a CoordinatorLayout because of the cast
        // further down.
        View view = inflater.inflate(R.layout.fragment_video_player, null, false);
        // missingId always holds the ID of the view being checked, so the exception names the
        // first absent one. For example, if the slider is missing, the throw reports R.id.slider.
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomBar = (BottomAppBar) view.findViewById(R.id.bottom_app_bar);
        if (bottomBar != null) {
            missingId = R.id.play_pause;
            AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.play_pause);
            if (image != null) {
                missingId = R.id.slider;
                Slider slider = (Slider) view.findViewById(R.id.slider);
                if (slider != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.top_app_bar;
                        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.top_app_bar);
                        if (appBar != null) {
                            missingId = R.id.video_duration;
                            MaterialTextView title = (MaterialTextView) view.findViewById(R.id.video_duration);
                            if (title != null) {
                                missingId = R.id.video_play_pos;
                                MaterialTextView subtitle = (MaterialTextView) view.findViewById(R.id.video_play_pos);
                                if (subtitle != null) {
                                    missingId = R.id.video_view;
                                    VideoView video = (VideoView) view.findViewById(R.id.video_view);
                                    if (video != null) {
                                        missingId = R.id.video_view_click_handler;
                                        View separator = view.findViewById(R.id.video_view_click_handler);
                                        if (separator != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            HomeScreenBinding homeScreenBinding = new HomeScreenBinding(root, bottomBar,
                                                    image, slider, toolbar, appBar, title, subtitle, video, separator);
                                            return new ViewBinding<>(homeScreenBinding, root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Valid only after createBinding has produced the ViewBinding; the cast assumes its binding is
     * a HomeScreenBinding.
     */
    public final HomeScreenBinding getBinding() {
        return (HomeScreenBinding) viewBinding.binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lean-back mode is chosen before fullscreen is switched on.
        getFullscreenActivity().setVisibilityMode(VisibilityMode.LEAN_BACK);
        getFullscreenActivity().setFullscreen(true);
        // Sets the source and starts playback each time onActivityCreated runs. The presenter's onPlay also
        // switches the button to the pause icon.
        presenter.videoView.setVideoURI(getVideoUri());
        presenter.onPlay();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.edit_action) {
            Uri uri = getVideoUri();
            // The URI goes through VideoUriBundleFunction, and NavigateToEditConsumer runs only
            // when that yields a non-null value.
            Optional.ofNullable(uri).map(new VideoUriBundleFunction(uri)).ifPresent(new NavigateToEditConsumer(this));
            CommonHelpers.logEvent(requireContext(), "edit_video");
            return true;
        } else if (itemId == R.id.share_action) {
            SendFileRequest.forVideo(getVideoUri()).start(this);
            // The share event is built by hand so it can carry a content_type parameter of video.
            EventBuilder event = CommonHelpers.createEvent(requireContext());
            event.name = "share";
            event.params.bundle.putString("content_type", "video");
            event.log();
            return true;
        } else if (itemId == R.id.delete_action) {
            Uri uri = getVideoUri();
            // Deletion runs through the view model's mediaDeletor with a consumer bound to this
            // fragment and URI. A finished deletion reaches onUrisDeleted, which closes the
            // activity.
            getViewModel().mediaDeletor.deleteUri(uri, new DeleteVideoConsumer(this, uri));
            CommonHelpers.logEvent(requireContext(), "delete_video");
            return true;
        }

        // Unmatched items return false, so the click is not consumed.
        return false;
    }

    public final Uri getVideoUri() {
        // The URI string is parsed on every call. This throws ClassCastException if the host is
        // not a VideoPlayerActivity, and NullPointerException if mediaSource was never set.
        return Uri.parse(((VideoPlayerActivity) requireActivity()).mediaSource.getVideoUri());
    }

    @Override
    public void onComplete() {
        // Playback is over, so the play icon returns and the window leaves fullscreen.
        getBinding().image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        getFullscreenActivity().setFullscreen(false);
    }

    @Override
    public void onError() {
        // The presenter calls this when the prepared player reports a duration of -1, and the
        // duration label is hidden.
        getBinding().label.setVisibility(View.GONE);
    }

    @Override
    public void onPlay() {
        // The presenter's showPausedState calls this, so the paused state shows the play arrow.
        // The presenter's own onPlay reaches onPlaybackStarted instead.
        getBinding().image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onPlaybackStarted() {
        getBinding().image.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void onFullscreen() {
        // performHide animates the bottom bar away; onWindowed reverses each of these three steps.
        getBinding().bottomBar.performHide();
        getBinding().appBar.setVisibility(View.GONE);
        getBinding().image.setVisibility(View.GONE);
    }

    @Override
    public void onWindowed() {
        getBinding().bottomBar.performShow();
        getBinding().appBar.setVisibility(View.VISIBLE);
        getBinding().image.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePosition(long positionMs) {
        // Milliseconds are truncated to whole seconds. For example, 65,400 ms becomes 65.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(positionMs);
        // The clamp keeps the slider within its maximum. With valueTo 60 and 65 s played, the
        // slider is set to 60 while the label still shows 65 s.
        getBinding().seekSlider.setValue(Math.min(getBinding().seekSlider.getValueTo(), seconds));
        getBinding().seekDurationLabel.setText(TimeFormat.formatPosition(seconds));
    }

    @Override
    public void onSeekTo(long duration) {
        // Called from onPrepared with the duration in milliseconds. The position label is reset to
        // zero and the total is shown in the label that onError hides.
        getBinding().seekDurationLabel.setText(TimeFormat.formatDuration(0L));
        getBinding().label.setVisibility(View.VISIBLE);
        getBinding().label.setText(TimeFormat.formatDuration(duration));
        // A zero or negative duration leaves the slider's previous maximum in place, so the slider
        // never gets an empty range.
        if (duration > 0L) {
            getBinding().seekSlider.setValueTo(TimeFormat.toSliderValue(duration));
        }
    }

    @Override
    public void onUrisDeleted(Collection<Uri> uris) {
        // Any reported deletion closes the player, since the only video it shows is the deleted
        // one.
        requireActivity().finish();
    }

    @Override
    public void setPosition(int position) {
        // The delete-flow methods below forward to DeleteMediaViewUtils with this fragment.
        DeleteMediaViewUtils.updatePosition(this, position);
    }

    @Override
    public void dismissDialog() {
        DeleteMediaViewUtils.prepareView(this);
    }

    @Override
    public void hideProgress() {
        DeleteMediaViewUtils.bindViewModel(this);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteViewModel;
    }
}
