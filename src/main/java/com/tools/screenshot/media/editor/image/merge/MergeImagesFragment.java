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

import app.util.h_2;
import c.w.c.n_2;
import c.a.b_2;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;
import com.tools.screenshot.media.share.ShareMediaFragment;

import app.AndroidUtils;
import app.lifecycle.ViewModelFactory;
import app.list.AdapterItem;
import app.list.ItemList;
import app.list.SingleViewTypeResolver;
import app.ui.recycler.ItemAdapter;
import app.binding.RecyclerScreenBinding;
import navigation.SafeNavController;
import app.merge.AddImageClickListener;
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

/**
 * Screen that lists images to merge in a two-column grid that can be reordered by dragging. It
 * takes its starting images from the "mergableImages" string array.
 */
public class MergeImagesFragment extends BaseFragment implements MergeImagesView {

    public static final int NO_VALUE = 0;

    public ViewModelFactory viewModelFactory;

    public MergeImagesPresenterImpl viewModel;
    public RecyclerScreenBinding binding;
    public ItemAdapter adapter;

    /**
     * The URIs travel as strings in list order under "mergableImages". An empty list yields an
     * empty array, not a missing key.
     */
    public static void navigateToMerge(Fragment fragment, int action, List<Uri> mergableImages) {
        Bundle bundle = new Bundle();
        String[] uris = mergableImages.stream().map(UriToString.INSTANCE).toArray(StringArrayFactory.INSTANCE);
        bundle.putStringArray("mergableImages", uris);
        new SafeNavController(fragment.Z1(), NavHostFragment.findNavController(fragment)).navigate(action, bundle);
    }

    @Override
    public void showPickedImage(Uri uri) {
        ShareMediaFragment.navigateToShareMedia(
                new SafeNavController(Z1(), NavHostFragment.findNavController(this)),
                R.id.action_mergeImagesFragment3_to_shareMediaFragment3,
                MediaType.IMAGE,
                uri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.v(this);
        binding.toolbar.setNavigationOnClickListener(new AddImageClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new PickImagesMenuListener(this));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(Z1(), 2));
        adapter = new ItemAdapter(ItemList.create(), new SingleViewTypeResolver(MergableImageModel.VIEW_TYPE));
        binding.recyclerView.setAdapter(adapter);

        n_2 itemTouchHelper = new n_2(new ItemDragCallback());
        RecyclerView recyclerView = binding.recyclerView;
        // attach the drag helper to the image list, detaching it from any previous list first
        if (itemTouchHelper.r != recyclerView) {
            // Undoes the previous attachment: the u and H entries added in the attach branch below
            // are removed here. Without this, reattaching would leave the helper registered on
            // both lists.
            if (itemTouchHelper.r != null) {
                itemTouchHelper.r.h0(itemTouchHelper);
                RecyclerView previous = itemTouchHelper.r;
                previous.u.remove(itemTouchHelper.A);
                if (previous.v == itemTouchHelper.A) {
                    previous.v = null;
                }
                List<RecyclerView.o_2> attachListeners = itemTouchHelper.r.H;
                if (attachListeners != null) {
                    attachListeners.remove(itemTouchHelper);
                }
                for (int i = itemTouchHelper.p.size() - 1; i >= 0; i--) {
                    n_2.f_2 recoverAnimation = itemTouchHelper.p.get(0);
                    itemTouchHelper.m.a(recoverAnimation.e);
                }
                itemTouchHelper.p.clear();
                itemTouchHelper.w = null;
                itemTouchHelper.x = -1;
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    // A recycled VelocityTracker must not be used again, so the reference is
                    // cleared right after.
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                n_2.e_2 gestureListener = itemTouchHelper.z;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.z = null;
                }
                if (itemTouchHelper.y != null) {
                    itemTouchHelper.y = null;
                }
            }
            // Assigned even when recyclerView is null, which leaves the helper detached from any
            // list.
            itemTouchHelper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Thresholds come from dimension resources, and the touch slop is scaled for the
                // device's display. Different screens therefore get matching distances.
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.g(itemTouchHelper);
                itemTouchHelper.r.u.add(itemTouchHelper.A);
                RecyclerView attached = itemTouchHelper.r;
                // The attach listener list is created lazily, only when the first listener is
                // added.
                if (attached.H == null) {
                    attached.H = new ArrayList<>();
                }
                attached.H.add(itemTouchHelper);
                itemTouchHelper.z = itemTouchHelper.new e_2();
                itemTouchHelper.y = new c.i.k.d_2(itemTouchHelper.r.getContext(), itemTouchHelper.z);
            }
        }

        adapter.clickListener = new ImageItemClickListener(this);
        binding.fab.setOnClickListener(new OrientationMenuClickListener(this));
        X1().k.a(m1(), new b_2(true) {
            @Override
            public void a() {
                AndroidUtils.navigateUp(MergeImagesFragment.this);
            }
        });

        // If the bundle or either mapping step yields null, Optional ends in an empty list. The
        // conversion task therefore always receives a non-null list.
        List mergableImages = Optional.ofNullable(k)
                .map(BundleToStringArray.INSTANCE)
                .map(StringArrayToList.INSTANCE)
                .orElse(Collections.emptyList());
        getViewModel().model.L(this);
        getViewModel().observe(this, this);
        MergeImagesPresenterImpl presenter = getViewModel();
        d.h_2.c(new ConvertImagesTask(presenter, mergableImages)).d(new EmptyListHandler(presenter));
    }

    @Override
    public void showMessage(String message) {
        // The duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(binding.fab, message, 0).m();
    }

    @Override
    public void appendImages(List<AdapterItem> mergableImages) {
        ItemAdapter adapter = this.adapter;
        ItemList itemList = adapter.itemList;
        int size = mergableImages.size();
        itemList.items.addAll(mergableImages);
        adapter.d(size, mergableImages.size());
    }

    @Override
    public void showRange(ImageSelection imageSelection) {
        adapter.setItemsAndNotify(imageSelection.items);
        adapter.a_4.b();
    }

    @Override
    public void updateImages(List<AdapterItem> mergedImages) {
        adapter.setItemsAndNotify(mergedImages);
    }

    @Override
    public void updateImage(MergedBitmap mergedBitmap) {
        PreviewDialog dialog = new PreviewDialog(Z1());
        dialog.layoutBinder = new ImageBitmapSetter(mergedBitmap);
        dialog.n(R.string.save, new MergeConfirmListener(this, mergedBitmap))
                .a()
                .show();
    }

    public MergeImagesPresenterImpl getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merge_images, container, false);
        // missingId always holds the id checked last, so the message names the first absent view.
        // For example, a layout lacking merged_image reports merged_image.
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
                        // onViewCreated reads this field. It runs after onCreateView, so binding
                        // is set before any listener is attached there.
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
        P0().g = new e.f.b.c.e0.l_2(2, true);
        P0().h = new e.f.b.c.e0.l_2(2, false);

        // viewModelFactory is a public field and must be assigned before onCreate. getViewModel
        // returns whatever this line stored.
        viewModel = viewModelFactory.getViewModel(this, MergeImagesPresenterImpl.class);
    }

    /**
     * Callback for the drag helper: items can be dragged to reorder them, but swiping is disabled.
     */
    public class ItemDragCallback extends n_2.g_2 {
        public ItemDragCallback() {
            // drag in all six directions, no swipe directions
            super(63, 0);
        }
    }
}
