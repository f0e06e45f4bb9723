/*
 * Shows the list of video editing actions over a frame of the video. onCreateView inflates the
 * layout, checks that its four required views exist, and stores them in binding. onViewCreated
 * then uses binding to wire the toolbar. setUpContent fills a two-column grid with five options
 * and listens on the parent fragment manager for "editVideoResult" results. navigateBack and
 * finishActivity both close the host activity.
 */
package com.tools.screenshot.media.editor.video.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelpers;

import app.binding.ListToolbarBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.list.AdapterItem;
import app.list.ItemAdapter;
import app.list.ItemList;
import app.list.SingleViewTypeResolver;

import editor.video.options.DoneClickListener;
import editor.video.options.EditedVideoResultListener;
import editor.video.options.VideoOptionItem;
import editor.video.options.VideoOptionItemClickListener;
import editor.video.options.VideoOptionSpanSizeLookup;

import java.util.ArrayList;

/**
 * A fragment which displays options to edit a video.
 */
public class EditVideoOptionsFragment extends EditVideoFragment {

    /**
     * Holds the views built in onCreateView. onDestroyView sets it back to null, so it must not be read
     * before onCreateView or after onDestroyView.
     */
    public ListToolbarBinding binding;

    /**
     * Clearing binding before calling super drops the reference to the destroyed view hierarchy so
     * it can be released. Any later read of binding throws a NullPointerException.
     */
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);
        binding.toolbar.setNavigationOnClickListener(new DoneClickListener(this));
    }

    @Override
    public void navigateBack() {
        // Closes the whole host activity rather than popping a fragment. finishActivity routes
        // through here, so both exits behave the same.
        requireActivity().finish();
    }

    @Override
    public void finishActivity() {
        navigateBack();
    }

    @Override
    public void setUpContent() {
        // Draws a frame of the edited video into the image view at the top of the layout, using
        // the parent fragment's loader.
        loadFrameInto(binding.videoFrame);

        Context context = requireContext();
        // The grid has two spans per row. VideoOptionSpanSizeLookup receives this fragment and
        // decides, for each position, how many of the two spans an option takes.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new VideoOptionSpanSizeLookup(this));
        binding.recyclerView.setLayoutManager(layoutManager);

        // create the video option list
        VideoOptionItem option1 = new VideoOptionItem(R.drawable.ic_content_cut_black_24dp, R.string.trim, R.id.action_editVideoOptionsFragment_to_trimVideoFragment);
        // Each option pairs an icon, a label and a navigation action from this fragment to the
        // screen that performs that edit.
        VideoOptionItem option2 = new VideoOptionItem(R.drawable.ic_photo_camera_black_24dp, R.string.extract_frame, R.id.action_editVideoOptionsFragment_to_videoFrameExtractorFragment);
        VideoOptionItem option3 = new VideoOptionItem(R.drawable.ic_baseline_volume_mute_24, R.string.mute, R.id.action_editVideoOptionsFragment_to_muteVideoFragment);
        VideoOptionItem option4 = new VideoOptionItem(R.drawable.ic_baseline_photo_size_select_small_24, R.string.compress, R.id.action_editVideoOptionsFragment_to_compressVideoFragment);
        VideoOptionItem option5 = new VideoOptionItem(R.drawable.ic_baseline_music_note_24, R.string.extract_audio, R.id.action_editVideoOptionsFragment_to_extractVideoAudioFragment);
        // The order of this list is the order shown in the grid: trim, extract frame, mute,
        // compress, extract audio.
        ArrayList<AdapterItem> options = Lists.newArrayList(option1, option2, option3, option4, option5);

        // display video options
        ItemList videoOptionList = new ItemList(options);
        // Every item has the same view type, so a single resolver maps every position to
        // VideoOptionItem.viewType.
        SingleViewTypeResolver viewTypeMapper = new SingleViewTypeResolver(VideoOptionItem.viewType);
        ItemAdapter adapter = new ItemAdapter(videoOptionList, viewTypeMapper);
        // One shared listener instance handles clicks for all five items.
        adapter.clickListener = VideoOptionItemClickListener.INSTANCE;

        binding.recyclerView.setAdapter(adapter);

        // handle the 'editing complete' event
        getParentFragmentManager().setFragmentResultListener("editVideoResult", this, new EditedVideoResultListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_edit_video_options, container, false);

        // id1 always holds the ID of the view being looked up. When a lookup fails, the exception
        // can then name it. For example, if the guideline is absent, id1 is
        // edit_video_options_guideline when the throw runs.
        int id1 = R.id.edit_video_options;
        RecyclerView recyclerView = inflate.findViewById(id1);
        if (recyclerView != null) {
            id1 = R.id.edit_video_options_guideline;
            Guideline guideline = inflate.findViewById(id1);
            if (guideline != null) {
                // The root must be a ConstraintLayout. It is passed to the binding twice: once as
                // the root and once as a layout field.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                id1 = R.id.toolbar;
                MaterialToolbar toolbar = inflate.findViewById(id1);
                if (toolbar != null) {
                    id1 = R.id.video_frame;
                    AppCompatImageView image = inflate.findViewById(id1);
                    if (image != null) {
                        binding = new ListToolbarBinding(constraintLayout, recyclerView, guideline, constraintLayout, toolbar, image);
                        return constraintLayout;
                    }
                }
            }
        }

        // This is reached only when one of the lookups returns null. getResourceName turns the
        // failing id1 into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id1)));
    }
}
