/*
 * Runnable that resumes one fixed ScreenRecorder; RecorderAttachConsumer installs it as a
 * manager's resume action.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

public final class RecorderResumeTask implements Runnable {
  public final ScreenRecorder recorder;

  public RecorderResumeTask(ScreenRecorder recorder) {
    this.recorder = recorder;
  }

  @Override
  public final void run() {
    recorder.resume();
  }
}
