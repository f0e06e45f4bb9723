/*
 * Drives the video trim screen. onCreate needs presenter and viewModelFactory already assigned. It
 * creates the PendingTrimRegistry view model, registers the presenter as a lifecycle observer and
 * sets this fragment as the presenter's view. createBinding inflates the layout and checks every
 * required view, then wraps the result in a ViewBinding that getBinding casts back. onViewCreated
 * hands the VideoView to the presenter and attaches listeners to the slider, the play/pause image,
 * the toolbar and the trim button. The presenter's callbacks update the position caption, the
 * slider range and the play/pause icon. setUpContent loads the thumbnail, observes the view model,
 * and shows progress if this video's URI is already pending.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CommonHelpers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

import app.core.lib.android.commons.binding.ViewBinding;
import app.lifecycle.ViewModelFactory;
import app.time.TimeFormat;
import app.binding.EditorScreenBinding;
import app.editor.trim.PendingTrimRegistry;
import app.editor.trim.PlayPauseClickListener;
import app.editor.trim.TrimFragmentClickListener;
import app.editor.trim.TrimProgressState;
import app.editor.trim.TrimSaveClickListener;
import app.editor.trim.TrimSliderListener;
import app.editor.trim.TrimTimeFormatter;
import app.editor.trim.TrimVideoUriListener;
import media.insert.display.VideoThumbnailLoader;
import videoplayer.bindings.SeekToStartConsumer;
import videoplayer.bindings.VideoPlayerCallbacks;

import app.AndroidUtils;

import java.util.Optional;

import java.util.ArrayList;

/**
 * A fragment which allows trimming video.
 */
public class TrimVideoFragment extends EditVideoFragment implements VideoPlayerCallbacks {

    /**
     * Must be assigned before onCreate runs, because onCreate dereferences it.
     */
    public VideoViewPresenter presenter;

    /**
     * Must be assigned before onCreate runs, because onCreate uses it to create viewModel.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreate. setUpContent observes it and reads its pendingUris and stateLiveData.
     */
    public PendingTrimRegistry viewModel;

    /**
     * Returns true if the slider holds two values, false if otherwise.
     */
    public boolean hasRangeValues() {
        // For example, after onSeekTo(5000) the values are [0.0, 5000.0], so the size is 2 and
        // this returns true.
        return getBinding().rangeSlider.getValues().size() == 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a NullPointerException if viewModelFactory was not set before onCreate.
        viewModel = viewModelFactory.getViewModel(this, PendingTrimRegistry.class);
        // The presenter now receives this fragment's lifecycle events. Setting presenter.view
        // routes its callbacks back to the methods below.
        getLifecycle().addObserver(presenter);
        presenter.view = this;
    }

    @Override
    public void updatePosition(long position) {
        // TimeFormat formats the position, and the text is shown in the caption under the player.
        getBinding().imageCaption.setText(TimeFormat.format(position));
    }

    @Override
    public void onSeekTo(long position) {
        // Only a positive position resets the slider. For 0 or a negative value the slider is left
        // unchanged, but the video is still sent to its start below.
        if(position > 0) {
            // Example: a position of 8000 gives values [0.0, 8000.0] and a range from 0 to 8000.
            // Both thumbs then sit at the ends, selecting the whole range.
            ArrayList<Float> values = Lists.newArrayList(0f, (float) position);
            getBinding().rangeSlider.setValues(values);
            getBinding().rangeSlider.setValueFrom(values.get(0));
            getBinding().rangeSlider.setValueTo(values.get(1));
        }
        // presenter.videoView may be null. In that case Optional skips SeekToStartConsumer instead
        // of throwing.
        Optional.ofNullable(presenter.videoView).ifPresent(SeekToStartConsumer.INSTANCE);
    }

    @Override
    public void onPlaybackStarted() {
        // While playback runs, the button shows a pause icon. onPlay and onComplete below both
        // switch it back to the play arrow.
        getBinding().image.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void onPlay() {
        getBinding().image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onComplete() {
        getBinding().image.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onError() {
        // Shows a failure message, then closes the host activity, so the screen does not stay open
        // with media that did not load.
        AndroidUtils.showMessage(requireContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);
        // The VideoView exists only once the binding is built, so it is handed to the presenter
        // here rather than in onCreate.
        presenter.setVideoView(getBinding().video);
        getBinding().rangeSlider.addOnChangeListener(new TrimSliderListener(this));
        // TrimTimeFormatter supplies the text of the labels shown above the slider thumbs.
        getBinding().rangeSlider.setLabelFormatter(TrimTimeFormatter.instance);

        getBinding().image.setOnClickListener(new PlayPauseClickListener(this));
        getBinding().toolbar.setNavigationOnClickListener(new TrimFragmentClickListener(this));
        getBinding().trimButton.setOnClickListener(new TrimSaveClickListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout parameters from the XML
        // are not applied against a container. The root is returned inside the ViewBinding.
        View inflate =
                inflater.inflate(R.layout.fragment_trim_video, null, false);

        // id1 always holds the ID being looked up. If any lookup returns null, the exception at
        // the end names that view.
        int id1 = R.id.mute_video;
        MaterialCheckBox muteVideo = inflate.findViewById(id1);
        if (muteVideo != null) {
            id1 = R.id.play_pause;
            AppCompatImageView playPause = inflate.findViewById(id1);
            if (playPause != null) {
                id1 = R.id.play_pos;
                MaterialTextView playPos = inflate.findViewById(id1);
                if (playPos != null) {
                    id1 = R.id.range_slider;
                    RangeSlider rangeSlider = inflate.findViewById(id1);
                    if (rangeSlider != null) {
                        id1 = R.id.toolbar;
                        MaterialToolbar toolbar = inflate.findViewById(id1);
                        if (toolbar != null) {
                            id1 = R.id.trim;
                            MaterialButton trim = inflate.findViewById(id1);
                            if (trim != null) {
                                id1 = R.id.trim_controls_container;
                                MaterialCardView trimControlsContainer = inflate.findViewById(id1);
                                if (trimControlsContainer != null) {
                                    id1 = R.id.trim_end_time;
                                    MaterialTextView trimEndTime = inflate.findViewById(id1);
                                    if (trimEndTime != null) {
                                        id1 = R.id.trim_progress_bar;
                                        ProgressBar trimProgressBar = inflate.findViewById(id1);
                                        if (trimProgressBar != null) {
                                            id1 = R.id.trim_start_time;
                                            MaterialTextView trimStartTime = inflate.findViewById(id1);
                                            if (trimStartTime != null) {
                                                id1 = R.id.video_view;
                                                VideoView video = inflate.findViewById(id1);
                                                if (video != null) {
                                                    // The root must be a ConstraintLayout. It is passed
                                                    // twice: once as the binding's root and once as a
                                                    // layout field.
                                                    ConstraintLayout videoAllele = (ConstraintLayout) inflate;
                                                    EditorScreenBinding binding = new EditorScreenBinding(videoAllele, videoAllele, muteVideo, playPause, playPos, rangeSlider, toolbar, trim, trimControlsContainer, trimEndTime, trimProgressBar, trimStartTime, video);
                                                    // The ViewBinding carries both the typed binding and
                                                    // its root view. getBinding reads the typed binding
                                                    // back.
                                                    return new ViewBinding(binding, videoAllele);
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

        // This is reached only when one of the eleven lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id1)));
    }

    public EditorScreenBinding getBinding() {
        // createBinding wraps an EditorScreenBinding. If viewBinding.binding holds any other type,
        // this cast throws a ClassCastException.
        return EditorScreenBinding.class.cast(viewBinding.binding);
    }

    @Override
    public void finishActivity() {
        // Navigates up from this fragment instead of finishing the activity as the options screen
        // does.
        AndroidUtils.navigateUp(this);
    }

    @Override
    public void setUpContent() {
        // The cast throws a ClassCastException if the host is not an EditVideoActivity.
        EditVideoActivity activity = (EditVideoActivity) requireActivity();
        // The thumbnail of the activity's media URI is loaded into the video view once it has been
        // laid out, scaled with FIT_CENTER. TrimVideoUriListener receives both this fragment and
        // the activity.
        VideoThumbnailLoader.INSTANCE.loadWhenLaidOut(getBinding().video, activity.getMediaUri(), ImageView.ScaleType.FIT_CENTER, new TrimVideoUriListener(this, activity));

        // This fragment is passed both as the lifecycle owner and as the observer of the view
        // model.
        viewModel.observe(this, this);

        // the video is already in the pending list
        if (viewModel.pendingUris.contains(activity.getMediaUri())) {
            viewModel.stateLiveData.setValue(TrimProgressState.instance);
        }
    }
}
