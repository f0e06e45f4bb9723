/*
 * Lets the user page through media items in a ViewPager2 with ad items inserted among them, and
 * act on the current page through edit, share, delete, print, set-as and open-with controls.
 * onCreate fetches sliderViewModel, onCreateView builds binding, and onViewCreated wires the
 * controls, the adapter and the page callback before loading from the activity intent in the
 * background. Results arrive through the SliderHost callbacks, which fill, extend or shrink the
 * adapter's item list. That list is indexed by pager positions, and index errors on it are logged
 * rather than thrown.
 */
package com.tools.screenshot.media.slider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialFadeThrough;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;

import fullscreen.visibility.VisibilityMode;
import app.binding.PagerScreenBinding;
import media.delete.ui.MediaViewActions;
import app.media.slider.IsMediaItemFunction;
import app.media.slider.CloseClickListener;
import app.media.slider.FullscreenToggleListener;
import app.media.slider.RetryPrintClickListener;
import app.media.slider.IntentCallable;
import app.media.slider.ItemFlagConsumer;
import app.media.slider.EditButtonClickListener;
import app.media.slider.AdPresenter;
import app.media.slider.MenuUpdateConsumer;
import app.media.slider.DeleteButtonClickListener;
import app.media.slider.OpenWithConsumer;
import app.media.slider.PageSelectConsumer;
import app.media.slider.PrintDocumentConsumer;
import app.media.slider.PrintItemConsumer;
import app.media.slider.ResultHandler;
import app.media.slider.ShareClickListener;
import app.media.slider.SliderAdItemPresenter;
import app.media.slider.SliderAdModel;
import app.media.slider.SliderHost;
import app.media.slider.SliderItems;
import app.media.slider.MediaSliderItemConsumer;
import app.media.slider.UriMediaItem;
import app.media.slider.VideoPlayListener;
import app.media.slider.WallpaperConsumer;
import app.ad.AdController;
import app.ad.LoadedAd;
import e.a.a.a.flag.preview.BitmapPreview;
import app.AndroidUtils;
import app.image.DrawableImageSource;
import app.image.ImageSource;
import app.image.ResourceImageSource;
import app.lifecycle.ViewModelFactory;
import app.list.AdapterItem;
import app.list.ItemList;
import app.list.MapViewTypeResolver;
import app.list.ViewTypeFactory;
import app.list.ItemAdapter;
import app.util.CommonHelpers;
import bolts.Task;

import java.util.Optional;

import java.util.HashMap;
import timber.log.Timber;

public class MediaSliderFragment extends FullscreenFragment
        implements Toolbar.OnMenuItemClickListener,
        SliderHost {

    public static final int initialPosition = 0;

    public ViewModelFactory viewModelFactory;

    public ItemAdapter adapter;
    /**
     * Its adLoader is set to this fragment and it is added as a lifecycle observer in
     * onViewCreated, and its presenter is asked to show premium options once items load. It must
     * be set before onViewCreated runs.
     */
    public SliderAd sliderAd;
    /**
     * Built in onCreateView only once every required view is found and cleared in onDestroyView,
     * so the callbacks below that touch binding must arrive while the view exists.
     */
    public PagerScreenBinding binding;
    public AdPresenter sliderViewModel;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);

        // The back arrow is tinted white. The cast below expects toTintedSource to return a
        // DrawableImageSource, and any other source type fails with a ClassCastException.
        ResourceImageSource backIconSource = new ResourceImageSource(R.drawable.ic_arrow_back_black_24dp);
        ImageSource backIcon = backIconSource.toTintedSource(view.getContext(), Color.WHITE);
        binding.toolbar.setNavigationIcon(((DrawableImageSource) backIcon).drawable);
        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(this);

        binding.editAction.setOnClickListener(new EditButtonClickListener(this));

        binding.shareAction.setOnClickListener(new ShareClickListener(this));

        binding.deleteAction.setOnClickListener(new DeleteButtonClickListener(this));

        ItemList itemList = ItemList.create();

        // Each factory is stored under its own getValue key, which the resolver uses to map view
        // types to factories. Two factories sharing a value would leave only the later one in the
        // map.
        ViewTypeFactory[] values = new ViewTypeFactory[]{
                UriMediaItem.placeholder,
                SliderAdItemPresenter.NATIVE_AD_BINDING
        };

        HashMap<Integer, ViewTypeFactory> map = new HashMap<>();
        for (ViewTypeFactory factory : values) {
            map.put(factory.getValue(), factory);
        }
        MapViewTypeResolver resolver = new MapViewTypeResolver(map);

        adapter = new ItemAdapter(itemList, resolver);
        adapter.addViewListener(R.id.scale_image_view, new FullscreenToggleListener(this));
        adapter.addViewListener(R.id.play_icon, new VideoPlayListener(this));
        binding.pager.setAdapter(adapter);
        // The listener is a field so that onDestroyView can remove this same instance.
        binding.pager.registerOnPageChangeCallback(pageChangeListener);

        getFullscreenActivity().setVisibilityMode(VisibilityMode.IMMERSIVE);
        getFullscreenActivity().setFullscreen(false);

        final Intent intent = requireActivity().getIntent();
        // sliderAd gets its adLoader before it is added as a lifecycle observer, so the field is
        // set by the time sliderAd sees any lifecycle event.
        sliderAd.adLoader = this;

        getLifecycle().addObserver(sliderAd);
        sliderViewModel.registerListener(this);
        sliderViewModel.observe(this, this);
        // The intent is read here on the main thread and handed to IntentCallable, which runs in
        // the background. continueWith passes the finished task, including a failed one, to
        // ResultHandler.
        Task.callInBackground(new IntentCallable(sliderViewModel, intent))
                .continueWith(new ResultHandler(sliderViewModel));
    }

    /**
     * On every page change, the item at the new position goes to MenuUpdateConsumer. A position
     * outside the list gives an empty Optional, and the menu is not updated.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            getItemAt(position).ifPresent(new MenuUpdateConsumer(MediaSliderFragment.this));
        }
    };

    @Override
    public void setPosition(int position) {
        MediaViewActions.dispatchPosition(this, position);
    }

    @Override
    public void hideUri(Uri uri) {
        MediaViewActions.dispatchUri(this, uri);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        getCurrentItem().ifPresent(new MediaSliderItemConsumer(this));
    }

    /**
     * Shows or hides both app bars. True makes the top bar VISIBLE and shows the bottom bar; false
     * sets the top bar to GONE so it frees its space, and hides the bottom bar. onFullscreen
     * passes false, and onWindowed passes the result of IsMediaItemFunction.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.appBar.setVisibility(View.VISIBLE);
            binding.bottomAppBar.performShow();
        } else {
            binding.appBar.setVisibility(View.GONE);
            binding.bottomAppBar.performHide();
        }
    }

    /**
     * Reports to the calling activity, through RESULT_OK and a deletedMedia extra of true, that
     * media was deleted.
     */
    public final void setDeletedResult() {
        Intent data = new Intent().putExtra("deletedMedia", true);
        requireActivity().setResult(Activity.RESULT_OK, data);
    }

    public final Optional<SliderAdModel> getCurrentItem() {
        return getItemAt(binding.pager.getCurrentItem());
    }

    /**
     * Casts the list entry to SliderAdModel, and only IndexOutOfBoundsException is caught. For
     * example, position 3 in a three-item list is logged and gives an empty Optional. An entry of
     * another type fails the cast instead.
     */
    public final Optional<SliderAdModel> getItemAt(int position) {
        SliderAdModel model;
        try {
            model = (SliderAdModel) (AdapterItem) adapter.itemList.items.get(position);
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
            model = null;
        }
        return Optional.ofNullable(model);
    }

    @Override
    public void showLoadFailed() {
        final Snackbar snackbar = Snackbar.make(binding.bottomAppBar, R.string.loading_media_failed_message, Snackbar.LENGTH_SHORT);
        snackbar.setAction(R.string.try_again, new RetryPrintClickListener(this));
        snackbar.show();
    }

    @Override
    public void dismissProgress() {
        // The application context is used for the toast because the activity finishes right after
        // it. refreshUi does the same.
        AndroidUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public void showPrintDialog(final BitmapPreview printDocumentAdapter) {
        // A context is taken only when the host activity is a BaseActivity. For any other activity
        // the Optional is empty and no print dialog is shown.
        Optional.ofNullable(requireActivity() instanceof BaseActivity
                        ? ((BaseActivity) requireActivity()).contextHandler.context
                        : null)
                .ifPresent(new PrintDocumentConsumer(printDocumentAdapter));

    }

    @Override
    public void showUri(final Uri uri) {
        // The deletion result is recorded first, so the caller is told media was deleted even if
        // removing the page below throws.
        setDeletedResult();
        try {
            int currentItem = binding.pager.getCurrentItem();
            // The item at the pager's current index is removed, and the adapter is told that one
            // item left at that index. When the list becomes empty the activity finishes;
            // otherwise ItemFlagConsumer gets whatever item the pager now reports as current.
            adapter.itemList.items.remove(currentItem);
            adapter.notifyItemRangeRemoved(currentItem, 1);
            if (adapter.getItemCount() <= 0) {
                requireActivity().finish();
            } else {
                getCurrentItem().ifPresent(new ItemFlagConsumer(this));
            }
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
        }
    }

    @Override
    public void onSliderItems(final SliderItems sliderItems) {

        TransitionManager.beginDelayedTransition(binding.rootView, new MaterialFadeThrough());
        adapter.setItems(sliderItems.items);

        // With no position given, the first item whose URI equals initialSelectedUri sets it. For
        // example, items with URIs a, b, c and initialSelectedUri b give position 1. Every item is
        // cast to SliderAdModel, and if nothing matches the position stays null and no page is
        // selected.
        if (sliderItems.initialSelectedItemPos == null) {
            for (int i = 0; i < sliderItems.items.size(); i++) {
                final SliderAdModel sliderAdModel = (SliderAdModel) sliderItems.items.get(i);
                if (sliderAdModel.getUri().equals(sliderItems.initialSelectedUri)) {
                    sliderItems.initialSelectedItemPos = i;
                    break;
                }
            }
        }

        Optional.ofNullable(sliderItems.initialSelectedItemPos)
                .ifPresent(new PageSelectConsumer(this));

        binding.progress.setVisibility(View.GONE);
        // The delete button appears only when internalMedia is true.
        binding.deleteAction.setVisibility(sliderItems.internalMedia ? View.VISIBLE : View.GONE);

        sliderAd.presenter.showPremiumOptions();
    }

    @Override
    public void onFullscreen() {
        setLoadingVisible(false);
    }

    @Override
    public void onWindowed() {
        // The bars return only when IsMediaItemFunction yields true for the current item. With no
        // current item, the default of false keeps them hidden. The cast is needed because the
        // mapped value is untyped.
        setLoadingVisible((Boolean) getCurrentItem().map(IsMediaItemFunction.INSTANCE).orElse(Boolean.FALSE));
    }

    @Override
    public void setAd(final LoadedAd adController) {
        try {
            // The ad goes right after the current page, so it lands at index 3 when page 2 is
            // showing. On the last page of n items the index is n and the ad is appended. An index
            // past the end is caught and only logged.
            int position = binding.pager.getCurrentItem() + 1;
            SliderAdItemPresenter adItem = new SliderAdItemPresenter(adController);
            adapter.itemList.items.add(position, adItem);
            adapter.notifyItemRangeInserted(position, 1);
        } catch (IndexOutOfBoundsException e) {
            Timber.d(e);
        }
    }

    @Override
    public void refreshUi() {
        AndroidUtils.showToast(requireContext().getApplicationContext(), R.string.loading_media_failed_message);
        requireActivity().finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the three handled IDs even when there is no current item, and false for
        // any other ID so it can be handled elsewhere.
        int id = item.getItemId();

        if (id == R.id.print) {
            getCurrentItem().ifPresent(new PrintItemConsumer(this));

            return true;
        }

        if (id == R.id.set_as) {
            getCurrentItem().ifPresent(new WallpaperConsumer(this));

            return true;
        }

        if (id == R.id.open_with) {
            getCurrentItem().ifPresent(new OpenWithConsumer(this));

            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_slider, container, false);
        // i holds the ID being looked up, so the exception at the end names the first missing
        // view, such as R.id.share_action when that view is absent.
        int i = R.id.bottom_app_bar;

        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The root is cast to CoordinatorLayout, so the layout root must be one. It is passed
            // to the binding twice, as the root and as a separate field.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = R.id.delete_action;

            AppCompatImageView imageView = view.findViewById(R.id.delete_action);
            if (imageView != null) {
                i = R.id.edit_action;

                AppCompatImageView imageView2 = view.findViewById(R.id.edit_action);
                if (imageView2 != null) {
                    i = R.id.progress_circular;

                    ProgressBar progressBar = view.findViewById(R.id.progress_circular);
                    if (progressBar != null) {
                        i = R.id.share_action;

                        AppCompatImageView imageView3 = view.findViewById(R.id.share_action);
                        if (imageView3 != null) {
                            i = R.id.toolbar;

                            MaterialToolbar materialToolbar = view.findViewById(R.id.toolbar);
                            if (materialToolbar != null) {
                                i = R.id.top_app_bar;

                                AppBarLayout appBarLayout = view.findViewById(R.id.top_app_bar);
                                if (appBarLayout != null) {
                                    i = R.id.view_pager;

                                    ViewPager2 viewPager22 = view.findViewById(R.id.view_pager);
                                    if (viewPager22 != null) {
                                        binding = new PagerScreenBinding(coordinatorLayout, bottomAppBar, coordinatorLayout, imageView, imageView2, progressBar, imageView3, materialToolbar, appBarLayout, viewPager22);
                                        return coordinatorLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // The callback is removed while binding still exists, because the pager is reached only
        // through binding, which is cleared next.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and must exist before onViewCreated uses it.
        sliderViewModel = viewModelFactory.getViewModel(this, AdPresenter.class);

    }
}
