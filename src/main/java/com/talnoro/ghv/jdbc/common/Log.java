package com.talnoro.ghv.jdbc.common;

/**
 * Reports progress messages to the user; the message is a MessageFormat pattern for the params.
 */
public interface Log {
    enum Type {
        INFO, FAILED
    }

    void logMessage(Type type, String message, Object... params);
}
