/*
 * Shows captured media as a selectable grid and ties that grid to the capture service, storage and
 * overlay permissions, premium status and home-screen ads. onCreate gets the view models and
 * registers the permission listener, the deletion result listener and the delete launcher.
 * onCreateView builds the binding from required views, and onViewCreated wires listeners and the
 * grid layout, then requests storage permission. Only when onResult reports every permission
 * granted does initSelection build the adapter, the selection tracker and the update and ad
 * observers. onStart and onStop bind and unbind the capture service, and each service connection
 * or state change reloads the list.
 */
package com.tools.screenshot.media.grid;

import android.Manifest;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.transition.TransitionManager;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.home.AbstractHomeScreenAd;
import com.tools.screenshot.home.BannerHomeScreenAd;
import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import e.a.a.a.bridge.ResultRegistry;
import app.ad.AdStateListener;
import app.lifecycle.ViewModelFactory;
import app.permission.PermissionCallback;
import app.permission.PermissionResult;
import e.a.e.a.b.recycler.BindingAdapter;
import e.a.e.a.b.recycler.BindingViewHolder;
import e.a.e.a.b.recycler.ItemSourceList;
import app.selection.ActionModeController;
import app.selection.RecyclerViewDetailsLookup;
import app.selection.SelectionAdapter;
import app.selection.SelectionClickListener;
import app.selection.SelectionItemSource;
import app.capture.CaptureTaskHandler;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import app.screenshot.core.databinding.BannerOverlayBinding;
import app.binding.GalleryScreenBinding;
import app.home.ad.AdContextFunction;
import app.home.ad.AdLoadConsumer;
import app.home.ad.AdRegisterConsumer;
import app.home.ad.AdScreenObserver;
import app.home.ad.AdScreenPresenter;
import app.home.ad.BannerAdPresenter;
import app.home.ad.DisplayMetricsFunction;
import app.home.ad.DoubleToIntFunction;
import app.home.ad.AdScreenView;
import app.home.ad.ScreenWidthFractionFunction;
import media.delete.ui.DeleteMediaView;
import media.delete.ui.DeleteMediaViewUtils;
import app.media.grid.actions.ActivityFragmentUnbinder;
import app.media.grid.actions.BindActivityFunction;
import app.media.grid.actions.OverlayBannerDismissListener;
import app.media.grid.actions.DeletedUrisResultListener;
import app.media.grid.actions.ItemClickListener;
import app.media.grid.actions.LoadMediaListener;
import app.media.grid.actions.MediaActionModeCallback;
import app.media.grid.actions.MediaFabClickListener;
import app.media.grid.actions.MediaGridPresenter;
import app.media.grid.actions.MediaItem;
import app.media.grid.actions.MediaListLoadedCallback;
import app.media.grid.actions.MediaListViewModel;
import app.media.grid.actions.MediaViewTypeResolver;
import app.media.grid.actions.PremiumUpgradeClickListener;
import app.media.grid.actions.RefreshListener;
import app.media.grid.actions.ServiceBindRunnable;
import app.media.grid.actions.ServiceStartFunction;
import app.media.grid.actions.StartRefreshCallback;
import app.media.grid.actions.StoragePermissionCallback;
import app.media.grid.actions.UriItemBase;
import app.media.slider.MediaDeleteContract;
import app.notification2.NotificationCallbacks;
import app.notification2.RecordingStateHandlers;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumSku;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusView;
import app.update.MediaGridUpdateChecker;
import app.update.UpdateAvailableChecker;
import app.util.CommonHelpers;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

import java.time.Duration;
import java.util.Optional;

/**
 * Besides its own callbacks, this fragment is handed as the view to several helpers
 * (DeleteMediaViewUtils, PremiumStatusActions, RecordingStateHandlers), which act on its public
 * fields.
 */
public class CapturedMediaFragment extends BaseFragment
        implements
        PermissionCallback,
        NotificationCallbacks,
        PremiumStatusView,
        AdScreenView,
        ResultRegistry,
        DeleteMediaView {

    /**
     * Assigned in onCreateView; showPurchase, the presenter (through presenter.fragment.binding)
     * and loadMediaList read it, so it is null before the view is created.
     */
    public GalleryScreenBinding binding;

    /**
     * Never assigned here, so it must be set before onCreate runs, because onCreate reads it.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Must be set before onViewCreated, which gives it a back-reference to this fragment;
     * onRewardExpired reads the view through that reference.
     */
    public MediaGridPresenter mediaGridPresenter;
    public MediaViewTypeResolver mediaViewTypeResolver;
    /**
     * Null until initSelection runs and null again after onDestroyView; the span size lookup in
     * onViewCreated reads it.
     */
    public SelectionAdapter<Uri, BindingViewHolder> selectionAdapter;

    /**
     * showPurchase casts adScreenObserver to both BannerHomeScreenAd and AbstractHomeScreenAd, so
     * the injected object must be of both types or a ClassCastException follows.
     */
    public AdScreenPresenter adScreenPresenter;
    public AdScreenObserver adScreenObserver;
    /**
     * Created in onCreateView from the new binding, so it is rebuilt with each new view.
     */
    public BannerAdPresenter bannerAdPresenter;

    public PremiumStatusPresenter premiumStatusPresenter;

    /**
     * Obtained with the activity as owner in onCreate, unlike most of the view models below.
     */
    public CaptureTaskHandler captureTaskHandler;

    public MediaListViewModel mediaListViewModel;

    public OverlayPermissionViewModel overlayPermissionViewModel;
    public DeleteMediaViewModel deleteMediaViewModel;

    public LifecyclePermissionRequester permissionRequester;
    public MediaDeleteContract deleteContract;
    /**
     * Registered in onCreate; results from the delete contract are handed to a LoadMediaListener.
     */
    public ActivityResultLauncher<Uri> resultLauncher;

    /**
     * Calls loadMediaList, which posts a ServiceBindRunnable through the fab and reloads items;
     * binding must exist by then.
     */
    @Override
    public void onServiceStateChanged(CaptureService service) {
        // Both a state change and the connection of the service reload the media list.
        loadMediaList();
    }

    @Override
    public void onServiceDisconnected() {
        // Disconnection does not reload the list; it is handed to RecordingStateHandlers with this
        // fragment.
        RecordingStateHandlers.onServiceDisconnected(this);
    }

    @Override
    public void onServiceConnected(CaptureService captureService) {
        loadMediaList();
    }

    /**
     * renderAd and hideAd make the same resetBanner call on the presenter.
     */
    @Override
    public void renderAd() {
        bannerAdPresenter.resetBanner();
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {
        if (premiumStatus.isKnown()) {
            // Loading is shown only for a known status; an unknown status skips straight to the
            // grid presenter.
            premiumStatusPresenter.showLoading();
        }

        mediaGridPresenter.showPurchase(premiumStatus);

        // The minimum height is computed only when the ad holds a lifecycle owner; an empty chain
        // at any step leaves the container at a minimum height of 0.
        Optional<Double> bannerAdMinimumHeight = Optional.ofNullable(((BannerHomeScreenAd) adScreenObserver).lifecycleOwner)
                .map(AdContextFunction.INSTANCE)
                .map(DisplayMetricsFunction.INSTANCE)
                .map(ScreenWidthFractionFunction.INSTANCE);

        // The boxed result is cast to Integer, so DoubleToIntFunction must yield an Integer for
        // the cast to hold.
        binding.bannerAdContainer
                .setMinimumHeight((Integer) bannerAdMinimumHeight.map(DoubleToIntFunction.INSTANCE)
                        .orElse(0));

        AbstractHomeScreenAd homeScreenAd = (AbstractHomeScreenAd) adScreenObserver;
        // Cases: premium goes to the else branch; non-premium with type "banner" may load a
        // banner; non-premium with any other or null type goes to the else branch. The constant
        // sits on the left of equals, so a null type value does not throw.
        if (!premiumStatus.isPremium() && "banner".equals(homeScreenAd.adRequest.getValue("home_screen_ad_type"))) {
            // load a banner only once the status is known and none is loaded yet
            if (premiumStatus.isKnown() && homeScreenAd.bannerAd == null) {
                // The load runs only when a lifecycle owner is present; with a null owner nothing
                // is loaded.
                Optional.ofNullable(homeScreenAd.lifecycleOwner).ifPresent(new AdLoadConsumer(homeScreenAd));
            }
        } else {
            // Registers the full-screen ad when present; a null fullScreenAd is skipped.
            Optional.ofNullable(homeScreenAd.fullScreenAd).ifPresent(AdRegisterConsumer.INSTANCE);
        }
    }

    @Override
    public void showSkus(List<PremiumSku> premiumSkus) {
        mediaGridPresenter.showSkus(premiumSkus);
    }

    @Override
    public void hideAd() {
        bannerAdPresenter.resetBanner();
    }

    /**
     * Empty until initSelection runs after all requested permissions are granted, and empty again
     * once onDestroyView clears the field.
     */
    public Optional<SelectionAdapter<Uri, BindingViewHolder>> getSelectionAdapter() {
        return Optional.ofNullable(selectionAdapter);
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        mediaGridPresenter.onExpiringSoon(duration);
    }

    @Override
    public AdStateListener getDisplayer() {
        return bannerAdPresenter;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call, so between this and the next initSelection
        // getSelectionAdapter is empty.
        selectionAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void dismissDialog() {
        DeleteMediaViewUtils.prepareView(this);
    }

    @Override
    public void hideProgress() {
        // Also called from onCreate, before any view exists, where it binds the delete view model
        // through DeleteMediaViewUtils.
        DeleteMediaViewUtils.bindViewModel(this);
    }

    @Override
    public void setPosition(int position) {
        DeleteMediaViewUtils.updatePosition(this, position);
    }

    @Override
    public void onUrisDeleted(Collection<Uri> collection) {

    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public void onRewardExpired() {
        // Relies on presenter.fragment, which onViewCreated sets.
        mediaGridPresenter.fragment.binding.premiumStatusChipContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRewardEnded() {
        PremiumStatusActions.onHidden(this);
    }

    @Override
    public void hideBanner() {
        PremiumStatusActions.showEmpty(this);
    }

    @Override
    public void onResult(PermissionResult permissionResult) {
        // Results reach here because onCreate registers this fragment with permissionRequester; a
        // refusal finishes the host activity, so the grid never runs without every requested
        // permission.
        if (permissionResult.allGranted()) {
            initSelection();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onExpired() {
        // Expiry clears the title through the presenter with false and no text.
        mediaGridPresenter.showTitle(false, null);
    }

    @Override
    public AdScreenObserver getLifecycleObserver() {
        return adScreenObserver;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate, before onViewCreated adds the WRITE_EXTERNAL_STORAGE result listener to the same
        // requester.
        permissionRequester.registerListener(this);

        // The listener is tied to this fragment's lifecycle and fires on results posted to the
        // parent fragment manager under the "deletion_result" key.
        getParentFragmentManager().setFragmentResultListener(
                "deletion_result",
                this,
                new DeletedUrisResultListener(this));

        ViewModelFactory factory = viewModelFactory;

        // captureTaskHandler and premiumStatusPresenter are obtained with requireActivity() as owner, while the
        // other view models use this fragment.
        captureTaskHandler = factory.get(requireActivity(), CaptureTaskHandler.class);
        captureTaskHandler.observe(this, this);

        // mediaListViewModel, adScreenPresenter, overlayPermissionViewModel and
        // deleteMediaViewModel are scoped to this fragment, so they live as long as this fragment
        // instance.
        mediaListViewModel = viewModelFactory.get(this, MediaListViewModel.class);
        mediaListViewModel.observe(this, this);

        adScreenPresenter = viewModelFactory.get(this, AdScreenPresenter.class);
        // Activity-scoped, so the premium status presenter can outlive a fragment instance; the
        // fragment observes it with itself as lifecycle owner.
        premiumStatusPresenter = viewModelFactory.get(requireActivity(), PremiumStatusPresenter.class);
        premiumStatusPresenter.observe(this, this);

        overlayPermissionViewModel = viewModelFactory.get(this, OverlayPermissionViewModel.class);
        deleteMediaViewModel = viewModelFactory.get(this, DeleteMediaViewModel.class);

        // Must run after deleteMediaViewModel is assigned on the line above, since it binds that
        // view model through this fragment.
        hideProgress();
        // Registration happens in onCreate, which meets the AndroidX rule that activity result
        // launchers be registered before the fragment is created; deleteContract must already be
        // set.
        resultLauncher = registerForActivityResult(
                deleteContract,
                new LoadMediaListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding runs after the superclass call here, and the matching unbind in onStop runs before
        // it.
        CaptureServiceBindingActivity.findCaptureService(this, new BindActivityFunction(this));

        // A separate step from the bind above: ServiceStartFunction runs only if a capture service
        // is present.
        CaptureServiceBindingActivity.ifCaptureServicePresent(this, new ServiceStartFunction(this));
    }

    @Override
    public void onStop() {
        CaptureServiceBindingActivity.findCaptureService(this, new ActivityFragmentUnbinder(this));
        super.onStop();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, so the root's layout parameters are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_captured_media, null, false);

        // Each required view is looked up and a missing one throws at once, so a layout change
        // fails here rather than later on a null field.
        FrameLayout bannerAdContainer = view.findViewById(R.id.banner_ad_container);
        if (bannerAdContainer == null) {
            throw missingViewException(view, R.id.banner_ad_container);
        }
        View bannerOverlayPerm = view.findViewById(R.id.banner_overlay_perm);
        if (bannerOverlayPerm == null) {
            throw missingViewException(view, R.id.banner_overlay_perm);
        }
        // The three banner controls are looked up inside the overlay view, not the whole layout.
        MaterialButton bannerActionDismiss = bannerOverlayPerm.findViewById(R.id.banner_action_dismiss);
        if (bannerActionDismiss == null) {
            throw missingViewException(bannerOverlayPerm, R.id.banner_action_dismiss);
        }
        MaterialButton bannerActionGrantPerm = bannerOverlayPerm.findViewById(R.id.banner_action_grant_perm);
        if (bannerActionGrantPerm == null) {
            throw missingViewException(bannerOverlayPerm, R.id.banner_action_grant_perm);
        }
        MaterialTextView bannerMessage = bannerOverlayPerm.findViewById(R.id.banner_message);
        if (bannerMessage == null) {
            throw missingViewException(bannerOverlayPerm, R.id.banner_message);
        }
        // The overlay root is cast to MaterialCardView, so the layout must use that type for
        // banner_overlay_perm.
        BannerOverlayBinding bannerOverlayBinding = new BannerOverlayBinding(
                (MaterialCardView) bannerOverlayPerm, bannerActionDismiss, bannerActionGrantPerm, bannerMessage);

        BottomAppBar bottomAppBar = view.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar == null) {
            throw missingViewException(view, R.id.bottom_app_bar);
        }
        TextView emptyListMessage = view.findViewById(R.id.empty_list_message);
        if (emptyListMessage == null) {
            throw missingViewException(view, R.id.empty_list_message);
        }
        AppCompatImageView emptyListText = view.findViewById(R.id.empty_list_text);
        if (emptyListText == null) {
            throw missingViewException(view, R.id.empty_list_text);
        }
        LinearLayout emptyListView = view.findViewById(R.id.empty_list_view);
        if (emptyListView == null) {
            throw missingViewException(view, R.id.empty_list_view);
        }
        ExtendedFloatingActionButton fab = view.findViewById(R.id.fab);
        if (fab == null) {
            throw missingViewException(view, R.id.fab);
        }
        LinearLayout listContainer = view.findViewById(R.id.list_container);
        if (listContainer == null) {
            throw missingViewException(view, R.id.list_container);
        }
        RecyclerView mediaList = view.findViewById(R.id.media_list);
        if (mediaList == null) {
            throw missingViewException(view, R.id.media_list);
        }
        Chip premiumStatusChip = view.findViewById(R.id.premium_status_chip);
        if (premiumStatusChip == null) {
            throw missingViewException(view, R.id.premium_status_chip);
        }
        ConstraintLayout premiumStatusChipContainer = view.findViewById(R.id.premium_status_chip_container);
        if (premiumStatusChipContainer == null) {
            throw missingViewException(view, R.id.premium_status_chip_container);
        }
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.swipe_refresh);
        if (swipeRefresh == null) {
            throw missingViewException(view, R.id.swipe_refresh);
        }

        // The layout root must be a CoordinatorLayout or this cast throws.
        CoordinatorLayout root = (CoordinatorLayout) view;
        binding = new GalleryScreenBinding(root,
                bannerAdContainer, bannerOverlayBinding, bottomAppBar, emptyListMessage, emptyListText, emptyListView,
                fab, listContainer, mediaList, premiumStatusChip, premiumStatusChipContainer,
                swipeRefresh);

        bannerAdPresenter = new BannerAdPresenter(binding);

        return root;
    }

    /**
     * The message carries the full resource name, of the form package:id/entry, so the missing
     * view can be named from the exception.
     */
    private static NullPointerException missingViewException(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonHelpers.logScreenView(this);

        MediaGridPresenter presenter = mediaGridPresenter;

        // Must come first: every following line reaches the binding through presenter.fragment.
        presenter.fragment = this;

        // The presenter serves as both the navigation and the menu item listener for the bottom
        // app bar.
        presenter.fragment.binding.bottomAppBar
                .setNavigationOnClickListener(presenter);

        presenter.fragment.binding.bottomAppBar
                .setOnMenuItemClickListener(presenter);

        presenter.fragment.binding.premiumStatusChip
                .setOnClickListener(new PremiumUpgradeClickListener(presenter));

        presenter.fragment.binding.emptyListMessage
                .setText(R.string.empty_media_list_message);

        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.indigo_500));

        // A pull to refresh goes to RefreshListener with this fragment.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        Resources resources = getResources();
        // Example: with a span count of 3, an item that returns 3 fills a whole row and one that
        // returns 1 takes a single cell. Every item must be a MediaItem for the cast to hold.
        final int spanCount = resources.getInteger(R.integer.span_count_media_list);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads selectionAdapter, which initSelection sets together with the list's
                // adapter, so the lookup is not reached while the list has no adapter.
                return ((MediaItem) (selectionAdapter.wrapped.getItem(position))).getSpanSize(spanCount);
            }
        });
        binding.mediaList.setLayoutManager(layoutManager);

        binding.bannerOverlayPerm.bannerActionDismiss
                .setOnClickListener(new OverlayBannerDismissListener(this));

        // Below API 23 the grant button gets no click listener, though the banner itself can still
        // be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.bannerOverlayPerm.bannerActionGrantPerm
                    .setOnClickListener(new MediaFabClickListener(this));
        }

        // The fragment listens to the overlay use case directly, and the view model is observed
        // with the delegate's owner passed as both arguments.
        overlayPermissionViewModel.useCase.registerListener(this);
        LifecycleOwner lifecycleOwner = lifecycleDelegate.getLifecycleOwner();
        overlayPermissionViewModel.observe(
                lifecycleOwner,
                lifecycleOwner);

        // The banner starts hidden in the layout and is shown only when the use case asks for
        // overlay permission.
        if (overlayPermissionViewModel.useCase.shouldAskForOverlayPermission()) {
            setPermissionBannerVisible(true);
        }

        // The answer goes to StoragePermissionCallback and, through the registered listener, to
        // onResult, which runs initSelection or finishes the activity.
        permissionRequester.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new StoragePermissionCallback(this));
    }

    public final void setPermissionBannerVisible(boolean visible) {
        // The transition is started before the visibility change so the next layout of
        // listContainer animates it; forward is false when showing and true when hiding.
        TransitionManager.beginDelayedTransition(binding.listContainer,
                new MaterialSharedAxis(MaterialSharedAxis.Y, !visible));

        binding.bannerOverlayPerm.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after permissions are granted and builds the adapter, keys, tracker and action mode in
     * order, since each step needs the one before it.
     */
    public final void initSelection() {
        BindingAdapter itemSource = new BindingAdapter(mediaViewTypeResolver);
        RecyclerView mediaList = binding.mediaList;
        SelectionItemSource keyProvider = new UriItemBase();
        StorageStrategy<Uri> storageStrategy = StorageStrategy.createParcelableStorage(Uri.class);
        // The key provider reads keys from the same item source the adapter shows, so keys and
        // positions stay in step.
        keyProvider.provider = itemSource;
        SelectionAdapter adapter = new SelectionAdapter<>(itemSource, keyProvider);
        mediaList.setAdapter(adapter);
        RecyclerViewDetailsLookup detailsLookup = new RecyclerViewDetailsLookup<>(mediaList, keyProvider);
        // Keys are Uri values stored as Parcelables, and the tracker is built over the same list,
        // key provider and details lookup.
        SelectionTracker.Builder builder = new SelectionTracker.Builder<>("selection", mediaList, keyProvider, detailsLookup, storageStrategy);

        // selection tracker setup, with the gesture and input handlers wired to the list
        SelectionTracker tracker = builder.build();

        // The tracker is attached before the adapter is published in the field, so a caller of
        // getSelectionAdapter never sees one without it.
        adapter.tracker = tracker;
        selectionAdapter = adapter;

        // The controller drives action mode on the bottom app bar and follows selection changes as
        // a tracker observer.
        ActionModeController actionModeController = new ActionModeController<>(
                binding.bottomAppBar,
                new MediaActionModeCallback(this));
        actionModeController.selectionAdapter = adapter;
        adapter.tracker.addObserver(actionModeController);

        // Item clicks pass through SelectionClickListener, which has the adapter and an
        // ItemClickListener for this fragment.
        selectionAdapter.clickListener = new SelectionClickListener(selectionAdapter, new ItemClickListener(this));

        ItemSourceList itemSourceList = (ItemSourceList) selectionAdapter.getItems();
        // A weak reference to the empty-list view is handed to the item list, which must be an
        // ItemSourceList for the cast to hold.
        itemSourceList.view = new WeakReference<>(binding.emptyListView);

        MediaListViewModel viewModel = mediaListViewModel;
        // With no cached items, a refresh state is posted and a load starts; otherwise the cached
        // list is replayed, so a new view on the same view model shows its items without
        // reloading.
        if (viewModel.items.isEmpty()) {
            viewModel.stateLiveData.postValue(new StartRefreshCallback(true));
            viewModel.loadItems();
        } else {
            viewModel.eventLiveData.postValue(new MediaListLoadedCallback(viewModel.items));
        }

        // Both updater observers use the view lifecycle owner, so they stop with the view, while
        // the updater itself observes the fragment lifecycle.
        getAppUpdater()
                .installStates.observe(
                getViewLifecycleOwner(),
                new UpdateAvailableChecker(this));

        getAppUpdater()
                .updateEvents.observe(
                getViewLifecycleOwner(),
                new MediaGridUpdateChecker(this));

        getLifecycle().addObserver(getAppUpdater());

        AdScreenPresenter presenter = getAdScreenPresenter();
        // The ad presenter observes the activity host's lifecycle owner, passed as both arguments,
        // and is also set as the observer's fullScreenAd before the observer gets the host
        // lifecycle owner.
        LifecycleOwner lifecycleOwner = getActivityHost().getLifecycleOwner();
        presenter.observe(
                lifecycleOwner,
                lifecycleOwner);
        ((AbstractHomeScreenAd) getLifecycleObserver()).fullScreenAd = getAdScreenPresenter();
        getLifecycleObserver()
                .setLifeCycleOwner(getActivityHost());

    }

    public final void loadMediaList() {
        // The ServiceBindRunnable is posted through the fab, so it runs on the main thread after
        // the current message, while loading starts right away.
        binding.fab.post(new ServiceBindRunnable(this));
        mediaListViewModel.loadItems();
    }

    public AppUpdater getAppUpdater() {
        // The host must be a MainActivity or this cast throws.
        return ((MainActivity) requireActivity()).appUpdater;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return premiumStatusPresenter;
    }

    public AdScreenPresenter getAdScreenPresenter() {
        return adScreenPresenter;
    }
}
