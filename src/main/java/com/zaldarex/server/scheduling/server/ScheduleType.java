/*
 * Maps a type string to a constant by exact, case-sensitive name; anything else gives null.
 */
package com.zaldarex.server.scheduling.server;

public enum ScheduleType {
    Once,
    Repeat;

    public static ScheduleType fromString(String type) {
        for (ScheduleType t : values()) {
            if (t.name().equals(type)) {
                return t;
            }
        }

        return null;
    }
}
