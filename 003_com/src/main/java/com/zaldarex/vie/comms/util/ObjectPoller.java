/*
 * Repeatedly fetches an object through an ObjectCommunicator on a single daemon thread and hands
 * each non-null result to a Callback. start schedules the inner Poller right away, with a fixed
 * delay between the end of one run and the start of the next, and stop shuts the executor down for
 * good. Each run posts the configured message if one is set and otherwise does a GET, aimed at the
 * URL from setURL or, when that is null, at the communicator's own URL. The communicationError
 * flag makes connection-refused, unknown-host and invalid-response failures log once when an
 * outage starts, and makes recovery log once when it ends.
 */
package com.zaldarex.vie.comms.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class polls a ObjectCommunicatorImpl on a defined schedule,
 * passing the result to the defined {@link Callback}
 * 
 *
 */
public class ObjectPoller<T> {

    private final static Logger log = Logger.getLogger(ObjectPoller.class.getName());

    /**
     * Held in milliseconds and must be at least 1, because scheduleWithFixedDelay rejects a zero
     * delay; for example, 500 MICROSECONDS converts to 0, and start would then throw
     * IllegalArgumentException.
     */
    private final long pollInterval;
    private final ObjectCommunicator<T> communicator;
    private final ScheduledExecutorService scheduledExecutorService;
    private final Poller poller;
    private final Callback<T> callback;

    /**
     * The poller thread reads url and postMessage on each run, so a change made between runs takes
     * effect on the next poll.
     */
    private URL url;
    /**
     * A non-null value switches every later run from GET to POST, sending this same object each
     * time.
     */
    private T postMessage;
    
    public interface Callback<T> {
        public void onReceived(T received);
    }

    public ObjectPoller(ThreadFactory threadFactory, ObjectCommunicator<T> communicator,
                    long delay, TimeUnit timeUnit, Callback<T> callback) {
        this.communicator = communicator;
        this.pollInterval = timeUnit.toMillis(delay);
        this.callback = callback;

        // With one thread, runs never overlap, so the Poller never races with itself over
        // communicationError.
        this.scheduledExecutorService = Executors.newScheduledThreadPool(1, new PollerThreadFactory(
                        threadFactory));
        this.poller = new Poller();
    }

    public void setURL(URL url) {
        this.url = url;
    }

    public void setPostMessage(T message) {
        this.postMessage = message;
    }
    
    public void start() {
        // An initial delay of 0 runs the first poll at once; calling start a second time schedules
        // a second, independent polling task on the same thread.
        scheduledExecutorService.scheduleWithFixedDelay(poller, 0, pollInterval, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        // shutdownNow interrupts any run in progress and the executor cannot be reused, so calling
        // start after stop throws RejectedExecutionException.
        scheduledExecutorService.shutdownNow();
    }

    private class Poller implements Runnable {

        @Override
        public void run() {
            T object = null;
            try {
            	// There are four cases: message and URL set gives post(url, msg); message only
            	// gives post(msg); URL only gives get(url); neither gives get().
            	if (postMessage != null) {
            		if (url != null) {
                		object = communicator.post(url, postMessage);
            		} else {
                		object = communicator.post(postMessage);
            		}
            	} else {
            		if (url != null) {
                		object = communicator.get(url);
            		} else {
                		object = communicator.get();
            		}
            	}
            	
                // Reaching this point means the call returned without an exception, so any earlier
                // failure is cleared and the recovery is logged once.
                if (communicationError) {
                    final String errorURL = getUrlString();
                    log.info("Communication with RTCP on '" + errorURL
                            + "' has resumed.\n");
                    communicationError = false;
                }
                
                try {
                    // ObjectCommunicatorImpl.post returns null when the reply could not be read,
                    // so such polls skip the callback.
                    if (object != null) {
                        callback.onReceived(object);
                    }
                } catch (Throwable t) {
                    // catch everything in case too naive a callback throws a
                    // RuntimeException we don't want it to stop polling.
                    log.log(Level.SEVERE, "Exception in callback processing received object", t);
                }
                
            } catch (ConnectException connectionEx) {
                // RTCP down at the moment is OK
                if (!communicationError) {
                    final String errorURL = getUrlString();
                    log.info("Communication with RTCP on '"
                    		+ errorURL + "' has been interrupted.\n"
                            + "Is the server currently running?\n"
                            + "You will be informed when communication is resumed.\n"
                    );
                    communicationError = true;
                }
            } catch (UnknownHostException unknownHostEx) {
                // RTCP Host unknown so cannot communicate with RTCP.
                if (!communicationError) {
                    log.log(Level.SEVERE,
                            "Unable to contact RTCP on machine '" + unknownHostEx.getMessage()
                                    + "', no registration can take place so recording and routing is disabled.");
                    communicationError = true;
                }
            } catch (IOException ioex) {
                if (!communicationError) {
                    log.log(Level.SEVERE, "IO Exception while getting EObject from RTCP", ioex);
                }
            } catch (InvalidObjectException invalidObjectEx) {
                // Any status of 400 or above from the communicator arrives here.
                if (!communicationError) {
                    log.log(Level.SEVERE, "Invalid response returned from the poll");
                    communicationError = true;
                }
            }
        }

        /**
         * Prefers the URL set through setURL, matching the target that run chose; returns null
         * when neither URL is set.
         */
        protected String getUrlString() {
        	String errorURL;
        	if (url != null) {
        	   errorURL = url.toString();
        	} else {
        		errorURL = communicator.getUrl();
        	}
			return errorURL;
		}
    }

    /**
     * Held per ObjectPoller, so each poller tracks its own communication state.
     */
    private volatile boolean communicationError = false;

    private static class PollerThreadFactory implements ThreadFactory {

        private final ThreadFactory factory;
        /**
         * Static, so thread names are unique across all pollers in the JVM: the first thread
         * created is poller-thread-1, the next is poller-thread-2.
         */
        private final static AtomicLong threadId = new AtomicLong(0);
        private final Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                log.log(Level.SEVERE, "Un-caught exception from scheduled task thread: "
                        + t.getName(), e);
            }
        };

        public PollerThreadFactory(ThreadFactory factory) {
            this.factory = factory;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = factory.newThread(r);
            // Daemon threads do not keep the JVM alive, so a poller that is never stopped does not
            // block shutdown; this call sits outside the try, so a SecurityException from it
            // propagates.
            thread.setDaemon(true);
            try {
                thread.setUncaughtExceptionHandler(handler);
                thread.setName("poller-thread-" + threadId.incrementAndGet());
            } catch (SecurityException e) {
                // Not permitted here; keep the thread with its defaults.
            }
            return thread;
        }
    }

}
