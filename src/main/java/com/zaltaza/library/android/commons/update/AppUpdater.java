package com.zaltaza.library.android.commons.update;

import android.app.Activity;

import c.q.p;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.play.core.install.InstallState;

import e.f.b.d.a.d.b_2;
import e.f.b.d.a.i.r;

import app.update.state.AppUpdate;
import app.update.state.EmptyUpdateState;
import app.update.state.IdleUpdateState;
import app.update.state.InstallStateUpdateState;
import app.update.state.InstallingUpdateState;
import app.update.state.UpdateInfoFailureListener;
import app.update.state.UpdateInfoSuccessListener;
import app.update.state.UpdateState;
import app.lifecycle.SingleLiveData;

import java.util.concurrent.Executor;

import timber.log.Timber;
public class AppUpdater implements ExtendedLifecycleObserver, b_2 {

  public final p<AppUpdate> installStates = new SingleLiveData<>();
  public final p<UpdateState> updateEvents = new SingleLiveData<>();
  public final e.f.b.d.a.a.b_2 appUpdateManager;

  public EmptyUpdateState installStateHolder = new EmptyUpdateState();

  public AppUpdater(e.f.b.d.a.a.b_2 appUpdateManager) {
    this.appUpdateManager = appUpdateManager;
  }

  /**
   * Only RESULT_CANCELED and 1 post an event. Any other code, RESULT_OK included, is ignored.
   */
  public void handleResultCode(int resultCode) {
    if (resultCode == Activity.RESULT_CANCELED) {
      Timber.d("User canceled the update!");
      updateEvents.h(new IdleUpdateState());
    } else if (resultCode == 1) {
      // result code reported when the in-app update failed
      Timber.w("App update failed!");
      updateEvents.h(new InstallingUpdateState());
    }
  }

  @Override
  public void onCreate() {
    r inAppUpdateRequestTask = appUpdateManager.b();
    UpdateInfoFailureListener listener = new UpdateInfoFailureListener(this);
    // listener runs on the task executor, then pending results are delivered
    Executor executor = e.f.b.d.a.i.e_2.a;
    inAppUpdateRequestTask.b.a(new e.f.b.d.a.i.g_2<>(executor, listener));
    inAppUpdateRequestTask.d();
  }

  /**
   * Paired with the manager call in onStop, so callbacks reach this observer only between start
   * and stop. Keep both calls.
   */
  @Override
  public void onStart() {
    appUpdateManager.c(this);
  }

  @Override
  public void onStop() {
    appUpdateManager.e(this);
  }

  /**
   * Update info is requested again on every resume, so coming back to the screen refreshes it.
   */
  @Override
  public void onResume() {
    r<e.f.b.d.a.a.a> appUpdateInfo = appUpdateManager.b();
    appUpdateInfo.b(e.f.b.d.a.i.e_2.a, new UpdateInfoSuccessListener(this));
  }

  @Override
  public void a(Object state) {
    // Any state that is not an InstallState fails here with ClassCastException.
    InstallState installState = (InstallState) state;
    updateEvents.i(new InstallStateUpdateState(installState));
  }
}
