/*
 * Keeps the live and simulation URLs and JNDI names for one pooled physical connection and hands
 * out proxy connections built over them. Two listener lists, each guarded by synchronizing on the
 * list itself, receive connection-closed and statement-closed events. Each getConnection call
 * registers a listener that closes its proxy when this pooled connection closes, and it removes
 * itself afterwards. The handler's close action removes that listener if the proxy is closed
 * first. Credentials stored before getConnection are copied into each new handler, so credentials
 * set later affect only proxies created after that.
 */
package com.zaldarex.jdbc;

import com.talnoro.gotno.jdbc.fsm.handlers.DataSourceConnectionHandler;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;

public abstract class AbstractPooledConnection implements javax.sql.PooledConnection {
	
	/**
	 * Receives statement-closed events fired by statementClosed; register it with
	 * addStatementEventListener.
	 */
	public interface GHStatementEventListener {
		/**
		 * a statement is closed
		 * @param event the closure event
		 */
		public void statementClosed(GHStatementEvent event);
	}
	
	/**
	 * The event source is the pooled connection, and the closed statement travels alongside it.
	 */
	public static class GHStatementEvent extends EventObject {
		private static final long serialVersionUID = 1L;
		private final PreparedStatement statement;
		
		/**
		 * @param connection the pooled connection firing the event
		 * @param statement the statement that was closed
		 */
		public GHStatementEvent(javax.sql.PooledConnection connection, PreparedStatement statement) {
			super(connection);
			this.statement = statement;
		}
		
		/**
		 * get the statement for which this event is being fired
		 * @return the statement
		 */
		public PreparedStatement getStatement() {
			return this.statement;
		}
	}
	
	private static final Logger log = Logger.getLogger(AbstractPooledConnection.class.getName());
	
	private final String liveConnectionURL;
	private final String simulationConnectionURL;
	private final String realJDBCName;
	private final String virtualJDBCName;

	/**
	 * Notification loops iterate over a snapshot of the list. A callback may therefore add or
	 * remove listeners without disturbing the loop.
	 */
	private final List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();
	private final List<GHStatementEventListener> statementListeners = new ArrayList<GHStatementEventListener>();

	/**
	 * Set only by setUsernameAndPassword. While it is false, getConnection leaves the handler's
	 * credentials alone. An explicit null user still counts as set.
	 */
	private boolean hasUserAndPassword;
	private String username, password;
	
	public AbstractPooledConnection(final String liveConnectionRule, final String connectionRule, final String realJDBCName, final String virtualJDBCName) {
		
		log.log(Level.FINEST, "Building connection for rule {0}", liveConnectionRule);
		this.liveConnectionURL = liveConnectionRule;
		this.simulationConnectionURL = connectionRule;
		this.realJDBCName = realJDBCName;
		this.virtualJDBCName = virtualJDBCName;
		
		log.log(Level.FINEST, "Result {0}", this);
	}

	@Override
	public void addConnectionEventListener(final ConnectionEventListener listener) {
		log.log(Level.FINEST, "Add connection listener {0} {1}", new Object[]{this, listener});
		synchronized(listeners) {
			listeners.add(listener);
		}
	}
	
	public void addStatementEventListener(final GHStatementEventListener listener) {
		log.log(Level.FINEST, "Add statement listener {0} {1}", new Object[]{this, listener});
		synchronized(statementListeners) {
			statementListeners.add(listener);
		}
	}
	
	/**
	 * @param username the user name for connections created from this pooled connection
	 * @param password the password for connections created from this pooled connection
	 */
	public void setUsernameAndPassword(final String username, final String password){
		log.log(Level.FINEST, "Setting user {0}", username);
		this.username = username;
		this.password = password;
		this.hasUserAndPassword = true;
	}

	/**Close this connection and cleanup resources.
	 * <p/>
	 * This method will call listeners.connectionClosed for each connection listener still registered.
	 *  
	 */
	@Override
	public void close() throws SQLException {
		log.log(Level.FINEST, "Closing pooled connection {0}", this);
		
		final ConnectionEvent event = new ConnectionEvent(this);
		List<ConnectionEventListener> listenersToInform;
		
		// Copying under the lock lets callbacks run without holding the monitor, since
		// connectionClosed may call removeConnectionEventListener.
		synchronized(listeners) {
			listenersToInform = new ArrayList<ConnectionEventListener>(listeners);
		}
		for (ConnectionEventListener listener: listenersToInform) {
			boolean shouldInform;
			
			// a listener may have been removed by an earlier one
			synchronized(listeners) {
				shouldInform = listeners.contains(listener);
			}
			
			// Example: the snapshot holds A and B, and A's callback removes B, so B is skipped
			// here. Close does not clear the list; proxy listeners deregister themselves.
			if (shouldInform) {
				listener.connectionClosed(event);
			}
		}
	}

	/**Returns a proxy connection representing this physical connection.
	 * <p/>
	 * The proxy is closed when this pooled connection is closed.
	 */
	@Override
	public Connection getConnection() throws SQLException {
		log.log(Level.FINEST, "Building proxy connection");
		final DataSourceConnectionHandler handler = new DataSourceConnectionHandler(liveConnectionURL, simulationConnectionURL, realJDBCName, virtualJDBCName);
		if (hasUserAndPassword) {
			handler.setUsernameAndPassword(username, password);
		}
		
		// The proxy is handed back to the handler before the close listener is registered. The
		// handler can then refer to the connection the caller actually holds.
		final Connection proxy = ProxyStrategyFactory.getStrategy().createConnection(handler);
		handler.setProxyConnection(proxy);
		
		final ConnectionEventListener listener = new ConnectionEventListener() {
			
			@Override
			public void connectionErrorOccurred(ConnectionEvent event) {
				// we do nothing here
			}
			
			@Override
			public void connectionClosed(ConnectionEvent event) {
				try {
					// The listener deregisters itself only after the proxy closes without an
					// exception.
					proxy.close();
					removeConnectionEventListener(this);
				} catch (SQLException e) {
					log.log(Level.WARNING, "Caught exception closing connection", e);
				}
				
			}
		};
		addConnectionEventListener(listener);
		// Dropping the listener when the proxy closes on its own stops a later pooled close from
		// closing it again. It also keeps the list from growing with each getConnection call.
		handler.setCloseAction(() -> removeConnectionEventListener(listener));
		
		log.log(Level.FINEST, "Result {0}", proxy);
		
		return proxy;
	}

	/**
	 * Follows the same snapshot-then-recheck pattern as close, applied to the statement listeners.
	 */
	public void statementClosed(final PreparedStatement statement) {
		log.log(Level.FINEST, "Closing pooled statement {0} {1}", new Object[]{this, statement});
		
		final GHStatementEvent event = new GHStatementEvent(this, statement);
		List<GHStatementEventListener> listenersToInform;
		
		synchronized(statementListeners) {
			listenersToInform = new ArrayList<GHStatementEventListener>(statementListeners);
		}
		for (GHStatementEventListener listener: listenersToInform) {
			boolean shouldInform;
			
			synchronized(statementListeners) {
				shouldInform = statementListeners.contains(listener);
			}
			
			if (shouldInform) {
				listener.statementClosed(event);
			}
		}
	}

	@Override
	public void removeConnectionEventListener(ConnectionEventListener listener) {
		log.log(Level.FINEST, "Remove connection listener {0} {1}", new Object[]{this, listener});
		synchronized(listeners) {
			listeners.remove(listener);
		}
	}
	
	public void removeStatementEventListener(final GHStatementEventListener listener) {
		log.log(Level.FINEST, "Remove statement listener {0} {1}", new Object[]{this, listener});
		synchronized (statementListeners) {
			statementListeners.remove(listener);
		}
	}
}
