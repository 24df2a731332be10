package com.zaldarex.jdbc.proxy.fixed;

import com.zaldarex.jdbc.proxy.AbstractFixedProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 * Every Statement method here forwards to invoke with a Method handle looked up on
 * java.sql.Statement, then casts the returned Object to the type the interface declares. This
 * class keeps no state of its own. It does no argument checking, so validity rules stated in the
 * docs below are left to the call target.
 */
public final class GHStatement extends AbstractFixedProxy implements Statement {
	/**
	 * Handles are looked up once, when the class is initialised, and shared by all instances. Each
	 * lookup names exact parameter types, so every overload gets its own handle. The field suffix
	 * lists those types; for example, execute_String_int is execute(String, int).
	 */
	private static Method close = getMethod(Statement.class, "close", noMethodArgs);
	/**
	 * The four execute overloads, and likewise the four executeUpdate ones, differ only in their
	 * second parameter type. Each wrapper must pass the handle whose types match its own
	 * signature, or the arguments will not fit the target method.
	 */
	private static Method execute_String_int = getMethod(Statement.class, "execute", String.class, int.class);
	private static Method execute_String = getMethod(Statement.class, "execute", String.class);
	private static Method execute_String_StringArray = getMethod(Statement.class, "execute", String.class, String[].class);
	private static Method execute_String_intArray = getMethod(Statement.class, "execute", String.class, int[].class);
	private static Method addBatch_String = getMethod(Statement.class, "addBatch", String.class);
	private static Method executeQuery_String = getMethod(Statement.class, "executeQuery", String.class);
	private static Method executeUpdate_String = getMethod(Statement.class, "executeUpdate", String.class);
	private static Method executeUpdate_String_int = getMethod(Statement.class, "executeUpdate", String.class, int.class);
	private static Method executeUpdate_String_StringArray = getMethod(Statement.class, "executeUpdate", String.class, String[].class);
	private static Method executeUpdate_String_intArray = getMethod(Statement.class, "executeUpdate", String.class, int[].class);
	private static Method cancel = getMethod(Statement.class, "cancel", noMethodArgs);
	private static Method clearBatch = getMethod(Statement.class, "clearBatch", noMethodArgs);
	private static Method clearWarnings = getMethod(Statement.class, "clearWarnings", noMethodArgs);
	private static Method executeBatch = getMethod(Statement.class, "executeBatch", noMethodArgs);
	private static Method getConnection = getMethod(Statement.class, "getConnection", noMethodArgs);
	private static Method getFetchDirection = getMethod(Statement.class, "getFetchDirection", noMethodArgs);
	private static Method getFetchSize = getMethod(Statement.class, "getFetchSize", noMethodArgs);
	private static Method getGeneratedKeys = getMethod(Statement.class, "getGeneratedKeys", noMethodArgs);
	private static Method getMaxFieldSize = getMethod(Statement.class, "getMaxFieldSize", noMethodArgs);
	private static Method getMaxRows = getMethod(Statement.class, "getMaxRows", noMethodArgs);
	private static Method getMoreResults = getMethod(Statement.class, "getMoreResults", noMethodArgs);
	/**
	 * getMoreResults has a no-argument and an int overload, so each needs its own handle. Using
	 * one for the other would mismatch the argument count.
	 */
	private static Method getMoreResults_int = getMethod(Statement.class, "getMoreResults", int.class);
	private static Method getQueryTimeout = getMethod(Statement.class, "getQueryTimeout", noMethodArgs);
	private static Method getResultSet = getMethod(Statement.class, "getResultSet", noMethodArgs);
	private static Method getResultSetConcurrency = getMethod(Statement.class, "getResultSetConcurrency", noMethodArgs);
	private static Method getResultSetHoldability = getMethod(Statement.class, "getResultSetHoldability", noMethodArgs);
	private static Method getResultSetType = getMethod(Statement.class, "getResultSetType", noMethodArgs);
	private static Method getUpdateCount = getMethod(Statement.class, "getUpdateCount", noMethodArgs);
	private static Method getWarnings = getMethod(Statement.class, "getWarnings", noMethodArgs);
	private static Method setCursorName_String = getMethod(Statement.class, "setCursorName", String.class);
	/**
	 * These parameter types must be int.class and boolean.class to match the primitive parameters
	 * Statement declares. Statement declares no overloads taking the wrapper classes.
	 */
	private static Method setEscapeProcessing_boolean = getMethod(Statement.class, "setEscapeProcessing", boolean.class);
	private static Method setFetchDirection_int = getMethod(Statement.class, "setFetchDirection", int.class);
	private static Method setFetchSize_int = getMethod(Statement.class, "setFetchSize", int.class);
	private static Method setMaxFieldSize_int = getMethod(Statement.class, "setMaxFieldSize", int.class);
	private static Method setMaxRows_int = getMethod(Statement.class, "setMaxRows", int.class);
	private static Method setQueryTimeout_int = getMethod(Statement.class, "setQueryTimeout", int.class);

	/**
	 * The handler goes to the superclass unchanged; this class keeps no reference to it.
	 */
	public GHStatement(InvocationHandler handler) {
		super(handler);
	}

	/**
	 *  Releases this <code>Statement</code> object's database
	 * and JDBC resources immediately instead of waiting for
	 * this to happen when it is automatically closed;
	 * it is generally good practice to release resources as soon as
	 * you are finished with them to avoid tying up database
	 * resources.
	 * <P>
	 * Calling the method <code>close</code> on a <code>Statement</code>
	 * object that is already closed has no effect.
	 * <P>
	 * <B>Note:</B>When a <code>Statement</code> object is
	 * closed, its current <code>ResultSet</code> object, if one exists, is
	 * also closed.
	 *
	 * @throws SQLException if a database access error occurs
	 */
	public void close() throws SQLException {
		// This wrapper keeps no closed flag. Repeated closes, and calls made after close, are all
		// forwarded like any other call.
		invoke(close, noCallArgs);
	}

	/**
	 *  Executes the given SQL statement and signals the driver with the
	 * given flag about whether the
	 * auto-generated keys produced by this <code>Statement</code> object
	 * should be made available for retrieval.
	 *
	 * @param sql any SQL statement
	 * @param autoGeneratedKeys a flag indicating whether auto-generated keys
	 *            should be made available for retrieval;
	 *            one of the following constants:
	 *            <code>Statement.RETURN_GENERATED_KEYS</code>
	 *            <code>Statement.NO_GENERATED_KEYS</code>
	 * @return <code>true</code> if the first result is a <code>ResultSet</code>
	 *            object; <code>false</code> if it is an update count or there are
	 *            no results
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            the given constant is not one of those allowed, or a driver
	 *            error occurs if the driver does not support auto-generated
	 *            keys
	 */
	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
		return (Boolean) invoke(execute_String_int, sql, autoGeneratedKeys);
	}

	/**
	 *  Executes the given SQL statement, which may return multiple results.
	 *
	 * The <code>execute</code> method executes a SQL statement and indicates the
	 * form of the first result.  You must then use the methods
	 * <code>getResultSet</code> or <code>getUpdateCount</code>
	 * to retrieve the result, and <code>getMoreResults</code> to
	 * move to any subsequent result(s).
	 *
	 * @param sql The string containing the SQL statement to execute.
	 * @return <code>true</code> if the first result is a <code>ResultSet</code>
	 *            object; <code>false</code> if it is an update count or there are
	 *            no results
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #getResultSet
	 * @see #getUpdateCount
	 * @see #getMoreResults
	 */
	public boolean execute(String sql) throws SQLException {
		// The same Boolean unboxing rule applies as for the other execute overloads. sql is
		// forwarded as given, including null.
		return (Boolean) invoke(execute_String, sql);
	}

	/**
	 *  Executes the given SQL statement, signaling the driver that the
	 * auto-generated keys indicated in the given <code>String</code> array
	 * should be made available for retrieval.
	 * This array contains the names of the columns in the target
	 * table that contain the auto-generated keys that should be made
	 * available.  The driver will ignore the array
	 * if the SQL statement is not an <code>INSERT</code> statement.
	 *
	 * @param sql any SQL statement
	 * @param columnNames the names of the columns in the table that
	 *            contains the auto-generated keys that should be returned;
	 *            not used if the SQL statement does not
	 *            generate any keys
	 * @return <code>true</code> if the first result is a <code>ResultSet</code>
	 *            object; <code>false</code> if it is an update count or there are
	 *            no results
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            or a driver
	 *            error occurs if the driver does not support auto-generated
	 *            keys
	 */
	public boolean execute(String sql, String[] columnNames) throws SQLException {
		// columnNames travels as a single array argument beside sql, matching the (String,
		// String[]) handle. A null or empty array is forwarded as is.
		return (Boolean) invoke(execute_String_StringArray, sql, columnNames);
	}

	/**
	 *  Executes the given SQL statement, signaling the driver that the
	 * auto-generated keys indicated in the given array should be made available for retrieval.  This array contains the indexes of the
	 * columns in the target table that contain the auto-generated keys that should be made available.  The driver will
	 * ignore the array if the SQL statement is not an
	 * <code>INSERT</code>
	 * statement.
	 *
	 * @param sql any SQL statement
	 * @param columnIndexes an array of the indexes of the columns in the
	 *            inserted row that should be
	 *            made available for retrieval by a call to the method
	 *            <code>getGeneratedKeys</code>; not used
	 *            if the SQL statement does not generate any keys
	 * @return <code>true</code> if the first result is a <code>ResultSet</code>
	 *            object; <code>false</code> if it is an update count or there are
	 *            no results
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            or a driver
	 *            error occurs if the driver does not support auto-generated
	 *            keys
	 */
	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		// columnIndexes is an int[], not an Object[], so it stays a single argument and matches
		// the (String, int[]) handle.
		return (Boolean) invoke(execute_String_intArray, sql, columnIndexes);
	}

	/**
	 *  Adds the given SQL command to the current list of commmands for this
	 * <code>Statement</code> object.  The commands in this list can be
	 * executed as a batch by a call to the higher level <code>executeBatch</code> method.
	 * @param sql typically this is a static SQL <code>INSERT</code> or
	 *            <code>UPDATE</code> statement
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            the driver does not support batch statements or
	 *            a general driver error occurs.
	 */
	public void addBatch(String sql) throws SQLException {
		// Any value invoke returns for this void method is discarded.
		invoke(addBatch_String, sql);
	}

	/**
	 *  Executes the given SQL statement, which returns a single
	 * <code>ResultSet</code> object.
	 *
	 * @param sql an SQL statement to be sent to the database, typically a
	 *            static SQL <code>SELECT</code> statement
	 * @return a <code>ResultSet</code> object that contains the data
	 *            produced by the given query; never <code>null</code>
	 * @throws SQLException if a database access error occurs or the given
	 *            SQL statement produces anything other than a single
	 *            <code>ResultSet</code> object
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		// A ResultSet cast lets null through unchanged; only an object of another type fails, with
		// ClassCastException.
		return (ResultSet) invoke(executeQuery_String, sql);
	}

	/**
	 *  Executes the given SQL statement, which may be an <code>INSERT</code>,
	 * <code>UPDATE</code>, or <code>DELETE</code> statement or an
	 * SQL statement that returns nothing, such as an SQL DDL statement.
	 *
	 * @param sql an SQL Data Manipulation Language (DML) statement, such as <code>INSERT</code>, <code>UPDATE</code> or
	 *            <code>DELETE</code>; or an
	 *            SQL statement that returns nothing,
	 *            such as a DDL statement.
	 * @return either (1) the row count for SQL Data Manipulation Language (DML) statements
	 *            or (2) 0 for SQL statements that return nothing
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>
	 *            or the given
	 *            SQL statement produces a <code>ResultSet</code> object
	 */
	public int executeUpdate(String sql) throws SQLException {
		// Unboxing the Integer means a null result throws NullPointerException here rather than
		// reaching the caller as 0.
		return (Integer) invoke(executeUpdate_String, sql);
	}

	/**
	 *  Executes the given SQL statement and signals the driver with the
	 * given flag about whether the
	 * auto-generated keys produced by this <code>Statement</code> object
	 * should be made available for retrieval.  The driver will ignore
	 * the flag if the SQL statement
	 * is not an <code>INSERT</code> statement, or an SQL statement able to return
	 * auto-generated keys (the list of such statements is vendor-specific).
	 *
	 * @param sql an SQL Data Manipulation Language (DML) statement, such as <code>INSERT</code>, <code>UPDATE</code> or
	 *            <code>DELETE</code>; or an
	 *            SQL statement that returns nothing,
	 *            such as a DDL statement.
	 * @param autoGeneratedKeys a flag indicating whether auto-generated keys
	 *            should be made available for retrieval;
	 *            one of the following constants:
	 *            <code>Statement.RETURN_GENERATED_KEYS</code> or
	 *            <code>Statement.NO_GENERATED_KEYS</code>
	 * @return either (1) the row count for SQL Data Manipulation Language (DML) statements
	 *            or (2) 0 for SQL statements that return nothing
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            the given SQL statement returns a <code>ResultSet</code> object,
	 *            or the second argument supplied to this method is not a
	 *            <code>Statement.RETURN_GENERATED_KEYS</code> or
	 *            <code>Statement.NO_GENERATED_KEYS</code> constant
	 */
	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
		return (Integer) invoke(executeUpdate_String_int, sql, autoGeneratedKeys);
	}

	/**
	 *  Executes the given SQL statement, signaling the driver that the
	 * auto-generated keys indicated in the given <code>String</code> array
	 * should be made available for retrieval.  The driver will ignore
	 * the array if the SQL statement
	 * is not an <code>INSERT</code> statement, or an SQL statement able to return
	 * auto-generated keys (the list of such statements is vendor-specific).
	 *
	 * @param sql an SQL Data Manipulation Language (DML) statement, such as <code>INSERT</code>, <code>UPDATE</code> or
	 *            <code>DELETE</code>; or an
	 *            SQL statement that returns nothing,
	 *            such as a DDL statement.
	 * @param columnNames an array of the names of the columns in the table that
	 *            contains the auto-generated keys that should be made
	 *            available for retrieval.  The array contains the names of the columns
	 *            in the target table.
	 * @return either (1) the row count for SQL Data Manipulation Language (DML) statements
	 *            or (2) 0 for SQL statements that return nothing
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            the SQL statement returns a <code>ResultSet</code> object,
	 *            or a driver
	 *            error occurs if the driver does not support auto-generated
	 *            keys
	 */
	public int executeUpdate(String sql, String[] columnNames) throws SQLException {
		// The same Integer unboxing rule applies as for executeUpdate(String).
		return (Integer) invoke(executeUpdate_String_StringArray, sql, columnNames);
	}

	/**
	 *  Executes the given SQL statement, signaling the driver that the
	 * auto-generated keys indicated in the given array should be made availabe for retrieval.  The driver will ignore
	 * the array if the SQL statement
	 * is not an <code>INSERT</code> statement, or an SQL statement able to return
	 * auto-generated keys (the list of such statements is vendor-specific).
	 *
	 * @param sql an SQL Data Manipulation Language (DML) statement, such as <code>INSERT</code>, <code>UPDATE</code> or
	 *            <code>DELETE</code>; or an
	 *            SQL statement that returns nothing,
	 *            such as a DDL statement.
	 * @param columnIndexes an array of the indexes of the columns in the
	 *            inserted row that should
	 *            be made available for retrieval by a call to the method
	 *            <code>getGeneratedKeys</code>;
	 *            The array contains the indexes of the columns
	 *            in the target table.
	 *
	 * @return either (1) the row count for SQL Data Manipulation Language (DML) statements
	 *            or (2) 0 for SQL statements that return nothing
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            the SQL statement returns a <code>ResultSet</code> object,
	 *            or a driver
	 *            error occurs if the driver does not support auto-generated
	 *            keys
	 */
	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
		// The same Integer unboxing rule applies as for executeUpdate(String).
		return (Integer) invoke(executeUpdate_String_intArray, sql, columnIndexes);
	}

	/**
	 * Cancels this <code>Statement</code> object if both the DBMS and
	 * driver support aborting an SQL statement.
	 * This method can be used by one thread to cancel a statement that
	 * is being executed by another thread.
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public void cancel() throws SQLException {
		// Nothing in this class serialises calls, so a cancel from another thread is not held back
		// here by an execute still running.
		invoke(cancel, noCallArgs);
	}

	/**
	 *  Empties this <code>Statement</code> object's current list of
	 * SQL commands.
	 * @throws SQLException if a database access error occurs
	 *            or the driver does not support batch statements
	 * @see #addBatch
	 */
	public void clearBatch() throws SQLException {
		invoke(clearBatch, noCallArgs);
	}

	/**
	 * Clears all the warnings reported on this <code>Statement</code>
	 * object. After a call to this method,
	 * the method <code>getWarnings</code> will return
	 * <code>null</code> until a new warning is reported for this
	 * <code>Statement</code> object.
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public void clearWarnings() throws SQLException {
		invoke(clearWarnings, noCallArgs);
	}

	/**
	 *  Submits a batch of commands to the database for execution and
	 * if all commands execute successfully, returns an array of update counts.
	 * The <code>int</code> elements of the array that is returned are ordered
	 * to correspond to the commands in the batch, which are ordered
	 * according to the order in which they were added to the batch.
	 * The elements in the array returned by the method <code>executeBatch</code>
	 * may be one of the following:
	 * <OL>
	 * <LI>A number greater than or equal to zero -- indicates that the
	 * command was processed successfully and is an update count giving the
	 * number of rows in the database that were affected by the command's
	 * execution
	 * <LI>A value of <code>SUCCESS_NO_INFO</code> -- indicates that the command was
	 *     processed successfully but that the number of rows affected is
	 *     unknown
	 *     <P>
	 *     If one of the commands in a batch update fails to execute properly,
	 *     this method throws a <code>BatchUpdateException</code>, and a JDBC
	 *     driver may or may not continue to process the remaining commands in
	 *     the batch.  However, the driver's behavior must be consistent with a
	 *     particular DBMS, either always continuing to process commands or never
	 *     continuing to process commands.  If the driver continues processing
	 *     after a failure, the array returned by the method
	 *     <code>BatchUpdateException.getUpdateCounts</code>
	 *     will contain as many elements as there are commands in the batch, and
	 *     at least one of the elements
	 *     will be the following:
	 *     <P>
	 * <LI>A value of <code>EXECUTE_FAILED</code> -- indicates that the command failed
	 *     to execute successfully and occurs only if a driver continues to
	 *     process commands after a command fails
	 *     </OL>
	 *
	 * @return an array of update counts containing one element for each
	 *            command in the batch.  The elements of the array are ordered
	 *            according to the order in which commands were added to the batch.
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code> or the
	 *            driver does not support batch
	 *            statements. Throws {@link java.sql.BatchUpdateException BatchUpdateException}
	 *            (a subclass of <code>SQLException</code>) if one of the
	 *            commands sent to the database fails to execute properly or attempts
	 *            to return a result set.
	 * @see #addBatch
	 * @see java.sql.DatabaseMetaData#supportsBatchUpdates
	 */
	public int[] executeBatch() throws SQLException {
		// An int[] cast involves no unboxing, so a null result reaches the caller as null. The
		// array is returned exactly as invoke produced it.
		return (int[]) invoke(executeBatch, noCallArgs);
	}

	/**
	 *  Retrieves the <code>Connection</code> object
	 * that produced this <code>Statement</code> object.
	 *
	 * @return the connection that produced this statement
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public Connection getConnection() throws SQLException {
		// The Connection is returned exactly as invoke produced it; this class does not wrap it.
		return (Connection) invoke(getConnection, noCallArgs);
	}

	/**
	 *  Retrieves the direction for fetching rows from
	 * database tables that is the default for result sets
	 * generated from this <code>Statement</code> object.
	 * If this <code>Statement</code> object has not set
	 * a fetch direction by calling the method <code>setFetchDirection</code>,
	 * the return value is implementation-specific.
	 *
	 * @return the default fetch direction for result sets generated
	 *            from this <code>Statement</code> object
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #setFetchDirection
	 */
	public int getFetchDirection() throws SQLException {
		// The same Integer unboxing rule applies; a null result throws NullPointerException.
		return (Integer) invoke(getFetchDirection, noCallArgs);
	}

	/**
	 *  Retrieves the number of result set rows that is the default
	 * fetch size for result sets
	 * generated from this <code>Statement</code> object.
	 * If this <code>Statement</code> object has not set
	 * a fetch size by calling the method <code>setFetchSize</code>,
	 * the return value is implementation-specific.
	 *
	 * @return the default fetch size for result sets generated
	 *            from this <code>Statement</code> object
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #setFetchSize
	 */
	public int getFetchSize() throws SQLException {
		return (Integer) invoke(getFetchSize, noCallArgs);
	}

	/**
	 * Retrieves any auto-generated keys created as a result of executing this
	 * <code>Statement</code> object. If this <code>Statement</code> object did
	 * not generate any keys, an empty <code>ResultSet</code>
	 * object is returned.
	 *
	 *            <p><b>Note:</b>If the columns which represent the auto-generated keys were not specified,
	 *            the JDBC driver implementation will determine the columns which best represent the auto-generated keys.
	 *
	 * @return a <code>ResultSet</code> object containing the auto-generated key(s)
	 *            generated by the execution of this <code>Statement</code> object
	 * @throws SQLException if a database access error occurs or
	 *            this method is called on a closed <code>Statement</code>
	 */
	public ResultSet getGeneratedKeys() throws SQLException {
		// The ResultSet passes through unchanged; no empty result is substituted here for null.
		return (ResultSet) invoke(getGeneratedKeys, noCallArgs);
	}

	/**
	 *  Retrieves the maximum number of bytes that can be
	 * returned for character and binary column values in a <code>ResultSet</code>
	 * object produced by this <code>Statement</code> object.
	 * This limit applies only to <code>BINARY</code>, <code>VARBINARY</code>,
	 * <code>LONGVARBINARY</code>, <code>CHAR</code>, <code>VARCHAR</code>,
	 * and <code>LONGVARCHAR</code> columns.  If the limit is exceeded, the
	 * excess data is silently discarded.
	 *
	 * @return the current column size limit for columns storing character and
	 *            binary values; zero means there is no limit
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #setMaxFieldSize
	 */
	public int getMaxFieldSize() throws SQLException {
		return (Integer) invoke(getMaxFieldSize, noCallArgs);
	}

	/**
	 *  Retrieves the maximum number of rows that a
	 * <code>ResultSet</code> object produced by this
	 * <code>Statement</code> object can contain.  If this limit is exceeded,
	 * the excess rows are silently dropped.
	 *
	 * @return the current maximum number of rows for a <code>ResultSet</code>
	 *            object produced by this <code>Statement</code> object;
	 *            zero means there is no limit
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #setMaxRows
	 */
	public int getMaxRows() throws SQLException {
		return (Integer) invoke(getMaxRows, noCallArgs);
	}

	/**
	 *  Moves to this <code>Statement</code> object's next result, returns
	 * <code>true</code> if it is a <code>ResultSet</code> object, and
	 * implicitly closes any current <code>ResultSet</code>
	 * object(s) obtained with the method <code>getResultSet</code>.
	 *
	 * <P>There are no more results when the following is true:
	 * <PRE>{@code
	 *
	 *         // stmt is a Statement object
	 *         ((stmt.getMoreResults() == false) && (stmt.getUpdateCount() == -1))
	 *
	 * }</PRE>
	 *
	 * @return <code>true</code> if the next result is a <code>ResultSet</code>
	 *            object;
	 *            <code>false</code> if it is an update count or there
	 *            are no more results
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #execute
	 */
	public boolean getMoreResults() throws SQLException {
		return (Boolean) invoke(getMoreResults, noCallArgs);
	}

	/**
	 *  Moves to this <code>Statement</code> object's next result, deals with
	 * any current <code>ResultSet</code> object(s) according  to the instructions
	 * specified by the given flag, and returns
	 * <code>true</code> if the next result is a <code>ResultSet</code> object.
	 * <P>There are no more results when the following is true:
	 * <PRE>{@code
	 *
	 *         // stmt is a Statement object
	 *         ((stmt.getMoreResults(current) == false) && (stmt.getUpdateCount() == -1))
	 *
	 * }</PRE>
	 *
	 * @param current one of the following <code>Statement</code>
	 *            constants indicating what should happen to current
	 *            <code>ResultSet</code> objects obtained using the method
	 *            <code>getResultSet</code>:
	 *            <code>Statement.CLOSE_CURRENT_RESULT</code>,
	 *            <code>Statement.KEEP_CURRENT_RESULT</code>, or
	 *            <code>Statement.CLOSE_ALL_RESULTS</code>
	 * @return <code>true</code> if the next result is a <code>ResultSet</code>
	 *            object
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 *            or the argument supplied is not one of the following:
	 *            <code>Statement.CLOSE_CURRENT_RESULT</code>,
	 *            <code>Statement.KEEP_CURRENT_RESULT</code> or
	 *            <code>Statement.CLOSE_ALL_RESULTS</code>
	 * @see #execute
	 */
	public boolean getMoreResults(int current) throws SQLException {
		// current is forwarded unchecked against CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT and
		// CLOSE_ALL_RESULTS.
		return (Boolean) invoke(getMoreResults_int, current);
	}

	/**
	 *  Retrieves the number of seconds the driver will
	 * wait for a <code>Statement</code> object to execute.
	 * If the limit is exceeded, a
	 * <code>SQLException</code> is thrown.
	 *
	 * @return the current query timeout limit in seconds; zero means there is
	 *            no limit
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #setQueryTimeout
	 */
	public int getQueryTimeout() throws SQLException {
		return (Integer) invoke(getQueryTimeout, noCallArgs);
	}

	/**
	 *  Returns the current result as a <code>ResultSet</code> object.
	 * This method should be called only once per result.
	 *
	 * @return the current result as a <code>ResultSet</code> object or
	 *            <code>null</code> if the result is an update count or there are no more results
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 * @see #execute
	 */
	public ResultSet getResultSet() throws SQLException {
		// Null is a normal result here, meaning an update count or no more results, and the cast
		// passes it through.
		return (ResultSet) invoke(getResultSet, noCallArgs);
	}

	/**
	 *  Retrieves the result set concurrency for <code>ResultSet</code> objects
	 * generated by this <code>Statement</code> object.
	 *
	 * @return either <code>ResultSet.CONCUR_READ_ONLY</code> or <code>ResultSet.CONCUR_UPDATABLE</code>
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public int getResultSetConcurrency() throws SQLException {
		return (Integer) invoke(getResultSetConcurrency, noCallArgs);
	}

	/**
	 *  Retrieves the result set holdability for <code>ResultSet</code> objects
	 * generated by this <code>Statement</code> object.
	 *
	 * @return either <code>ResultSet.HOLD_CURSORS_OVER_COMMIT</code> or
	 *            <code>ResultSet.CLOSE_CURSORS_AT_COMMIT</code>
	 * @throws SQLException if a database access error occurs or this method is called on a closed <code>Statement</code>
	 */
	public int getResultSetHoldability() throws SQLException {
		return (Integer) invoke(getResultSetHoldability, noCallArgs);
	}

	/**
	 *  Retrieves the result set type for <code>ResultSet</code> objects
	 * generated by this <code>Statement</code> object.
	 * @return one of <code>ResultSet.TYPE_FORWARD_ONLY</code>,
	 *            <code>ResultSet.TYPE_SCROLL_INSENSITIVE</code>, or
	 *            <code>ResultSet.TYPE_SCROLL_SENSITIVE</code>
	 * @throws SQLException if a database access error occurs or this method is called on a closed <code>Statement</code>
	 */
	public int getResultSetType() throws SQLException {
		return (Integer) invoke(getResultSetType, noCallArgs);
	}

	/**
	 *  Retrieves the current result as an update count;
	 * if the result is a <code>ResultSet</code> object or there are no more results, -1
	 * is returned. This method should be called only once per result.
	 * <P>
	 * This method should be used only when the statement has completed.
	 * For statements with returning results,
	 * the following idiom is required:
	 * <pre>{@code
	 *
	 *               // stmt is a Statement object
	 *             for(;;) {
	 *               int rowCount = stmt.getUpdateCount();
	 *               if (rowCount > 0) { // rowCount > 0 implies DML statement
	 *                   // code to handle update count
	 *                   . . .
	 *               } else {
	 *                   if (rowCount == 0) {  // DDL command or 0 updates
	 *                       // code to handle update count
	 *                       . . .
	 *                   } else {
	 *                       // no more results
	 *                       break;
	 *                   }
	 *               }
	 *               stmt.getMoreResults(); // keeping current result
	 *               // and go to the next result
	 *               . . .
	 *             }
	 * }</pre>
	 * <p>
	 * <b>Note:</b>When the return value of this method returns <code>0</code>, this method can be due to either DDL commands or SQL DML commands.
	 *
	 * @return the current result as an update count; -1 if the current result is a <code>ResultSet</code> object or there are no more results
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>.
	 * @see #execute
	 */
	public int getUpdateCount() throws SQLException {
		// -1 passes through like any other int; only a null result fails, when it is unboxed.
		return (Integer) invoke(getUpdateCount, noCallArgs);
	}

	/**
	 *  Retrieves the first warning reported by calls on this <code>Statement</code> object.
	 * Subsequent <code>Statement</code> object warnings will be chained to this <code>SQLWarning</code> object.
	 *
	 * <P>The warning chain is automatically cleared each time
	 * a statement is (re)executed. This method may not be called on a closed <code>Statement</code> object; doing so will cause an <code>SQLException</code> to be thrown.
	 *
	 * @return the first <code>SQLWarning</code> object reported or <code>null</code> if there are none
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public SQLWarning getWarnings() throws SQLException {
		// Null is the normal no-warnings result and passes through the cast.
		return (SQLWarning) invoke(getWarnings, noCallArgs);
	}

	/**
	 *  Sets the SQL cursor name to the given <code>String</code>, which
	 * will be used by subsequent <code>Statement</code> object
	 * <code>execute</code> methods. This name can then be
	 * used in SQL positioned update or delete statements to identify the
	 * current row in the <code>ResultSet</code> object generated by this
	 * statement.  If the database does not support positioned update/delete,
	 * this method is a noop.  To insure that a cursor has the proper isolation
	 * level to support updates, the cursor's <code>SELECT</code> statement
	 * should be of the form <code>SELECT FOR UPDATE</code>. If
	 * <code>FOR UPDATE</code> is omitted, the positioned updates may fail.
	 *
	 * <p><b>Note:</b> By definition, the execution of positioned updates and
	 * deletes must be done by a different <code>Statement</code> object than
	 * the one that generated the <code>ResultSet</code> object being used for
	 * positioning. Also, cursor names must be unique within a connection.
	 *
	 * @param name the new cursor name, which must be unique within
	 *            a connection
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public void setCursorName(String name) throws SQLException {
		// name is forwarded even when null; uniqueness within the connection is not checked here.
		invoke(setCursorName_String, name);
	}

	/**
	 *  Sets escape processing on or off.
	 * If escape scanning is on (the default), the driver will do
	 * escape substitution before sending the SQL statement to the database.
	 *
	 * <p><b>Note:</b> Since prepared statements have usually been parsed prior
	 * to making this call, disabling escape processing for <code>PreparedStatements</code> objects will have no effect.
	 *
	 * @param enable <code>true</code> to enable escape processing;
	 *            <code>false</code> to disable it
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException {
		invoke(setEscapeProcessing_boolean, enable);
	}

	/**
	 *  Gives the driver a hint as to the direction in which
	 * rows will be processed in <code>ResultSet</code>
	 * objects created using this <code>Statement</code> object.  The
	 * default value is <code>ResultSet.FETCH_FORWARD</code>.
	 * <p>
	 * Note that this method sets the default fetch direction for
	 * result sets generated by this <code>Statement</code> object.
	 * Each result set has its own methods for getting and setting
	 * its own fetch direction.
	 *
	 * @param direction the initial direction for processing rows
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 *            or the given direction
	 *            is not one of <code>ResultSet.FETCH_FORWARD</code>,
	 *            <code>ResultSet.FETCH_REVERSE</code>, or
	 *            <code>ResultSet.FETCH_UNKNOWN</code>
	 * @see #getFetchDirection
	 */
	public void setFetchDirection(int direction) throws SQLException {
		// direction is forwarded unchecked against the three ResultSet fetch constants.
		invoke(setFetchDirection_int, direction);
	}

	/**
	 *  Gives the JDBC driver a hint as to the number of rows that should
	 * be fetched from the database when more rows are needed for the
	 * <code>ResultSet</code> objects generated by this <code>Statement</code>.
	 * If the value specified is zero, then the hint is ignored.
	 * The  default value is zero.
	 * @param rows the number of rows to fetch
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>
	 *            or the
	 *            condition <code>0 <= rows <= this.getMaxRows()</code> is not satisfied.
	 * @see #getFetchSize
	 */
	public void setFetchSize(int rows) throws SQLException {
		// The 0 <= rows <= getMaxRows() range is not checked here; any int is forwarded.
		invoke(setFetchSize_int, rows);
	}

	/**
	 *  Sets the limit for the maximum number of bytes that can be returned for
	 * character and binary column values in a <code>ResultSet</code>
	 * object produced by this <code>Statement</code> object.
	 * This limit applies only to <code>BINARY</code>, <code>VARBINARY</code>,
	 * <code>LONGVARBINARY</code>, <code>CHAR</code>, <code>VARCHAR</code>,
	 * and <code>LONGVARCHAR</code> fields.  If the limit is exceeded, the
	 * excess data is silently discarded. For maximum portability, use values
	 * greater than 256.
	 * @param max the new column size limit in bytes; zero means there is no limit
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>
	 *            or the condition <code>max >= 0</code> is not satisfied
	 * @see #getMaxFieldSize
	 */
	public void setMaxFieldSize(int max) throws SQLException {
		// A negative max is forwarded; the max >= 0 rule is left to the target.
		invoke(setMaxFieldSize_int, max);
	}

	/**
	 *  Sets the limit for the maximum number of rows that any
	 * <code>ResultSet</code> object  generated by this <code>Statement</code>
	 * object can contain to the given number.
	 * If the limit is exceeded, the excess rows are silently dropped.
	 * @param max the new max rows limit; zero means there is no limit
	 * @throws SQLException if a database access error occurs,
	 *            this method is called on a closed <code>Statement</code>,
	 *            or the condition <code>max >= 0</code> is not satisfied
	 * @see #getMaxRows
	 */
	public void setMaxRows(int max) throws SQLException {
		// A negative max is forwarded; the max >= 0 rule is left to the target.
		invoke(setMaxRows_int, max);
	}

	/**
	 *  Sets the number of seconds the driver will wait for a <code>Statement</code> object to execute to the given number of seconds.
	 * If the limit is exceeded, an <code>SQLException</code> is thrown.
	 * A JDBC driver must apply this limit to the <code>execute</code>,
	 * <code>executeQuery</code> and <code>executeUpdate</code> methods. JDBC driver implementations
	 * may also apply this limit to <code>ResultSet</code> methods
	 * (consult your driver vendor documentation for details).
	 * @param seconds the new query timeout limit in seconds; zero means
	 *            there is no limit
	 * @throws SQLException if a database access error occurs
	 *            or this method is called on a closed <code>Statement</code>
	 *            or the
	 *            condition <code>seconds >= 0</code> is not satisfied
	 * @see #getQueryTimeout
	 */
	public void setQueryTimeout(int seconds) throws SQLException {
		// A negative seconds value is forwarded; the seconds >= 0 rule is left to the target.
		invoke(setQueryTimeout_int, seconds);
	}

	private static Method unwrap_Class = getMethod(Statement.class, "unwrap", Class.class);
	private static Method isCloseOnCompletion = getMethod(Statement.class, "isCloseOnCompletion", noMethodArgs);
	private static Method isClosed = getMethod(Statement.class, "isClosed", noMethodArgs);
	private static Method isPoolable = getMethod(Statement.class, "isPoolable", noMethodArgs);
	private static Method isWrapperFor_Class = getMethod(Statement.class, "isWrapperFor", Class.class);
	private static Method closeOnCompletion = getMethod(Statement.class, "closeOnCompletion", noMethodArgs);
	private static Method setPoolable_boolean = getMethod(Statement.class, "setPoolable", boolean.class);

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return (T) invoke(unwrap_Class, iface);
	}

	public boolean isCloseOnCompletion() throws SQLException {
		return (Boolean) invoke(isCloseOnCompletion, noCallArgs);
	}

	public boolean isClosed() throws SQLException {
		return (Boolean) invoke(isClosed, noCallArgs);
	}

	public boolean isPoolable() throws SQLException {
		return (Boolean) invoke(isPoolable, noCallArgs);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return (Boolean) invoke(isWrapperFor_Class, iface);
	}

	public void closeOnCompletion() throws SQLException {
		invoke(closeOnCompletion, noCallArgs);
	}

	public void setPoolable(boolean poolable) throws SQLException {
		invoke(setPoolable_boolean, poolable);
	}
}
