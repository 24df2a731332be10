/*
 * Extends the pooled connection with an XA resource while leaving connection creation and closing
 * unchanged. getXAResource hands out a NullXAResource whose transaction calls do nothing. prepare
 * votes XA_OK, and recover reports no transactions. The only state it keeps is a transaction
 * timeout, held per resource instance.
 */
package com.zaldarex.jdbc;

import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Implementation of the XA connection.
 */
public class XAConnection extends PooledConnection implements javax.sql.XAConnection
{
   /**
    * Public constructor.
    */
   public XAConnection(String liveConnectionURL, String simulationConnectionURL, String realJDBCName, String virtualJDBCName)
   {
      super(liveConnectionURL, simulationConnectionURL, realJDBCName, virtualJDBCName);
   }

   @Override
   public XAResource getXAResource() throws SQLException
   {
      // A new instance on each call, so a timeout set on one resource is not seen by the next.
      return new NullXAResource();
   }

   public static class NullXAResource implements XAResource {

      /**
       * Default timeout in seconds, also restored when setTransactionTimeout receives 0.
       */
      private static final int TIMEOUT = 300;
      private int timeout_seconds = TIMEOUT;

      @Override
      public void commit(Xid xid, boolean one_phase) throws XAException {
         // ignore
      }

      @Override
      public void end(Xid xid, int flags) throws XAException {
         // ignore
      }

      @Override
      public void forget(Xid xid) throws XAException {
         // ignore
      }

      @Override
      public int getTransactionTimeout() throws XAException {
         return timeout_seconds;
      }

      @Override
      public boolean isSameRM(XAResource resource) throws XAException {
         // Compares exact classes, so any two NullXAResource instances count as the same resource
         // manager, while a subclass instance does not.
         if (resource == null || getClass() != resource.getClass()) {
            return false;
         }
         return true;
      }

      /**
       * XA_OK, so a coordinator goes on to commit.
       */
      @Override
      public int prepare(Xid xid) throws XAException {
         return XA_OK;
      }

      @Override
      public Xid[] recover(int flag) throws XAException {
         // An empty array tells a recovery scan there are no in-doubt branches.
         return new Xid[0];
      }

      @Override
      public void rollback(Xid xid) throws XAException {
         // ignore
      }

      @Override
      public boolean setTransactionTimeout(int seconds) throws XAException {
         // For example, setTransactionTimeout(0) makes getTransactionTimeout return 300, while 60
         // is stored as 60; negative values are stored unchanged and the call always returns true.
         if (seconds == 0) {
            timeout_seconds = TIMEOUT;
         }
         else {
            timeout_seconds = seconds;
         }
         return true;
      }

      @Override
      public void start(Xid xid, int flags) throws XAException {
         // ignore
      }
   }
}
