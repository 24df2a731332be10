/*
 * Holds four connection settings (a live and a simulation database URL, and a live and a
 * simulation JNDI name) and hands out pooled connections built from them. Each getPooledConnection
 * call first runs checkConfiguration, which rejects any setting that is null or empty and then
 * calls DriverRegistrationHook.registerDriver(false). All four setters must therefore be called
 * before the first connection is requested. The log writer and login timeout are only stored and
 * returned, and unwrapping is always refused.
 */
package com.zaldarex.jdbc;

import com.talnoro.gotno.jdbc.DriverRegistrationHook;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the connection-pooling data source.
 */
public class ConnectionPoolDataSource implements javax.sql.ConnectionPoolDataSource {

   private static final Logger log = Logger.getLogger(ConnectionPoolDataSource.class.getName());

   /**
    * These four fields are protected so that XADataSource can read them directly when it builds XA
    * connections.
    */
   protected String liveDatabaseURL;
   protected String simulationDatabaseURL;
   protected String liveJNDIName;
   protected String simulationJNDIName;
   private PrintWriter writer = null;
   /**
    * Login timeout in seconds, 0 until set; it is only stored and returned, never passed to the
    * connections built here.
    */
   private int timeout = 0;

   /**
    * Public constructor.
    */
   public ConnectionPoolDataSource()
   {
   }

   public synchronized void setLiveDatabaseURL(String value)
   {
      log.log(Level.FINEST, "setLiveDatabaseURL {0}", value);
      liveDatabaseURL = value;
   }

   public synchronized void setSimulationDatabaseURL(String value)
   {
      log.log(Level.FINEST, "setSimulationDatabaseURL {0}", value);
      simulationDatabaseURL = value;
   }

   public synchronized void setLiveJNDIName(String value)
   {
      log.log(Level.FINEST, "setLiveJNDIName {0}", value);
      liveJNDIName = value;
   }

   public synchronized void setSimulationJNDIName(String value)
   {
      log.log(Level.FINEST, "setSimulationJNDIName {0}", value);
      simulationJNDIName = value;
   }

   /**
    * Treats null and the empty string alike; whitespace-only values pass.
    */
   private void checkProperty(String property, String value) throws SQLException
   {
      if (value == null || "".equals(value)) {
         // Doubled apostrophes are MessageFormat's escape for a literal quote, so for liveJNDIName
         // the text reads "Missing property 'liveJNDIName' for data source. Define the value using
         // a 'liveJNDIName' custom property on the data source".
         String message = MessageFormat.format("Missing property ''{0}'' for data source. Define the value using a ''{0}'' custom property on the data source", property);
         throw new SQLException(message);
      }
   }

   /**
    * Checks run in this order and stop at the first failure, so only one missing property is
    * reported per call.
    */
   protected void checkConfiguration() throws SQLException
   {
      checkProperty("liveJNDIName", liveJNDIName);
      checkProperty("simulationJNDIName", simulationJNDIName);
      checkProperty("liveDatabaseURL", liveDatabaseURL);
      checkProperty("simulationDatabaseURL", simulationDatabaseURL);
      // Reached only after all four checks pass, and runs again on every connection request.
      DriverRegistrationHook.registerDriver(false);
   }

   @Override
   public javax.sql.PooledConnection getPooledConnection() throws SQLException
   {
      log.log(Level.FINEST, "Building pooled connection");
      checkConfiguration();
      // No credentials are set here, so handlers created by this pooled connection get no username
      // or password.
      PooledConnection conn = new PooledConnection(liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName);
      log.log(Level.FINEST, "Built connection {0}", conn);
      return conn;
   }

   @Override
   public javax.sql.PooledConnection getPooledConnection(String user, String password) throws SQLException
   {
      log.log(Level.FINEST, "Building pooled connection for user {0}", user);
      checkConfiguration();
      PooledConnection conn = new PooledConnection(liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName);
      // Stored on the pooled connection and passed to every handler it creates later; a null user
      // still counts as set.
      conn.setUsernameAndPassword(user, password);
      log.log(Level.FINEST, "Built connection {0}", conn);
      return conn;
   }

   @Override
   public PrintWriter getLogWriter() throws SQLException
   {
      log.log(Level.FINEST, "getLogWriter {0}", writer);
      return writer;
   }

   @Override
   public void setLogWriter(PrintWriter writer) throws SQLException
   {
      log.log(Level.FINEST, "setLogWriter {0}", writer);
      this.writer = writer;
   }

   @Override
   public void setLoginTimeout(int seconds) throws SQLException
   {
      log.log(Level.FINEST, "setLoginTimeout {0}", seconds);
      timeout = seconds;
   }

   @Override
   public int getLoginTimeout() throws SQLException
   {
      log.log(Level.FINEST, "getLoginTimeout {0}", timeout);
      return timeout;
   }

   public <T> T unwrap(Class<T> iface) throws SQLException
   {
      // Throws for every interface, matching isWrapperFor, which always answers false.
      throw new SQLException("This class is not a wrapper");
   }

   public boolean isWrapperFor(Class<?> iface)
   {
      log.log(Level.FINEST, "isWrapperFor {0}", iface);
      return false;
   }

   @Override
   public Logger getParentLogger()
   {
      // Reports the parent of this class's logger, not the logger itself.
      return log.getParent();
   }
}
