/*
 * Queues recorded events and POSTs each to its recording URL on a single daemon thread, in the
 * order send was called. The set of live URLs is replaced whole by updateRecorders and checked
 * only when a queued post runs, so an event queued before its URL was removed is still dropped.
 * After stop, further sends are dropped silently.
 */
package com.zaldarex.proxy.recording;

import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.util.ServerPoller;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * POSTs recorded events to their recording URLs on one background thread, so the recorded
 * request never waits for the recording server.
 */
public class NettyRecordedEventDispatcher {
    private final String host;
    private final ServerLogger serverLogger;
    /**
     * One thread keeps posts in submission order; daemon so an unfinished queue does not keep the
     * JVM alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "CICS TG recorded event dispatcher");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Volatile so the dispatcher thread sees a set replaced from another thread; empty until the
     * first updateRecorders, so everything posted before then is dropped.
     */
    private volatile Set<String> recordingUrls = Collections.emptySet();

    public NettyRecordedEventDispatcher(final String host, final ServerLogger serverLogger, final ServerPoller serverPoller) {
        this.host = host;
        this.serverLogger = serverLogger;
    }

    /** Events for a URL no longer in this set are dropped. */
    public void updateRecorders(final Set<String> recordingUrls) {
        this.recordingUrls = recordingUrls;
    }

    public void send(final String url, final String contentType, final Proxy.RecordedEvent event, final List<String> activityIds,
                     final String requestCorrelator, final Map<String, String> headers) {
        try {
            // Only queues the post, so network failures never reach the caller; they are logged on
            // the dispatcher thread.
            executor.execute(() -> post(url, contentType, event, activityIds, requestCorrelator, headers));
        } catch (final RejectedExecutionException stopped) {
            // stopped: the event is dropped
        }
    }

    /** Sends still queued get a short time to finish. */
    public void stop() {
        // shutdown lets queued posts still run; if they have not all finished within 2 seconds,
        // shutdownNow interrupts the running one and discards the rest.
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (final InterruptedException e) {
            // Interrupted while waiting: give up on the queue and restore the interrupt flag for
            // the caller.
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    private void post(final String url, final String contentType, final Proxy.RecordedEvent event, final List<String> activityIds,
                      final String requestCorrelator, final Map<String, String> headers) {
        if (!recordingUrls.contains(url)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            // NO_PROXY connects directly, ignoring any JVM-wide proxy settings.
            connection = (HttpURLConnection) new URL(url).openConnection(java.net.Proxy.NO_PROXY);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("X-GH-Source-Host", host);
            connection.setRequestProperty("X-GH-RequestCorrelator", requestCorrelator);
            for (final String activityId : activityIds) {
                // addRequestProperty adds rather than replaces, so two activity ids give two
                // X-GH-ActivityID headers.
                connection.addRequestProperty("X-GH-ActivityID", activityId);
            }
            if (headers != null) {
                // Set after the fixed headers, so a caller header of the same name, such as
                // Content-Type, replaces it.
                headers.forEach(connection::setRequestProperty);
            }
            try (OutputStream out = connection.getOutputStream()) {
                event.writeTo(out);
            }
            final int status = connection.getResponseCode();
            // status / 100 groups the codes: 201 or 204 give 2 and read the normal body, 404 gives
            // 4 and reads the error stream, which may be null; try-with-resources skips closing a
            // null resource.
            try (InputStream response = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream()) {
                // the response body is not used
            }
            if (status / 100 != 2) {
                // A non-2xx status becomes an exception so it is logged by the same catch below.
                throw new java.io.IOException("HTTP status " + status);
            }
        } catch (final Exception e) {
            final Map<String, String> context = new HashMap<>();
            context.put("Activity Id", String.join(",", activityIds));
            // String.valueOf turns a null message into the text "null" instead of failing.
            context.put("Exception", String.valueOf(e.getLocalizedMessage()));
            serverLogger.error("Failed to send a recorded event to " + url, context);
        } finally {
            if (connection != null) {
                // Releases the connection whether the post succeeded or failed.
                connection.disconnect();
            }
        }
    }
}
