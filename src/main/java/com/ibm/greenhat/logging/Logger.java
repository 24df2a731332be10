package com.ibm.greenhat.logging;

/**
 * A logging facade over java.util.logging. Messages take <code>%s</code> style arguments, which are
 * only formatted when the level is enabled and arguments are given.
 */
public class Logger {

    private final java.util.logging.Logger delegate;

    Logger(final java.util.logging.Logger delegate) {
        this.delegate = delegate;
    }

    public boolean isLoggable(final Level level) {
        return delegate.isLoggable(level.toJulLevel());
    }

    public void log(final Level level, final String message, final Object... args) {
        log(level, null, message, args);
    }

    public void log(final Level level, final Throwable thrown, final String message, final Object... args) {
        if (isLoggable(level)) {
            final String text = (args == null || args.length == 0) ? message : String.format(message, args);
            delegate.logp(level.toJulLevel(), delegate.getName(), null, text, thrown);
        }
    }
}
