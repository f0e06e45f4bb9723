/*
 * Runs an Android service that is both started and bound, and hands its behaviour to a current
 * state object. It begins in IdleState and lets that state choose the start mode for each start
 * command. On destroy it passes every lifecycle component to a stop consumer and then switches to
 * ExitingState. Components are held in a set and looked up by class, and binding clients get a
 * LocalBinder that exposes the service itself.
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import dagger.android.DaggerService;

import app.AndroidUtils;
import media.insert.MediaInsertParams;
import e.a.e.a.b.preference.PreferenceStorage;
import vibration.Vibrator2;
import app.capture.functions.MissingClassSupplier;
import app.capture2.CaptureServiceComponent;
import app.control.CaptureServiceState;
import app.control.ExitingState;
import app.control.IdleState;
import app.control.StateChangeListener;
import app.control.ComponentStopConsumer;
import app.capture.lifecycle.LifecycleComponent;
import app.capture.lifecycle.ScreenRecordingManagerComponent;
import app.capture.lifecycle.ComponentSetLifecycle;
import app.projection.MediaProjectionHolder;
import app.media.query.MediaFileOptionsFactory;
import app.media.slider.MediaSliderIntentBuilder;
import e.m.a.p.recorder.ScreenRecordingManager;
import app.screenrecorder.settings.duration.LimitedDurationPrefs;
import app.time.TimeFormat;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import timber.log.Timber;

public class CaptureService extends DaggerService
        implements SharedPreferences.OnSharedPreferenceChangeListener {


  public PreferenceStorage preferences;
  public MediaInsertParams dependencies;
  public MediaSliderIntentBuilder fileWriter;

  public LimitedDurationPrefs captureController;

  public MediaFileOptionsFactory overlayManager;
  public Set<LifecycleComponent<?>> components;
  public Vibrator2 threadPool;

  /**
   * A hash set, so a listener added twice is kept only once and the order in which listeners are
   * visited is not fixed.
   */
  public final Collection<StateChangeListener> stateChangeListeners = new HashSet<>();

  public static Intent getStartIntent(Context context) {
    return new Intent(context, CaptureService.class);
  }

  public static final int NO_FLAGS = 0;

  /**
   * Same start intent as getStartIntent, with an action added so that the current state can tell a
   * recorder toggle apart from a plain start.
   */
  public static Intent getToggleRecorderIntent(Context context) {
    return getStartIntent(context).setAction("ACTION_TOGGLE_SCREEN_RECORDER");
  }

  /**
   * Scans the components in the set's order and casts the first one that is an instance of target;
   * if several match, which one is returned depends on that order. When none match, the stream
   * throws the exception that MissingClassSupplier supplies.
   */
  public <CONTAINEE, CONTAINER extends LifecycleComponent<CONTAINEE>> CONTAINER getComponent(
          Class<CONTAINER> target
  ) {
    return components
            .stream()
            .filter((c) -> (target.isInstance(c)))
            .map((c) -> (target.cast(c)))
            .findFirst()
            .orElseThrow(
                    new MissingClassSupplier(target)
            );
  }

  public MediaProjectionHolder getRecorder() {
   return getComponent(MediaProjectionHolder.class);
  }

  public ScreenRecordingManager getScreenRecordingManager() {
    // The component is a wrapper, and get() returns the manager it holds.
    return getComponent(ScreenRecordingManagerComponent.class).get();
  }

  /**
   * Both this and getScreenRecordingManager throw if their component type is absent from components.
   */
  public Set<CaptureServiceComponent> getServiceComponents() {
    return getComponent(ComponentSetLifecycle.class).get();
  }

  /**
   * Created once per service instance, so every onBind call returns the same binder.
   */
  public final IBinder binder = new LocalBinder();
  public CaptureServiceState controller;

  /**
   * Hands binding clients the service itself.
   */
  public class LocalBinder extends Binder {
    public final CaptureService captureService = CaptureService.this;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return this.binder;
  }


  /////////////////////////////  ANDROID /////////////////////////////////


  @Override
  public void onCreate() {
    super.onCreate();
    Timber.v("onCreate", new Object[0]);
    // The controller must exist before any start command or destroy, since onStartCommand and
    // onDestroy use it without a null check.
    controller = new IdleState(this);
    controller.onEnter();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

  }

  @Override
  public void onDestroy() {
    Timber.v("onDestroy", new Object[0]);
    final CaptureServiceState controller = this.controller;
    // let every component react to the shutdown, then move to the exiting state
    TimeFormat.forEach(controller.service.components, new ComponentStopConsumer(controller));
    // Components are stopped before the state changes, and both happen before super.onDestroy,
    // while the service is still running.
    controller.setState(new ExitingState(controller.service));
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Timber.v("onStartCommand intent=%s flags=%d startId=%d",
            new Object[] {AndroidUtils.intentToString(intent), flags, startId});
    // The returned mode tells Android how to treat the service if it is killed; the current state
    // chooses it from the incoming intent, which includes the toggle action.
    return controller.getStartMode(intent);
  }


}
