/*
 * Creates JDBC wrappers as JDK dynamic proxies, each implementing just the one requested interface
 * and routing every call to the given handler. No class is loaded by name here, and a new proxy is
 * made on each call.
 */
package com.zaldarex.jdbc.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DynamicProxyStrategy implements ProxyStrategy {

	private Object createProxy(Class<?> type, InvocationHandler handler){
		// The proxy class is defined in the current thread's context class loader, so the
		// interface must be visible from that loader.
		return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{type}, handler);
	}
	
	public CallableStatement createCallableStatement(InvocationHandler handler) {
		return (CallableStatement) createProxy(CallableStatement.class, handler);
	}

	public Connection createConnection(InvocationHandler handler) {
		return (Connection) createProxy(Connection.class, handler);
	}

	public DatabaseMetaData createDatabaseMetaData(InvocationHandler handler) {
		return (DatabaseMetaData) createProxy(DatabaseMetaData.class, handler);
	}

	public PreparedStatement createPreparedStatement(InvocationHandler handler) {
		return (PreparedStatement) createProxy(PreparedStatement.class, handler);
	}

	public ResultSet createResultSet(InvocationHandler handler) {
		return (ResultSet) createProxy(ResultSet.class, handler);
	}

	public Statement createStatement(InvocationHandler handler) {
		return (Statement) createProxy(Statement.class, handler);
	}

}
