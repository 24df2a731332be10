package com.zaldarex.jdbc;

import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.DriverRegistrationHook;
import com.talnoro.gotno.jdbc.DriverUtils;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;
import com.talnoro.gotno.jdbc.fsm.handlers.DriverConnectionHandler;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;

import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JDBC driver that returns proxy connections built around a DriverConnectionHandler.
 */
public class Driver implements java.sql.Driver {
	private final static Logger logger = Logger.getLogger(Driver.class.getName());
    private static final int VERSION_MAJOR = 1;
    private static final int VERSION_MINOR = 0;
	
	static {
        // register the driver when the class is loaded
        try {
			// Registration runs at class load. Wrapping the failure in a RuntimeException makes
			// class initialization fail, so the driver cannot be used at all.
			DriverRegistrationHook.registerDriver(true);
		} catch (final SQLException e) {
			// failed to register the driver, so we shall throw a runtime Exception
			throw new RuntimeException(e);
		}		
        
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public boolean acceptsURL(final String url) throws SQLException
    {
		logger.log(Level.FINEST, "acceptsURL {0}", url);
		// When proxying, every non-null URL is accepted except jdbc:wm:. Otherwise no URL is
		// accepted.
		if (DriverUtils.shouldIProxy()) {
        	if (url == null) {
        		return false;
        	} else if (url.startsWith("jdbc:wm:")) {
            	// Let driver manager select a direct DataDirect wm driver but log
            	logMessage(url, com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.INFO, "Allowing direct connection for DataDirect driver. The " +
            			"ZaldaRex JDBC proxy cannot support this connection.");
            	return false;
            } else {
            	return true;
            }
        } else {
        	return false;
        }
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Connection connect(final String url, final Properties props) throws SQLException {
		logger.log(Level.FINEST, "connect {0}", url);
		// connect() refuses the URL when shouldIProxy() is false. Returning null follows the JDBC rule for a
		// URL a driver does not handle, so DriverManager moves on to other drivers.
		if (url == null || !DriverUtils.shouldIProxy()) {
			return null;
		} else if (url.startsWith("jdbc:wm:")) {
			logMessage(url,
					com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.INFO,
					"Allowing direct connection for DataDirect driver. The ZaldaRex JDBC proxy cannot support this connection.");
			return null;
		}

		ConnectionHandler handler = new DriverConnectionHandler(url,
				props);

		// create a connection attempt message
		handler.emitNotification(DriverConstants.LOG_INFO_TYPE,
				"Connection attempted for \"" + url + "\"");

		// The proxy is built from the handler, and the handler then receives the proxy it backs.
		Connection connection = ProxyStrategyFactory.getStrategy()
				.createConnection(handler);

		handler.setProxyConnection(connection);

		return connection;
    }

	/**Returns the major version of the driver.
	 * 
	 * @return the major version of the driver.
	 */
	@Override
    public int getMajorVersion()
    {
        return VERSION_MAJOR;
    }

	/**Returns the minor version of the driver.
	 * 
	 * @return the minor version of the driver.
	 */
	@Override
    public int getMinorVersion()
    {
        return VERSION_MINOR;
    }

	/**Returns an empty array.
	 * 
	 * @return an empty array.
	 */
	@Override
    public DriverPropertyInfo[] getPropertyInfo(final String url, final Properties props) throws SQLException
    {
        return new DriverPropertyInfo[0];
    }

	/**Returns true.
	 * 
	 * @return Boolean indicator 
	 */
	@Override
    public boolean jdbcCompliant()
    {
        return true;
    }

	@Override
	public Logger getParentLogger()
	{
		return logger.getParent();
	}
	
	/**
	 * Forward the logging to the agent
	 * @param url 	The URL to use for the connection
	 * @param level 	The logging level
	 * @param message 	The message to associate with this event
	 */
    private void logMessage(final String url, final com.zaldarex.vie.comms.logger.Logger.LogEvent.Level level, final String message) {
       // The last three arguments are always passed as null.
       DriverConfigurationFactory.getAgent().log(url, level, message, null, null, null);

    }
}
