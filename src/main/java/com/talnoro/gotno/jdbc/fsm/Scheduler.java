package com.talnoro.gotno.jdbc.fsm;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs work in the background, one queue per key: the work for one key runs in the order it was
 * scheduled. An idle queue's thread ends after a second, and until then keeps the program alive,
 * so that the work queued before the program ends is done.
 */
public class Scheduler {
    private static final Logger log = Logger.getLogger(Scheduler.class.getName());

    private final Map<String, ExecutorService> queues = new HashMap<String, ExecutorService>();

    public void schedule(String key, final Callable<Object> work) {
        queue(key).submit(new Callable<Object>() {
            public Object call() throws Exception {
                try {
                    return work.call();
                } catch (Exception e) {
                    log.log(Level.WARNING, "Scheduled work failed for queue", e);
                    throw e;
                }
            }
        });
    }

    /**
     * Waits until the work scheduled for the key so far has run.
     */
    public void waitForQueue(String key) {
        try {
            queue(key).submit(new Callable<Object>() {
                public Object call() {
                    return null;
                }
            }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            log.log(Level.FINEST, "Caught exception waiting for queue", e);
        }
    }

    private synchronized ExecutorService queue(String key) {
        ExecutorService queue = queues.get(key);
        if (queue == null) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            executor.allowCoreThreadTimeOut(true);
            queue = executor;
            queues.put(key, queue);
        }
        return queue;
    }
}
