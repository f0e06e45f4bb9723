package tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Manages dispatching tasks to various threads and executors.
 */
public final class TaskExecutors {

    /**
     * Created at class load; Task's static executors are read from this instance.
     */
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    // Running on background threads.
    public final ExecutorService executorService;

    // Runs tasks on the calling thread while the nesting depth stays low.
    public final Executor serialExecutor;

    public TaskExecutors() {
        // Outside Android a cached pool is used; on Android a bounded pool whose core threads time out.
        String runtime = System.getProperty("java.runtime.name");
        // A missing runtime name counts as non-Android, so plain JVMs get the cached pool.
        if (runtime == null || !runtime.toLowerCase(Locale.US).contains("android")) {
            executorService = Executors.newCachedThreadPool();
        } else {
            // The queue is unbounded, so the pool never grows past the core size. Idle core
            // threads exit after one second because of the timeout below.
            executorService = new ThreadPoolExecutor(
                    PlatformExecutors.CORE_POOL_SIZE,
                    PlatformExecutors.MAX_POOL_SIZE,
                    1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            ((ThreadPoolExecutor) executorService).allowCoreThreadTimeOut(true);
        }

        // The scheduled executor is created but not kept.
        Executors.newSingleThreadScheduledExecutor();

        serialExecutor = new DepthLimitedExecutor();
    }

    // Executor that runs commands inline while no more than 15 are nested on the stack and
    // hands deeper ones to the background executor.
    public static class DepthLimitedExecutor implements Executor {
        private static final int MAX_DEPTH = 15;

        /**
         * Nesting count per thread; a missing entry means depth zero.
         */
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        public final int decrementDepth() {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            oldDepth -= 1;
            // Removing the entry at zero leaves nothing behind on pooled threads.
            if (oldDepth == 0) {
                depth.remove();
            } else {
                depth.set(oldDepth);
            }
            return oldDepth;
        }

        @Override
        public void execute(Runnable command) {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            // The count includes this call. The first command runs at depth 1, and the sixteenth
            // nested one goes to the background pool.
            oldDepth += 1;
            depth.set(oldDepth);
            try {
                if (oldDepth <= MAX_DEPTH) {
                    command.run();
                } else {
                    INSTANCE.executorService.execute(command);
                }
            } finally {
                // Done in finally, so a throwing command or a rejected hand-off still restores the
                // count.
                decrementDepth();
            }
        }
    }
}
