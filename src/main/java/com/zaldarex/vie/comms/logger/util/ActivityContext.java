package com.zaldarex.vie.comms.logger.util;

/**
 * The id of the activity (rule) the current thread is working for, added to the context of each
 * server log event; null when the thread works for none.
 */
public final class ActivityContext {

    private static final ThreadLocal<String> ACTIVITY_ID = new ThreadLocal<>();

    private ActivityContext() {
    }

    public static String get() {
        return ACTIVITY_ID.get();
    }
}
