/*
 * Implements ProxyStrategy by wrapping each JDBC interface it is asked for in the matching
 * GH-prefixed class from the fixed package. Each of the six methods passes the given
 * InvocationHandler straight to that class's constructor and returns the new object.
 */
package com.zaldarex.jdbc.proxy;

import com.zaldarex.jdbc.proxy.fixed.GHCallableStatement;
import com.zaldarex.jdbc.proxy.fixed.GHConnection;
import com.zaldarex.jdbc.proxy.fixed.GHDatabaseMetaData;
import com.zaldarex.jdbc.proxy.fixed.GHPreparedStatement;
import com.zaldarex.jdbc.proxy.fixed.GHResultSet;
import com.zaldarex.jdbc.proxy.fixed.GHStatement;

import java.lang.reflect.InvocationHandler;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class FixedProxyStrategy implements ProxyStrategy {

    /**
     * No state is held, so one strategy can serve any number of calls; every call returns a new
     * wrapper, even for the same handler.
     */
    @Override
    public CallableStatement createCallableStatement(InvocationHandler h) {
        return new GHCallableStatement(h);
    }

    @Override
    public Connection createConnection(InvocationHandler h) {
        return new GHConnection(h);
    }

    @Override
    public DatabaseMetaData createDatabaseMetaData(InvocationHandler h) {
        return new GHDatabaseMetaData(h);
    }

    @Override
    public PreparedStatement createPreparedStatement(InvocationHandler h) {
        return new GHPreparedStatement(h);
    }

    @Override
    public ResultSet createResultSet(InvocationHandler h) {
        return new GHResultSet(h);
    }

    @Override
    public Statement createStatement(InvocationHandler h) {
        return new GHStatement(h);
    }
}
