/*
 * Builds XA connections for transactional pools from the four URL and JNDI values inherited from
 * the pooling data source. getXAConnection first validates that configuration, then loads the
 * connection class through this class's loader and wraps any reflective failure in an SQLException
 * that keeps the original cause. The credential variant builds through the no-argument form and
 * then stores the user name and password on the result.
 */
package com.zaldarex.jdbc;

import java.lang.reflect.Constructor;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Datasource implementation for JDBC driver.
 * This class is meant for XA connection pools.
 */
public class XADataSource extends ConnectionPoolDataSource implements javax.sql.XADataSource {
	private static final Logger log = Logger.getLogger(XADataSource.class.getName());
	/**
	 * Kept apart from the parent's private field of the same name, so XA and pooled constructors
	 * are cached independently; it is filled on the first call and reused by every instance.
	 */
	private static Constructor<?> constructor; // the XA connection class is loaded reflectively
	 
	@Override
	public javax.sql.XAConnection getXAConnection() throws SQLException {
		log.log(Level.FINEST, "Building XA connection");
		checkConfiguration();
		
		AbstractXAConnection connection = null;
		
		try {
			if (constructor == null) {
				constructor = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.XAConnection").getConstructor(new Class[]{
					String.class, String.class, String.class, String.class
				});
			}
			
			connection = (AbstractXAConnection) constructor.newInstance(new Object[]{
				liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName
			});
		} catch (final Exception e) {
			final SQLException sqlException = new SQLException(e.getMessage());
			sqlException.initCause(e);
			throw sqlException;
		}
		
		log.log(Level.FINEST, "Built connection {0}", connection);
		
		return connection;
	}

	@Override
	public javax.sql.XAConnection getXAConnection(final String username, final String password) throws SQLException {
		log.log(Level.FINEST, "Building XA connection for user {0}", username);
		AbstractXAConnection connection = (AbstractXAConnection) getXAConnection();
		connection.setUsernameAndPassword(username, password);
		log.log(Level.FINEST, "Built connection {0}", connection);
		return connection;
	}
}
