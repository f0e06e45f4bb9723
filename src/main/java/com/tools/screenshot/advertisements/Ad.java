/*
 * Base for ads that publish themselves through adLiveData, a SingleLiveData, and take part in
 * lifecycle callbacks. Subclasses must supply load and show; by default there is no reward amount
 * and isLoaded throws.
 */
package com.tools.screenshot.advertisements;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import app.lifecycle.SingleLiveData;
import app.ads.core.AdTag;

import java.util.Optional;

public abstract class Ad implements ExtendedLifecycleObserver {

    public final MutableLiveData<Ad> adLiveData = new SingleLiveData<>();

    public Optional<Integer> getRewardAmount(){
        return Optional.empty();
    }

    public boolean isLoaded() {
        throw new UnsupportedOperationException();
    }

    public abstract Ad load();

    public abstract void show(AdTag adTag);
}
