/*
 * Connects the Play in-app update API to LiveData across an activity's lifecycle. Creation and
 * each resume query update info and hand the result to listener objects that are given this
 * updater. Install progress arrives through onStateUpdate only while the updater is registered,
 * between onStart and onStop. Activity result codes from the update flow become events on
 * updateEvents.
 */
package com.zaltaza.library.android.commons.update;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import app.update.state.AppUpdate;
import app.update.state.EmptyUpdateState;
import app.update.state.IdleUpdateState;
import app.update.state.InstallStateUpdateState;
import app.update.state.InstallingUpdateState;
import app.update.state.UpdateInfoCompleteListener;
import app.update.state.UpdateInfoSuccessListener;
import app.update.state.UpdateState;
import app.lifecycle.SingleLiveData;

import java.util.concurrent.Executor;

import timber.log.Timber;
public class AppUpdater implements ExtendedLifecycleObserver, InstallStateUpdatedListener {

  public final MutableLiveData<AppUpdate> installStates = new SingleLiveData<>();
  public final MutableLiveData<UpdateState> updateEvents = new SingleLiveData<>();
  public final AppUpdateManager appUpdateManager;

  public EmptyUpdateState installStateHolder = new EmptyUpdateState();

  public AppUpdater(AppUpdateManager appUpdateManager) {
    this.appUpdateManager = appUpdateManager;
  }

  /**
   * RESULT_CANCELED maps to an idle state and code 1 maps to an installing state; any other code,
   * such as RESULT_OK, emits nothing.
   */
  public void handleResultCode(int resultCode) {
    if (resultCode == Activity.RESULT_CANCELED) {
      Timber.d("User canceled the update!");
      // setValue delivers synchronously and must run on the main thread, which is where activity
      // results are handled.
      updateEvents.setValue(new IdleUpdateState());
    } else if (resultCode == 1) {
      // result code reported when the in-app update failed
      Timber.w("App update failed!");
      updateEvents.setValue(new InstallingUpdateState());
    }
  }

  @Override
  public void onCreate() {
    Task<AppUpdateInfo> inAppUpdateRequestTask = appUpdateManager.getAppUpdateInfo();
    UpdateInfoCompleteListener listener = new UpdateInfoCompleteListener(this);
    // listener runs on the task executor, then pending results are delivered
    Executor executor = TaskExecutors.MAIN_THREAD;
    // Both success and failure reach the complete listener, unlike the success-only listener
    // attached on resume.
    inAppUpdateRequestTask.addOnCompleteListener(executor, listener);
  }

  @Override
  public void onStart() {
    // Paired with onStop, so install updates are received only while the activity is started and
    // no registration outlives it.
    appUpdateManager.registerListener(this);
  }

  @Override
  public void onStop() {
    appUpdateManager.unregisterListener(this);
  }

  @Override
  public void onResume() {
    Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
    appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoSuccessListener(this));
  }

  @Override
  public void onStateUpdate(InstallState state) {
    InstallState installState = (InstallState) state;
    // postValue hands the event over to the main thread, so this callback may run on any thread.
    updateEvents.postValue(new InstallStateUpdateState(installState));
  }
}
