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

/**
 * Besides deletion, this is an observer registry of MediaListView and a lifecycle observer. The
 * annotations tie each lifecycle event to its method.
 */
public interface DeleteMediaPresenter extends ObserverRegistry<MediaListView>, RegistrarListener, ActivityLifecycleObserver {


  void confirmDelete();

  /**
   * Results come back through the consumer rather than a return value.
   */
  void deleteUri(Uri uri, Consumer<Uri> consumer);

  void deleteUris(List<Uri> list, Consumer<List<Uri>> consumer);

  Collection<Uri> filterUris(List<Uri> list);

  boolean isDeletable(Uri uri);

  /**
   * Lets callers check whether a delete is still waiting on confirmation.
   */
  boolean isPendingDelete();

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  void onAnyEvent();

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void onCreate();

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy();

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onPause();

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  void onResume();

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  void onStart();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onStop();
}
