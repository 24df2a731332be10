package com.talnoro.gotno.jdbc;

import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.proxy.Proxy;

/**
 * Constants for the jdbc driver package.
 *
 */
public class DriverConstants {

    /** The domain of this driver's MBeans. */
    public static final String MBEAN_SERVER_DOMAIN = "Green Hat";

    /** The name of the driver's MBean. */
    public static final String JDBC_DRIVER_MBEAN = "JDBC Driver";

    /** The name of the driver's SQL Observer MBean. */
    public static final String SQL_OBSERVER_MBEAN = "SQL Observer";

    /** The sql notification event type */
    public static final Proxy.JDBCRecordedEvent.Type SQL_NOTIFICATION_TYPE = Proxy.JDBCRecordedEvent.Type.SQL;

    /** The log notification event type (error) */
    public static final Logger.LogEvent.Level LOG_ERROR_TYPE = Logger.LogEvent.Level.ERROR;

    /** The log notification event type (warn) */
    public static final Logger.LogEvent.Level LOG_WARN_TYPE = Logger.LogEvent.Level.WARN;

    /** The log notification event type (info) */
    public static final Logger.LogEvent.Level LOG_INFO_TYPE = Logger.LogEvent.Level.INFO;

    /** The log notification event type (debug) */
    public static final Logger.LogEvent.Level LOG_DEBUG_TYPE = Logger.LogEvent.Level.DEBUG;

    /** The jdbc driver mbean prototype. */
    public static final String JDBC_DRIVER_MBEAN_PROTOTYPE = "JDBC";

    /** The default interval between repeated restricted SQL statements */
    private static long RESTRICTED_INTERVAL = 1 * 1000;  // milliseconds

    /** The default duration for restricted mode to remain active. */
    private static long RESTRICTED_DURATION = 5 * 60 * 1000; // milliseconds

    /**
     * Read by ConnectionHandler when a restricted configuration arrives, to work out when that
     * configuration expires. The default is 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    public static long getRestrictedDuration() {
        return RESTRICTED_DURATION;
    }

    /**
     * The default is 1 * 1000 = 1000 ms between repeated restricted statements.
     */
    public static long getRestrictedSQLInterval() {
        return RESTRICTED_INTERVAL;
    }

    /**
     * The value is static, so it is shared by every handler. It only affects configurations
     * received afterwards, because an expiry time already computed is kept.
     */
    public static void setRestrictedDuration(long duration) {
        RESTRICTED_DURATION = duration;
    }

    public static void setRestrictedSQLInterval(long interval) {
        RESTRICTED_INTERVAL = interval;
    }

    /**
     * Private, so the class holds only static members and is never instantiated.
     */
    private DriverConstants() {

    }


} // end of class com.talnoro.gotno.jdbc.DriverConstants
