/*
 * Builds JDBC wrapper objects by loading a class per interface from the fixed subpackage and
 * calling its constructor that takes an InvocationHandler, so calls on the returned object go to
 * that handler. Each create method follows the same path: look up and cache the constructor on
 * first use, make a new instance per call, and turn any failure into an unchecked exception. The
 * cached constructors are static, so every instance of this strategy shares them.
 */
package com.zaldarex.jdbc.proxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class FixedProxyStrategy implements ProxyStrategy {

	/**
	 * Constructors cached per wrapper type; each stays null until its create method first looks it
	 * up successfully, and is then reused by every later call.
	 */
	private static Constructor<?> callableStatement;
	private static Constructor<?> connection;
	private static Constructor<?> databaseMetaData;
	private static Constructor<?> preapredStatement;
	private static Constructor<?> resultSet;
	private static Constructor<?> statement;
	
	public CallableStatement createCallableStatement(InvocationHandler handler) {
		try {
			if (callableStatement == null) {
				// The class is loaded through the loader that defined this strategy; if loading or
				// the constructor lookup throws, the field stays null and the next call tries
				// again.
				callableStatement = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHCallableStatement").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (CallableStatement) callableStatement.newInstance(handler);
		} catch (Exception e) {
			// Any failure, such as a missing class or an exception thrown inside the wrapper's
			// constructor, surfaces as this unchecked exception with the cause kept.
			throw new RuntimeException("Packaging failure", e);
		}
	}

	public Connection createConnection(InvocationHandler handler) {
		try {
			if (connection == null) {
				connection = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHConnection").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (Connection) connection.newInstance(handler);
		} catch (Exception e) {
			throw new RuntimeException("Packaging failure", e);
		}
	}

	public DatabaseMetaData createDatabaseMetaData(InvocationHandler handler) {
		try {
			if (databaseMetaData == null) {
				databaseMetaData = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHDatabaseMetaData").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (DatabaseMetaData) databaseMetaData.newInstance(handler);
		} catch (Exception e) {
			throw new RuntimeException("Packaging failure", e);
		}
	}

	public PreparedStatement createPreparedStatement(InvocationHandler handler) {
		try {
			if (preapredStatement == null) {
				preapredStatement = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHPreparedStatement").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (PreparedStatement) preapredStatement.newInstance(handler);
		} catch (Exception e) {
			throw new RuntimeException("Packaging failure", e);
		}
	}

	public ResultSet createResultSet(InvocationHandler handler) {
		try {
			if (resultSet == null) {
				resultSet = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHResultSet").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (ResultSet) resultSet.newInstance(handler);
		} catch (Exception e) {
			throw new RuntimeException("Packaging failure", e);
		}
	}

	public Statement createStatement(InvocationHandler handler) {
		try {
			if (statement == null) {
				statement = getClass().getClassLoader().loadClass("com.zaldarex.jdbc.proxy.fixed.GHStatement").getConstructor(new Class[]{InvocationHandler.class});
			}
			
			return (Statement) statement.newInstance(handler);
		} catch (Exception e) {
			throw new RuntimeException("Packaging failure", e);
		}
	}

}
