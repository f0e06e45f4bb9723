package e.m.a.p.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownListenersNotifier implements Runnable {
    public final CountDownView view;

    public CountdownListenersNotifier(CountDownView countDownView) {
        this.view = countDownView;
    }

    /**
     * Runs on the view's handler 500 ms after the count reaches zero and calls each listener's
     * onCountdownFinished in list order.
     */
    @Override
    public final void run() {
        for (CountdownListener countdownListener : view.listeners) {
            countdownListener.onCountdownFinished();
        }
    }
}
