/*
 * Base activity that binds to the capture service while it is started and passes the service's
 * events on to registered observers. onStart binds with auto-create, and onServiceConnected takes
 * the service from the local binder, registers as a state listener and notifies observers. State
 * changes and disconnects are forwarded the same way. onStop unbinds and releases the reference,
 * so captureService is non-null only between connection and the next stop or disconnect.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.Fragment;

import app.control.CaptureServiceState;
import app.control.StateChangeListener;
import app.notification2.NotificationCallbacks;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;
public abstract class CaptureServiceBindingActivity extends BaseActivity implements
        ServiceConnection, StateChangeListener {

    public CaptureService captureService;
    /**
     * In this copy-on-write set, duplicate observers are ignored, and an observer can add or
     * remove itself during a callback loop because each loop walks a snapshot.
     */
    public final Collection<NotificationCallbacks> observers = new CopyOnWriteArraySet<>();

    public static final int NO_FLAGS2 = 0;

    /**
     * The result is empty when the host is another activity type, when no service is connected yet
     * (captureService is still null), or when function returns null.
     */
    public static <T> Optional<T> ifCaptureServicePresent(Fragment fragment, Function<CaptureService, T> function) {
        Optional<CaptureService> captureService = findCaptureService(fragment,
                activity -> activity.captureService);
        T result = null;
        if (captureService.isPresent()) {
            result = function.apply(captureService.get());
        }
        Object[] logArgs8 = new Object[]{result};
        Timber.v("ifCaptureServicePresent=%s", logArgs8);
        return Optional.ofNullable(result);
    }

    /**
     * Empty when fragment.requireActivity() is not a CaptureServiceBindingActivity, or when the function yields
     * null.
     */
    public static <T> Optional<T> findCaptureService(Fragment fragment,
                                                     Function<CaptureServiceBindingActivity, T> function) {
        T result = null;
        if (fragment.requireActivity() instanceof CaptureServiceBindingActivity) {
            result = function.apply((CaptureServiceBindingActivity) fragment.requireActivity());
        }
        return Optional.ofNullable(result);
    }

    public void removeCaptureServiceObserver(NotificationCallbacks observer) {
        observers.remove(observer);
        Object[] logArgs5 = new Object[]{observer.getClass().getSimpleName()};
        Timber.v("removeCaptureServiceObserver(%s)", logArgs5);
    }

    @Override
    public void onStateChanged(CaptureService captureService, CaptureServiceState state) {
        for(NotificationCallbacks observer: observers) {
            observer.onServiceStateChanged(captureService);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Object[] logArgs4 = new Object[]{name, service};
        Timber.v("onServiceConnected name=%s service=%s", logArgs4);
        // Assumes the binder for the getStartIntent intent is a LocalBinder; any other binder
        // throws ClassCastException here.
        CaptureService.LocalBinder localBinder = (CaptureService.LocalBinder) service;
        captureService = localBinder.captureService;
        // Registering here lets onStateChanged relay the service's state changes, and
        // releaseCaptureService removes the registration.
        captureService.stateChangeListeners.add(this);

        for(NotificationCallbacks observer: observers) {
            observer.onServiceConnected(captureService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Object[] logArgs1 = new Object[]{name};
        Timber.v("onServiceDisconnected name=%s", logArgs1);
        for(NotificationCallbacks observer: observers) {
            observer.onServiceDisconnected();
        }
        // Observers are told first, while captureService is still set, and only then is the
        // listener removed and the field cleared.
        releaseCaptureService();
    }

    @Override
    public void onStart() {
        super.onStart();
        bindService(CaptureService.getStartIntent(this), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        // unbindService does not trigger onServiceDisconnected, so the reference is released
        // explicitly here.
        unbindService(this);
        releaseCaptureService();
        super.onStop();
    }

    public void addCaptureServiceObserver(NotificationCallbacks observer) {
        observers.add(observer);
        Object[] logArgs2 = new Object[]{observer.getClass().getSimpleName()};
        Timber.v("addCaptureServiceObserver(%s)", logArgs2);
    }

    /**
     * A second call, such as onStop after a disconnect, finds the field null and does nothing.
     */
    public final void releaseCaptureService() {
        if (captureService != null) {
            captureService.stateChangeListeners.remove(this);
            captureService = null;
            Object[] logArgs9 = new Object[]{};
            Timber.v("destroyed CaptureService", logArgs9);
        }
    }

    public Optional<CaptureService> getCaptureService() {
        return Optional.ofNullable(captureService);
    }
}
