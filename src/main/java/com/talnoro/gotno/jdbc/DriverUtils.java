/*
 * Looks up the real driver for a URL while switching off, for the current thread only, the flag
 * that shouldIProxy reports.
 */
package com.talnoro.gotno.jdbc;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DriverUtils {

    private static final Logger logger = Logger.getLogger(DriverUtils.class.getName());

    /**
     * The flag is per thread and defaults to true, so lookups on one thread do not affect others.
     */
    private static final ThreadLocal<Boolean> proxyTheDriver = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return true;
        }
    };

    public static Driver findDriverDelegate(String url) {
        Driver delegate = null;

        if (url != null) {
            // Flick a switch to ensure that no futher connection calls get proxied
            proxyTheDriver.set(false);
            try {
                delegate = DriverManager.getDriver(url);
            } catch (SQLException e) {
                logger.log(Level.FINEST, "Caught exception whilst trying to get driver delegate", e);
            } finally {
                // The flag is reset to true, not to its earlier value, even if the lookup throws.
                proxyTheDriver.set(true);
            }
        }

        // Null when the URL is null or no registered driver accepts it.
        return delegate;
    }

    public static boolean shouldIProxy() {
        return proxyTheDriver.get().booleanValue();
    }
}
