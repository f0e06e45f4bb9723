package e.m.a.p.recorder;

import screenrecording.ScreenRecorder;

public final class RecorderStartTask implements Runnable {
  public final ScreenRecorder recorder;

  public RecorderStartTask(ScreenRecorder recorder) {
    this.recorder = recorder;
  }

  /**
   * Pauses the recorder; stored as the manager's pause action.
   */
  @Override
  public final void run() {
    recorder.pause();
  }
}
