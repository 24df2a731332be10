package com.zaldarex.jdbc;

import com.talnoro.gotno.jdbc.DriverRegistrationHook;

import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Datasource implementation for JDBC driver.
 * This class is meant for connection pools.
 */
public class ConnectionPoolDataSource implements javax.sql.ConnectionPoolDataSource {
	private static final Logger log = Logger.getLogger(ConnectionPoolDataSource.class.getName());
	/**
	 * Shared by every instance and loaded on first use. The class named below must have a public
	 * constructor taking four Strings, in the order live URL, simulation URL, live JNDI name,
	 * simulation JNDI name.
	 */
	private static Constructor<?> constructor; // the pooled connection class is loaded reflectively
	protected String liveDatabaseURL;
	protected String simulationDatabaseURL;
	protected String liveJNDIName;
	protected String simulationJNDIName;
	private PrintWriter writer = null;
	/**
	 * Only stored and returned within this class.
	 */
	private int timeout = 0;
	
	/**Setter method for the live database URL.
	 * @param liveDatabaseURL URL of the live database
	 */
	public synchronized void setLiveDatabaseURL(final String liveDatabaseURL){
		log.log(Level.FINEST, "setLiveDatabaseURL {0}", liveDatabaseURL);
		this.liveDatabaseURL = liveDatabaseURL;
	}

	/**
	 * Setter method for the simulation database URL.
	 * @param simulationDatabaseURL URL of the simulation database
	 */
    public synchronized void setSimulationDatabaseURL(final String simulationDatabaseURL) {
    	log.log(Level.FINEST, "setSimulationDatabaseURL {0}", simulationDatabaseURL);
		this.simulationDatabaseURL = simulationDatabaseURL;
	}
    
	/**
	 * Setter method for the JNDI name of the live connection.
	 * @param liveJNDIName JNDI name for the live connection
	 */
    public synchronized void setLiveJNDIName(final String liveJNDIName) {
    	log.log(Level.FINEST, "setLiveJNDIName {0}", liveJNDIName);
    	this.liveJNDIName = liveJNDIName;
	}

	/**
	 * Setter method for the JNDI name of the simulation connection.
	 * @param simulationJNDIName JNDI name for the simulation connection
	 */
    public synchronized void setSimulationJNDIName(final String simulationJNDIName) {
    	log.log(Level.FINEST, "setSimulationJNDIName {0}", simulationJNDIName);
		this.simulationJNDIName = simulationJNDIName;
	}
    
    private void checkProperty(final String propertyName, final String value) throws SQLException {
    	// Null and empty values are both rejected. The doubled quotes are MessageFormat's escape
    	// for a literal single quote around the name.
    	if (value == null || "".equals(value)) {
    		final String message = MessageFormat.format("Missing property ''{0}'' for data source. Define the value using a ''{0}'' custom property on the data source", propertyName);
    		throw new SQLException(message);
    	}
    }
    /**
     * verify if enough properties have been filled on the datasource  
     * @throws SQLException if not enough configuration exists
     */
    protected void checkConfiguration() throws SQLException {
    	checkProperty("liveJNDIName", liveJNDIName);
    	checkProperty("simulationJNDIName", simulationJNDIName);
    	checkProperty("liveDatabaseURL", liveDatabaseURL);
    	checkProperty("simulationConnectionURL", simulationDatabaseURL);
    	
    	// ensure the driver is registered
    	DriverRegistrationHook.registerDriver(false);
    }
    
    /**
     * Creates a pooled connection object
     */
	@Override
	public javax.sql.PooledConnection getPooledConnection() throws SQLException {
		log.log(Level.FINEST, "Building pooled connection");
		checkConfiguration();
		
		AbstractPooledConnection connection = null;
		
		try {
			if (constructor == null) {
				constructor = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.PooledConnection").getConstructor(new Class[]{
					String.class, String.class, String.class, String.class
				});
			}
			
			// The loaded class must extend AbstractPooledConnection, or this cast fails and is
			// reported below as an SQLException.
			connection = (AbstractPooledConnection) constructor.newInstance(new Object[]{
				liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName
			});
		} catch (final Exception e) {
			// Any loading, lookup or constructor failure becomes an SQLException with the original
			// as its cause. The message may be null, for example for InvocationTargetException.
			final SQLException sqlException = new SQLException(e.getMessage());
			sqlException.initCause(e);
			throw sqlException;
		}
		
		log.log(Level.FINEST, "Built connection {0}", connection);
		
		return connection;
	}

	@Override
	public javax.sql.PooledConnection getPooledConnection(String username, String password) throws SQLException {
		log.log(Level.FINEST, "Building pooled connection for user {0}", username);
		// The configuration is checked here and again inside getPooledConnection().
		checkConfiguration();
		
		AbstractPooledConnection connection = (AbstractPooledConnection) getPooledConnection();
		// Credentials are set after construction, so every getConnection() on this pooled
		// connection passes them to its handler.
		connection.setUsernameAndPassword(username, password);
		log.log(Level.FINEST, "Built connection {0}", connection);
		return connection;
	}

	  /** Retrieves the log writer for this DataSource object.
	   *
	   * @exception SQLException if a database access error occurs
	   * @return the log writer for this data source or null if none has been set
	   * @see #setLogWriter
	   */
	  public java.io.PrintWriter getLogWriter() throws SQLException {
		  log.log(Level.FINEST, "getLogWriter {0}", writer);
		  return writer;
	  }

	  /** Sets the log writer for this DataSource object to the given java.io.PrintWriter object.
	   *
	   * @param writer the new log writer
	   * @exception SQLException if a database access error occurs
	   */
	public void setLogWriter(final java.io.PrintWriter writer) throws SQLException {
		log.log(Level.FINEST, "setLogWriter {0}", writer);
		this.writer = writer;
	}

	  /** Sets the login timeout for this data source.
	   *
	   * @param timeout the data source login time limit
	   * @exception SQLException if a database access error occurs
	   * @see #getLoginTimeout
	   */
	public void setLoginTimeout(final int timeout) throws SQLException {
		log.log(Level.FINEST, "setLoginTimeout {0}", timeout);
		this.timeout = timeout;
	}

	  /**
	   * Gets the login timeout for this data source.
	   * 
	   * @return the data source login time limit
	   * @exception SQLException if a database access error occurs.
	   * @see #setLoginTimeout
	   */
	public int getLoginTimeout() throws SQLException {
		log.log(Level.FINEST, "getLoginTimeout {0}", timeout);
		return this.timeout;
	}

	/**
	 * Always false, which matches unwrap() always throwing.
	 */
	public boolean isWrapperFor(final Class<?> iface) {
		log.log(Level.FINEST, "isWrapperFor {0}", iface);
		return false;
	}

	public <T> T unwrap(final Class<T> iface) throws SQLException {
		// we are not a wrapper
		throw new SQLException("This class is not a wrapper");
	}

	/**
	 * Returns the parent of the logger used by this data source.
	 */
	public Logger getParentLogger() {
		return log.getParent();
	}
	
	
}
