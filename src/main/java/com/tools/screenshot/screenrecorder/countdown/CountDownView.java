/*
 * A text view that shows a countdown in whole seconds. When inflation finishes it reads the stored
 * duration from CountdownDurationPreference, displays it, and posts the ticker runnable to a
 * Handler one second later. Cancelling removes any pending tick, sets the cancelled flag and
 * dismisses the floating window, so handler and floatingView must both be set before
 * cancelCountdown runs.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import e.m.a.p.countdown.CountdownListener;
import e.m.a.p.countdown.CountdownTicker;
import app.window.WindowView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class CountDownView extends AppCompatTextView {

    /**
     * Delay before the first tick is posted: one second, 1000 ms.
     */
    public static final long TICK_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L);

    public static final int STATE_IDLE = 0;

    /**
     * Set once the countdown is cancelled; an AtomicBoolean so other threads read the latest
     * value.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final Collection<CountdownListener> listeners = new ArrayList<>();

    public final Runnable tickRunnable = new CountdownTicker(this);

    public Handler handler;
    public int remainingSeconds;
    public WindowView floatingView;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * handler is only created in onFinishInflate, so calling this before inflation ends throws a
     * NullPointerException.
     */
    public void cancelCountdown() {
        Timber.d("cancel countdown", new Object[0]);
        handler.removeCallbacks(tickRunnable);
        cancelled.set(true);
        floatingView.dismiss();
    }

    public void removeCountdown() {
        Timber.d("remove countdown", new Object[0]);
        cancelCountdown();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        remainingSeconds = CountdownDurationPreference.getCountdownDuration(getContext());
        super.setText(String.valueOf(remainingSeconds));
        // The no-argument Handler binds to the looper of the calling thread, which is the
        // inflating thread here.
        handler = new Handler();
        handler.postDelayed(tickRunnable, TICK_DELAY_MILLIS);
    }
}
