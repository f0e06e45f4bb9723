/*
 * Runnable that pauses one fixed ScreenRecorder; RecorderAttachConsumer installs it as a manager's
 * pause action.
 */
package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

public final class RecorderPauseTask implements Runnable {
  public final ScreenRecorder recorder;

  public RecorderPauseTask(ScreenRecorder recorder) {
    this.recorder = recorder;
  }

  @Override
  public final void run() {
    recorder.pause();
  }
}
