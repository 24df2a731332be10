/*
 * Implements java.sql.Connection as a fixed, hand-written proxy. Each method passes a Method
 * looked up once from Connection, plus its own arguments, to the inherited invoke, or to
 * safeInvoke for the two setClientInfo overloads, and then casts the Object that comes back to its
 * declared return type. The static Method fields are the only shared state. They are filled during
 * class initialisation, so every instance built through the single-handler constructor reuses the
 * same lookups. No method checks arguments or keeps per-call state itself; results and failures
 * come from the handler supplied at construction.
 */
package com.zaldarex.jdbc.proxy.fixed;

import com.zaldarex.jdbc.proxy.AbstractFixedProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Routes every Connection call through the handler with the matching Connection Method, so the
 * handler sees the same Method objects a dynamic proxy would pass. A dynamic proxy passes null for
 * no-argument calls, but here they pass an empty array, so a shared handler must accept both.
 */
public final class GHConnection extends AbstractFixedProxy implements Connection {

	/**
	 * Resolved once, when the class initialises. The suffix lists the parameter types so each
	 * overload maps to its exact Method; swapping two fields would dispatch to the wrong overload.
	 * A signature that cannot be found leaves its field null and is only logged.
	 */
	private static Method setReadOnly_boolean = getMethod(Connection.class, "setReadOnly", boolean.class);
	private static Method isReadOnly = getMethod(Connection.class, "isReadOnly", noMethodArgs);
	private static Method close = getMethod(Connection.class, "close", noMethodArgs);
	private static Method isClosed = getMethod(Connection.class, "isClosed", noMethodArgs);
	private static Method getMetaData = getMethod(Connection.class, "getMetaData", noMethodArgs);
	private static Method clearWarnings = getMethod(Connection.class, "clearWarnings", noMethodArgs);
	private static Method getWarnings = getMethod(Connection.class, "getWarnings", noMethodArgs);
	private static Method commit = getMethod(Connection.class, "commit", noMethodArgs);
	/**
	 * Primitive parameters are looked up with int.class, the type the interface declares, and the
	 * number of int.class entries is what separates this overload from the two-int and no-argument
	 * forms below.
	 */
	private static Method createStatement_int_int_int = getMethod(Connection.class, "createStatement", int.class, int.class, int.class);
	private static Method createStatement_int_int = getMethod(Connection.class, "createStatement", int.class, int.class);
	private static Method createStatement = getMethod(Connection.class, "createStatement", noMethodArgs);
	private static Method getAutoCommit = getMethod(Connection.class, "getAutoCommit", noMethodArgs);
	private static Method getCatalog = getMethod(Connection.class, "getCatalog", noMethodArgs);
	private static Method getHoldability = getMethod(Connection.class, "getHoldability", noMethodArgs);
	private static Method getTransactionIsolation = getMethod(Connection.class, "getTransactionIsolation", noMethodArgs);
	private static Method getTypeMap = getMethod(Connection.class, "getTypeMap", noMethodArgs);
	private static Method nativeSQL_String = getMethod(Connection.class, "nativeSQL", String.class);
	private static Method prepareCall_String_int_int_int = getMethod(Connection.class, "prepareCall", String.class, int.class, int.class, int.class);
	private static Method prepareCall_String_int_int = getMethod(Connection.class, "prepareCall", String.class, int.class, int.class);
	private static Method prepareCall_String = getMethod(Connection.class, "prepareCall", String.class);
	private static Method prepareStatement_String_int = getMethod(Connection.class, "prepareStatement", String.class,int.class);
	/**
	 * int[].class and String[].class are what tell the two prepareStatement overloads apart: both
	 * take two parameters, and both start with a String.
	 */
	private static Method prepareStatement_String_intArray = getMethod(Connection.class, "prepareStatement", String.class,int[].class);
	private static Method prepareStatement_String = getMethod(Connection.class, "prepareStatement", String.class);
	private static Method prepareStatement_String_int_int_int = getMethod(Connection.class, "prepareStatement", String.class, int.class, int.class, int.class);
	private static Method prepareStatement_String_int_int = getMethod(Connection.class, "prepareStatement", String.class, int.class, int.class);
	private static Method prepareStatement_String_StringArray = getMethod(Connection.class, "prepareStatement", String.class, String[].class);
	private static Method releaseSavepoint_Savepoint = getMethod(Connection.class, "releaseSavepoint", Savepoint.class);
	/**
	 * rollback() and rollback(Savepoint) share a name, so only the parameter list given here keeps
	 * the no-argument field from resolving to the Savepoint overload on the next line.
	 */
	private static Method rollback = getMethod(Connection.class, "rollback", noMethodArgs);
	private static Method rollback_Savepoint = getMethod(Connection.class, "rollback", Savepoint.class);
	private static Method setAutoCommit_boolean = getMethod(Connection.class, "setAutoCommit", boolean.class);
	private static Method setCatalog_String = getMethod(Connection.class, "setCatalog", String.class);
	private static Method setHoldability_int = getMethod(Connection.class, "setHoldability", int.class);
	private static Method setSavepoint = getMethod(Connection.class, "setSavepoint", noMethodArgs);
	private static Method setSavepoint_String = getMethod(Connection.class, "setSavepoint", String.class);
	private static Method setTransactionIsolation_int = getMethod(Connection.class, "setTransactionIsolation", int.class);
	/**
	 * setTypeMap is looked up by the erased type Map.class, because generic parameters do not take
	 * part in reflective signatures.
	 */
	private static Method setTypeMap_Map = getMethod(Connection.class, "setTypeMap", Map.class);
	
	/**
	 * Must stay public with this single parameter, because FixedProxyStrategy finds it
	 * reflectively by that signature.
	 */
	public GHConnection(InvocationHandler handler) {
		super(handler);
	}

	public void setReadOnly(boolean readOnly) throws SQLException {
		// Primitive arguments are boxed into the varargs array, so the handler receives a Boolean
		// here.
		invoke(setReadOnly_boolean, readOnly);
	}

	public boolean isReadOnly() throws SQLException {
		// The result is unboxed outside invoke's try block. A null or non-Boolean result therefore
		// escapes as NullPointerException or ClassCastException, not as SQLException.
		return (Boolean) invoke(isReadOnly, noCallArgs);
	}

	/**
	 * No closed flag is kept here, so isClosed and any call made after close reach the handler
	 * just like any other call.
	 */
	public void close() throws SQLException {
		invoke(close, noCallArgs);
	}

	public boolean isClosed() throws SQLException {
		return (Boolean) invoke(isClosed, noCallArgs);
	}

	/**
	 * Whatever object the handler returns is handed back after the cast; this class adds no
	 * wrapping of its own.
	 */
	public DatabaseMetaData getMetaData() throws SQLException {
		return (DatabaseMetaData) invoke(getMetaData, noCallArgs);
	}

	public void clearWarnings() throws SQLException {
		invoke(clearWarnings, noCallArgs);
	}

	public SQLWarning getWarnings() throws SQLException {
		// Reference casts let null through, so a handler may return null for getWarnings, unlike
		// the Boolean and Integer results that are unboxed.
		return (SQLWarning) invoke(getWarnings, noCallArgs);
	}

	public void commit() throws SQLException {
		invoke(commit, noCallArgs);
	}

	public Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		// Each int is boxed into an Integer, and the three values keep the interface's order:
		// type, concurrency, then holdability.
		return (Statement) invoke(createStatement_int_int_int, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return (Statement) invoke(createStatement_int_int, resultSetType, resultSetConcurrency);
	}

	public Statement createStatement() throws SQLException {
		// The shared noCallArgs array is passed explicitly. Because of this, the handler never
		// receives a null argument array from this class.
		return (Statement) invoke(createStatement, noCallArgs);
	}

	public boolean getAutoCommit() throws SQLException {
		// Same unboxing rule as isReadOnly: the handler must return a non-null Boolean, or the
		// caller gets NullPointerException.
		return (Boolean) invoke(getAutoCommit, noCallArgs);
	}

	public String getCatalog() throws SQLException {
		return (String) invoke(getCatalog, noCallArgs);
	}

	public int getHoldability() throws SQLException {
		// Same unboxing rule as isReadOnly: the handler must return a non-null Integer.
		return (Integer)invoke(getHoldability, noCallArgs);
	}

	public int getTransactionIsolation() throws SQLException {
		return (Integer) invoke(getTransactionIsolation, noCallArgs);
	}

	/**
	 * The raw Map cast checks only that the result is a Map; nothing checks its keys or values
	 * here, so a mismatch appears later, at the caller.
	 */
	public Map getTypeMap() throws SQLException {
		return (Map) invoke(getTypeMap, noCallArgs);
	}

	public String nativeSQL(String sql) throws SQLException {
		return (String) invoke(nativeSQL_String, sql);
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		// Arguments keep the interface's parameter order, because the handler receives them by
		// position.
		return (CallableStatement) invoke(prepareCall_String_int_int_int, sql,resultSetType,resultSetConcurrency,resultSetHoldability);
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {
		return (CallableStatement) invoke(prepareCall_String_int_int, sql,resultSetType,resultSetConcurrency);
	}

	public CallableStatement prepareCall(String sql) throws SQLException {
		return (CallableStatement) invoke(prepareCall_String, sql);
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException {
		return (PreparedStatement) invoke(prepareStatement_String_int, sql,autoGeneratedKeys);
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException {
		// With sql alongside it, columnIndexes travels as a single element of the argument array,
		// so the handler receives the int[] itself at index 1.
		return (PreparedStatement) invoke(prepareStatement_String_intArray, sql,columnIndexes);
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return (PreparedStatement) invoke(prepareStatement_String, sql);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		return (PreparedStatement) invoke(prepareStatement_String_int_int_int, sql,resultSetType,resultSetConcurrency,resultSetHoldability);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {
		return (PreparedStatement) invoke(prepareStatement_String_int_int, sql,resultSetType,resultSetConcurrency);
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException {
		// String[] is a subtype of Object[], but because sql is passed too, columnNames is not
		// spread into the argument array; it arrives whole at index 1.
		return (PreparedStatement) invoke(prepareStatement_String_StringArray, sql,columnNames);
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		// A null savepoint reaches the handler as a one-element array holding null, not as a null
		// array.
		invoke(releaseSavepoint_Savepoint, savepoint);
	}

	public void rollback() throws SQLException {
		invoke(rollback, noCallArgs);
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		// The Savepoint overload passes the handler one argument, whereas rollback() above passes
		// an empty array. A handler can tell the two apart by the Method or by the argument count.
		invoke(rollback_Savepoint, savepoint);
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		invoke(setAutoCommit_boolean, autoCommit);
	}

	public void setCatalog(String catalog) throws SQLException {
		invoke(setCatalog_String, catalog);
	}

	public void setHoldability(int holdability) throws SQLException {
		invoke(setHoldability_int, holdability);
	}

	public Savepoint setSavepoint() throws SQLException {
		return (Savepoint) invoke(setSavepoint, noCallArgs);
	}

	public Savepoint setSavepoint(String name) throws SQLException {
		// A null name still yields a one-element argument array, so the handler, not this class,
		// decides how an unnamed savepoint is treated.
		return (Savepoint) invoke(setSavepoint_String, name);
	}

	public void setTransactionIsolation(int level) throws SQLException {
		invoke(setTransactionIsolation_int, level);
	}

	public void setTypeMap(Map map) throws SQLException {
		invoke(setTypeMap_Map, map);
	}

	

	/**
	 * Same lookup rule as the first group. Static initialisers run in textual order, yet all of
	 * them finish before any constructor runs, so no instance can see these fields unassigned.
	 */
	private static Method unwrap_Class = getMethod(Connection.class, "unwrap", Class.class);
	private static Method isValid_int = getMethod(Connection.class, "isValid", int.class);
	private static Method isWrapperFor_Class = getMethod(Connection.class, "isWrapperFor", Class.class);
	private static Method getNetworkTimeout = getMethod(Connection.class, "getNetworkTimeout", noMethodArgs);
	private static Method getClientInfo_String = getMethod(Connection.class, "getClientInfo", String.class);
	private static Method getSchema = getMethod(Connection.class, "getSchema", noMethodArgs);
	private static Method createArrayOf_String_ObjectArray = getMethod(Connection.class, "createArrayOf", String.class, Object[].class);
	private static Method createBlob = getMethod(Connection.class, "createBlob", noMethodArgs);
	private static Method createClob = getMethod(Connection.class, "createClob", noMethodArgs);
	private static Method createNClob = getMethod(Connection.class, "createNClob", noMethodArgs);
	private static Method createSQLXML = getMethod(Connection.class, "createSQLXML", noMethodArgs);
	private static Method createStruct_String_ObjectArray = getMethod(Connection.class, "createStruct", String.class, Object[].class);
	private static Method getClientInfo = getMethod(Connection.class, "getClientInfo", noMethodArgs);
	private static Method abort_Executor = getMethod(Connection.class, "abort", Executor.class);
	private static Method setClientInfo_String_String = getMethod(Connection.class, "setClientInfo", String.class, String.class);
	private static Method setClientInfo_Properties = getMethod(Connection.class, "setClientInfo", Properties.class);
	private static Method setNetworkTimeout_Executor_int = getMethod(Connection.class, "setNetworkTimeout", Executor.class, int.class);
	private static Method setSchema_String = getMethod(Connection.class, "setSchema", String.class);

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Generic erasure makes this cast unchecked. A result of the wrong type is not caught
		// here, and it fails with ClassCastException where the caller uses it as T.
		return (T) invoke(unwrap_Class, iface);
	}

	public boolean isValid(int timeout) throws SQLException {
		// The timeout is boxed to an Integer on the way in, and the Boolean result must be
		// non-null to unbox.
		return (Boolean) invoke(isValid_int, timeout);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return (Boolean) invoke(isWrapperFor_Class, iface);
	}

	public int getNetworkTimeout() throws SQLException {
		return (Integer) invoke(getNetworkTimeout, noCallArgs);
	}

	public String getClientInfo(String name) throws SQLException {
		return (String) invoke(getClientInfo_String, name);
	}

	public String getSchema() throws SQLException {
		return (String) invoke(getSchema, noCallArgs);
	}

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		// elements is an Object[], but because typeName comes first it is packed as one element.
		// The handler therefore sees two arguments, not the array's contents spread out.
		return (Array) invoke(createArrayOf_String_ObjectArray, typeName, elements);
	}

	public Blob createBlob() throws SQLException {
		return (Blob) invoke(createBlob, noCallArgs);
	}

	public Clob createClob() throws SQLException {
		return (Clob) invoke(createClob, noCallArgs);
	}

	public NClob createNClob() throws SQLException {
		return (NClob) invoke(createNClob, noCallArgs);
	}

	public SQLXML createSQLXML() throws SQLException {
		return (SQLXML) invoke(createSQLXML, noCallArgs);
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		// Same packing as createArrayOf: attributes stays a single Object[] argument at index 1.
		return (Struct) invoke(createStruct_String_ObjectArray, typeName, attributes);
	}

	public Properties getClientInfo() throws SQLException {
		return (Properties) invoke(getClientInfo, noCallArgs);
	}

	public void abort(Executor executor) throws SQLException {
		// The executor is forwarded unchanged; any use of it, and any null check on it, is up to
		// the handler.
		invoke(abort_Executor, executor);
	}

	/**
	 * This method may only throw SQLClientInfoException as a checked exception, so it uses
	 * safeInvoke, whose declared exceptions must fit within that limit for this class to compile.
	 */
	public void setClientInfo(String name, String value) throws SQLClientInfoException {
		safeInvoke(setClientInfo_String_String, name, value);
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		safeInvoke(setClientInfo_Properties, properties);
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		// Arguments keep the interface order of executor, then milliseconds, with the int boxed to
		// an Integer at index 1.
		invoke(setNetworkTimeout_Executor_int, executor, milliseconds);
	}

	public void setSchema(String schema) throws SQLException {
		invoke(setSchema_String, schema);
	}
}
