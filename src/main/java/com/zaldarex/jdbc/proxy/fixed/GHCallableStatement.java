/*
 * Implements the JDBC CallableStatement interface by handing each call to the invoke method
 * inherited from AbstractFixedProxy, along with the static Method constant for that exact overload
 * and the call's arguments in declaration order. The Method constants are static and shared by all
 * instances. The only per-instance state is the handler passed to the constructor. Control goes
 * from the caller to a method here, then into invoke, then to whatever that handler does. The
 * result comes back through a cast to the declared return type, with primitive returns unboxed
 * from their wrapper. This class caches nothing and checks nothing, so any call order JDBC expects
 * (register, set, execute, then read) is enforced by the handler, if anywhere.
 */
package com.zaldarex.jdbc.proxy.fixed;

import com.zaldarex.jdbc.proxy.AbstractFixedProxy;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Fixed-signature CallableStatement that sends every interface method to the superclass invoke,
 * together with a Method resolved ahead of time and the call's arguments. It has no instance
 * fields of its own. Everything a call returns or throws comes from the handler given to the
 * constructor.
 */
public final class GHCallableStatement 
	extends AbstractFixedProxy
	implements CallableStatement
{
	
	/**
	 * Each Method is resolved once, when the class loads, from CallableStatement by name and exact
	 * parameter classes. The class list must match the interface signature, e.g. int.class, not
	 * Integer.class, for an index; otherwise it names a different overload or none. These objects
	 * are the first argument of every invoke call, so a handler tells overloads apart by them:
	 * getObject(int) and getObject(String) arrive as different Methods.
	 */
	private static Method getObject_int = getMethod(
			CallableStatement.class, "getObject", int.class);

	/**
	 * The interface declares the type map as a generic Map, but reflection sees the erased
	 * parameter type. That is why Map.class, and not some parameterized form, is the class that
	 * finds this overload.
	 */
	private static Method getObject_int_Map = getMethod(
			CallableStatement.class, "getObject", int.class, Map.class);

	/**
	 * Name-keyed twin of the Map overload above. It is looked up separately because a String first
	 * parameter makes it a distinct Method object.
	 */
	private static Method getObject_String_Map = getMethod(
			CallableStatement.class, "getObject", String.class, Map.class);

	/**
	 * Getter constants come in pairs: one keyed by parameter name (String) and one by index (int).
	 * Both pairs share a method name, so Method.getName alone cannot tell them apart, but
	 * Method.equals or the parameter types can.
	 */
	private static Method getObject_String = getMethod(
			CallableStatement.class, "getObject", String.class);

	/**
	 * Field order does not matter. Each lookup depends only on its own name and class list, and
	 * none reads another constant.
	 */
	private static Method getBoolean_String = getMethod(
			CallableStatement.class, "getBoolean", String.class);

	private static Method getBoolean_int = getMethod(
			CallableStatement.class, "getBoolean", int.class);

	private static Method getByte_String = getMethod(
			CallableStatement.class, "getByte", String.class);

	private static Method getByte_int = getMethod(
			CallableStatement.class, "getByte", int.class);

	private static Method getShort_String = getMethod(
			CallableStatement.class, "getShort", String.class);

	private static Method getShort_int = getMethod(
			CallableStatement.class, "getShort", int.class);

	private static Method getInt_String = getMethod(
			CallableStatement.class, "getInt", String.class);

	/**
	 * int.class here, not Integer.class. With Integer.class the lookup would ask for a
	 * getInt(Integer) overload, which the interface does not declare.
	 */
	private static Method getInt_int = getMethod(
			CallableStatement.class, "getInt", int.class);

	private static Method getLong_String = getMethod(
			CallableStatement.class, "getLong", String.class);

	private static Method getLong_int = getMethod(
			CallableStatement.class, "getLong", int.class);

	private static Method getFloat_String = getMethod(
			CallableStatement.class, "getFloat", String.class);

	private static Method getFloat_int = getMethod(
			CallableStatement.class, "getFloat", int.class);

	/**
	 * Declared before its String twin, unlike most pairs here. Static initializers run top to
	 * bottom, but these lookups are independent, so the order has no effect.
	 */
	private static Method getDouble_int = getMethod(
			CallableStatement.class, "getDouble", int.class);

	private static Method getDouble_String = getMethod(
			CallableStatement.class, "getDouble", String.class);

	/**
	 * getBytes returns a primitive byte array. That only affects the cast in the method below, not
	 * this lookup, which goes by parameter classes alone.
	 */
	private static Method getBytes_String = getMethod(
			CallableStatement.class, "getBytes", String.class);

	private static Method getBytes_int = getMethod(
			CallableStatement.class, "getBytes", int.class);

	/**
	 * getArray returns java.sql.Array, the SQL ARRAY handle, as imported above, not a Java array.
	 */
	private static Method getArray_String = getMethod(
			CallableStatement.class, "getArray", String.class);

	private static Method getArray_int = getMethod(
			CallableStatement.class, "getArray", int.class);

	private static Method getURL_String = getMethod(
			CallableStatement.class, "getURL", String.class);

	private static Method getURL_int = getMethod(
			CallableStatement.class, "getURL", int.class);

	/**
	 * From here on the setter constants list the value's class after the key class. boolean.class,
	 * byte.class and the like must be the primitive classes, matching the interface.
	 */
	private static Method setBoolean_String_boolean = getMethod(
			CallableStatement.class, "setBoolean", String.class, boolean.class);

	private static Method setByte_String_byte = getMethod(
			CallableStatement.class, "setByte", String.class, byte.class);

	private static Method setDouble_String_double = getMethod(
			CallableStatement.class, "setDouble", String.class, double.class);

	private static Method setFloat_String_float = getMethod(
			CallableStatement.class, "setFloat", String.class, float.class);

	private static Method setInt_String_int = getMethod(
			CallableStatement.class, "setInt", String.class, int.class);

	private static Method setLong_String_long = getMethod(
			CallableStatement.class, "setLong", String.class, long.class);

	private static Method setShort_String_short = getMethod(
			CallableStatement.class, "setShort", String.class, short.class);

	/**
	 * The Calendar form is its own Method, not the two-argument form with a null third argument. A
	 * call to setTimestamp(name, ts) therefore never reaches this constant.
	 */
	private static Method setTimestamp_String_Timestamp_Calendar = getMethod(
			CallableStatement.class, "setTimestamp", String.class, Timestamp.class, Calendar.class);

	private static Method setTimestamp_String_Timestamp = getMethod(
			CallableStatement.class, "setTimestamp", String.class, Timestamp.class);

	private static Method getRef_int = getMethod(
			CallableStatement.class, "getRef", int.class);

	private static Method getRef_String = getMethod(
			CallableStatement.class, "getRef", String.class);

	/**
	 * URL here is java.net.URL, so the lookup matches the setURL declared in CallableStatement.
	 */
	private static Method setURL_String_URL = getMethod(
			CallableStatement.class, "setURL", String.class, URL.class);

	private static Method getDate_String = getMethod(
			CallableStatement.class, "getDate", String.class);

	private static Method getDate_int = getMethod(
			CallableStatement.class, "getDate", int.class);

	/**
	 * Calendar is the second class in the getter forms and the third in the setter forms, because
	 * getters take no value argument.
	 */
	private static Method getDate_String_Calendar = getMethod(
			CallableStatement.class, "getDate", String.class, Calendar.class);

	private static Method getDate_int_Calendar = getMethod(
			CallableStatement.class, "getDate", int.class, Calendar.class);

	private static Method getTime_int_Calendar = getMethod(
			CallableStatement.class, "getTime", int.class, Calendar.class);

	private static Method getTime_int = getMethod(
			CallableStatement.class, "getTime", int.class);

	private static Method getTime_String = getMethod(
			CallableStatement.class, "getTime", String.class);

	private static Method getTime_String_Calendar = getMethod(
			CallableStatement.class, "getTime", String.class, Calendar.class);

	private static Method setTime_String_Time = getMethod(
			CallableStatement.class, "setTime", String.class, Time.class);

	private static Method setTime_String_Time_Calendar = getMethod(
			CallableStatement.class, "setTime", String.class, Time.class, Calendar.class);

	private static Method getBigDecimal_int = getMethod(
			CallableStatement.class, "getBigDecimal", int.class);

	private static Method getBigDecimal_String = getMethod(
			CallableStatement.class, "getBigDecimal", String.class);

	/**
	 * int.class twice: the first is the parameter index and the second is the scale, in the
	 * interface's order.
	 */
	private static Method getBigDecimal_int_int = getMethod(
			CallableStatement.class, "getBigDecimal", int.class, int.class);

	private static Method getBlob_int = getMethod(
			CallableStatement.class, "getBlob", int.class);

	private static Method getBlob_String = getMethod(
			CallableStatement.class, "getBlob", String.class);

	private static Method getClob_String = getMethod(
			CallableStatement.class, "getClob", String.class);

	private static Method getClob_int = getMethod(
			CallableStatement.class, "getClob", int.class);

	private static Method getString_String = getMethod(
			CallableStatement.class, "getString", String.class);

	private static Method getString_int = getMethod(
			CallableStatement.class, "getString", int.class);

	private static Method getTimestamp_String = getMethod(
			CallableStatement.class, "getTimestamp", String.class);

	private static Method getTimestamp_int_Calendar = getMethod(
			CallableStatement.class, "getTimestamp", int.class, Calendar.class);

	private static Method getTimestamp_String_Calendar = getMethod(
			CallableStatement.class, "getTimestamp", String.class, Calendar.class);

	private static Method getTimestamp_int = getMethod(
			CallableStatement.class, "getTimestamp", int.class);

	/**
	 * Six registerOutParameter overloads cross name or index with nothing extra, an int scale, or
	 * a String type name. (String, int, int) and (String, int, String) differ only in their last
	 * class, and that class alone decides which one is found.
	 */
	private static Method registerOutParameter_String_int_String = getMethod(
			CallableStatement.class, "registerOutParameter", String.class, int.class, String.class);

	private static Method registerOutParameter_String_int = getMethod(
			CallableStatement.class, "registerOutParameter", String.class, int.class);

	private static Method registerOutParameter_int_int_int = getMethod(
			CallableStatement.class, "registerOutParameter", int.class, int.class, int.class);

	private static Method registerOutParameter_int_int_String = getMethod(
			CallableStatement.class, "registerOutParameter", int.class, int.class, String.class);

	private static Method registerOutParameter_String_int_int = getMethod(
			CallableStatement.class, "registerOutParameter", String.class, int.class, int.class);

	private static Method registerOutParameter_int_int = getMethod(
			CallableStatement.class, "registerOutParameter", int.class, int.class);

	/**
	 * This int-length stream setter and the long-length one declared further down are different
	 * Methods. A call with 10 binds here at compile time, while 10L binds to the long form.
	 */
	private static Method setAsciiStream_String_InputStream_int = getMethod(
			CallableStatement.class, "setAsciiStream", String.class, InputStream.class, int.class);

	private static Method setBigDecimal_String_BigDecimal = getMethod(
			CallableStatement.class, "setBigDecimal", String.class, BigDecimal.class);

	private static Method setBinaryStream_String_InputStream_int = getMethod(
			CallableStatement.class, "setBinaryStream", String.class, InputStream.class, int.class);

	/**
	 * byte[].class names the array parameter type. A lookup with Byte[].class would not match
	 * setBytes.
	 */
	private static Method setBytes_String_byteArray = getMethod(
			CallableStatement.class, "setBytes", String.class, byte[].class);

	private static Method setCharacterStream_String_Reader_int = getMethod(
			CallableStatement.class, "setCharacterStream", String.class, Reader.class, int.class);

	private static Method setDate_String_Date_Calendar = getMethod(
			CallableStatement.class, "setDate", String.class, Date.class, Calendar.class);

	private static Method setDate_String_Date = getMethod(
			CallableStatement.class, "setDate", String.class, Date.class);

	private static Method setNull_String_int = getMethod(
			CallableStatement.class, "setNull", String.class, int.class);

	private static Method setNull_String_int_String = getMethod(
			CallableStatement.class, "setNull", String.class, int.class, String.class);

	/**
	 * Four setObject forms exist per key type: value only, value plus type code, and value plus
	 * type code and scale, with the type-code forms listed first here.
	 */
	private static Method setObject_String_Object_int_int = getMethod(
			CallableStatement.class, "setObject", String.class, Object.class, int.class, int.class);

	private static Method setObject_String_Object_int = getMethod(
			CallableStatement.class, "setObject", String.class, Object.class, int.class);

	private static Method setObject_String_Object = getMethod(
			CallableStatement.class, "setObject", String.class, Object.class);

	private static Method setString_String_String = getMethod(
			CallableStatement.class, "setString", String.class, String.class);

	/**
	 * noMethodArgs is inherited and used for each no-parameter lookup. At the call sites it is
	 * matched by noCallArgs.
	 */
	private static Method wasNull = getMethod(
			CallableStatement.class, "wasNull", noMethodArgs);

	private static Method setBoolean_int_boolean = getMethod(
			CallableStatement.class, "setBoolean", int.class, boolean.class);

	private static Method setByte_int_byte = getMethod(
			CallableStatement.class, "setByte", int.class, byte.class);

	private static Method setDouble_int_double = getMethod(
			CallableStatement.class, "setDouble", int.class, double.class);

	private static Method setFloat_int_float = getMethod(
			CallableStatement.class, "setFloat", int.class, float.class);

	private static Method setInt_int_int = getMethod(
			CallableStatement.class, "setInt", int.class, int.class);

	private static Method setLong_int_long = getMethod(
			CallableStatement.class, "setLong", int.class, long.class);

	private static Method setShort_int_short = getMethod(
			CallableStatement.class, "setShort", int.class, short.class);

	private static Method setTimestamp_int_Timestamp_Calendar = getMethod(
			CallableStatement.class, "setTimestamp", int.class, Timestamp.class, Calendar.class);

	private static Method setTimestamp_int_Timestamp = getMethod(
			CallableStatement.class, "setTimestamp", int.class, Timestamp.class);

	private static Method setURL_int_URL = getMethod(
			CallableStatement.class, "setURL", int.class, URL.class);

	private static Method setTime_int_Time = getMethod(
			CallableStatement.class, "setTime", int.class, Time.class);

	private static Method setTime_int_Time_Calendar = getMethod(
			CallableStatement.class, "setTime", int.class, Time.class, Calendar.class);

	/**
	 * The prepared execute with no parameters. The SQL-text execute overloads are separate
	 * constants further down, so the handler can tell the two kinds apart.
	 */
	private static Method execute = getMethod(
			CallableStatement.class, "execute", noMethodArgs);

	private static Method setAsciiStream_int_InputStream_int = getMethod(
			CallableStatement.class, "setAsciiStream", int.class, InputStream.class, int.class);

	private static Method setBigDecimal_int_BigDecimal = getMethod(
			CallableStatement.class, "setBigDecimal", int.class, BigDecimal.class);

	private static Method setBinaryStream_int_InputStream_int = getMethod(
			CallableStatement.class, "setBinaryStream", int.class, InputStream.class, int.class);

	private static Method setBytes_int_byteArray = getMethod(
			CallableStatement.class, "setBytes", int.class, byte[].class);

	private static Method setCharacterStream_int_Reader_int = getMethod(
			CallableStatement.class, "setCharacterStream", int.class, Reader.class, int.class);

	private static Method setDate_int_Date = getMethod(
			CallableStatement.class, "setDate", int.class, Date.class);

	private static Method setDate_int_Date_Calendar = getMethod(
			CallableStatement.class, "setDate", int.class, Date.class, Calendar.class);

	private static Method setNull_int_int = getMethod(
			CallableStatement.class, "setNull", int.class, int.class);

	private static Method setNull_int_int_String = getMethod(
			CallableStatement.class, "setNull", int.class, int.class, String.class);

	private static Method setObject_int_Object_int = getMethod(
			CallableStatement.class, "setObject", int.class, Object.class, int.class);

	private static Method setObject_int_Object_int_int = getMethod(
			CallableStatement.class, "setObject", int.class, Object.class, int.class, int.class);

	private static Method setObject_int_Object = getMethod(
			CallableStatement.class, "setObject", int.class, Object.class);

	private static Method setString_int_String = getMethod(
			CallableStatement.class, "setString", int.class, String.class);

	/**
	 * addBatch with no arguments adds the current parameter set. addBatch(String), declared below,
	 * is a different Method.
	 */
	private static Method addBatch = getMethod(
			CallableStatement.class, "addBatch", noMethodArgs);

	private static Method clearParameters = getMethod(
			CallableStatement.class, "clearParameters", noMethodArgs);

	private static Method executeQuery = getMethod(
			CallableStatement.class, "executeQuery", noMethodArgs);

	private static Method executeUpdate = getMethod(
			CallableStatement.class, "executeUpdate", noMethodArgs);

	private static Method getMetaData = getMethod(
			CallableStatement.class, "getMetaData", noMethodArgs);

	private static Method getParameterMetaData = getMethod(
			CallableStatement.class, "getParameterMetaData", noMethodArgs);

	private static Method setArray_int_Array = getMethod(
			CallableStatement.class, "setArray", int.class, Array.class);

	private static Method setBlob_int_Blob = getMethod(
			CallableStatement.class, "setBlob", int.class, Blob.class);

	private static Method setClob_int_Clob = getMethod(
			CallableStatement.class, "setClob", int.class, Clob.class);

	private static Method setRef_int_Ref = getMethod(
			CallableStatement.class, "setRef", int.class, Ref.class);

	private static Method setUnicodeStream_int_InputStream_int = getMethod(
			CallableStatement.class, "setUnicodeStream", int.class, InputStream.class, int.class);

	/**
	 * close gets its own constant like any other call. Nothing in this class changes state when it
	 * is invoked.
	 */
	private static Method close = getMethod(
			CallableStatement.class, "close", noMethodArgs);

	/**
	 * Statement-level overloads that take SQL text. Their lookup still goes through
	 * CallableStatement.class, which inherits them from Statement.
	 */
	private static Method execute_String_int = getMethod(
			CallableStatement.class, "execute", String.class, int.class);

	private static Method execute_String = getMethod(
			CallableStatement.class, "execute", String.class);

	private static Method execute_String_StringArray = getMethod(
			CallableStatement.class, "execute", String.class, String[].class);

	private static Method execute_String_intArray = getMethod(
			CallableStatement.class, "execute", String.class, int[].class);

	private static Method addBatch_String = getMethod(
			CallableStatement.class, "addBatch", String.class);

	private static Method executeQuery_String = getMethod(
			CallableStatement.class, "executeQuery", String.class);

	private static Method executeUpdate_String = getMethod(
			CallableStatement.class, "executeUpdate", String.class);

	private static Method executeUpdate_String_int = getMethod(
			CallableStatement.class, "executeUpdate", String.class, int.class);

	private static Method executeUpdate_String_StringArray = getMethod(
			CallableStatement.class, "executeUpdate", String.class, String[].class);

	private static Method executeUpdate_String_intArray = getMethod(
			CallableStatement.class, "executeUpdate", String.class, int[].class);

	private static Method cancel = getMethod(
			CallableStatement.class, "cancel", noMethodArgs);

	private static Method clearBatch = getMethod(
			CallableStatement.class, "clearBatch", noMethodArgs);

	private static Method clearWarnings = getMethod(
			CallableStatement.class, "clearWarnings", noMethodArgs);

	private static Method executeBatch = getMethod(
			CallableStatement.class, "executeBatch", noMethodArgs);

	private static Method getConnection = getMethod(
			CallableStatement.class, "getConnection", noMethodArgs);

	private static Method getFetchDirection = getMethod(
			CallableStatement.class, "getFetchDirection", noMethodArgs);

	private static Method getFetchSize = getMethod(
			CallableStatement.class, "getFetchSize", noMethodArgs);

	private static Method getGeneratedKeys = getMethod(
			CallableStatement.class, "getGeneratedKeys", noMethodArgs);

	private static Method getMaxFieldSize = getMethod(
			CallableStatement.class, "getMaxFieldSize", noMethodArgs);

	private static Method getMaxRows = getMethod(
			CallableStatement.class, "getMaxRows", noMethodArgs);

	private static Method getMoreResults = getMethod(
			CallableStatement.class, "getMoreResults", noMethodArgs);

	/**
	 * The int argument of getMoreResults selects what happens to open results. It is a separate
	 * Method from the no-argument getMoreResults above.
	 */
	private static Method getMoreResults_int = getMethod(
			CallableStatement.class, "getMoreResults", int.class);

	private static Method getQueryTimeout = getMethod(
			CallableStatement.class, "getQueryTimeout", noMethodArgs);

	private static Method getResultSet = getMethod(
			CallableStatement.class, "getResultSet", noMethodArgs);

	private static Method getResultSetConcurrency = getMethod(
			CallableStatement.class, "getResultSetConcurrency", noMethodArgs);

	private static Method getResultSetHoldability = getMethod(
			CallableStatement.class, "getResultSetHoldability", noMethodArgs);

	private static Method getResultSetType = getMethod(
			CallableStatement.class, "getResultSetType", noMethodArgs);

	private static Method getUpdateCount = getMethod(
			CallableStatement.class, "getUpdateCount", noMethodArgs);

	private static Method getWarnings = getMethod(
			CallableStatement.class, "getWarnings", noMethodArgs);

	private static Method setCursorName_String = getMethod(
			CallableStatement.class, "setCursorName", String.class);

	/**
	 * The primitive boolean.class matches setEscapeProcessing(boolean). Boolean.class would find
	 * no method.
	 */
	private static Method setEscapeProcessing_boolean = getMethod(
			CallableStatement.class, "setEscapeProcessing", boolean.class);

	private static Method setFetchDirection_int = getMethod(
			CallableStatement.class, "setFetchDirection", int.class);

	private static Method setFetchSize_int = getMethod(
			CallableStatement.class, "setFetchSize", int.class);

	private static Method setMaxFieldSize_int = getMethod(
			CallableStatement.class, "setMaxFieldSize", int.class);

	private static Method setMaxRows_int = getMethod(
			CallableStatement.class, "setMaxRows", int.class);

	private static Method setQueryTimeout_int = getMethod(
			CallableStatement.class, "setQueryTimeout", int.class);

	
	/**
	 * The handler goes straight to the superclass, and this class never reads it directly. Every
	 * method below reaches it only through invoke.
	 */
	public GHCallableStatement(InvocationHandler handler)
	{
		// The handler is passed straight to the superclass, and no other work is done here.
		// Whatever the superclass does with a null handler decides what happens later.
		super(handler);
	}
	
	
	
	public Object getObject(int parameterIndex)
	throws SQLException
	{
		// The index and name pass through unchecked. JDBC numbers parameters from 1, so an index
		// of 0 or one past the last marker is left for the handler to reject.
		return invoke(
				getObject_int,
				parameterIndex
			);
	}

	public Object getObject(int parameterIndex, Map map)
	throws SQLException
	{
		// The raw Map parameter erases to the same signature as the interface method, and the
		// lookup uses Map.class to match it.
		return invoke(
				getObject_int_Map,
				parameterIndex, map
			);
	}

	/**
	 * The map is passed on as the same reference the caller gave, and this method neither copies
	 * nor inspects it.
	 */
	public Object getObject(String parameterName, Map map)
	throws SQLException
	{
		return invoke(
				getObject_String_Map,
				parameterName, map
			);
	}

	/**
	 * A null parameterName is forwarded as null. This method makes no check of its own, so any
	 * rejection comes from further down.
	 */
	public Object getObject(String parameterName)
	throws SQLException
	{
		return invoke(
				getObject_String,
				parameterName
			);
	}

	public boolean getBoolean(String parameterName)
	throws SQLException
	{
		// The handler must return a non-null Boolean here. A null result throws
		// NullPointerException on unboxing, and any other type throws ClassCastException. JDBC
		// getters themselves report SQL NULL as false, never as null.
		return ((Boolean)invoke(
				getBoolean_String,
				parameterName
			)).booleanValue();
	}

	/**
	 * Index twin of getBoolean(String). It is selected by getBoolean_int and follows the same
	 * non-null Boolean rule.
	 */
	public boolean getBoolean(int parameterIndex)
	throws SQLException
	{
		return ((Boolean)invoke(
				getBoolean_int,
				parameterIndex
			)).booleanValue();
	}

	/**
	 * The handler must return a Byte. Integer 7 fails the cast even though 7 fits in a byte,
	 * because a reference cast never narrows.
	 */
	public byte getByte(String parameterName)
	throws SQLException
	{
		return ((Byte)invoke(
				getByte_String,
				parameterName
			)).byteValue();
	}

	public byte getByte(int parameterIndex)
	throws SQLException
	{
		return ((Byte)invoke(
				getByte_int,
				parameterIndex
			)).byteValue();
	}

	public short getShort(String parameterName)
	throws SQLException
	{
		return ((Short)invoke(
				getShort_String,
				parameterName
			)).shortValue();
	}

	/**
	 * Short 300 gives 300, but Integer 300 throws ClassCastException. Only the wrapper class is
	 * checked.
	 */
	public short getShort(int parameterIndex)
	throws SQLException
	{
		return ((Short)invoke(
				getShort_int,
				parameterIndex
			)).shortValue();
	}

	/**
	 * JDBC getters return 0 for SQL NULL, so the handler must send Integer 0 in that case. The
	 * caller can only tell a null apart from a real 0 through wasNull.
	 */
	public int getInt(String parameterName)
	throws SQLException
	{
		return ((Integer)invoke(
				getInt_String,
				parameterName
			)).intValue();
	}

	public int getInt(int parameterIndex)
	throws SQLException
	{
		return ((Integer)invoke(
				getInt_int,
				parameterIndex
			)).intValue();
	}

	public long getLong(String parameterName)
	throws SQLException
	{
		// Casting goes by exact wrapper type, with no widening. If the handler answers getLong
		// with Integer 5, the cast throws ClassCastException; Long 5 works. The same holds for
		// every primitive getter and for the execute, count and setting getters below.
		return ((Long)invoke(
				getLong_String,
				parameterName
			)).longValue();
	}

	public long getLong(int parameterIndex)
	throws SQLException
	{
		return ((Long)invoke(
				getLong_int,
				parameterIndex
			)).longValue();
	}

	/**
	 * Float 1.5f passes. Double 1.5 fails the cast even though the value would fit a float.
	 */
	public float getFloat(String parameterName)
	throws SQLException
	{
		return ((Float)invoke(
				getFloat_String,
				parameterName
			)).floatValue();
	}

	public float getFloat(int parameterIndex)
	throws SQLException
	{
		return ((Float)invoke(
				getFloat_int,
				parameterIndex
			)).floatValue();
	}

	/**
	 * Double is unboxed with doubleValue, so NaN and negative zero from the handler reach the
	 * caller unchanged.
	 */
	public double getDouble(int parameterIndex)
	throws SQLException
	{
		return ((Double)invoke(
				getDouble_int,
				parameterIndex
			)).doubleValue();
	}

	public double getDouble(String parameterName)
	throws SQLException
	{
		return ((Double)invoke(
				getDouble_String,
				parameterName
			)).doubleValue();
	}

	public byte[] getBytes(String parameterName)
	throws SQLException
	{
		// Object results are cast but not unboxed. A null from the handler therefore reaches the
		// caller as null, which is how JDBC reports SQL NULL for reference types.
		return (byte[])(byte[])invoke(
				getBytes_String,
				parameterName
			);
	}

	/**
	 * The doubled cast makes a single array check. A handler that returns Byte[] instead of byte[]
	 * throws ClassCastException here.
	 */
	public byte[] getBytes(int parameterIndex)
	throws SQLException
	{
		return (byte[])(byte[])invoke(
				getBytes_int,
				parameterIndex
			);
	}

	/**
	 * The result must implement java.sql.Array. A Java Object[] from the handler fails the cast.
	 */
	public Array getArray(String parameterName)
	throws SQLException
	{
		return (Array)invoke(
				getArray_String,
				parameterName
			);
	}

	public Array getArray(int parameterIndex)
	throws SQLException
	{
		return (Array)invoke(
				getArray_int,
				parameterIndex
			);
	}

	/**
	 * The URL is returned as the handler gives it. This method does not parse or check the
	 * address.
	 */
	public URL getURL(String parameterName)
	throws SQLException
	{
		return (URL)invoke(
				getURL_String,
				parameterName
			);
	}

	public URL getURL(int parameterIndex)
	throws SQLException
	{
		return (URL)invoke(
				getURL_int,
				parameterIndex
			);
	}

	/**
	 * Setters discard whatever invoke returns, so a non-null result from the handler is ignored.
	 * Only a thrown exception reaches the caller.
	 */
	public void setBoolean(String parameterName, boolean value)
	throws SQLException
	{
		invoke(
				setBoolean_String_boolean,
				parameterName, Boolean.valueOf(value)
			);
	}

	public void setByte(String parameterName, byte value)
	throws SQLException
	{
		// Primitive values are boxed explicitly into the wrapper that matches the declared
		// parameter. A byte of 7 travels as Byte 7, not Integer 7, so a handler that checks
		// against the Method's parameter types finds the match. This is the same form
		// InvocationHandler arguments always take.
		invoke(
				setByte_String_byte,
				parameterName, Byte.valueOf(value)
			);
	}

	/**
	 * Double.valueOf keeps the exact value, so NaN and negative zero reach the handler as given.
	 */
	public void setDouble(String parameterName, double value)
	throws SQLException
	{
		invoke(
				setDouble_String_double,
				parameterName, Double.valueOf(value)
			);
	}

	/**
	 * The value stays a Float and is not widened to Double. 0.1f therefore arrives as the float
	 * nearest 0.1, not the double nearest 0.1.
	 */
	public void setFloat(String parameterName, float value)
	throws SQLException
	{
		invoke(
				setFloat_String_float,
				parameterName, Float.valueOf(value)
			);
	}

	/**
	 * Integer.valueOf may return a shared instance for small values such as 5. A handler should
	 * compare the boxed argument with equals, not with ==.
	 */
	public void setInt(String parameterName, int value)
	throws SQLException
	{
		invoke(
				setInt_String_int,
				parameterName, Integer.valueOf(value)
			);
	}

	/**
	 * Boxed as Long, so setLong("p", 5) sends Long 5. Long 5 and Integer 5 are not equal under
	 * equals, so a handler must match the wrapper class.
	 */
	public void setLong(String parameterName, long value)
	throws SQLException
	{
		invoke(
				setLong_String_long,
				parameterName, Long.valueOf(value)
			);
	}

	/**
	 * Short.valueOf keeps the short wrapper. A value of -1 arrives as Short -1, not as Integer -1.
	 */
	public void setShort(String parameterName, short value)
	throws SQLException
	{
		invoke(
				setShort_String_short,
				parameterName, Short.valueOf(value)
			);
	}

	/**
	 * The Calendar goes through as given. JDBC uses its time zone to build the stored value, so
	 * the same Timestamp sent with a different Calendar can store a different instant.
	 */
	public void setTimestamp(String parameterName, Timestamp timestamp, Calendar calendar)
	throws SQLException
	{
		invoke(
				setTimestamp_String_Timestamp_Calendar,
				parameterName, timestamp, calendar
			);
	}

	/**
	 * Without a Calendar, JDBC uses the default time zone of the virtual machine to build the
	 * stored value.
	 */
	public void setTimestamp(String parameterName, Timestamp timestamp)
	throws SQLException
	{
		invoke(
				setTimestamp_String_Timestamp,
				parameterName, timestamp
			);
	}

	/**
	 * Ref handles follow the same non-unboxed path, so SQL NULL comes back as null.
	 */
	public Ref getRef(int parameterIndex)
	throws SQLException
	{
		return (Ref)invoke(
				getRef_int,
				parameterIndex
			);
	}

	public Ref getRef(String parameterName)
	throws SQLException
	{
		return (Ref)invoke(
				getRef_String,
				parameterName
			);
	}

	public void setURL(String parameterName, URL url)
	throws SQLException
	{
		invoke(
				setURL_String_URL,
				parameterName, url
			);
	}

	/**
	 * The return type is java.sql.Date, from the imports. A plain java.util.Date from the handler
	 * fails this cast.
	 */
	public Date getDate(String parameterName)
	throws SQLException
	{
		return (Date)invoke(
				getDate_String,
				parameterName
			);
	}

	public Date getDate(int parameterIndex)
	throws SQLException
	{
		return (Date)invoke(
				getDate_int,
				parameterIndex
			);
	}

	/**
	 * Name form with a Calendar. Its time zone is used to build the date, in the same way as the
	 * Timestamp getters.
	 */
	public Date getDate(String parameterName, Calendar calendar)
	throws SQLException
	{
		return (Date)invoke(
				getDate_String_Calendar,
				parameterName, calendar
			);
	}

	public Date getDate(int parameterIndex, Calendar calendar)
	throws SQLException
	{
		return (Date)invoke(
				getDate_int_Calendar,
				parameterIndex, calendar
			);
	}

	/**
	 * Calendar forms and plain forms are separate Methods, so passing a null Calendar still
	 * selects this constant, not getTime_int.
	 */
	public Time getTime(int parameterIndex, Calendar calendar)
	throws SQLException
	{
		return (Time)invoke(
				getTime_int_Calendar,
				parameterIndex, calendar
			);
	}

	/**
	 * The result must be java.sql.Time. A Timestamp also fails, because both extend java.util.Date
	 * but neither extends the other.
	 */
	public Time getTime(int parameterIndex)
	throws SQLException
	{
		return (Time)invoke(
				getTime_int,
				parameterIndex
			);
	}

	public Time getTime(String parameterName)
	throws SQLException
	{
		return (Time)invoke(
				getTime_String,
				parameterName
			);
	}

	public Time getTime(String parameterName, Calendar calendar)
	throws SQLException
	{
		return (Time)invoke(
				getTime_String_Calendar,
				parameterName, calendar
			);
	}

	/**
	 * The plain setTime uses the default zone, while the Calendar form below names one. Each form
	 * has its own constant.
	 */
	public void setTime(String parameterName, Time time)
	throws SQLException
	{
		invoke(
				setTime_String_Time,
				parameterName, time
			);
	}

	public void setTime(String parameterName, Time time, Calendar calendar)
	throws SQLException
	{
		invoke(
				setTime_String_Time_Calendar,
				parameterName, time, calendar
			);
	}

	/**
	 * The BigDecimal keeps whatever scale the handler gives it. 12.30 comes back as 12.30, not
	 * 12.3.
	 */
	public BigDecimal getBigDecimal(int parameterIndex)
	throws SQLException
	{
		return (BigDecimal)invoke(
				getBigDecimal_int,
				parameterIndex
			);
	}

	public BigDecimal getBigDecimal(String parameterName)
	throws SQLException
	{
		return (BigDecimal)invoke(
				getBigDecimal_String,
				parameterName
			);
	}

	public BigDecimal getBigDecimal(int parameterIndex, int scale)
	throws SQLException
	{
		// Deprecated in JDBC but still declared by the interface, so it is forwarded like the
		// rest. The scale travels as Integer.
		return (BigDecimal)invoke(
				getBigDecimal_int_int,
				parameterIndex, Integer.valueOf(scale)
			);
	}

	/**
	 * The Blob is returned as given. When it is freed, and how long it lives, follow JDBC rules,
	 * and this class keeps no reference to it.
	 */
	public Blob getBlob(int parameterIndex)
	throws SQLException
	{
		return (Blob)invoke(
				getBlob_int,
				parameterIndex
			);
	}

	public Blob getBlob(String parameterName)
	throws SQLException
	{
		return (Blob)invoke(
				getBlob_String,
				parameterName
			);
	}

	/**
	 * Same rules as getBlob, but for character large objects.
	 */
	public Clob getClob(String parameterName)
	throws SQLException
	{
		return (Clob)invoke(
				getClob_String,
				parameterName
			);
	}

	public Clob getClob(int parameterIndex)
	throws SQLException
	{
		return (Clob)invoke(
				getClob_int,
				parameterIndex
			);
	}

	/**
	 * SQL NULL comes back as null, which is distinct from an empty string result.
	 */
	public String getString(String parameterName)
	throws SQLException
	{
		return (String)invoke(
				getString_String,
				parameterName
			);
	}

	public String getString(int parameterIndex)
	throws SQLException
	{
		return (String)invoke(
				getString_int,
				parameterIndex
			);
	}

	/**
	 * Name form without a Calendar, so JDBC's default-zone rule applies.
	 */
	public Timestamp getTimestamp(String parameterName)
	throws SQLException
	{
		return (Timestamp)invoke(
				getTimestamp_String,
				parameterName
			);
	}

	public Timestamp getTimestamp(int parameterIndex, Calendar calendar)
	throws SQLException
	{
		// The Calendar's time zone decides how the stored value is turned into a Timestamp, as on
		// the setter side.
		return (Timestamp)invoke(
				getTimestamp_int_Calendar,
				parameterIndex, calendar
			);
	}

	/**
	 * Name form of the Calendar getter. The Calendar goes to the handler unchanged as the second
	 * argument.
	 */
	public Timestamp getTimestamp(String parameterName, Calendar calendar)
	throws SQLException
	{
		return (Timestamp)invoke(
				getTimestamp_String_Calendar,
				parameterName, calendar
			);
	}

	public Timestamp getTimestamp(int parameterIndex)
	throws SQLException
	{
		return (Timestamp)invoke(
				getTimestamp_int,
				parameterIndex
			);
	}

	/**
	 * Both the type code and the type name are forwarded: the int is boxed as Integer and the
	 * String passes as is.
	 */
	public void registerOutParameter(String parameterName, int sqlType, String typeName)
	throws SQLException
	{
		invoke(
				registerOutParameter_String_int_String,
				parameterName, Integer.valueOf(sqlType), typeName
			);
	}

	/**
	 * Registration must come before execute. This method records nothing itself, so the handler is
	 * where that order is tracked.
	 */
	public void registerOutParameter(String parameterName, int sqlType)
	throws SQLException
	{
		invoke(
				registerOutParameter_String_int,
				parameterName, Integer.valueOf(sqlType)
			);
	}

	public void registerOutParameter(int parameterIndex, int sqlType, int scale)
	throws SQLException
	{
		// For NUMERIC and DECIMAL, scale is the number of digits after the decimal point: scale 2
		// asks for values such as 12.34.
		invoke(
				registerOutParameter_int_int_int,
				parameterIndex, Integer.valueOf(sqlType), Integer.valueOf(scale)
			);
	}

	public void registerOutParameter(int parameterIndex, int sqlType, String typeName)
	throws SQLException
	{
		// typeName is for user-defined and REF types. The index and name forms are separate
		// Methods, so a handler has to deal with both.
		invoke(
				registerOutParameter_int_int_String,
				parameterIndex, Integer.valueOf(sqlType), typeName
			);
	}

	/**
	 * The type code and the scale are both boxed Integers sent in that order, so swapping them at
	 * the call site asks for a different type.
	 */
	public void registerOutParameter(String parameterName, int sqlType, int scale)
	throws SQLException
	{
		invoke(
				registerOutParameter_String_int_int,
				parameterName, Integer.valueOf(sqlType), Integer.valueOf(scale)
			);
	}

	public void registerOutParameter(int parameterIndex, int sqlType)
	throws SQLException
	{
		// JDBC requires each OUT parameter to be registered with its java.sql.Types code before
		// execute, or the matching getter fails. The code goes through as an Integer, unchanged.
		invoke(
				registerOutParameter_int_int,
				parameterIndex, Integer.valueOf(sqlType)
			);
	}

	public void setAsciiStream(String parameterName, InputStream stream, int length)
	throws SQLException
	{
		// length counts bytes. JDBC lets the driver read the stream as late as execute, so the
		// caller must keep it open until then.
		invoke(
				setAsciiStream_String_InputStream_int,
				parameterName, stream, Integer.valueOf(length)
			);
	}

	/**
	 * A null BigDecimal is forwarded as null. JDBC treats that as setting SQL NULL.
	 */
	public void setBigDecimal(String parameterName, BigDecimal decimal)
	throws SQLException
	{
		invoke(
				setBigDecimal_String_BigDecimal,
				parameterName, decimal
			);
	}

	/**
	 * The int length caps the stream at Integer.MAX_VALUE bytes. Longer content needs the long
	 * overload further down.
	 */
	public void setBinaryStream(String parameterName, InputStream stream, int length)
	throws SQLException
	{
		invoke(
				setBinaryStream_String_InputStream_int,
				parameterName, stream, Integer.valueOf(length)
			);
	}

	/**
	 * The array reference is forwarded and this method makes no copy, so changes made to it after
	 * the call are visible to whoever keeps it.
	 */
	public void setBytes(String parameterName, byte[] bytes)
	throws SQLException
	{
		invoke(
				setBytes_String_byteArray,
				parameterName, bytes
			);
	}

	public void setCharacterStream(String parameterName, Reader reader, int length)
	throws SQLException
	{
		// length counts characters, not bytes. The reader falls under the same keep-open rule as
		// the stream setters.
		invoke(
				setCharacterStream_String_Reader_int,
				parameterName, reader, Integer.valueOf(length)
			);
	}

	/**
	 * The Calendar's zone is used to build the stored date. The same Date with another Calendar
	 * can give another day.
	 */
	public void setDate(String parameterName, Date date, Calendar calendar)
	throws SQLException
	{
		invoke(
				setDate_String_Date_Calendar,
				parameterName, date, calendar
			);
	}

	/**
	 * The two-argument form has no Calendar and leaves the zone to the default.
	 */
	public void setDate(String parameterName, Date date)
	throws SQLException
	{
		invoke(
				setDate_String_Date,
				parameterName, date
			);
	}

	public void setNull(String parameterName, int sqlType)
	throws SQLException
	{
		// The SQL type is needed because a null value carries no type of its own. It is a
		// java.sql.Types code, passed as Integer.
		invoke(
				setNull_String_int,
				parameterName, Integer.valueOf(sqlType)
			);
	}

	public void setNull(String parameterName, int sqlType, String typeName)
	throws SQLException
	{
		// typeName names the user-defined or REF type when the SQL type alone cannot identify it.
		invoke(
				setNull_String_int_String,
				parameterName, Integer.valueOf(sqlType), typeName
			);
	}

	public void setObject(String parameterName, Object value, int targetSqlType, int scale)
	throws SQLException
	{
		// In JDBC, scale affects only DECIMAL and NUMERIC targets and is ignored for other types.
		invoke(
				setObject_String_Object_int_int,
				parameterName, value, Integer.valueOf(targetSqlType), Integer.valueOf(scale)
			);
	}

	/**
	 * targetSqlType is a java.sql.Types code, such as Types.VARCHAR. Conversion of the value to
	 * that type happens beyond this class.
	 */
	public void setObject(String parameterName, Object value, int targetSqlType)
	throws SQLException
	{
		invoke(
				setObject_String_Object_int,
				parameterName, value, Integer.valueOf(targetSqlType)
			);
	}

	/**
	 * With no type code, the SQL type is taken from the Java class of the value. A null value
	 * carries no class, and setNull exists for that case.
	 */
	public void setObject(String parameterName, Object value)
	throws SQLException
	{
		invoke(
				setObject_String_Object,
				parameterName, value
			);
	}

	/**
	 * Passing null here is forwarded as null, which JDBC treats as SQL NULL for a string
	 * parameter.
	 */
	public void setString(String parameterName, String value)
	throws SQLException
	{
		invoke(
				setString_String_String,
				parameterName, value
			);
	}

	public boolean wasNull()
	throws SQLException
	{
		// Reports on the most recent OUT parameter read. It only means something right after a
		// getter such as getInt that returned 0 for SQL NULL, because reading another parameter
		// first replaces the answer. The result follows the same non-null Boolean rule.
		return ((Boolean)invoke(
				wasNull,
				noCallArgs
			)).booleanValue();
	}

	/**
	 * Index-keyed twins of the name setters above. Each has its own Method constant and boxes its
	 * value the same way.
	 */
	public void setBoolean(int parameterIndex, boolean value)
	throws SQLException
	{
		invoke(
				setBoolean_int_boolean,
				parameterIndex, Boolean.valueOf(value)
			);
	}

	/**
	 * Byte.valueOf returns a cached instance for every byte value, so repeated calls may pass the
	 * same object.
	 */
	public void setByte(int parameterIndex, byte value)
	throws SQLException
	{
		invoke(
				setByte_int_byte,
				parameterIndex, Byte.valueOf(value)
			);
	}

	public void setDouble(int parameterIndex, double value)
	throws SQLException
	{
		invoke(
				setDouble_int_double,
				parameterIndex, Double.valueOf(value)
			);
	}

	public void setFloat(int parameterIndex, float value)
	throws SQLException
	{
		invoke(
				setFloat_int_float,
				parameterIndex, Float.valueOf(value)
			);
	}

	public void setInt(int parameterIndex, int value)
	throws SQLException
	{
		invoke(
				setInt_int_int,
				parameterIndex, Integer.valueOf(value)
			);
	}

	public void setLong(int parameterIndex, long value)
	throws SQLException
	{
		invoke(
				setLong_int_long,
				parameterIndex, Long.valueOf(value)
			);
	}

	public void setShort(int parameterIndex, short value)
	throws SQLException
	{
		invoke(
				setShort_int_short,
				parameterIndex, Short.valueOf(value)
			);
	}

	/**
	 * Index form of the Calendar setter. Arguments go in the order index, timestamp, calendar,
	 * matching the Method's parameter classes.
	 */
	public void setTimestamp(int parameterIndex, Timestamp timestamp, Calendar calendar)
	throws SQLException
	{
		invoke(
				setTimestamp_int_Timestamp_Calendar,
				parameterIndex, timestamp, calendar
			);
	}

	/**
	 * Index form without a Calendar, so the default zone applies.
	 */
	public void setTimestamp(int parameterIndex, Timestamp timestamp)
	throws SQLException
	{
		invoke(
				setTimestamp_int_Timestamp,
				parameterIndex, timestamp
			);
	}

	/**
	 * The URL is forwarded unchanged, and a null is not turned into a setNull call here.
	 */
	public void setURL(int parameterIndex, URL url)
	throws SQLException
	{
		invoke(
				setURL_int_URL,
				parameterIndex, url
			);
	}

	/**
	 * Plain index form. The Calendar variant below is a separate Method.
	 */
	public void setTime(int parameterIndex, Time time)
	throws SQLException
	{
		invoke(
				setTime_int_Time,
				parameterIndex, time
			);
	}

	public void setTime(int parameterIndex, Time time, Calendar calendar)
	throws SQLException
	{
		invoke(
				setTime_int_Time_Calendar,
				parameterIndex, time, calendar
			);
	}

	public boolean execute()
	throws SQLException
	{
		// True means the first result is a ResultSet; false means an update count or no result. A
		// null or non-Boolean from the handler fails in the cast or the unboxing.
		return ((Boolean)invoke(
				execute,
				noCallArgs
			)).booleanValue();
	}

	/**
	 * The int-length ASCII stream. The same keep-open rule as the name form applies, and the
	 * length counts bytes.
	 */
	public void setAsciiStream(int parameterIndex, InputStream stream, int length)
	throws SQLException
	{
		invoke(
				setAsciiStream_int_InputStream_int,
				parameterIndex, stream, Integer.valueOf(length)
			);
	}

	/**
	 * Index twin of setBigDecimal(String). A null is forwarded as null.
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal decimal)
	throws SQLException
	{
		invoke(
				setBigDecimal_int_BigDecimal,
				parameterIndex, decimal
			);
	}

	/**
	 * The int length limits the stream to Integer.MAX_VALUE bytes. Larger content needs the long
	 * form.
	 */
	public void setBinaryStream(int parameterIndex, InputStream stream, int length)
	throws SQLException
	{
		invoke(
				setBinaryStream_int_InputStream_int,
				parameterIndex, stream, Integer.valueOf(length)
			);
	}

	/**
	 * The array goes through without a copy, as in the name form.
	 */
	public void setBytes(int parameterIndex, byte[] bytes)
	throws SQLException
	{
		invoke(
				setBytes_int_byteArray,
				parameterIndex, bytes
			);
	}

	/**
	 * The length counts characters, as in the name form of this int-length setter.
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, int length)
	throws SQLException
	{
		invoke(
				setCharacterStream_int_Reader_int,
				parameterIndex, reader, Integer.valueOf(length)
			);
	}

	/**
	 * No Calendar here, so the default zone applies when the date is stored.
	 */
	public void setDate(int parameterIndex, Date date)
	throws SQLException
	{
		invoke(
				setDate_int_Date,
				parameterIndex, date
			);
	}

	/**
	 * The Calendar goes through unchanged as the third argument.
	 */
	public void setDate(int parameterIndex, Date date, Calendar calendar)
	throws SQLException
	{
		invoke(
				setDate_int_Date_Calendar,
				parameterIndex, date, calendar
			);
	}

	/**
	 * The index and the type code are both ints. Index comes first, so setNull(2, Types.INTEGER)
	 * sends Integer 2 and then the code for INTEGER.
	 */
	public void setNull(int parameterIndex, int sqlType)
	throws SQLException
	{
		invoke(
				setNull_int_int,
				parameterIndex, Integer.valueOf(sqlType)
			);
	}

	/**
	 * typeName is the third argument, for user-defined or REF types, and passes as given.
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName)
	throws SQLException
	{
		invoke(
				setNull_int_int_String,
				parameterIndex, Integer.valueOf(sqlType), typeName
			);
	}

	/**
	 * The three-argument index form boxes only the type code. The value passes as the object it
	 * already is.
	 */
	public void setObject(int parameterIndex, Object value, int targetSqlType)
	throws SQLException
	{
		invoke(
				setObject_int_Object_int,
				parameterIndex, value, Integer.valueOf(targetSqlType)
			);
	}

	/**
	 * Boxes the type code, then the scale. The scale matters only for DECIMAL and NUMERIC targets.
	 */
	public void setObject(int parameterIndex, Object value, int targetSqlType, int scale)
	throws SQLException
	{
		invoke(
				setObject_int_Object_int_int,
				parameterIndex, value, Integer.valueOf(targetSqlType), Integer.valueOf(scale)
			);
	}

	/**
	 * The SQL type comes from the value's Java class, as in the name form.
	 */
	public void setObject(int parameterIndex, Object value)
	throws SQLException
	{
		invoke(
				setObject_int_Object,
				parameterIndex, value
			);
	}

	/**
	 * Index twin of setString(String, String). A null is forwarded as null.
	 */
	public void setString(int parameterIndex, String value)
	throws SQLException
	{
		invoke(
				setString_int_String,
				parameterIndex, value
			);
	}

	/**
	 * In JDBC, parameter values stay set after addBatch, so the next set of calls only needs to
	 * change the values that differ.
	 */
	public void addBatch()
	throws SQLException
	{
		invoke(
				addBatch,
				noCallArgs
			);
	}

	/**
	 * JDBC keeps parameter values across executions, and this is the call that drops them. It is
	 * forwarded with no arguments.
	 */
	public void clearParameters()
	throws SQLException
	{
		invoke(
				clearParameters,
				noCallArgs
			);
	}

	public ResultSet executeQuery()
	throws SQLException
	{
		// The ResultSet is returned exactly as the handler gives it. This class adds no wrapper of
		// its own.
		return (ResultSet)invoke(
				executeQuery,
				noCallArgs
			);
	}

	public int executeUpdate()
	throws SQLException
	{
		// JDBC returns the row count here, or 0 for statements that return nothing. The handler
		// must still supply an Integer, never null.
		return ((Integer)invoke(
				executeUpdate,
				noCallArgs
			)).intValue();
	}

	/**
	 * JDBC allows null when result columns cannot be described before execute. That null passes
	 * through without a cast failure.
	 */
	public ResultSetMetaData getMetaData()
	throws SQLException
	{
		return (ResultSetMetaData)invoke(
				getMetaData,
				noCallArgs
			);
	}

	/**
	 * Parameter metadata comes back exactly as the handler supplies it, without a wrapper.
	 */
	public ParameterMetaData getParameterMetaData()
	throws SQLException
	{
		return (ParameterMetaData)invoke(
				getParameterMetaData,
				noCallArgs
			);
	}

	/**
	 * Only an index form of setArray is declared among these constants. The value must be a
	 * java.sql.Array.
	 */
	public void setArray(int parameterIndex, Array array)
	throws SQLException
	{
		invoke(
				setArray_int_Array,
				parameterIndex, array
			);
	}

	/**
	 * This form takes a Blob object. The InputStream forms further down are separate Methods.
	 */
	public void setBlob(int parameterIndex, Blob blob)
	throws SQLException
	{
		invoke(
				setBlob_int_Blob,
				parameterIndex, blob
			);
	}

	/**
	 * This form takes a Clob object. The Reader forms further down are separate Methods.
	 */
	public void setClob(int parameterIndex, Clob clob)
	throws SQLException
	{
		invoke(
				setClob_int_Clob,
				parameterIndex, clob
			);
	}

	/**
	 * Forwards the Ref handle unchanged.
	 */
	public void setRef(int parameterIndex, Ref ref)
	throws SQLException
	{
		invoke(
				setRef_int_Ref,
				parameterIndex, ref
			);
	}

	public void setUnicodeStream(int parameterIndex, InputStream stream, int length)
	throws SQLException
	{
		// Deprecated in JDBC. It is forwarded only because the interface still declares it, and
		// the length is boxed like any other primitive.
		invoke(
				setUnicodeStream_int_InputStream_int,
				parameterIndex, stream, Integer.valueOf(length)
			);
	}

	public void close()
	throws SQLException
	{
		// This class keeps no closed flag, so calls made after close still reach the handler. Any
		// rejection of them comes from the handler or what it calls.
		invoke(
				close,
				noCallArgs
			);
	}

	/**
	 * Statement-level overloads that take SQL text are inherited by CallableStatement. They are
	 * forwarded like any other call, with the text passed through and not checked here.
	 */
	public boolean execute(String sql, int autoGeneratedKeys)
	throws SQLException
	{
		return ((Boolean)invoke(
				execute_String_int,
				sql, Integer.valueOf(autoGeneratedKeys)
			)).booleanValue();
	}

	public boolean execute(String sql)
	throws SQLException
	{
		// JDBC drivers throw SQLException when this SQL-text form is called on a prepared or
		// callable statement. Forwarding leaves that to the handler.
		return ((Boolean)invoke(
				execute_String,
				sql
			)).booleanValue();
	}

	public boolean execute(String sql, String[] columnNames)
	throws SQLException
	{
		// The column-name array is forwarded as one argument, after the SQL text, not spread into
		// separate arguments.
		return ((Boolean)invoke(
				execute_String_StringArray,
				sql, columnNames
			)).booleanValue();
	}

	public boolean execute(String sql, int[] columnIndexes)
	throws SQLException
	{
		// An int[] is not an Object[], so it travels as a single object holding the column
		// indexes.
		return ((Boolean)invoke(
				execute_String_intArray,
				sql, columnIndexes
			)).booleanValue();
	}

	public void addBatch(String sql)
	throws SQLException
	{
		// The SQL-text batch form. JDBC drivers reject it on prepared statements, as they do the
		// SQL-text execute methods.
		invoke(
				addBatch_String,
				sql
			);
	}

	public ResultSet executeQuery(String sql)
	throws SQLException
	{
		// Returns the handler's ResultSet unchanged, as the prepared executeQuery does.
		return (ResultSet)invoke(
				executeQuery_String,
				sql
			);
	}

	public int executeUpdate(String sql)
	throws SQLException
	{
		// An update count must come back as Integer. A handler that answers with Long 3 makes this
		// cast throw.
		return ((Integer)invoke(
				executeUpdate_String,
				sql
			)).intValue();
	}

	public int executeUpdate(String sql, int autoGeneratedKeys)
	throws SQLException
	{
		// The key flag is boxed as Integer after the SQL text. The result follows the same Integer
		// rule.
		return ((Integer)invoke(
				executeUpdate_String_int,
				sql, Integer.valueOf(autoGeneratedKeys)
			)).intValue();
	}

	public int executeUpdate(String sql, String[] columnNames)
	throws SQLException
	{
		// The names of the columns whose generated keys are wanted pass as one String[] argument.
		return ((Integer)invoke(
				executeUpdate_String_StringArray,
				sql, columnNames
			)).intValue();
	}

	public int executeUpdate(String sql, int[] columnIndexes)
	throws SQLException
	{
		// The column indexes pass as one int[] argument. The result must be an Integer.
		return ((Integer)invoke(
				executeUpdate_String_intArray,
				sql, columnIndexes
			)).intValue();
	}

	public void cancel()
	throws SQLException
	{
		// JDBC expects cancel to be called from another thread. Nothing in this class is
		// synchronized, so the call reaches invoke at once.
		invoke(
				cancel,
				noCallArgs
			);
	}

	public void clearBatch()
	throws SQLException
	{
		// Drops the commands added with addBatch, and this class holds no batch list of its own.
		invoke(
				clearBatch,
				noCallArgs
			);
	}

	public void clearWarnings()
	throws SQLException
	{
		// After this, JDBC's getWarnings returns null until a new warning occurs.
		invoke(
				clearWarnings,
				noCallArgs
			);
	}

	public int[] executeBatch()
	throws SQLException
	{
		// Returns the handler's int[] as is. In JDBC it holds one entry per batched command, in
		// the order they were added. A null result passes through as null, since nothing is
		// unboxed.
		return (int[])(int[])invoke(
				executeBatch,
				noCallArgs
			);
	}

	public Connection getConnection()
	throws SQLException
	{
		// The Connection comes back exactly as the handler supplies it. This class does not wrap
		// it.
		return (Connection)invoke(
				getConnection,
				noCallArgs
			);
	}

	/**
	 * One of ResultSet.FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN in JDBC, returned by the
	 * handler as an Integer.
	 */
	public int getFetchDirection()
	throws SQLException
	{
		return ((Integer)invoke(
				getFetchDirection,
				noCallArgs
			)).intValue();
	}

	/**
	 * In JDBC, 0 means the driver picks the fetch size.
	 */
	public int getFetchSize()
	throws SQLException
	{
		return ((Integer)invoke(
				getFetchSize,
				noCallArgs
			)).intValue();
	}

	/**
	 * The key ResultSet comes back as given. It is empty or null depending on what the handler
	 * returns.
	 */
	public ResultSet getGeneratedKeys()
	throws SQLException
	{
		return (ResultSet)invoke(
				getGeneratedKeys,
				noCallArgs
			);
	}

	/**
	 * In JDBC, 0 means no size limit, matching setMaxFieldSize.
	 */
	public int getMaxFieldSize()
	throws SQLException
	{
		return ((Integer)invoke(
				getMaxFieldSize,
				noCallArgs
			)).intValue();
	}

	/**
	 * In JDBC, 0 means no row limit, matching setMaxRows.
	 */
	public int getMaxRows()
	throws SQLException
	{
		return ((Integer)invoke(
				getMaxRows,
				noCallArgs
			)).intValue();
	}

	/**
	 * In JDBC this closes the current ResultSet. A false result together with getUpdateCount
	 * returning -1 means no results remain.
	 */
	public boolean getMoreResults()
	throws SQLException
	{
		return ((Boolean)invoke(
				getMoreResults,
				noCallArgs
			)).booleanValue();
	}

	public boolean getMoreResults(int current)
	throws SQLException
	{
		// current is one of Statement's CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT or
		// CLOSE_ALL_RESULTS constants, passed through unchanged.
		return ((Boolean)invoke(
				getMoreResults_int,
				Integer.valueOf(current)
			)).booleanValue();
	}

	/**
	 * In JDBC, 0 seconds means no time limit, as with setQueryTimeout.
	 */
	public int getQueryTimeout()
	throws SQLException
	{
		return ((Integer)invoke(
				getQueryTimeout,
				noCallArgs
			)).intValue();
	}

	/**
	 * JDBC returns null here when the current result is an update count or none is left.
	 */
	public ResultSet getResultSet()
	throws SQLException
	{
		return (ResultSet)invoke(
				getResultSet,
				noCallArgs
			);
	}

	/**
	 * One of the ResultSet concurrency constants, unboxed from the handler's Integer.
	 */
	public int getResultSetConcurrency()
	throws SQLException
	{
		return ((Integer)invoke(
				getResultSetConcurrency,
				noCallArgs
			)).intValue();
	}

	/**
	 * One of the ResultSet holdability constants, unboxed from the handler's Integer.
	 */
	public int getResultSetHoldability()
	throws SQLException
	{
		return ((Integer)invoke(
				getResultSetHoldability,
				noCallArgs
			)).intValue();
	}

	/**
	 * One of the ResultSet type constants, unboxed from the handler's Integer.
	 */
	public int getResultSetType()
	throws SQLException
	{
		return ((Integer)invoke(
				getResultSetType,
				noCallArgs
			)).intValue();
	}

	public int getUpdateCount()
	throws SQLException
	{
		// JDBC uses -1 when the current result is a ResultSet or no results remain. The handler
		// must return that as an Integer too, not as null.
		return ((Integer)invoke(
				getUpdateCount,
				noCallArgs
			)).intValue();
	}

	/**
	 * null means no warnings. The caller walks the chain with getNextWarning.
	 */
	public SQLWarning getWarnings()
	throws SQLException
	{
		return (SQLWarning)invoke(
				getWarnings,
				noCallArgs
			);
	}

	/**
	 * The cursor name goes through unchanged.
	 */
	public void setCursorName(String name)
	throws SQLException
	{
		invoke(
				setCursorName_String,
				name
			);
	}

	/**
	 * Boxed as Boolean. Boolean.valueOf gives one of two shared instances.
	 */
	public void setEscapeProcessing(boolean enable)
	throws SQLException
	{
		invoke(
				setEscapeProcessing_boolean,
				Boolean.valueOf(enable)
			);
	}

	/**
	 * The direction is one of the ResultSet FETCH constants, boxed as Integer.
	 */
	public void setFetchDirection(int direction)
	throws SQLException
	{
		invoke(
				setFetchDirection_int,
				Integer.valueOf(direction)
			);
	}

	/**
	 * A hint in JDBC where 0 lets the driver choose. A negative value is not checked here.
	 */
	public void setFetchSize(int rows)
	throws SQLException
	{
		invoke(
				setFetchSize_int,
				Integer.valueOf(rows)
			);
	}

	public void setMaxFieldSize(int max)
	throws SQLException
	{
		// In JDBC, 0 means no limit on the field size.
		invoke(
				setMaxFieldSize_int,
				Integer.valueOf(max)
			);
	}

	public void setMaxRows(int max)
	throws SQLException
	{
		// In JDBC, 0 means no limit on the number of rows.
		invoke(
				setMaxRows_int,
				Integer.valueOf(max)
			);
	}

	public void setQueryTimeout(int seconds)
	throws SQLException
	{
		// In JDBC, 0 seconds means no time limit.
		invoke(
				setQueryTimeout_int,
				Integer.valueOf(seconds)
			);
	}

	/**
	 * These constants are declared after the methods, but static initializers all run at class
	 * load before any instance exists, so the methods below find them set.
	 */
	private static Method getObject_int_Class = getMethod(
			CallableStatement.class, "getObject", int.class, Class.class);

	private static Method getObject_String_Class = getMethod(
			CallableStatement.class, "getObject", String.class, Class.class);

	/**
	 * unwrap and isWrapperFor are forwarded like any other call. This class gives no answer of its
	 * own about what it wraps.
	 */
	private static Method unwrap_Class = getMethod(
			CallableStatement.class, "unwrap", Class.class);

	private static Method isCloseOnCompletion = getMethod(
			CallableStatement.class, "isCloseOnCompletion", noMethodArgs);

	/**
	 * isClosed is answered only by the handler. close above sets no flag for it to read.
	 */
	private static Method isClosed = getMethod(
			CallableStatement.class, "isClosed", noMethodArgs);

	private static Method isPoolable = getMethod(
			CallableStatement.class, "isPoolable", noMethodArgs);

	private static Method isWrapperFor_Class = getMethod(
			CallableStatement.class, "isWrapperFor", Class.class);

	private static Method getCharacterStream_int = getMethod(
			CallableStatement.class, "getCharacterStream", int.class);

	private static Method getCharacterStream_String = getMethod(
			CallableStatement.class, "getCharacterStream", String.class);

	/**
	 * The N variants are for national character data such as NCHAR, NVARCHAR and NCLOB. They are
	 * separate Methods from the plain ones.
	 */
	private static Method getNCharacterStream_int = getMethod(
			CallableStatement.class, "getNCharacterStream", int.class);

	private static Method getNCharacterStream_String = getMethod(
			CallableStatement.class, "getNCharacterStream", String.class);

	private static Method getNString_int = getMethod(
			CallableStatement.class, "getNString", int.class);

	private static Method getNString_String = getMethod(
			CallableStatement.class, "getNString", String.class);

	private static Method getNClob_int = getMethod(
			CallableStatement.class, "getNClob", int.class);

	private static Method getNClob_String = getMethod(
			CallableStatement.class, "getNClob", String.class);

	private static Method getRowId_int = getMethod(
			CallableStatement.class, "getRowId", int.class);

	private static Method getRowId_String = getMethod(
			CallableStatement.class, "getRowId", String.class);

	private static Method getSQLXML_int = getMethod(
			CallableStatement.class, "getSQLXML", int.class);

	private static Method getSQLXML_String = getMethod(
			CallableStatement.class, "getSQLXML", String.class);

	/**
	 * Stream setters without a length. The driver reads to the end of the stream, so the caller
	 * must not close it early.
	 */
	private static Method setAsciiStream_String_InputStream = getMethod(
			CallableStatement.class, "setAsciiStream", String.class, InputStream.class);

	/**
	 * The long-length variants take long.class and are boxed with Long.valueOf at the call site.
	 */
	private static Method setAsciiStream_String_InputStream_long = getMethod(
			CallableStatement.class, "setAsciiStream", String.class, InputStream.class, long.class);

	private static Method setBinaryStream_String_InputStream = getMethod(
			CallableStatement.class, "setBinaryStream", String.class, InputStream.class);

	private static Method setBinaryStream_String_InputStream_long = getMethod(
			CallableStatement.class, "setBinaryStream", String.class, InputStream.class, long.class);

	/**
	 * setBlob takes an InputStream, InputStream plus length, or a Blob. Those three lookups give
	 * three different Methods.
	 */
	private static Method setBlob_String_InputStream = getMethod(
			CallableStatement.class, "setBlob", String.class, InputStream.class);

	private static Method setBlob_String_InputStream_long = getMethod(
			CallableStatement.class, "setBlob", String.class, InputStream.class, long.class);

	private static Method setBlob_String_Blob = getMethod(
			CallableStatement.class, "setBlob", String.class, Blob.class);

	private static Method setCharacterStream_String_Reader = getMethod(
			CallableStatement.class, "setCharacterStream", String.class, Reader.class);

	private static Method setCharacterStream_String_Reader_long = getMethod(
			CallableStatement.class, "setCharacterStream", String.class, Reader.class, long.class);

	private static Method setClob_String_Reader = getMethod(
			CallableStatement.class, "setClob", String.class, Reader.class);

	private static Method setClob_String_Reader_long = getMethod(
			CallableStatement.class, "setClob", String.class, Reader.class, long.class);

	private static Method setClob_String_Clob = getMethod(
			CallableStatement.class, "setClob", String.class, Clob.class);

	private static Method setNCharacterStream_String_Reader = getMethod(
			CallableStatement.class, "setNCharacterStream", String.class, Reader.class);

	private static Method setNCharacterStream_String_Reader_long = getMethod(
			CallableStatement.class, "setNCharacterStream", String.class, Reader.class, long.class);

	private static Method setNClob_String_Reader = getMethod(
			CallableStatement.class, "setNClob", String.class, Reader.class);

	private static Method setNClob_String_Reader_long = getMethod(
			CallableStatement.class, "setNClob", String.class, Reader.class, long.class);

	private static Method setNClob_String_NClob = getMethod(
			CallableStatement.class, "setNClob", String.class, NClob.class);

	private static Method setNString_String_String = getMethod(
			CallableStatement.class, "setNString", String.class, String.class);

	private static Method setRowId_String_RowId = getMethod(
			CallableStatement.class, "setRowId", String.class, RowId.class);

	private static Method setSQLXML_String_SQLXML = getMethod(
			CallableStatement.class, "setSQLXML", String.class, SQLXML.class);

	private static Method setAsciiStream_int_InputStream = getMethod(
			CallableStatement.class, "setAsciiStream", int.class, InputStream.class);

	private static Method setAsciiStream_int_InputStream_long = getMethod(
			CallableStatement.class, "setAsciiStream", int.class, InputStream.class, long.class);

	private static Method setBinaryStream_int_InputStream = getMethod(
			CallableStatement.class, "setBinaryStream", int.class, InputStream.class);

	private static Method setBinaryStream_int_InputStream_long = getMethod(
			CallableStatement.class, "setBinaryStream", int.class, InputStream.class, long.class);

	private static Method setBlob_int_InputStream = getMethod(
			CallableStatement.class, "setBlob", int.class, InputStream.class);

	private static Method setBlob_int_InputStream_long = getMethod(
			CallableStatement.class, "setBlob", int.class, InputStream.class, long.class);

	private static Method setCharacterStream_int_Reader = getMethod(
			CallableStatement.class, "setCharacterStream", int.class, Reader.class);

	private static Method setCharacterStream_int_Reader_long = getMethod(
			CallableStatement.class, "setCharacterStream", int.class, Reader.class, long.class);

	private static Method setClob_int_Reader = getMethod(
			CallableStatement.class, "setClob", int.class, Reader.class);

	private static Method setClob_int_Reader_long = getMethod(
			CallableStatement.class, "setClob", int.class, Reader.class, long.class);

	private static Method setNCharacterStream_int_Reader = getMethod(
			CallableStatement.class, "setNCharacterStream", int.class, Reader.class);

	private static Method setNCharacterStream_int_Reader_long = getMethod(
			CallableStatement.class, "setNCharacterStream", int.class, Reader.class, long.class);

	private static Method setNClob_int_Reader = getMethod(
			CallableStatement.class, "setNClob", int.class, Reader.class);

	private static Method setNClob_int_Reader_long = getMethod(
			CallableStatement.class, "setNClob", int.class, Reader.class, long.class);

	private static Method setNClob_int_NClob = getMethod(
			CallableStatement.class, "setNClob", int.class, NClob.class);

	private static Method setNString_int_String = getMethod(
			CallableStatement.class, "setNString", int.class, String.class);

	private static Method setRowId_int_RowId = getMethod(
			CallableStatement.class, "setRowId", int.class, RowId.class);

	private static Method setSQLXML_int_SQLXML = getMethod(
			CallableStatement.class, "setSQLXML", int.class, SQLXML.class);

	/**
	 * No arguments, paired with isCloseOnCompletion above for the state it sets.
	 */
	private static Method closeOnCompletion = getMethod(
			CallableStatement.class, "closeOnCompletion", noMethodArgs);

	private static Method setPoolable_boolean = getMethod(
			CallableStatement.class, "setPoolable", boolean.class);

	/**
	 * The (T) cast is unchecked and checks nothing at run time. For getObject(1, Long.class) with
	 * an Integer result, ClassCastException appears where the caller stores it in a Long.
	 */
	public <T> T getObject(int parameterIndex, Class<T> type)
	throws SQLException
	{
		return (T)invoke(
				getObject_int_Class,
				parameterIndex, type
			);
	}

	/**
	 * Name form of the typed getObject, with the same unchecked cast. The Class object passes to
	 * the handler unchanged.
	 */
	public <T> T getObject(String parameterName, Class<T> type)
	throws SQLException
	{
		return (T)invoke(
				getObject_String_Class,
				parameterName, type
			);
	}

	/**
	 * Unchecked like the typed getObject. A wrong object only fails when the caller uses it as the
	 * requested type.
	 */
	public <T> T unwrap(Class<T> iface)
	throws SQLException
	{
		return (T)invoke(
				unwrap_Class,
				iface
			);
	}

	/**
	 * The answer comes from the handler, and closeOnCompletion below records nothing here.
	 */
	public boolean isCloseOnCompletion()
	throws SQLException
	{
		return ((Boolean)invoke(
				isCloseOnCompletion,
				noCallArgs
			)).booleanValue();
	}

	/**
	 * This class keeps no closed flag, so the answer comes from the handler alone.
	 */
	public boolean isClosed()
	throws SQLException
	{
		return ((Boolean)invoke(
				isClosed,
				noCallArgs
			)).booleanValue();
	}

	/**
	 * A Boolean is needed, and a null result fails on unboxing.
	 */
	public boolean isPoolable()
	throws SQLException
	{
		return ((Boolean)invoke(
				isPoolable,
				noCallArgs
			)).booleanValue();
	}

	/**
	 * The interface Class is forwarded unchanged. The handler must answer with a non-null Boolean.
	 */
	public boolean isWrapperFor(Class<?> iface)
	throws SQLException
	{
		return ((Boolean)invoke(
				isWrapperFor_Class,
				iface
			)).booleanValue();
	}

	/**
	 * The Reader is returned as given. When it is closed and how far it is read are up to the
	 * caller.
	 */
	public Reader getCharacterStream(int parameterIndex)
	throws SQLException
	{
		return (Reader)invoke(
				getCharacterStream_int,
				parameterIndex
			);
	}

	public Reader getCharacterStream(String parameterName)
	throws SQLException
	{
		return (Reader)invoke(
				getCharacterStream_String,
				parameterName
			);
	}

	/**
	 * National character version of the Reader getter above, with its own constant.
	 */
	public Reader getNCharacterStream(int parameterIndex)
	throws SQLException
	{
		return (Reader)invoke(
				getNCharacterStream_int,
				parameterIndex
			);
	}

	public Reader getNCharacterStream(String parameterName)
	throws SQLException
	{
		return (Reader)invoke(
				getNCharacterStream_String,
				parameterName
			);
	}

	/**
	 * SQL NULL comes back as null, as with getString.
	 */
	public String getNString(int parameterIndex)
	throws SQLException
	{
		return (String)invoke(
				getNString_int,
				parameterIndex
			);
	}

	public String getNString(String parameterName)
	throws SQLException
	{
		return (String)invoke(
				getNString_String,
				parameterName
			);
	}

	/**
	 * NClob extends Clob, but the result must implement NClob for this cast.
	 */
	public NClob getNClob(int parameterIndex)
	throws SQLException
	{
		return (NClob)invoke(
				getNClob_int,
				parameterIndex
			);
	}

	public NClob getNClob(String parameterName)
	throws SQLException
	{
		return (NClob)invoke(
				getNClob_String,
				parameterName
			);
	}

	/**
	 * The RowId is returned unchanged from the handler.
	 */
	public RowId getRowId(int parameterIndex)
	throws SQLException
	{
		return (RowId)invoke(
				getRowId_int,
				parameterIndex
			);
	}

	public RowId getRowId(String parameterName)
	throws SQLException
	{
		return (RowId)invoke(
				getRowId_String,
				parameterName
			);
	}

	/**
	 * The SQLXML object is returned as given, and how it is read is left to the caller.
	 */
	public SQLXML getSQLXML(int parameterIndex)
	throws SQLException
	{
		return (SQLXML)invoke(
				getSQLXML_int,
				parameterIndex
			);
	}

	public SQLXML getSQLXML(String parameterName)
	throws SQLException
	{
		return (SQLXML)invoke(
				getSQLXML_String,
				parameterName
			);
	}

	/**
	 * No length is given, so the driver reads the stream to its end, in JDBC as late as execute.
	 */
	public void setAsciiStream(String parameterName, InputStream stream)
	throws SQLException
	{
		invoke(
				setAsciiStream_String_InputStream,
				parameterName, stream
			);
	}

	/**
	 * The long length is boxed as Long, so a length of 10 arrives as Long 10, not Integer 10.
	 */
	public void setAsciiStream(String parameterName, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setAsciiStream_String_InputStream_long,
				parameterName, stream, Long.valueOf(length)
			);
	}

	/**
	 * Binary stream with no length, read to its end.
	 */
	public void setBinaryStream(String parameterName, InputStream stream)
	throws SQLException
	{
		invoke(
				setBinaryStream_String_InputStream,
				parameterName, stream
			);
	}

	/**
	 * The long form allows streams longer than Integer.MAX_VALUE bytes.
	 */
	public void setBinaryStream(String parameterName, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setBinaryStream_String_InputStream_long,
				parameterName, stream, Long.valueOf(length)
			);
	}

	/**
	 * The InputStream and Blob forms cannot both take a bare null, so setBlob("p", null) does not
	 * compile. A call needs a cast to pick one.
	 */
	public void setBlob(String parameterName, InputStream stream)
	throws SQLException
	{
		invoke(
				setBlob_String_InputStream,
				parameterName, stream
			);
	}

	/**
	 * The length counts bytes and is boxed as Long.
	 */
	public void setBlob(String parameterName, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setBlob_String_InputStream_long,
				parameterName, stream, Long.valueOf(length)
			);
	}

	/**
	 * Takes an existing Blob object. It is forwarded without reading it.
	 */
	public void setBlob(String parameterName, Blob blob)
	throws SQLException
	{
		invoke(
				setBlob_String_Blob,
				parameterName, blob
			);
	}

	/**
	 * Reader with no length, read to its end.
	 */
	public void setCharacterStream(String parameterName, Reader reader)
	throws SQLException
	{
		invoke(
				setCharacterStream_String_Reader,
				parameterName, reader
			);
	}

	/**
	 * The length counts characters and is boxed as Long.
	 */
	public void setCharacterStream(String parameterName, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setCharacterStream_String_Reader_long,
				parameterName, reader, Long.valueOf(length)
			);
	}

	/**
	 * The Reader form of setClob. A bare null is ambiguous with the Clob form at the call site.
	 */
	public void setClob(String parameterName, Reader reader)
	throws SQLException
	{
		invoke(
				setClob_String_Reader,
				parameterName, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setClob(String parameterName, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setClob_String_Reader_long,
				parameterName, reader, Long.valueOf(length)
			);
	}

	/**
	 * Takes an existing Clob object, forwarded as given.
	 */
	public void setClob(String parameterName, Clob clob)
	throws SQLException
	{
		invoke(
				setClob_String_Clob,
				parameterName, clob
			);
	}

	/**
	 * National character stream with no length, forwarded as its own Method.
	 */
	public void setNCharacterStream(String parameterName, Reader reader)
	throws SQLException
	{
		invoke(
				setNCharacterStream_String_Reader,
				parameterName, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setNCharacterStream(String parameterName, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setNCharacterStream_String_Reader_long,
				parameterName, reader, Long.valueOf(length)
			);
	}

	/**
	 * NClob built from a Reader with no length.
	 */
	public void setNClob(String parameterName, Reader reader)
	throws SQLException
	{
		invoke(
				setNClob_String_Reader,
				parameterName, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setNClob(String parameterName, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setNClob_String_Reader_long,
				parameterName, reader, Long.valueOf(length)
			);
	}

	/**
	 * Takes an existing NClob object.
	 */
	public void setNClob(String parameterName, NClob value)
	throws SQLException
	{
		invoke(
				setNClob_String_NClob,
				parameterName, value
			);
	}

	/**
	 * National string value. A null is forwarded as null.
	 */
	public void setNString(String parameterName, String value)
	throws SQLException
	{
		invoke(
				setNString_String_String,
				parameterName, value
			);
	}

	/**
	 * The RowId is forwarded unchanged.
	 */
	public void setRowId(String parameterName, RowId rowId)
	throws SQLException
	{
		invoke(
				setRowId_String_RowId,
				parameterName, rowId
			);
	}

	/**
	 * The SQLXML object is forwarded as given. In JDBC its content must be set before execute.
	 */
	public void setSQLXML(String parameterName, SQLXML xmlObject)
	throws SQLException
	{
		invoke(
				setSQLXML_String_SQLXML,
				parameterName, xmlObject
			);
	}

	/**
	 * Index forms of the newer setters. Each mirrors its name form with the key class swapped to
	 * int.
	 */
	public void setAsciiStream(int parameterIndex, InputStream stream)
	throws SQLException
	{
		invoke(
				setAsciiStream_int_InputStream,
				parameterIndex, stream
			);
	}

	/**
	 * The long length is boxed with Long.valueOf, matching long.class in the lookup.
	 */
	public void setAsciiStream(int parameterIndex, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setAsciiStream_int_InputStream_long,
				parameterIndex, stream, Long.valueOf(length)
			);
	}

	/**
	 * Index binary stream with no length.
	 */
	public void setBinaryStream(int parameterIndex, InputStream stream)
	throws SQLException
	{
		invoke(
				setBinaryStream_int_InputStream,
				parameterIndex, stream
			);
	}

	/**
	 * The long length is boxed as Long.
	 */
	public void setBinaryStream(int parameterIndex, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setBinaryStream_int_InputStream_long,
				parameterIndex, stream, Long.valueOf(length)
			);
	}

	/**
	 * A bare null would be ambiguous with setBlob(int, Blob), so a call needs a cast.
	 */
	public void setBlob(int parameterIndex, InputStream stream)
	throws SQLException
	{
		invoke(
				setBlob_int_InputStream,
				parameterIndex, stream
			);
	}

	/**
	 * The length counts bytes, boxed as Long.
	 */
	public void setBlob(int parameterIndex, InputStream stream, long length)
	throws SQLException
	{
		invoke(
				setBlob_int_InputStream_long,
				parameterIndex, stream, Long.valueOf(length)
			);
	}

	/**
	 * Index Reader with no length.
	 */
	public void setCharacterStream(int parameterIndex, Reader reader)
	throws SQLException
	{
		invoke(
				setCharacterStream_int_Reader,
				parameterIndex, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setCharacterStream_int_Reader_long,
				parameterIndex, reader, Long.valueOf(length)
			);
	}

	/**
	 * A bare null would be ambiguous with setClob(int, Clob) declared earlier.
	 */
	public void setClob(int parameterIndex, Reader reader)
	throws SQLException
	{
		invoke(
				setClob_int_Reader,
				parameterIndex, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setClob(int parameterIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setClob_int_Reader_long,
				parameterIndex, reader, Long.valueOf(length)
			);
	}

	/**
	 * Index national character stream with no length.
	 */
	public void setNCharacterStream(int parameterIndex, Reader reader)
	throws SQLException
	{
		invoke(
				setNCharacterStream_int_Reader,
				parameterIndex, reader
			);
	}

	/**
	 * The long length counts characters.
	 */
	public void setNCharacterStream(int parameterIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setNCharacterStream_int_Reader_long,
				parameterIndex, reader, Long.valueOf(length)
			);
	}

	/**
	 * Index NClob from a Reader with no length.
	 */
	public void setNClob(int parameterIndex, Reader reader)
	throws SQLException
	{
		invoke(
				setNClob_int_Reader,
				parameterIndex, reader
			);
	}

	/**
	 * The long length counts characters, boxed as Long.
	 */
	public void setNClob(int parameterIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				setNClob_int_Reader_long,
				parameterIndex, reader, Long.valueOf(length)
			);
	}

	/**
	 * Takes an existing NClob object.
	 */
	public void setNClob(int parameterIndex, NClob value)
	throws SQLException
	{
		invoke(
				setNClob_int_NClob,
				parameterIndex, value
			);
	}

	/**
	 * Index national string. A null is forwarded as null.
	 */
	public void setNString(int parameterIndex, String value)
	throws SQLException
	{
		invoke(
				setNString_int_String,
				parameterIndex, value
			);
	}

	/**
	 * Forwards the RowId unchanged.
	 */
	public void setRowId(int parameterIndex, RowId rowId)
	throws SQLException
	{
		invoke(
				setRowId_int_RowId,
				parameterIndex, rowId
			);
	}

	/**
	 * Forwards the SQLXML object unchanged.
	 */
	public void setSQLXML(int parameterIndex, SQLXML xmlObject)
	throws SQLException
	{
		invoke(
				setSQLXML_int_SQLXML,
				parameterIndex, xmlObject
			);
	}

	/**
	 * In JDBC the statement closes once all of its dependent result sets are closed. This class
	 * only forwards the request and keeps no count of them.
	 */
	public void closeOnCompletion()
	throws SQLException
	{
		invoke(
				closeOnCompletion,
				noCallArgs
			);
	}

	/**
	 * A hint for a statement pool, boxed as Boolean and forwarded.
	 */
	public void setPoolable(boolean poolable)
	throws SQLException
	{
		invoke(
				setPoolable_boolean,
				Boolean.valueOf(poolable)
			);
	}
}
