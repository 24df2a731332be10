package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.DriverUtils;
import com.zaldarex.jdbc.config.DriverConfiguration;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Specialised connection handler for the Driver database type.
 * 
 */
public final class DriverConnectionHandler extends ConnectionHandler {

    /** Our logger */
    private static final Logger logger =
        Logger.getLogger(DriverConnectionHandler.class.getName());

    /** The client url used for the real connection */
    private final String clientUrl;
    
    /** The properties for connect supplied from the client url   */
    private final Properties clientInfo;

    /**
     * @param clientUrl the connection URL.
     * @param clientInfo the connection properties.
     */
    public DriverConnectionHandler(
        String clientUrl, Properties clientInfo) throws SQLException {
        
        // The client URL is also the key under which the agent listener is registered.
        super(clientUrl);
        
        this.clientUrl = clientUrl;
        this.clientInfo = clientInfo;
    }

    /**
     * @return the real connection
     * @throws SQLException as per spec.
     */
    @Override
    protected Connection connectToRealDatabase() throws SQLException {
        logger.log(Level.FINEST, "Connecting to database");

        // The delegate driver is looked up again on every connect. Null means no driver accepts
        // this URL.
        Driver driver = DriverUtils.findDriverDelegate(clientUrl);
        if (driver == null) {
            final String errorMsg = "Connection failed for \"" 
                + clientUrl + "\" : No driver available for real connection";
            
            emitNotification( DriverConstants.LOG_ERROR_TYPE, errorMsg);
            
            final SQLException e = 
                new SQLException(
                    "Unable to find a driver that "
                    + "matches the client url: " 
                    + clientUrl);
            
            logger.log(Level.FINEST, "Throwing SQL exception", e);
            throw e;
        }
        
        // Under the JDBC Driver contract, connect returns null if the driver does not accept the
        // URL.
        final Connection connection = 
            driver.connect(clientUrl, clientInfo);
        
        logger.log(Level.FINEST, "Connection result {0}", connection);
        return connection;
    }
    
    /**
     * Exposes the client properties so the virtual connection starts from them.
     */
    @Override
    protected Properties getConnectionInfo() {
    	return clientInfo;
    }
    
    /**
     * @return the virtual connection
     * @throws SQLException as per spec.
     */
    @Override
    protected Connection connectToVirtualDatabase(DriverConfiguration config, boolean unused) 
                                                    throws SQLException {
        
        final String virtualUrl = config.getSimulationDBUri();
        
        Driver driver = 
            DriverUtils.findDriverDelegate(virtualUrl);
        if (driver == null) {
            final String errorMsg = "Connection failed for \"" 
                + getConnectionURL() + "\" (mapped to virtual URL \"" 
                + virtualUrl +  "\" ) : No driver available for virtual connection";

            emitNotification( DriverConstants.LOG_ERROR_TYPE, errorMsg);
            throw new SQLException(errorMsg);
        }

        // If the clientProperties were not supplied, create properties
        // to hold the user and password for virtual connection

        Properties clientProperties = getConnectionInfo();
        // The client properties are copied, so setProperty and remove below never alter the
        // client's object.
        Properties driverProperties = new Properties();
        if (clientProperties != null) {
        	driverProperties.putAll(clientProperties);
        }

		String virtualUsername = config.getSimulationDBUsername();
		
		// Only a non-empty simulation username is applied.
		if (virtualUsername != null && virtualUsername.length() > 0) {
			driverProperties.setProperty("user", virtualUsername);
		} else {
			// don't want a bogus value
			driverProperties.remove("user");
		}
		String virtualPassword = config.getSimulationDBPassword();
		if (virtualPassword != null && virtualPassword.length() > 0) {
			driverProperties.setProperty("password", virtualPassword);
		} else {
			// don't want a bogus value anymore
			driverProperties.remove("password");
		}

		Connection connection = null;
		try {
            connection = driver.connect(virtualUrl, driverProperties);
			
			// Unlike the data source handler, the schema is set on every new virtual connection
			// without comparing it first.
			VendorSupport vendorSupport = VendorSupport.getVendorSupport(connection);
			if (vendorSupport.supportsSchemas()) {
				vendorSupport.setDefaultSchema(connection, config.getSimulationDBSchema());
			}
			return connection;
		} catch (SQLException sqle) {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException closeEx) {
					logger.log(Level.FINEST, "Failed to close virtual connection", closeEx);
				}
			}
			final String errorMsg = "Connection failed for \""
					+ getConnectionURL() + "\" (mapped to virtual URL \""
					+ virtualUrl +  "\")";

            emitNotification( DriverConstants.LOG_ERROR_TYPE, errorMsg, sqle);
			throw sqle;
		}
    }

    @Override
    public boolean allowsScheduler() {
        // Always true for driver connections.
        return true;
    }
    
}
