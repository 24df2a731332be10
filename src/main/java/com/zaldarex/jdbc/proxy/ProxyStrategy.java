package com.zaldarex.jdbc.proxy;

import java.lang.reflect.InvocationHandler;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Builds the JDBC objects handed to the application, each passing every call to its handler.
 */
public interface ProxyStrategy {

	CallableStatement createCallableStatement(InvocationHandler handler);

	Connection createConnection(InvocationHandler handler);

	DatabaseMetaData createDatabaseMetaData(InvocationHandler handler);

	PreparedStatement createPreparedStatement(InvocationHandler handler);

	ResultSet createResultSet(InvocationHandler handler);

	Statement createStatement(InvocationHandler handler);
}
