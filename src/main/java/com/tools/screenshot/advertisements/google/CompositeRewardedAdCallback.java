package com.tools.screenshot.advertisements.google;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import e.f.b.b.a.a;
import e.f.b.b.a.d0.c_2;

import java.util.Collection;
import java.util.HashSet;

public class CompositeRewardedAdCallback extends c_2 implements ExtendedLifecycleObserver {

    /**
     * As a HashSet, a callback added twice is called once, and the call order is undefined.
     */
    public final Collection<c_2> callbacks = new HashSet<>();

    @Override
    public void d() {
        // Each event is forwarded to every registered callback.
        for (c_2 callback : callbacks) {
            callback.d();
        }
    }

    @Override
    public void a() {
        for (c_2 callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void e(e.f.b.b.a.d0.a reward) {
        for (c_2 callback : callbacks) {
            callback.e(reward);
        }
    }

    @Override
    public void c(a error) {
        for (c_2 callback : callbacks) {
            callback.c(error);
        }
    }

    @Override
    public void onDestroy() {
        // After destroy no callback receives any further event.
        callbacks.clear();
    }

}
