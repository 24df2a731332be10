package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.util.Utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An AbstractServerLogger contains state used by logging implementations.
 * It holds the log level and the source id, filters messages by level and
 * truncates messages and context values before passing them to the implementation.
 */
public abstract class AbstractServerLogger implements ServerLogger {

    /**
     * Reads and writes of the level go through synchronized methods, so a change made on one
     * thread is seen by logging calls on others.
     */
    private Logger.LogEvent.Level logLevel;
    private String sourceId;

    protected AbstractServerLogger(String logLevel) {
        this(Utils.defaultIfNotEnumValue(logLevel, DEFAULT_LOG_LEVEL));
    }

    protected AbstractServerLogger(Logger.LogEvent.Level logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public final synchronized void setLevel(Logger.LogEvent.Level level) {
        logLevel = level;
    }

    @Override
    public synchronized boolean isLoggable(Logger.LogEvent.Level attempt) {
        // Messages whose level number is at or above the configured level's number pass. A null
        // level throws NullPointerException.
        return attempt.getNumber() >= logLevel.getNumber();
    }

    @Override
    public synchronized void setSourceId(String id) {
        sourceId = id;
        // The id is stored before this debug call, so the message can carry the new id. The call
        // re-enters isLoggable while holding this object's monitor, which Java allows because
        // monitors are reentrant.
        debug("Received registration id from server");
    }

    protected synchronized String getSourceId() {
        return sourceId;
    }

    @Override
    public final void debug(String message) {
        debug(message, null);
    }

    @Override
    public final void debug(String message, Map<String, String> context) {
        guardedLog(Logger.LogEvent.Level.DEBUG, message, context, null);
    }

    @Override
    public final void info(String message) {
        info(message, null);
    }

    @Override
    public final void info(String message, Map<String, String> context) {
        guardedLog(Logger.LogEvent.Level.INFO, message, context, null);
    }

    @Override
    public final void warn(String message) {
        warn(message, null);
    }

    @Override
    public final void warn(String message, Map<String, String> context) {
        guardedLog(Logger.LogEvent.Level.WARN, message, context, null);
    }

    @Override
    public final void error(String message) {
        error(message, null);
    }

    @Override
    public final void error(String message, Map<String, String> context) {
        guardedLog(Logger.LogEvent.Level.ERROR, message, context, null);
    }

    @Override
    public final void log(Logger.LogEvent.Level level, String message) {
        log(level, message, null);
    }

    @Override
    public final void log(Logger.LogEvent.Level level, String message, Map<String, String> context) {
        guardedLog(level, message, context, null);
    }

    @Override
    public void log(Logger.LogEvent.Level level, String message, Map<String, String> context, Throwable throwable) {
        // This is the only log overload that is not final. All the others funnel into guardedLog
        // through final methods, so filtering and truncation always apply.
        guardedLog(level, message, context, throwable);
    }

    private void guardedLog(Logger.LogEvent.Level level, String message, Map<String, String> context, Throwable throwable) {
        // The level filter runs before truncation, so suppressed messages cost no string or map
        // work.
        if (isLoggable(level)) {
            logImplementation(level, truncate(message, throwable), truncateValues(context));
        }
    }

    protected abstract void logImplementation(Logger.LogEvent.Level level, String msg, Map<String, String> context);

    // Ensure that the log message does not exceed the maximum supported length.
    private static String truncate(String value) {
        return truncate(value, null);
    }

    // Ensure that the log message and stack trace does not exceed the maximum supported length.
    private static String truncate(String message, Throwable thrown) {

        // If there is a message and is too long, return truncated.
        if (message != null && message.length() > 255) {
            // A message over 255 chars is cut to its first 255 and the throwable is dropped
            // entirely. For example, a 300-char message with a throwable returns just its first
            // 255 chars and no trace.
            return message.substring(0, 255);
        }

        // Else if no throwable, return existing message.
        if (thrown == null) {
            return message;
        }

        // Else populate message and stack trace in a builder with a known separator.
        StringWriter stringWriter = new StringWriter();
        // This is the StringWriter's own buffer, so text printed through writer shows up in
        // builder directly, with no copy step.
        StringBuffer builder = stringWriter.getBuffer();

        // Add the message if not null.
        if (message != null) {
            builder.append(message);
        }

        // Print the stack trace to this writer with a custom separator.
        PrintWriter writer = new PrintWriter(stringWriter);
        // Finds the line separator by printing it into the shared buffer and reading it back from
        // offset. It is then the same separator printStackTrace will write between trace lines.
        int offset = builder.length();
        writer.println();
        String separator = builder.substring(offset);

        // Remove the message.
        if (message == null) {
            // With no message, the probe separator is erased so the output starts at the trace.
            // With a message, it stays and puts the trace on the next line.
            builder.setLength(0);
        }

        // Print the stack trace.
        thrown.printStackTrace(writer);

        // Truncate to maximum length less than the last separator.
        if (builder.length() > 255) {
            // Cut at the last line break at or before index 255, so no partial stack-trace line is
            // kept. lastIndexOf searches backwards from 255, so the result is at most 255. For
            // example, a 100-char message and 60-char trace lines put separators at 100, 161, 222
            // and 283; end is 222, which keeps the message and two trace lines. The result ends
            // without a trailing separator.
            int end = builder.lastIndexOf(separator, 255);
            // end is -1 only when no separator starts at or before 255. That can happen only with
            // a null message whose first trace line runs past 255; that case gets a hard cut at
            // 255.
            builder.setLength(end >= 0 ? end : 255);
        }

        return builder.toString();
    }

    // Ensure that no context value length exceeds the maximum supported length.
    private static Map<String, String> truncateValues(Map<String, String> context) {
        if (context != null) {
            // Copies the map so the caller's map is never modified; LinkedHashMap keeps the
            // caller's iteration order. A null context is returned as null. A null value stays
            // null, because truncate returns a null message unchanged.
            context = new LinkedHashMap<String, String>(context);
            for (Map.Entry<String, String> entry : context.entrySet()) {
                entry.setValue(truncate(entry.getValue()));
            }
        }
        return context;
    }
}
