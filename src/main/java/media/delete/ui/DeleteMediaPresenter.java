/*
 * Contract for the presenter that confirms and carries out media deletion, registers MediaListView
 * observers and receives lifecycle events. Single and batch deletes report through consumers, and
 * performDeletion and tryDelete are the calls made by the task callables in this package.
 * Lifecycle callbacks default to LifecycleDefaults, except onResume, which uses
 * ActivityLifecycleObserver's own default.
 */
package media.delete.ui;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.a.bridge.RegistrarListener;
import e.a.a.a.lifecycle.ActivityLifecycleObserver;
import app.observer.ObserverRegistry;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public interface DeleteMediaPresenter extends ObserverRegistry<MediaListView>, RegistrarListener, ActivityLifecycleObserver {


  void confirmDelete();

  void deleteUri(Uri uri, Consumer<Uri> consumer);

  void deleteUris(List<Uri> list, Consumer<List<Uri>> consumer);

  /**
   * The returned collection reaches the view's onUrisDeleted through MediaUrisCallback.
   */
  Collection<Uri> performDeletion(List<Uri> list);

  /**
   * In SingleUriCallback, true sends this URI to the view as deleted; false dismisses the dialog.
   */
  boolean tryDelete(Uri uri);

  boolean isPendingDelete();

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  default void onAnyEvent() { LifecycleDefaults.onAnyEvent(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  default void onCreate() { LifecycleDefaults.onCreate(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  default void onDestroy() { LifecycleDefaults.onDestroy(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  default void onPause() { LifecycleDefaults.onPause(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  default void onResume() { ActivityLifecycleObserver.super.onResume(); }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  default void onStart() { LifecycleDefaults.onStart(this); }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  default void onStop() { LifecycleDefaults.onStop(this); }
}
