/*
 * Shows images passed as URI strings in a two-column grid, lets the user reorder them by dragging
 * and previews the merged bitmap with a save button. navigateToMerge builds the argument bundle,
 * onCreate obtains the presenter, and onCreateView inflates and checks the layout. onViewCreated
 * wires the toolbar, the list, dragging, the button and back handling, registers with the
 * presenter and converts the URIs on a background thread. The presenter answers through the
 * MergeImagesView methods, which append, replace or refresh adapter items, or show a message, a
 * preview dialog or the share screen.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.util.CommonHelpers;
import bolts.Task;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.media.share.ShareMediaFragment;

import app.AndroidUtils;
import app.lifecycle.ViewModelFactory;
import app.list.AdapterItem;
import app.list.ItemList;
import app.list.SingleViewTypeResolver;
import app.list.ItemAdapter;
import app.binding.RecyclerScreenBinding;
import navigation.SafeNavController;
import app.merge.NavigateUpClickListener;
import app.merge.PickImagesMenuListener;
import app.merge.ImageItemClickListener;
import app.merge.OrientationMenuClickListener;
import app.merge.MergeConfirmListener;
import app.merge.ImageBitmapSetter;
import app.merge.UriToString;
import app.merge.StringArrayFactory;
import app.merge.StringArrayToList;
import app.merge.MergableImageModel;
import app.merge.BundleToStringArray;
import app.merge.MergeImagesView;
import app.merge.MergeImagesPresenterImpl;
import app.merge.ImageSelection;
import app.merge.ConvertImagesTask;
import app.merge.EmptyListHandler;
import app.merge.image.MergedBitmap;
import image.preview.PreviewDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.Optional;

public class MergeImagesFragment extends BaseFragment implements MergeImagesView {

    public static final int NO_VALUE = 0;

    public ViewModelFactory viewModelFactory;

    public MergeImagesPresenterImpl viewModel;
    public RecyclerScreenBinding binding;
    public ItemAdapter adapter;

    /**
     * Each Uri becomes a String and the results are collected into a String[] stored under
     * "mergableImages"; an empty list gives an empty array. The cast needs StringArrayFactory to
     * build a String[].
     */
    public static void navigateToMerge(Fragment fragment, int action, List<Uri> mergableImages) {
        Bundle bundle = new Bundle();
        String[] uris = (String[]) mergableImages.stream().map(UriToString.INSTANCE).toArray(StringArrayFactory.INSTANCE);
        bundle.putStringArray("mergableImages", uris);
        new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(action, bundle);
    }

    @Override
    public void showPickedImage(Uri uri) {
        // Opens the share screen for the given uri, treated as an image.
        ShareMediaFragment.navigate(
                new SafeNavController(requireContext(), NavHostFragment.findNavController(this)),
                R.id.action_mergeImagesFragment3_to_shareMediaFragment3,
                MediaType.IMAGE,
                uri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);
        binding.toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new PickImagesMenuListener(this));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The adapter starts with an empty ItemList, and every row uses the single view type
        // MergableImageModel.VIEW_TYPE.
        adapter = new ItemAdapter(ItemList.create(), new SingleViewTypeResolver(MergableImageModel.VIEW_TYPE));
        binding.recyclerView.setAdapter(adapter);

        // Drag moves are sent to the presenter through ItemDragCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragCallback());
        RecyclerView recyclerView = binding.recyclerView;
        // attach the drag helper to the image list, detaching it from any previous list first
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.clickListener = new ImageItemClickListener(this);
        binding.fab.setOnClickListener(new OrientationMenuClickListener(this));
        // Registered with the view lifecycle owner, so the callback is removed with the view and
        // each new view adds a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AndroidUtils.navigateUp(MergeImagesFragment.this);
            }
        });

        // With no arguments the list falls back to empty, so the conversion still runs, just with
        // nothing to convert.
        List mergableImages = (List) Optional.ofNullable(getArguments())
                .map(BundleToStringArray.INSTANCE)
                .map(StringArrayToList.INSTANCE)
                .orElse(Collections.emptyList());
        getViewModel().model.registerListener(this);
        getViewModel().observe(this, this);
        MergeImagesPresenterImpl presenter = getViewModel();
        // ConvertImagesTask runs on a background thread, and its outcome is passed to
        // EmptyListHandler on the UI thread executor, where view changes are allowed.
        Task.callInBackground(new ConvertImagesTask(presenter, mergableImages)).continueWith(new EmptyListHandler(presenter), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void showMessage(String message) {
        // Shown for the long duration.
        Snackbar.make(binding.fab, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Appends instead of replacing. The old size is read before addAll so the inserted range
     * starts there: with 3 items shown and 2 new ones, this notifies positions 3 and 4.
     */
    @Override
    public void showItems(List<AdapterItem> mergableImages) {
        ItemAdapter adapter = this.adapter;
        ItemList itemList = adapter.itemList;
        int size = itemList.items.size();
        itemList.items.addAll(mergableImages);
        adapter.notifyItemRangeInserted(size, mergableImages.size());
    }

    @Override
    public void showRange(ImageSelection imageSelection) {
        // Replaces every item with the images of the selection, then asks for a full refresh.
        adapter.setItemsAndNotify(imageSelection.images);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateImages(List<AdapterItem> mergedImages) {
        adapter.setItemsAndNotify(mergedImages);
    }

    /**
     * Previews the merged bitmap in a dialog; its Save button hands that same bitmap to
     * MergeConfirmListener.
     */
    @Override
    public void updateImage(MergedBitmap mergedBitmap) {
        PreviewDialog dialog = new PreviewDialog(requireContext());
        dialog.layoutBinder = new ImageBitmapSetter(mergedBitmap);
        dialog.setPositiveButton(R.string.save, new MergeConfirmListener(this, mergedBitmap))
                .create()
                .show();
    }

    public MergeImagesPresenterImpl getViewModel() {
        return viewModel;
    }

    /**
     * Same missing-view pattern as createBinding in the crop screen. The root must be a
     * CoordinatorLayout, and the binding stored here is used by onViewCreated and showMessage.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merge_images, container, false);
        int missingId = R.id.mergableImages;
        RecyclerView mergableImages = (RecyclerView) view.findViewById(R.id.mergableImages);
        if (mergableImages != null) {
            missingId = R.id.merge_images_button;
            ExtendedFloatingActionButton mergeImagesButton = (ExtendedFloatingActionButton) view.findViewById(R.id.merge_images_button);
            if (mergeImagesButton != null) {
                missingId = R.id.merged_image;
                AppCompatImageView mergedImage = (AppCompatImageView) view.findViewById(R.id.merged_image);
                if (mergedImage != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new RecyclerScreenBinding(root, mergableImages, mergeImagesButton, mergedImage, toolbar);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

        // viewModelFactory must be assigned before onCreate runs, or this call throws
        // NullPointerException.
        viewModel = viewModelFactory.getViewModel(this, MergeImagesPresenterImpl.class);
    }

    /**
     * Inner class, so each move can reach the fragment's presenter through getViewModel.
     */
    public class ItemDragCallback extends ItemTouchHelper.SimpleCallback {
        public ItemDragCallback() {
            // drag in all six directions, no swipe directions
            super(63, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            getViewModel().moveImage(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        /**
         * The swipe flags are 0 in the constructor, so ItemTouchHelper never reports a swipe here.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
