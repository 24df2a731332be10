package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger;

import java.util.Map;

/**
 * A logger whose events go to the server: each event carries a level, a message and optional context
 * properties, and is only sent when its level is at least the logger's level.
 */
public interface ServerLogger {

    Logger.LogEvent.Level DEFAULT_LOG_LEVEL = Logger.LogEvent.Level.INFO;

    void setLevel(Logger.LogEvent.Level level);

    boolean isLoggable(Logger.LogEvent.Level level);

    void setSourceId(String id);

    void debug(String message);

    void debug(String message, Map<String, String> contextProperties);

    void info(String message);

    void info(String message, Map<String, String> contextProperties);

    void warn(String message);

    void warn(String message, Map<String, String> contextProperties);

    void error(String message);

    void error(String message, Map<String, String> contextProperties);

    void log(Logger.LogEvent.Level level, String message);

    void log(Logger.LogEvent.Level level, String message, Map<String, String> contextProperties);

    void log(Logger.LogEvent.Level level, String message, Map<String, String> contextProperties, Throwable thrown);

    /** Stops sending events. */
    void stop();
}
