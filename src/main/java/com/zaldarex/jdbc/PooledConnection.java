package com.zaldarex.jdbc;

import com.talnoro.gotno.jdbc.fsm.handlers.DataSourceConnectionHandler;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;

/**
 * Implementation of the pooled-connection.
 */
public class PooledConnection implements javax.sql.PooledConnection
{

   private static final Logger log = Logger.getLogger(PooledConnection.class.getName());

   private final List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();
   private final String liveConnectionURL;
   private final String simulationConnectionURL;
   private final String realJDBCName;
   private final String virtualJDBCName;
   /**
    * Set only by setUsernameAndPassword, so a null username or password passed there is still
    * forwarded rather than treated as absent.
    */
   private boolean hasUserAndPassword;
   private String username;
   private String password;

   /**
    * Public constructor.
    */
   public PooledConnection(String liveConnectionURL, String simulationConnectionURL, String realJDBCName, String virtualJDBCName)
   {
      log.log(Level.FINEST, "Building connection for rule {0}", liveConnectionURL);
      this.liveConnectionURL        = liveConnectionURL;
      this.simulationConnectionURL  = simulationConnectionURL;
      this.realJDBCName             = realJDBCName;
      this.virtualJDBCName          = virtualJDBCName;
      log.log(Level.FINEST, "Result {0}", this);
   }

   /**
    * Set that this connection should be constructed with a particular username and password.
    * @param username the user name to connect with
    * @param password the password to use to connect
    */
   public void setUsernameAndPassword(String username, String password)
   {
      log.log(Level.FINEST, "Setting user {0}", username);
      this.username = username;
      this.password = password;
      hasUserAndPassword = true;
   }

   /**
    * Each call creates a fresh handler and proxy and registers one listener for it, until that
    * connection is closed, so every connection still open is closed when this pooled connection
    * is closed.
    */
   @Override
   public Connection getConnection() throws SQLException
   {
      log.log(Level.FINEST, "Building proxy connection");

      // construct the "Connection" object instance
      final DataSourceConnectionHandler fsm = new DataSourceConnectionHandler(liveConnectionURL, simulationConnectionURL, realJDBCName, virtualJDBCName);
      if (hasUserAndPassword) {
         fsm.setUsernameAndPassword(username, password);
      }
      // The handler receives the proxy only after it exists, because the proxy is built from the
      // handler.
      final Connection fsmProxyCon = ProxyStrategyFactory.getStrategy().createConnection(fsm);
      fsm.setProxyConnection(fsmProxyCon);

      // add an event listener, on close we forward onto the delegate connection
      final ConnectionEventListener listener = new ConnectionEventListener() {

         @Override
         public void connectionErrorOccurred(ConnectionEvent event)
         {
            // Ignore
         }

         @Override
         public void connectionClosed(ConnectionEvent event)
         {
            // Removal follows a successful close; if closing throws, the listener stays registered
            // and a later close() tries again.
            try {
               fsmProxyCon.close();
               removeConnectionEventListener(this);
            } catch (SQLException e) {
               log.log(Level.WARNING, "Caught exception closing connection", e);
            }
         }
      };
      addConnectionEventListener(listener);
      // a connection its user has closed needs the listener no more
      fsm.setCloseAction(() -> removeConnectionEventListener(listener));

      log.log(Level.FINEST, "Result {0}", fsmProxyCon);
      return fsmProxyCon;
   }

   /**
    * Connections handed out earlier are closed and their listeners removed, so a repeated call
    * reaches only those whose close failed.
    */
   @Override
   public void close() throws SQLException
   {
      log.log(Level.FINEST, "Closing pooled connection {0}", this);
      ConnectionEvent event = new ConnectionEvent(this);
      // iterate over a copy, listeners remove themselves when notified
      for (ConnectionEventListener listener : new ArrayList<ConnectionEventListener>(listeners)) {
         listener.connectionClosed(event);
      }
   }

   @Override
   public void addConnectionEventListener(ConnectionEventListener listener)
   {
      log.log(Level.FINEST, "Add connection listener {0} {1}", new Object[] { this, listener });
      listeners.add(listener);
   }

   @Override
   public void removeConnectionEventListener(ConnectionEventListener listener)
   {
      log.log(Level.FINEST, "Remove connection listener {0} {1}", new Object[] { this, listener });
      listeners.remove(listener);
   }

   /**
    * Statements are not pooled, so no statement events are ever sent.
    */
   @Override
   public void addStatementEventListener(StatementEventListener listener)
   {
      log.log(Level.FINEST, "Add statement listener {0} {1}", new Object[] { this, listener });
   }

   @Override
   public void removeStatementEventListener(StatementEventListener listener)
   {
      log.log(Level.FINEST, "Remove statement listener {0} {1}", new Object[] { this, listener });
   }
}
