package com.zaldarex.server.scheduling.server;

/**
 * Turns a Quartz cron expression into a readable summary, field by field, such as
 * "0 0/5 9-17 ? * MON-FRI" into "second 0, every 5 minutes from 0, hour 9-17, day of week MON-FRI";
 * fields left as "*" or "?" are not named. Text that is no cron expression comes back as it is.
 */
public final class CronExpressionFormatter {

    private static final String[] FIELDS = { "second", "minute", "hour", "day of month", "month", "day of week",
            "year" };

    private CronExpressionFormatter() {
    }

    public static String getExpressionSummary(String expression) {
        String[] parts = expression.trim().split("\\s+");
        if (parts.length < 6 || parts.length > 7) {
            return expression;
        }
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.equals("?") || part.equals("*")) {
                continue;
            }
            summary.append(summary.length() == 0 ? "" : ", ");
            int slash = part.indexOf('/');
            if (slash > 0) {
                summary.append("every ").append(part.substring(slash + 1)).append(' ').append(FIELDS[i])
                        .append("s from ").append(part.substring(0, slash));
            } else {
                summary.append(FIELDS[i]).append(' ').append(part);
            }
        }
        return summary.length() == 0 ? "every second" : summary.toString();
    }
}
