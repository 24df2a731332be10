package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger.LogEvent;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The RemoteServerLogger resolves the log service URL against the given URI and uses it as the
 * destination for server log messages. Each log record is built in the log(...) functions, then
 * asynchronously posted to the log service through its REST api.
 */
public class RemoteServerLogger extends AbstractServerLogger {

    private static final Logger logger = Logger.getLogger(RemoteServerLogger.class.getName());

    private static final String LOG_PATH = "rest/container/log/";

    public static final String FAILURE_TIME_PROPERTY = "failureTime";

    private final ExecutorService executor;

    private final LogEvent.SourceType sourceType;
    private final String sourceHost;
    private final URL serverURL;
    /**
     * -1 means no failure is outstanding. The field is touched only from LogTask, which runs on
     * the single executor thread, so it needs no locking as long as the executor stays
     * single-threaded.
     */
    private long firstFailure = -1L;

    /**
     * Construct a RemoteServerLogger, resolving the log service URL and creating a single thread executor.
     */
    public RemoteServerLogger(ThreadFactory threadFactory, LogEvent.Level logLevel, LogEvent.SourceType sourceType, String sourceHost, URI destination) throws MalformedURLException {
        super(logLevel);
        this.sourceType = sourceType;
        this.sourceHost = sourceHost;
        this.serverURL = destination.resolve(LOG_PATH).toURL();
        // A single worker thread posts events in the order they were logged and is the only thread
        // to touch firstFailure.
        executor = Executors.newSingleThreadExecutor(new LoggerThreadFactory(threadFactory));

    }

    public void stop() {
        // shutdownNow drops queued events that have not been posted and interrupts the running
        // one. Later log calls then reach execute on a shut-down executor, which rejects them with
        // RejectedExecutionException.
        executor.shutdownNow();
    }

    private boolean previouslyFailed() {
        return firstFailure != -1L;
    }

    @Override
    protected void logImplementation(LogEvent.Level level, String msg, Map<String, String> context) {
        // Take the current system time.
        long created = System.currentTimeMillis();

        // Construct the log record builder.
        LogEvent.Builder builder = LogEvent.newBuilder();
        builder.setCreated(created);
        builder.setLevel(level);
        builder.setSourceType(sourceType);
        builder.setSourceHost(sourceHost);
        if (getSourceId() != null) {
            builder.setSourceId(getSourceId());
        }
        if (context != null) {
            for (Map.Entry<String, String> entry : context.entrySet()) {
                builder.addContext(Property.newBuilder().setKey(entry.getKey()).setValue(entry.getValue()));
            }
        }
        builder.setMessage(msg);
        // The builder is passed on unbuilt, so the task can still add the failure-time property
        // before building.
        executor.execute(new LogTask(builder));
    }

    /*
     * ThreadFactory used to ensure that all Threads are created as daemons with the correct Thread name format and
     * un-caught exception handling to handle errors from the execution of scheduled Threads.
     */
    private static class LoggerThreadFactory implements ThreadFactory {

        /**
         * Static, so thread numbers are shared by all loggers in the JVM and names stay unique
         * across instances.
         */
        private static final AtomicLong threadId;

        private final Thread.UncaughtExceptionHandler handler;

        private final ThreadFactory factory;

        static {
            threadId = new AtomicLong(0);
        }

        public LoggerThreadFactory(final ThreadFactory factory) {
            handler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    logger.log(Level.SEVERE, "Un-caught exception from scheduled task thread: " + thread.getName(), e);
                }
            };
            this.factory = factory;
        }

        @Override
        public Thread newThread(Runnable command) {
            Thread thread = factory.newThread(command);
            // Daemon threads do not keep the JVM alive at exit, even with events still queued.
            thread.setDaemon(true);
            // A security manager may forbid these calls. The thread is then returned with whatever
            // handler and name the wrapped factory gave it.
            try {
                thread.setUncaughtExceptionHandler(handler);
                thread.setName("logger-thread-" + threadId.incrementAndGet());
            } catch (SecurityException e) {
                // Ignore
            }
            return thread;
        }
    }

    /**
     * Runnable task. This is started asynchronously, and attempts to post the log event to the log service.
     */
    private class LogTask implements Runnable {

        /**
         * The builder for the log event to be posted.
         */
        private final LogEvent.Builder builder;

        /**
         * Construct a LogTask.
         */
        public LogTask(LogEvent.Builder builder) {
            this.builder = builder;
        }

        /**
         * Add a property containing the time of the first failure, if a previous post failed, and attempt to post the log event to the log service.
         *
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
            // If a previous post failed, record the time of the first failure.
            if (RemoteServerLogger.this.previouslyFailed()) {
                // The first failure time is sent as epoch milliseconds in decimal. It is attached
                // to every event sent while a failure is outstanding, including the one whose post
                // then succeeds.
                builder.addContext(Property.newBuilder().setKey(FAILURE_TIME_PROPERTY).setValue(String.valueOf(RemoteServerLogger.this.firstFailure)));
            }

            // Post the event to the log service.
            post(builder.build());
        }

        /**
         * Post the event to the log service. Failures are logged as warnings and the time of the first failure is recorded.
         *
         * @param log protocol buffer log event to be posted to the log service
         */
        private void post(LogEvent log) {
            // count stays 1 unless the outer catch runs. A failure only to read the response is
            // caught inside and still counts as a successful post.
            int count = 1;
            HttpURLConnection connection = null;
            boolean ok;
            try {
                // NO_PROXY sends the post straight to the log service, bypassing any configured
                // proxy selector.
                connection = (HttpURLConnection) serverURL.openConnection(Proxy.NO_PROXY);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setDoInput(true);
                connection.setDoOutput(true);

                // Send event protocol buffer.
                OutputStream output = connection.getOutputStream();
                try {
                    log.writeTo(output);
                    output.flush();
                } finally {
                    output.close();
                }

                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append('\n');
                    }

                    logger.finest("Log service response: " + builder.toString());
                } catch (IOException e) {
                    logger.warning("Failed to get response from log service");
                } finally {
                    if (reader != null) {
                        reader.close();
                    }
                }
            } catch (IOException e) {
                // Connection was not successful; record the time if this is a first failure.
                count = 0;
                if (!RemoteServerLogger.this.previouslyFailed()) {
                    // Only the first failure's time is kept, so the property marks when the outage
                    // began, not the latest attempt.
                    RemoteServerLogger.this.firstFailure = System.currentTimeMillis();
                }

                // Failed to post log event.
                logger.warning("Failed to post log event to: " + serverURL);
            } finally {

                // On success, clear the recorded failure.
                ok = count == 1;
                if (ok) {
                    // Any completed post clears the failure, so later events stop carrying the
                    // failure-time property.
                    RemoteServerLogger.this.firstFailure = -1L;
                }

                // Disconnect.
                if (connection != null) {
                    // Runs on success and failure alike, once a connection object exists.
                    connection.disconnect();
                }
            }
        }
    }
}
