/*
 * Hosts the image editor's navigation graph and its premium and ad callbacks. onCreate reads the
 * edit arguments from the intent extras and closes the screen at once if they cannot be parsed;
 * otherwise it cancels notification 101, binds the crop result to this activity's lifecycle,
 * fetches the premium presenter and installs the ad presenter. The ad and reward callbacks each
 * hand straight off to PremiumStatusActions or ExpiryNotifier. getCropResultUri gives fragments
 * the image to edit: the latest crop if there is one, else the supplied image.
 */
package com.tools.screenshot.media.editor.image;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.core.app.NotificationManagerCompat;

import app.lifecycle.AppCompatActivityHost;
import app.lifecycle.ViewModelFactory;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import app.ui.ads.AdPresenterInstaller;
import app.ui.ads.PremiumAdHost;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;
import app.premium.ExpiryNotifier;
import app.premium.PremiumStatus;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusActions;
import com.tools.screenshot.premiumstatus.reward.PremiumStatusPresenter;

import app.time.TimeFormat;

import java.time.Duration;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;
import app.media.editor.actions.BundleToFragmentMapper;
import app.media.editor.actions.EditImageArgs;
import app.media.editor.actions.ImageUriSupplier;

public class EditImageActivity extends NavHostFragmentActivity implements PremiumAdHost {

    public static final int DEFAULT_FLAGS = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * cropResult, viewModelFactory and adLoader are never assigned here; onCreate dereferences
     * cropResult and viewModelFactory, so both must be set before it runs.
     */
    public CropImageResult cropResult;
    public ViewModelFactory viewModelFactory;
    public AdPremiumStatusLoader adLoader;
    public PremiumStatusPresenter presenter;
    public EditImageArgs editArgs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty Optional means the extras did not yield edit arguments; the activity finishes
        // and returns before any other field is set, so editArgs and presenter stay null.
        Optional<EditImageArgs> editImageArgsOptional = TimeFormat.parseArgs(getIntent().getExtras(), BundleToFragmentMapper.INSTANCE);
        if (!editImageArgsOptional.isPresent()) {
            finish();
            return;
        }

        editArgs = editImageArgsOptional.get();
        NotificationManagerCompat.from(this).cancel(101);
        cropResult.setLifeCycleOwner(new AppCompatActivityHost(this));
        // getPresenter returns null until this line has run.
        presenter = viewModelFactory.getViewModel(this, PremiumStatusPresenter.class);

        refreshAds();
    }

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_image_editor;
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return presenter;
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adLoader;
    }

    @Override
    public void showPurchase(PremiumStatus premiumStatus) {
        PremiumStatusActions.showPurchase(this, premiumStatus);
    }

    @Override
    public void showSkus(List productDetailsList) {
        PremiumStatusActions.showSkus(this, productDetailsList);
    }

    @Override
    public void onRewardExpired() {
        PremiumStatusActions.onLoading(this);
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
    public void refreshAds() {
        AdPresenterInstaller.install(this);
    }

    @Override
    public void onExpiringSoon(Duration duration) {
        ExpiryNotifier.notifyExpiring(this, duration);
    }

    @Override
    public void onExpired() {
        ExpiryNotifier.resetExpiry(this);
    }

    /**
     * Returns the most recent crop if one exists, otherwise the supplied image's URI.
     */
    public Uri getCropResultUri() {
        Uri uri = null;
        try {
            // peek reads the top of the stack without removing it, so repeated calls return the
            // same crop until another is pushed.
            uri = cropResult.uriStack.peek();
        } catch (EmptyStackException e) {
            // nothing cropped yet, fall back to the supplied image
        }
        // orElseGet calls the supplier only when uri is null, either because the stack was empty
        // or because its top entry was null.
        return Optional.ofNullable(uri).orElseGet(new ImageUriSupplier(this));
    }
}
