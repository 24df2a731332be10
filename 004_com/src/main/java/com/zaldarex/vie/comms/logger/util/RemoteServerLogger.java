/*
 * Sends each accepted log event to a remote log service over HTTP POST without blocking the
 * caller. logImplementation builds the event on the calling thread, with the timestamp, level,
 * source fields and properties. It then queues a LogTask on a single daemon worker thread, so
 * posts go out one at a time in the order they were logged. The worker records when a run of
 * failed posts began. It tags every event sent during that run with this time under
 * FAILURE_TIME_PROPERTY, and it clears the time after the next successful post.
 */
package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger.LogEvent;
import com.zaldarex.vie.comms.logger.Logger.LogEvent.Level;
import com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType;
import com.zaldarex.vie.comms.logger.Logger.Property;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

public class RemoteServerLogger extends AbstractServerLogger {
	
	private static final Logger logger = Logger.getLogger(RemoteServerLogger.class.getName());
	
	/**
	 * Relative path, resolved against the base URI; the base must end in a slash, or its last
	 * segment is replaced instead of extended.
	 */
	private static final String LOG_PATH = "rest/container/log/";
	
	public static final String FAILURE_TIME_PROPERTY = "failureTime";
	
	private final ExecutorService executor;
	
	private final SourceType sourceType;
	private final String sourceHost;
	
	private final URL serverURL;
	
	/**
	 * Millisecond time of the first failure in the current run of failed posts, or -1 when the
	 * last post succeeded; only the single worker thread reads or writes it.
	 */
	private long firstFailure;
	
	public RemoteServerLogger(Level level, SourceType sourceType, String sourceHost, URI baseServerURI) throws MalformedURLException {
		super(level);
		// One worker thread keeps posts in submission order; making it a daemon stops queued
		// logging from holding the JVM open at exit.
		executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = Executors.defaultThreadFactory().newThread(r);
				t.setDaemon(true);
				return t;
			}
		});
		this.sourceType = sourceType;
		this.sourceHost = sourceHost;
		serverURL = baseServerURI.resolve(LOG_PATH).toURL();
		firstFailure = -1l;
	}
	
	private boolean previouslyFailed() {
		return firstFailure != -1l;
	}
	
	@Override
	protected void logImplementation(Level level, String message, Map<String, String> properties) {
		// The timestamp is taken when the call is made, not when the queued post finally runs.
		long timestamp = System.currentTimeMillis();
		LogEvent.Builder builder = LogEvent.newBuilder();
		builder.setCreated(timestamp);
		builder.setLevel(level);
		builder.setSourceType(sourceType);
		builder.setSourceHost(sourceHost);
		// Events logged before setSourceId has been called go out without a source id.
		if(getSourceId() != null) {
			builder.setSourceId(getSourceId());
		}
		if(properties != null) {
			for(Entry<String, String> e : properties.entrySet()) {
				builder.addContext(Property.newBuilder().setKey(e.getKey()).setValue(e.getValue()));
			}
		}
		builder.setMessage(message);
		executor.execute(new LogTask(builder));
	}
	
	private class LogTask implements Runnable {
		
		private final LogEvent.Builder builder;
		
		public LogTask(LogEvent.Builder builder) {
			this.builder = builder;
		}
		
		@Override
		public void run() {
			// Checked when the task runs, not when the event was logged, so an event queued during
			// a failure run is tagged only if the run is still open when its turn comes.
			if(previouslyFailed()) {
				builder.addContext(Property.newBuilder().setKey(FAILURE_TIME_PROPERTY).setValue(String.valueOf(firstFailure)));
			}
			post(builder.build());
		}
		
		/**
		 * Any IOException while connecting or writing the body marks the post as failed. Reading
		 * the response is handled separately, so a read failure only logs a warning and still
		 * counts as a success.
		 */
		private void post(LogEvent e) {
			boolean success = true;
			HttpURLConnection connection = null;
			try {
				// NO_PROXY makes the connection go direct, ignoring any proxy set for the JVM.
				connection = (HttpURLConnection)serverURL.openConnection(Proxy.NO_PROXY);
				connection.setRequestMethod("POST");
				connection.setUseCaches(false);
				connection.setDoInput(true);
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				try {
					e.writeTo(out);
					out.flush();
				}
				finally {
					out.close();
				}
				BufferedReader br = null;
				try {
					// HttpURLConnection.getInputStream throws on an error status, so such a reply
					// lands in the inner catch below rather than the outer one.
					br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					StringBuilder sb = new StringBuilder();
					String line;
					while((line = br.readLine()) != null) {
						sb.append(line).append('\n');
					}
					logger.finest("Log service response: " + sb.toString());
				}
				catch(IOException ex) {
					logger.warning("Failed to get response from log service");
				}
				finally {
					if(br != null) {
						br.close();
					}
				}
			}
			catch(IOException ex) {
				success = false;
				// Only the first failure sets the time. For example, failures at 1000 and 2000
				// leave firstFailure at 1000, and every later event carries failureTime=1000 until
				// a post succeeds.
				if(!previouslyFailed()) {
					firstFailure = System.currentTimeMillis();
				}
				logger.warning("Failed to post log event to: " + serverURL);
			}
			finally {
				// The reset runs in finally after a success, so the next event is sent without a
				// failure time.
				if(success) {
					firstFailure = -1l;
				}
				if(connection != null) {
					connection.disconnect();
				}
			}
		}
	}
}
