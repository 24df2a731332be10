/*
 * Polls one URL repeatedly on a single daemon thread. Each run posts the current post message when
 * one is set, otherwise does a GET, and passes any non-null reply to the callback. Failures are
 * logged rather than thrown. A static flag shared by every poller makes an outage be reported
 * once, and its end be reported when a later poll succeeds.
 */
package com.zaldarex.vie.comms.util;

import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ObjectPoller<T> {

	private static final Logger logger = LoggerFactory.getLogger(ObjectPoller.class);

	/**
	 * Stored in milliseconds, e.g. 5 seconds becomes 5000.
	 */
	private final long pollInterval;
	/**
	 * Volatile because callers set it while the poll thread reads it; setting it back to null
	 * switches polling to GET.
	 */
	private  volatile T postMessage;
	private final ObjectCommunicator<T> communicator;
	private URL url;
	private final ScheduledExecutorService scheduledExecutorService;
	private final Poller poller;
	private final Callback<T> callback;

	public interface Callback<T> {
		public void onReceived(T received);
	}

	public ObjectPoller(ThreadFactory factory, final ObjectCommunicator<T> communicator, final long pollInterval, final TimeUnit unit,
			final Callback<T> callback) {
		this.communicator = communicator;
		this.pollInterval = unit.toMillis(pollInterval);
		this.callback = callback;
		scheduledExecutorService = Executors.newScheduledThreadPool(1, new PollerThreadFactory(factory));
		poller = new Poller();
	}

	public void setURL(final URL url) {
		this.url = url;
	}

	public void setPostMessage(final T message) {
		this.postMessage = message;
	}

	/**
	 * The first poll runs at once; each later poll starts pollInterval after the previous one
	 * finishes, so polls never overlap.
	 */
	public void start() {
		scheduledExecutorService.scheduleWithFixedDelay(poller, 0, pollInterval, TimeUnit.MILLISECONDS);
	}

	public void stop() {
		scheduledExecutorService.shutdownNow();
	}

    private class Poller implements Runnable {
		public void run() {
			// ConnectException and UnknownHostException are caught before IOException, their
			// superclass, so each gets its own message.
			try {
				T object;
				if (postMessage != null) {
					object = communicator.post(url, postMessage);
				} else {
					object = communicator.get(url);
				}
				if (communicationError) {
					String errorURL = getUrlString();
					logger.log(Level.INFO,"Communication with server on '%s' has resumed.\n", errorURL);
					communicationError = false;
				}
				// Callback failures are caught so they cannot escape run, which would cancel all
				// later scheduled polls.
				try{
				if (object != null) {
					callback.onReceived(object);
				}
				}catch(Throwable t){
					logger.log(Level.ERROR, t, "Exception in callback processing received object");
				}
			} catch (ConnectException e) {
				if (!communicationError) {
					String errorURL = getUrlString();					
					logger.log(
							Level.INFO,
							"Communication with server on '%s' has been interrupted.\nIs the server currently running?\nYou will be informed when communication is resumed.\n",
							errorURL);
					communicationError = true;
				}
			} catch (UnknownHostException e) {
				if (!communicationError) {
					logger.log(
							Level.ERROR,
							"Unable to contact server on machine '%s', no registration can take place so recording and routing is disabled.",
							e.getMessage());
					communicationError = true;
				}
			}catch (IOException e) {
				// Logs while no outage is flagged but leaves the flag unset, so each failing poll
				// of this kind logs again.
				if (!communicationError) {
					logger.log(Level.ERROR, e, "IO Exception while getting EObject from server");
				}
			} catch (InvalidObjectException e) {
				// 401 and 403 get specific messages; any other status falls back to the exception
				// message, which includes the response body when there is one.
				if (!communicationError) {
					if (e.getStatusCode() == 401) {
						logger.log(Level.ERROR,
								"Communication with server failed, security token is not valid (401 Unauthorized)");
					} else if (e.getStatusCode() == 403) {
						logger.log(Level.ERROR,
								"Communication with server failed, action not permitted for this security token (403 Forbidden)");
					}else {
						logger.log(Level.ERROR, "Invalid response returned from the poll - error code: " + e.getMessage());
					}
					communicationError = true;
				}
			}	
		}

		protected String getUrlString() {
			String errorURL = null;
			if(url != null){
				errorURL = url.toString();
			}
			return errorURL;
		}
	}

	/**
	 * Wraps the caller's factory so each poll thread is a daemon that does not keep the JVM
	 * running. Each thread gets an uncaught-exception logger and a name like poller-thread-3,
	 * counted across all pollers.
	 */
	static private class PollerThreadFactory implements ThreadFactory {

		private static final AtomicLong threadId = new AtomicLong(0);

		private final Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(final Thread t, final Throwable e) {
				logger.log(Level.ERROR, e, "Un-caught exception from scheduled task thread: " + t.getName());
			}
		};
		private final ThreadFactory factory;

		public PollerThreadFactory(ThreadFactory factory) {
			this.factory = factory;
		}

		public Thread newThread(final Runnable r) {
			Thread thread = factory.newThread(r);
			thread.setDaemon(true);
			try {
				thread.setUncaughtExceptionHandler(handler);
				thread.setName("poller-thread-" + threadId.incrementAndGet());
			} catch (SecurityException e) {
			}
			return thread;
		}
	}
	
	/**
	 * Static, so an outage seen by one poller suppresses the same messages in every other poller
	 * until some poller succeeds.
	 */
	private static volatile boolean communicationError = false;
}
