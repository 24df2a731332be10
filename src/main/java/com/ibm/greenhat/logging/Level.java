package com.ibm.greenhat.logging;

/**
 * The levels of the logging facade, each mapped onto a java.util.logging level.
 */
public enum Level {
    TRACE(java.util.logging.Level.FINEST),
    DEBUG(java.util.logging.Level.FINE),
    INFO(java.util.logging.Level.INFO),
    WARNING(java.util.logging.Level.WARNING),
    ERROR(java.util.logging.Level.SEVERE);

    private final java.util.logging.Level julLevel;

    Level(final java.util.logging.Level julLevel) {
        this.julLevel = julLevel;
    }

    java.util.logging.Level toJulLevel() {
        return julLevel;
    }
}
