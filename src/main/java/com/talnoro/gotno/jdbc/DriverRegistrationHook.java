/*
 * Registers and positions this package's JDBC driver with java.sql.DriverManager. registerDriver
 * is the entry point: under a class-wide lock it bootstraps the driver configuration once per
 * class loader, and on the first call that asks for it also runs configureDriverManager.
 * configureDriverManager warns when the jdbc.drivers system property does not name the driver
 * first. It then reorders DriverManager's registrations so that an instance of the driver comes
 * ahead of every other driver.
 */
package com.talnoro.gotno.jdbc;

import com.zaldarex.jdbc.Driver;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DriverRegistrationHook {

    private static final String JDBC_DRIVERS = "jdbc.drivers";
    private static final String DRIVER_CLASS = Driver.class.getName();

    private static final Logger logger = Logger.getLogger(DriverRegistrationHook.class.getName());

    /**
     * Both flags are read and set only inside the synchronized registerDriver, so each one-time
     * step runs at most once.
     */
    private static boolean hasInitialized = false;
    private static boolean hasSetupDriverManager = false;

    public static synchronized void registerDriver(boolean configureDriverManager) throws SQLException {
        try {
            if (!hasInitialized) {
                // The flag is set before bootstrap runs, so if bootstrap throws, later calls do
                // not try it again.
                hasInitialized = true;

                logger.info("Sample Systems JDBC Driver class loaded");

                DriverConfigurationFactory.getAgent().bootstrap();
            }

            if (configureDriverManager && !hasSetupDriverManager) {
                hasSetupDriverManager = true;
                configureDriverManager();
            }
        } catch (SQLException any) {
            logger.log(Level.SEVERE, "Caught SQLException during initialization", any);
            throw any;
        } catch (RuntimeException any) {
            logger.log(Level.SEVERE, "Caught exception during initialization", any);
            throw any;
        } catch (Error any) {
            logger.log(Level.SEVERE, "Caught error during initialization", any);
            throw any;
        }
    }

    public static void configureDriverManager() {
        String drivers = System.getProperty(JDBC_DRIVERS);

        // Only the first colon-separated entry is compared, e.g. "a.X:b.Y" becomes "a.X".
        if (drivers != null && drivers.contains(":")) {
            drivers = drivers.split(":")[0];
        }

        // A missing property (null) also fails this check; the mismatch is only reported, never
        // corrected.
        if (!DRIVER_CLASS.equals(drivers)) {
            final String msg = "The Sample Systems JDBC Driver class is not the first class in the JDBC drivers list. "
                             + "Some database connections may not be intercepted by the driver. "
                             + "Please ensure that the " + JDBC_DRIVERS + " JVM property begins with " + DRIVER_CLASS + ".\n\n"
                             + "The current " + JDBC_DRIVERS + " value is " + System.getProperty(JDBC_DRIVERS);
            logger.log(Level.SEVERE, msg);
            System.err.println(msg);
        }

        // Find the first instance of our driver
        boolean foundAgent = false;
        List<java.sql.Driver> replacedDrivers = new ArrayList<java.sql.Driver>();
        // Every driver met before the first instance of our driver is deregistered and remembered;
        // the loop stops as soon as one is found.
        for (Enumeration<java.sql.Driver> e = DriverManager.getDrivers() ; !foundAgent && e.hasMoreElements() ;) {
            final java.sql.Driver driver = e.nextElement();
            if (driver instanceof Driver) {
                foundAgent = true;
            } else {
                try {
                    DriverManager.deregisterDriver(driver);
                    replacedDrivers.add(driver);
                } catch (SQLException ex) {
                    logger.log(Level.WARNING, "Failed to deregister driver: {0}", driver);
                }
            }
        }

        if (!foundAgent) {
            try {
                DriverManager.registerDriver(new Driver());
            } catch (SQLException exe) {
                logger.log(Level.SEVERE, "Failed to register Sample Systems JDBC Driver", exe);
            }
        }

        // Registering the removed drivers again puts them after our driver in DriverManager's
        // order.
        for (java.sql.Driver driver : replacedDrivers) {
            try {
                DriverManager.registerDriver(driver);
            } catch (SQLException e1) {
                logger.log(Level.WARNING, "Failed to register driver {0}", driver);
            }
        }
    }

    private DriverRegistrationHook() {
    }

}
