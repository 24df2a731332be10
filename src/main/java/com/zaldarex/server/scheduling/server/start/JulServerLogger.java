/*
 * Writes server log events to java.util.logging, mapping their levels and appending any context
 * properties to the message.
 */
package com.zaldarex.server.scheduling.server.start;

import com.zaldarex.vie.comms.logger.Logger.LogEvent;
import com.zaldarex.vie.comms.logger.util.AbstractServerLogger;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The server's own log: its events go to java.util.logging.
 */
public class JulServerLogger extends AbstractServerLogger {

    private static final Logger logger = Logger.getLogger(JulServerLogger.class.getName());

    public JulServerLogger() {
        super(DEFAULT_LOG_LEVEL);
    }

    /** Nothing is sent anywhere, so there is nothing to stop. */
    @Override
    public void stop() {
    }

    @Override
    protected void logImplementation(LogEvent.Level level, String message, Map<String, String> contextProperties) {
        // ERROR maps to SEVERE, WARN to WARNING, INFO to INFO, and every other level to FINE.
        Level julLevel = level == LogEvent.Level.ERROR ? Level.SEVERE
                : level == LogEvent.Level.WARN ? Level.WARNING : level == LogEvent.Level.INFO ? Level.INFO : Level.FINE;
        // Context is appended in Map form, e.g. "Failed to send {Activity Id=a1,
        // Exception=timeout}".
        logger.log(julLevel, contextProperties == null ? message : message + " " + contextProperties);
    }
}
