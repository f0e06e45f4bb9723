/*
 * Implements Dispatcher on its own HandlerThread with a Handler on that thread's Looper. Every
 * post method records its Runnable in the holder's pending set before queueing it. stop uses that
 * set to remove queued callbacks, then drops the holder and quits the thread. Each post reads
 * handlerHolder directly, so start2 must run first.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class HandlerDispatcher implements Dispatcher
{
    public final String threadName;
    public HandlerThread thread;
    public HandlerHolder handlerHolder;

    public HandlerDispatcher(String threadName)
    {
        this.threadName = threadName;
    }

    @Override
    public void start2()
    {
        thread = new HandlerThread(threadName);
        thread.start();

        final Handler handler = new Handler(thread.getLooper());
        handlerHolder = new HandlerHolder(handler);
    }

    @Override
    public void post(Runnable runnable)
    {
        HandlerHolder holder = handlerHolder;
        holder.pending.add(runnable);
        holder.handler.post(runnable);
    }

    @Override
    public void stop()
    {
        if (handlerHolder != null)
        {
            for (Runnable runnable : handlerHolder.pending)
            {
                try
                {
                    handlerHolder.handler.removeCallbacks(runnable);
                }
                catch (Throwable t)
                {
                    Timber.e(t);
                }
            }
            // A null holder is what ends repeating tasks: their finally block sees it and stops
            // re-posting.
            handlerHolder = null;
        }

        if (thread != null)
        {
            // quit ends the Looper without running the messages still in its queue.
            thread.quit();
            thread = null;
        }
    }

    @Override
    public void postRepeating(final Runnable runnable, final long time, final TimeUnit unit)
    {
        final Runnable repeatableRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Exceptions are logged and not rethrown, so a failing run still schedules the
                    // next one.
                    runnable.run();
                }
                catch (Throwable t)
                {
                    Timber.e(t);
                }
                finally
                {
                    // Reading the field once into a local keeps the null check and the re-post on
                    // the same holder, even if stop clears the field in between.
                    HandlerHolder holder = handlerHolder;
                    if (holder != null)
                    {
                        // Example: time 5 with TimeUnit.SECONDS gives 5000 ms, counted from the
                        // end of one run to the start of the next.
                        final long delay = unit.toMillis(time);
                        holder.pending.add(this);
                        holder.handler.postDelayed(this, delay);
                    }
                    else
                    {
                        Timber.d("Handler is null. Can't post next runnable.");
                    }
                }
            }
        };

        HandlerHolder holder = handlerHolder;
        holder.pending.add(repeatableRunnable);
        holder.handler.post(repeatableRunnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long time, TimeUnit unit)
    {
        final HandlerHolder holder = handlerHolder;
        final long delay = unit.toMillis(time);
        holder.pending.add(runnable);
        holder.handler.postDelayed(runnable, delay);
    }

}
