/*
 * Adds XA connections to the pooled data source using the same steps. checkConfiguration validates
 * the four inherited settings and registers the driver, and then an XAConnection is built from
 * those fields.
 */
package com.zaldarex.jdbc;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the XA data source.
 */
public class XADataSource extends ConnectionPoolDataSource implements javax.sql.XADataSource {

   /**
    * A logger of its own, separate from the private one in the parent class.
    */
   private static final Logger log = Logger.getLogger(XADataSource.class.getName());

   @Override
   public XAConnection getXAConnection() throws SQLException
   {
      log.log(Level.FINEST, "Building XA connection");
      checkConfiguration();
      XAConnection conn = new XAConnection(liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName);
      log.log(Level.FINEST, "Built connection {0}", conn);
      return conn;
   }

   @Override
   public XAConnection getXAConnection(String user, String password) throws SQLException
   {
      log.log(Level.FINEST, "Building XA connection for user {0}", user);
      checkConfiguration();
      XAConnection conn = new XAConnection(liveDatabaseURL, simulationDatabaseURL, liveJNDIName, simulationJNDIName);
      // Credentials are handled as in getPooledConnection(user, password) and reach every handler
      // this connection creates.
      conn.setUsernameAndPassword(user, password);
      log.log(Level.FINEST, "Built connection {0}", conn);
      return conn;
   }
}
