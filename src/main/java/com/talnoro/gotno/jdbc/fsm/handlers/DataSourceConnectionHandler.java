/*
 * Supplies the base connection handler's real and simulation connections by looking up DataSource
 * objects under two JNDI names given at construction. The base class calls connectToRealDatabase
 * and connectToVirtualDatabase whenever it needs a fresh connection. Credentials from
 * setUsernameAndPassword are used for the real lookup, while for the simulation lookup they only
 * decide whether the configuration's own simulation credentials are used. The virtual path rejects
 * a configuration whose simulation URL differs from the constructor's, can swap to a direct driver
 * connection when non-XA is required, and resets the default schema when it differs from the
 * configured one.
 */
package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.zaldarex.jdbc.config.DriverConfiguration;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * Specialised connection handler for datasources.
 *
 */
public final class DataSourceConnectionHandler extends ConnectionHandler {

    /** Our logger */
    private static final Logger logger = Logger.getLogger(DataSourceConnectionHandler.class.getName());

    /** The simulation database URL this handler was set up with */
    private final String simulationConnectionURL;

    /** The JNDI name of the real data source */
    private final String realJNDIName;

    /** The JNDI name of the simulation data source */
    private final String virtualJNDIName;

    /**
     * Set only by setUsernameAndPassword; while false, both data sources are asked for connections
     * with no credentials.
     */
    private boolean hasUserAndPassword = false;

    private String username;

    private String password;

    /**
     * @param connectionURL the connection URL.
     * @param simulationConnectionURL the simulation database URL.
     * @param realJNDIName the JNDI name of the real data source.
     * @param virtualJNDIName the JNDI name of the simulation data source.
     */
    public DataSourceConnectionHandler(String connectionURL, String simulationConnectionURL, String realJNDIName, String virtualJNDIName)
    throws SQLException {

        // The base constructor registers a rule listener with the configuration agent under
        // connectionURL, which is also the key for every notification this class emits.
        super(connectionURL);

        this.simulationConnectionURL = simulationConnectionURL;
        this.realJNDIName = realJNDIName;
        this.virtualJNDIName = virtualJNDIName;
    }

    /**
     * There is no null check, so calling this even with null values switches real connections to
     * getConnection(username, password).
     */
    public void setUsernameAndPassword(String username, String password) {
        hasUserAndPassword = true;
        this.username = username;
        this.password = password;
    }

    /**
     * @return the real connection
     * @throws SQLException as per spec.
     */
    @Override
    protected Connection connectToRealDatabase() throws SQLException {
        logger.log(Level.FINEST, "connectToRealDatabase");

        Connection result = null;

        try {

            // A new context is created for each connection and closed in the finally block even
            // when the lookup throws; the looked-up object is used only after the close.
            final Context ctx = new InitialContext();
            final Object datasourceObj;
            try {
                datasourceObj = ctx.lookup(realJNDIName);
            } finally {
                ctx.close();
            }

            // A lookup result that cannot be narrowed to DataSource throws a runtime exception,
            // which the catch below also turns into SQLException.
            final DataSource ds = (DataSource) PortableRemoteObject.narrow(datasourceObj,
                    DataSource.class);
            if (hasUserAndPassword) {
                result = ds.getConnection(username, password);
            }
            else {
                result = ds.getConnection();
            }
        }
        catch (final Exception e) {
            // Naming, narrowing and driver failures all end up here; the original exception is
            // only logged, and the thrown SQLException carries a generic message with no cause.
            logger.log( Level.SEVERE, "Caught exception", e );
            throw new SQLException("Unable to create a connection to the real database");
        }

        logger.log(Level.FINEST, "result {0}", result);
        return result;
    }

    /**
     * @return the virtual connection
     * @throws SQLException as per spec.
     */
    @Override
    protected Connection connectToVirtualDatabase(DriverConfiguration config, boolean establishNonXAConnection) throws SQLException {
        logger.log(Level.FINEST, "connectToVirtualDatabase");

        // This check runs outside the try, so a mismatched URL raises this SQLException directly,
        // with an error notification, before any JNDI lookup.
        if (!config.getSimulationDBUri().equals(simulationConnectionURL)) {
            final String errorMsg = "The simulation database settings have changed. To update this server with the new settings please use IBM Rational Integration Tester to re-enable database simulation for this datasource.";

            emitNotification(DriverConstants.LOG_ERROR_TYPE, errorMsg);

            throw new SQLException(errorMsg);
        }

        Connection result = null;

        try {

            final Context ctx = new InitialContext();
            final Object datasourceObj;
            try {
                datasourceObj = ctx.lookup(virtualJNDIName);
            } finally {
                ctx.close();
            }

            final DataSource ds = (DataSource) PortableRemoteObject.narrow(datasourceObj,
                    DataSource.class);

            final String simulationDBUsername = config.getSimulationDBUsername();
            final String simulationDBPassword = config.getSimulationDBPassword();

            // Simulation credentials are passed only when real credentials were also set and the
            // simulation username is non-empty; otherwise the data source's own defaults apply.
            if (hasUserAndPassword && simulationDBUsername != null && simulationDBUsername.length() > 0) {
                result = ds.getConnection(simulationDBUsername, simulationDBPassword);
            } else {
                result = ds.getConnection();
            }

            // On Oracle, replace the data source connection with a direct driver connection when non-XA is required
            if (establishNonXAConnection) {
                final VendorSupport vendorSupport = VendorSupport.getVendorSupport(result);

                if (VendorSupport.Oracle.equals(vendorSupport)) {
                    // The driver class is loaded by the name that vendor support reports;
                    // reflection failures reach the catch below.
                    Driver driver =
                        (Driver) Class.forName(vendorSupport.getDriverClassName()).newInstance();

                    final Properties properties = new Properties();

                    if (simulationDBUsername != null && simulationDBUsername.length() > 0) {
                        properties.setProperty("user", simulationDBUsername);
                    }

                    if (simulationDBPassword != null && simulationDBPassword.length() > 0) {
                        properties.setProperty("password", simulationDBPassword);
                    }

                    // The data source connection is closed before the direct connect, so only one
                    // connection is returned to the caller.
                    result.close();
                    result = driver.connect(config.getSimulationDBUri(), properties);
                }
            }

            // Check to see if the simulation DB schema has changed
            VendorSupport vendorSupport = VendorSupport.getVendorSupport(result);
            // For example, with configured schema SIM and a current default of APP, a warning
            // notification is sent and the connection's default schema is set to SIM before it is
            // returned.
            if (vendorSupport.supportsSchemas()) {
                String simSchemaName = config.getSimulationDBSchema();
                String currSimSchemaName = vendorSupport.getDefaultSchema(result);

                if (!simSchemaName.equals(currSimSchemaName)) {
                    logger.log(Level.FINEST, "The schema setting on the simulation database is out of sync with tester. Current {0}, Required {1}",
                               new String[] { currSimSchemaName, simSchemaName });

                    final String errorMsg = MessageFormat.format("The simulation database schema does not match the default schema for the simulation data source. Please update the data source with jndi name ''{0}'' to use schema ''{1}'', and/or use IBM Rational Integration Tester to re-enable database simulation for this datasource.",
                                                                 virtualJNDIName, simSchemaName);

                    emitNotification( DriverConstants.LOG_WARN_TYPE, errorMsg );

                    vendorSupport.setDefaultSchema(result, config.getSimulationDBSchema());
                }
            }
        }
        catch (final Exception e) {
            // Lookup, connect and schema failures all arrive here; the message names the client
            // URL and the simulation JNDI name, and the original exception is kept as the cause.
            logger.log( Level.SEVERE, "Unable to create a connection to the virtual database", e );
            final String errorMsg = new StringBuilder()
            .append( "Connection failed for \"" ).append( getConnectionURL() )
            .append( "\" (mapped to JNDI name \"" ).append( virtualJNDIName ).append( "\"). " )
            .append( "If the simulation simulation database settings have changed " )
            .append("please use IBM Rational Integration Tester to re-enable database simulation for ")
            .append("this datasource.").toString();

            emitNotification( DriverConstants.LOG_ERROR_TYPE, errorMsg, e );

            SQLException se = new SQLException(errorMsg);
            se.initCause(e);
            throw se;
        }

        logger.log(Level.FINEST, "result {0}", result);
        return result;
    }

    @Override
    public boolean allowsScheduler() {
        // The base class expects handlers that support scheduling to return true; this one always
        // returns false.
        return false; // Not supported
    }
}
