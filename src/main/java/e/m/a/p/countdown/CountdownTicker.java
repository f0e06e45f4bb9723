package e.m.a.p.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownTicker implements Runnable {
    public final CountDownView view;

    public CountdownTicker(CountDownView countDownView) {
        this.view = countDownView;
    }

    // Counts one step down; when finished or cancelled the countdown is removed,
    // and only a finished countdown notifies its listeners after a short delay.
    @Override
    public final void run() {
        CountDownView countDownView = this.view;
        // The count is decremented before the check, so starting at 3 shows 2 and 1, then ends at
        // 0.
        countDownView.remainingSeconds--;
        if (countDownView.remainingSeconds <= 0 || countDownView.cancelled.get()) {
            countDownView.removeCountdown();
            if (countDownView.remainingSeconds <= 0) {
                // Only a countdown that reached zero notifies listeners; a cancelled one is
                // removed silently.
                countDownView.handler.postDelayed(new CountdownListenersNotifier(countDownView), 500);
                return;
            }
            return;
        }
        countDownView.setText(String.valueOf(countDownView.remainingSeconds));
        // Schedules the view's tick runnable again, which repeats until zero or cancel.
        countDownView.handler.postDelayed(countDownView.tickRunnable, CountDownView.TICK_DELAY_MILLIS);
    }
}
