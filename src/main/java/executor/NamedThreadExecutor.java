/*
 * Runs posted and delayed work on a HandlerThread that start creates and quit ends. Both methods,
 * and requireHandler's check, hold the instance lock, so the thread and handler fields change
 * together.
 */
package executor;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.TimeUnit;

/**
 * A BackgroundExecutor backed by a HandlerThread with the given name. Work handed over before
 * start() or after quit() throws IllegalStateException.
 */
public class NamedThreadExecutor implements BackgroundExecutor {

    public final String name;
    public HandlerThread thread;
    public Handler handler;

    public NamedThreadExecutor(String name) {
        this.name = name;
    }

    @Override
    public synchronized void start() {
        // Calling start again while running keeps the existing thread.
        if (thread == null) {
            thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    @Override
    public synchronized void quit() {
        if (thread != null) {
            // quitSafely still runs messages already due but drops delayed ones; clearing the
            // fields makes later posts throw until start is called again.
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        requireHandler().post(runnable);
    }

    @Override
    public void schedule(Runnable runnable, long delay, TimeUnit unit) {
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
        requireHandler().postDelayed(runnable, unit.toMillis(delay));
    }

    public synchronized Handler requireHandler() {
        if (handler == null) {
            throw new IllegalStateException("Executor " + name + " is not started");
        }
        return handler;
    }
}
