package com.tools.screenshot.media.editor.image;

import android.content.Intent;
import android.net.Uri;

import androidx.transition.TransitionManager;

import app.image.UriImageSource;
import app.lifecycle.NonNullStateSetter;
import app.mediastore.InsertMediaRequest;
import app.media.editor.actions.BrushOptions;
import app.media.editor.actions.CopiedImageManager;
import app.media.editor.actions.EmojiSelectionListener;
import app.media.editor.actions.FilterData;
import app.media.editor.actions.FilterPanel;
import app.media.editor.actions.MediaLoadAction;
import app.media.editor.actions.PrimaryItemSupplier;
import app.media.editor.actions.TextOptions;
import app.merge.SingletonUriList;
import app.time.TimeFormat;

import bolts.Task;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import media.insert.MediaInsertParams;
import media.insert.MediaInsertTask;
import media.insert.RetryInsertTask;

/**
 * The editor's tools. Each one decides what happens when it is picked in the options list.
 */
public abstract class EditOption {

    /** Crops the image as edited so far: the editor exports it and opens the crop screen on it. */
    public static final EditOption CROP = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            fragment.getEditViewModel().applyFilter(fragment.photoEditor, null);
        }
    };

    /** Opens the merge screen with the image being edited as its first image. */
    public static final EditOption MERGE = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            Uri imageUri = ((EditImageActivity) fragment.requireActivity()).getCropResultUri();
            MergeImagesFragment.navigateToMerge(fragment, R.id.action_editImageFragment2_to_nav_graph_merge_images,
                    (List<Uri>) SingletonUriList.INSTANCE.apply(imageUri));
        }
    };

    public static final EditOption DRAW = new BrushOptions();

    public static final EditOption ERASE = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            fragment.photoEditor.brushEraser();
            fragment.getBinding().toolbar.setTitle(R.string.erase);
        }
    };

    public static final EditOption TEXT = new TextOptions();

    public static final EditOption EMOTICON = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            EmojiDialog dialog = new EmojiDialog();
            dialog.listener = new EmojiSelectionListener(fragment);
            dialog.show(fragment.getChildFragmentManager(), "emoji");
        }
    };

    /** Swaps the options list for the filter list; back brings the options list back. */
    public static final EditOption FILTERS = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            FilterPanel panel = fragment.filterPanel;
            UriImageSource preview = new UriImageSource(((EditImageActivity) fragment.requireActivity()).getCropResultUri());
            List<FilterData> filters = new ArrayList<>();
            for (PhotoFilter filter : PhotoFilter.values()) {
                filters.add(new FilterData(preview, filter.name(), filter));
            }
            panel.adapter.setItems(filters);
            TransitionManager.beginDelayedTransition(fragment.getBinding().container, null);
            fragment.getBinding().recyclerView.setAdapter(panel.adapter);
            panel.visible = true;
        }
    };

    /**
     * Adds a picked image on top of the edited one. The picked image is first copied into the
     * media store; the editor's view model deletes its copies when it is cleared.
     */
    public static final EditOption IMAGE = new EditOption() {
        @Override
        public void onSelected(EditImageFragment fragment) {
            fragment.pickImageRequest.startForResult(fragment, PICK_IMAGE_REQUEST_CODE);
        }

        @Override
        public boolean handleActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
            if (requestCode != PICK_IMAGE_REQUEST_CODE) {
                return false;
            }
            // A cancelled pick, or one without an image, adds nothing.
            Optional<Uri> picked = (Optional<Uri>) fragment.pickImageRequest.getOptionalResult(resultCode, data).orElse(Optional.empty());
            CopiedImageManager manager = fragment.getEditViewModel();
            picked.ifPresent(uri -> Task.callInBackground(() -> copy(manager, uri))
                    .continueWith(new MediaLoadAction(manager)).continueWith(new NonNullStateSetter(manager)));
            return true;
        }
    };

    public static final int PICK_IMAGE_REQUEST_CODE = 1001;

    public abstract void onSelected(EditImageFragment fragment);

    /**
     * Offered every activity result of the editor; returns whether this option consumed it.
     */
    public boolean handleActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }

    static Object copy(CopiedImageManager manager, Uri uri) {
        InsertMediaRequest options = manager.optionsFactory.createImageOptions(TimeFormat.timestamp(), true);
        MediaInsertParams params = manager.params;
        return new MediaInsertTask(params.store, params.context, options, uri,
                new RetryInsertTask(options, params.store, new PrimaryItemSupplier(manager, options))).execute();
    }
}
