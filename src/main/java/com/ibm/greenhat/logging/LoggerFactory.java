package com.ibm.greenhat.logging;

/**
 * Hands out the {@link Logger} for a class, named after it.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(final Class<?> type) {
        return new Logger(java.util.logging.Logger.getLogger(type.getName()));
    }
}
