/*
 * Holds one shared instance with the main-thread executor and pool sizes derived from the
 * processor count.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Android-specific executors: the main-thread executor and the background pool sizes.
 */
public final class PlatformExecutors {

    public static final PlatformExecutors INSTANCE = new PlatformExecutors();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Runs commands on the main thread.
     */
    public final Executor uiExecutor = new UiThreadExecutor();

    private PlatformExecutors() {
    }

    public static class UiThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Each call posts to a new Handler on the main looper, so commands run on the main
            // thread in the order posted.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
