/*
 * Sends each accepted log event as a protobuf message over an HTTP POST to the server's container
 * log endpoint, using one background daemon thread. logImplementation builds the event on the
 * caller's thread and queues a LogTask. The task attaches a failure time if an earlier post
 * failed, then posts the event, retrying once with a new token when the server rejects the current
 * one. firstFailure is read and written only by tasks on that single thread and is cleared after a
 * successful post.
 */
package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.proxy.util.ServerPoller;
import com.zaldarex.vie.comms.util.TokenHandler;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class RemoteServerLogger extends AbstractServerLogger {
	
	public static final String FAILURE_TIME_PROPERTY = "failureTime";

	private static final Logger logger = LoggerFactory.getLogger(RemoteServerLogger.class);
	/**
	 * The {space} placeholder is passed through ServerPoller.applyTeamSpaceId with the team space
	 * id; the legacy path is used unchanged.
	 */
	private static final String LOG_PATH = "rest{space}/virtualization/container/log";
	private static final String LEGACY_LOG_PATH = "rest/container/log/";

	/**
	 * Because there is one worker thread, events are posted one at a time in submission order.
	 */
	private final ExecutorService executor;
	
	private final com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType sourceType;
	private final String sourceHost;
	private final URL serverURL;
	private final SSLSocketFactory sslSocketFactory;
	private final HostnameVerifier hostnameVerifier;
	private TokenHandler tokenHandler;
	
	/**
	 * A value of -1 means no failure is pending; any other value is the millisecond time of the
	 * earliest failure since the last success.
	 */
	private long firstFailure = -1L;

	public RemoteServerLogger(
			ThreadFactory factory,
			final com.zaldarex.vie.comms.logger.Logger.LogEvent.Level logLevel,
			final com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType sourceType,
			final String sourceHost,
			final URI serverBaseURI,
			SSLSocketFactory sslSocketFactory,
			HostnameVerifier hostnameVerifier,
			TokenHandler tokenHandler,
			boolean legacyServer,
			String teamSpaceId) throws MalformedURLException, URISyntaxException {
		super(logLevel);

		this.sourceType = sourceType;
		this.sourceHost = sourceHost;
		this.sslSocketFactory = sslSocketFactory;
		this.hostnameVerifier = hostnameVerifier;
		this.tokenHandler = tokenHandler;
		serverURL = serverBaseURI.resolve(
				legacyServer ? LEGACY_LOG_PATH : 
					ServerPoller.applyTeamSpaceId(LOG_PATH, teamSpaceId)).toURL();

		ThreadFactory threadFactory = new LoggerThreadFactory(factory);

		executor = Executors.newSingleThreadExecutor(threadFactory);
	}

	@Override
	public void stop() {
		// shutdownNow drops any queued events and interrupts a post already in progress.
		executor.shutdownNow();
	}

	private boolean previouslyFailed() {
		return firstFailure != -1;
	}

	@Override
	protected void logImplementation(final com.zaldarex.vie.comms.logger.Logger.LogEvent.Level level, final String message, final Map<String, String> contextProperties) {
		// The timestamp is taken on the caller's thread, so it records when the event was logged
		// rather than when it was sent.
		long created = System.currentTimeMillis();
		com.zaldarex.vie.comms.logger.Logger.LogEvent.Builder builder = com.zaldarex.vie.comms.logger.Logger.LogEvent.newBuilder();
		builder.setCreated(created);
		builder.setLevel(level);
		builder.setSourceType(sourceType);
		builder.setSourceHost(sourceHost);
		if (getSourceId() != null) {
			builder.setSourceId(getSourceId());
		}
		if (contextProperties != null) {
			for (Map.Entry<String, String> property : contextProperties.entrySet()) {
				builder.addContext(com.zaldarex.vie.comms.logger.Logger.Property.newBuilder().setKey(property.getKey()).setValue(property.getValue()));
			}
		}
		// Protobuf builders reject null strings, so a null message is sent as an empty string.
		if (message == null) {
			builder.setMessage("");
		} else {
			builder.setMessage(message);
		}

		// After stop, the executor's default policy rejects new tasks with a
		// RejectedExecutionException thrown to the caller.
		executor.execute(new LogTask(builder));
	}

	private class LogTask implements Runnable {
		private final com.zaldarex.vie.comms.logger.Logger.LogEvent.Builder builder;

		public LogTask(final com.zaldarex.vie.comms.logger.Logger.LogEvent.Builder builder) {
			this.builder = builder;
		}

		@Override
		public void run() {
			// This tells the server how long events have been failing to reach it, using the
			// earliest failure time.
			if (previouslyFailed()) {
				builder.addContext(com.zaldarex.vie.comms.logger.Logger.Property.newBuilder()
						.setKey(FAILURE_TIME_PROPERTY)
						.setValue(String.valueOf(firstFailure)));
			}
			post(builder.build(), false);
		}

		private void post( final com.zaldarex.vie.comms.logger.Logger.LogEvent logEvent, boolean forceNewToken ) {
			HttpURLConnection connection = null;
			boolean succeeded = true;
			try {
				connection = (HttpURLConnection) serverURL.openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(30000);
				connection.setRequestMethod("POST");
				connection.setUseCaches(false);
				connection.setDoInput(true);
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-protobuf");
				if (connection instanceof HttpsURLConnection) {
					HttpsURLConnection httpsConn = (HttpsURLConnection)connection;
					httpsConn.setSSLSocketFactory(sslSocketFactory);
					httpsConn.setHostnameVerifier(hostnameVerifier);
				}
				
				// forceNewToken is passed on so that the single retry can use a fresh token.
				tokenHandler.configureConnection(connection, forceNewToken);
				
				OutputStream os = connection.getOutputStream();
				try {
					logEvent.writeTo(os);
					os.flush();
				} finally {
					os.close();
				}
				
				boolean resendWithNewToken = false;
				int statusCode = connection.getResponseCode();
				// Only the first attempt can schedule a retry, which prevents endless resends.
				if (! forceNewToken && tokenHandler.accessTokenRejected(statusCode)) {
					resendWithNewToken = true;
				}
				
				// attempt to log response, but close connection and input stream
				BufferedReader reader = null;
				try {
					// HttpURLConnection throws an IOException here for error statuses, which leads
					// to the warning below rather than to a failed post.
					reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					StringBuilder response = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						response.append(line);
						response.append('\n');
					}
					logger.log(com.ibm.greenhat.logging.Level.TRACE, "Log service response: " + response.toString());
				} catch( IOException e ) {
					// really don't care; it was just nice to log the response
					logger.log(com.ibm.greenhat.logging.Level.WARNING, "Failed to get response from log service");
				} finally {
					if( reader != null ) reader.close();
				}
				
				if (resendWithNewToken) {
					// retry once with a new token; a rejection of the new
					// token is not retried again. The retry alone decides whether the
					// failure time is cleared.
					succeeded = false;
					post(logEvent, true);
				}
			} catch (IOException e) {
				succeeded = false;
				if (! previouslyFailed()) {
					// The time is recorded only once, so it stays at the earliest failure until a
					// post succeeds.
					firstFailure = System.currentTimeMillis();
				}
				logger.log(com.ibm.greenhat.logging.Level.WARNING, "Failed to post log event to: " + serverURL);
			} finally {
				if (succeeded) {
					firstFailure = -1;
				}
				if (connection != null) {
					connection.disconnect();
				}
			}
		}
	}
	
	private static class LoggerThreadFactory implements ThreadFactory {
		
		/**
		 * The counter is static and so shared by every factory instance, which keeps thread names
		 * unique within the JVM.
		 */
		private static final AtomicLong threadId = new AtomicLong(0L);
		
		private final Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(final Thread t, final Throwable e) {
				logger.log(
						com.ibm.greenhat.logging.Level.ERROR, 
						e, 
						"Un-caught exception from scheduled task thread: " + t.getName());
			}
		};
		
		private final ThreadFactory factory;
		
		public LoggerThreadFactory(ThreadFactory factory) {
			this.factory = factory;
		}

		@Override
		public Thread newThread(final Runnable r) {
			Thread thread = factory.newThread(r);
			// As daemon threads, pending log posts never keep the JVM from exiting.
			thread.setDaemon(true);
			try {
				thread.setUncaughtExceptionHandler(handler);
				thread.setName("logger-thread-" + threadId.incrementAndGet());
			} catch( SecurityException e ) {
				// ignore
			}
			return thread;
		}
		
	}

}
