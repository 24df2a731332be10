/*
 * Gives a java.sql.ResultSet whose methods all pass the call to the inherited invoke and then
 * adapt the reply to the declared return type. Each interface method reads one private static
 * Method field, which the inherited getMethod filled in once when the class was initialized, and
 * passes its own arguments in the order it declared them. Reference results are cast back to their
 * declared type. Primitive results are cast to their wrapper and then unboxed, and void methods
 * drop whatever comes back. The only state that belongs to an instance is the InvocationHandler
 * handed to AbstractFixedProxy in the constructor. Java runs the static initializers before any
 * constructor, so every lookup is in place before the first call.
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
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * This is a fixed proxy for java.sql.ResultSet. Every method forwards to the inherited invoke,
 * passing the matching ResultSet method and the caller's arguments unchanged. No method here adds
 * its own logic, validation or caching. Each field name lists the parameter types after the method
 * name, so every overload gets its own field. A new overload needs both a new field and a new
 * forwarding method.
 */
public final class GHResultSet 
extends AbstractFixedProxy
implements ResultSet
{

	/**
	 * The handler goes to the base class. This class holds no fields of its own apart from the
	 * shared static Method lookups.
	 */
	public GHResultSet(InvocationHandler h) {
		// This class never checks h, so whether a null handler is rejected is up to
		// AbstractFixedProxy. This class keeps no other per-instance field that could get out of
		// step with it.
		super(h);
	}
	
	/**
	 * The lookup is keyed on the exact parameter types, int.class rather than Integer.class.
	 * Overloads such as getObject(int) and getObject(String) differ only in that type. The field
	 * is static, so the lookup is done once when the class is initialized and shared by every
	 * instance.
	 */
	private static Method getObject_int = getMethod(ResultSet.class, "getObject", int.class);

	/**
	 * JDBC column indexes start at 1. This method passes an index of 0, a negative index or one
	 * past the last column on unchanged, so only whatever answers invoke can reject it.
	 */
	@Override
	public Object getObject(int columnIndex) 
	throws SQLException
	{
		// The int argument is boxed, so the invoke call receives an Integer. The result comes back
		// with no cast, so any object or null passes through.
		return invoke(
				getObject_int,
				columnIndex);
	}
	
	/**
	 * The raw Map parameter still overrides the generic ResultSet method, because the two erase to
	 * the same signature. Only Map.class takes part in the lookup.
	 */
	private static Method getObject_String_Map = getMethod(ResultSet.class, "getObject", String.class, Map.class);

	/**
	 * The label and the map are passed in the same order as the String.class and Map.class keys
	 * used for getObject_String_Map. If the two were swapped, the call would hand a Map where the
	 * looked-up method expects a String.
	 */
	@Override
	public Object getObject(String columnLabel, Map map) 
	throws SQLException
	{
		// The type map is passed on as given, including null or an empty map.
		return invoke(
				getObject_String_Map,
				columnLabel, map);
	}

	
	/**
	 * The String overload needs its own field. A lookup with String.class finds getObject(String)
	 * and one with int.class finds getObject(int), so sharing one field would send label calls to
	 * the index method.
	 */
	private static Method getObject_String = getMethod(ResultSet.class, "getObject", String.class);

	@Override
	public Object getObject(String columnLabel) 
	throws SQLException
	{
		// The label is passed exactly as given. Case handling and duplicate labels are not
		// resolved here; they are left to whatever answers the call.
		return invoke(
				getObject_String,
				columnLabel);
	}
	
	
	/**
	 * Unlike getObject_int, this lookup adds Map.class as a second parameter type. The two fields
	 * therefore select different getObject overloads, even though both begin with int.class.
	 */
	private static Method getObject_int_Map = getMethod(ResultSet.class, "getObject", int.class, Map.class);

	@Override
	public Object getObject(int columnIndex, Map map) 
	throws SQLException
	{
		// The int index is boxed to Integer at the call, and the map reference goes along
		// untouched. Both stay in parameter order.
		return invoke(
				getObject_int_Map,
				columnIndex, map);
	}

	/**
	 * Each lookup passes only a name and parameter types, never a return type. The return type
	 * therefore plays no part in telling the getter overloads apart; only the argument types do.
	 */
	private static Method getBoolean_int = getMethod(ResultSet.class, "getBoolean", int.class);

	@Override
	public boolean getBoolean(int columnIndex) 
	throws SQLException 
	{
		// The handler must return a Boolean. A null result makes the unboxing to boolean throw
		// NullPointerException, and any other type throws ClassCastException. The same rule holds
		// for every primitive getter below.
		return (Boolean)invoke(
				getBoolean_int,
				columnIndex);
	}

	
	/**
	 * This is the same unboxing rule as getBoolean(int). For example, a reply of Boolean.TRUE
	 * gives true, but a String reply of "true" throws ClassCastException, because nothing here
	 * parses text.
	 */
	private static Method getBoolean_String = getMethod(ResultSet.class, "getBoolean", String.class);

	@Override
	public boolean getBoolean(String columnLabel) 
	throws SQLException {
		return (Boolean)invoke(
				getBoolean_String,
				columnLabel);
	}
	
	/**
	 * The label field is declared before the index field here. The order carries no meaning,
	 * because each static field is read only by its own method and no initializer depends on
	 * another.
	 */
	private static Method getByte_String = getMethod(ResultSet.class, "getByte", String.class);

	@Override
	public byte getByte(String columnLabel) 
	throws SQLException {
		// This needs a Byte, not an Integer. For example, an Integer 1 fails the cast even though
		// its value fits in a byte.
		return (Byte)invoke(
				getByte_String,
				columnLabel);
	}

	
	/**
	 * This differs from getByte_String only by int.class. If the wrong field were used, the
	 * looked-up method would get an Integer index where it expects a String label.
	 */
	private static Method getByte_int = getMethod(ResultSet.class, "getByte", int.class);

	@Override
	public byte getByte(int columnIndex) 
	throws SQLException {
		return (Byte)invoke(
				getByte_int,
				columnIndex);
	}

	/**
	 * The narrow getters depend on the exact boxed type. A handler that answers every integer
	 * column with Integer therefore works for getInt but fails getShort and getByte at the cast.
	 */
	private static Method getShort_int = getMethod(ResultSet.class, "getShort", int.class);

	/**
	 * The index is forwarded as given. Bounds are not checked in this class.
	 */
	@Override
	public short getShort(int columnIndex) 
	throws SQLException {
		// This requires a Short. Both Integer and Byte results fail the cast.
		return (Short)invoke(
				getShort_int,
				columnIndex);
	}


	private static Method getShort_String = getMethod(ResultSet.class, "getShort", String.class);

	@Override
	public short getShort(String columnLabel) 
	throws SQLException {
		return (Short)invoke(
				getShort_String,
				columnLabel);
	}

	/**
	 * Both getInt overloads share the Integer cast, so each fails the same way on a null reply or
	 * a reply that is not an Integer.
	 */
	private static Method getInt_String = getMethod(ResultSet.class, "getInt", String.class);

	@Override
	public int getInt(String columnLabel) throws SQLException {
		return (Integer)invoke(
				getInt_String,
				columnLabel);
	}


	private static Method getInt_int = getMethod(ResultSet.class, "getInt", int.class);

	@Override
	public int getInt(int columnIndex) throws SQLException {
		// JDBC getters return 0 for SQL NULL and leave the check to wasNull. The handler must
		// therefore answer an Integer such as 0 rather than null, because null cannot unbox to
		// int.
		return (Integer)invoke(
				getInt_int,
				columnIndex);
	}

	/**
	 * A value above Integer.MAX_VALUE, such as 3000000000, can come back intact only through a
	 * getter typed long like this one. Nothing in this class narrows or widens a numeric result.
	 */
	private static Method getLong_int = getMethod(ResultSet.class, "getLong", int.class);

	@Override
	public long getLong(int columnIndex) throws SQLException {
		// The cast needs a Long exactly, not just any number. For example, a handler that answers
		// getLong with Integer 5 causes a ClassCastException, even though 5 fits in a long.
		return (Long)invoke(
				getLong_int,
				columnIndex);
	}

	
	private static Method getLong_String = getMethod(ResultSet.class, "getLong", String.class);

	/**
	 * Column labels are forwarded unchanged, including null and empty strings.
	 */
	@Override
	public long getLong(String columnLabel) throws SQLException {
		return (Long)invoke(
				getLong_String,
				columnLabel);
	}


	/**
	 * The float and double getters are separate lookups, and nothing here converts between Float
	 * and Double. The reply must match the getter that was actually called.
	 */
	private static Method getFloat_int = getMethod(ResultSet.class, "getFloat", int.class);
	
	@Override
	public float getFloat(int columnIndex) throws SQLException {
		// This needs a Float. A Double such as 1.5 fails the cast, because unboxing does no
		// narrowing.
		return (Float)invoke(
				getFloat_int,
				columnIndex);
	}

	
	private static Method getFloat_String = getMethod(ResultSet.class, "getFloat", String.class);
	
	@Override
	public float getFloat(String columnLabel) throws SQLException {
		return (Float)invoke(
				getFloat_String,
				columnLabel);
	}

	private static Method getDouble_String = getMethod(ResultSet.class, "getDouble", String.class);
	
	@Override
	public double getDouble(String columnLabel) throws SQLException {
		// This requires a Double. A Float result fails the cast rather than widening.
		return (Double)invoke(
				getDouble_String,
				columnLabel);
	}

	
	private static Method getDouble_int = getMethod(ResultSet.class, "getDouble", int.class);
	
	@Override
	public double getDouble(int columnIndex) throws SQLException {
		return (Double)invoke(
				getDouble_int,
				columnIndex);
	}
	
	/**
	 * The lookup key is String.class; byte[] appears only in the cast on the reply. A boxed Byte[]
	 * reply would fail that cast, because Byte[] and byte[] are unrelated array types.
	 */
	private static Method getBytes_String = getMethod(ResultSet.class, "getBytes", String.class);

	@Override
	public byte[] getBytes(String columnLabel) throws SQLException {
		// For reference results the cast lets null through. The array is returned as the handler
		// gave it; this code makes no copy.
		return (byte[])invoke(
				getBytes_String,
				columnLabel);
	}

	private static Method getBytes_int = getMethod(ResultSet.class, "getBytes", int.class);

	@Override
	public byte[] getBytes(int columnIndex) throws SQLException {
		// As with the label form, the index is boxed and the returned array reference goes back to
		// the caller exactly as invoke produced it.
		return (byte[])invoke(
				getBytes_int,
				columnIndex);
	}

	
	/**
	 * Array here is java.sql.Array from the imports, not a Java array. So getArray_int is
	 * unrelated to getBytes, which returns a primitive byte array.
	 */
	private static Method getArray_int = getMethod(ResultSet.class, "getArray", int.class);

	@Override
	public Array getArray(int columnIndex) throws SQLException {
		return (Array)invoke(
				getArray_int,
				columnIndex);
	}

	private static Method getArray_String = getMethod(ResultSet.class, "getArray", String.class);
	
	@Override
	public Array getArray(String columnLabel) throws SQLException {
		return (Array)invoke(
				getArray_String,
				columnLabel);
	}

	/**
	 * The no-argument lookups read noMethodArgs through this class, but the field is inherited
	 * from AbstractFixedProxy. Java initializes a superclass before its subclass, so it is set
	 * before any of these static initializers run.
	 */
	private static Method next = getMethod(ResultSet.class, "next", GHResultSet.noMethodArgs);
	/**
	 * Under JDBC the cursor starts before the first row. The first next call moves to row 1, and
	 * false means no row is left. That false must still arrive as a Boolean.
	 */
	@Override
	public boolean next() throws SQLException {
		// Methods with no arguments pass noCallArgs, so the argument list matches the
		// zero-parameter method that was looked up.
		return (Boolean) invoke(
				next,
				noCallArgs);
	}

	/**
	 * The cast needs a java.net.URL object. A String reply fails, because this method does no
	 * parsing or conversion of its own.
	 */
	private static Method getURL_int = getMethod(ResultSet.class, "getURL", int.class);
	
	@Override
	public URL getURL(int columnIndex) throws SQLException {
		return (URL)invoke(
				getURL_int,
				columnIndex);
	}
	
	private static Method getURL_String = getMethod(ResultSet.class, "getURL", String.class);
	
	@Override
	public URL getURL(String columnLabel) throws SQLException {
		return (URL)invoke(
				getURL_String,
				columnLabel);
	}
	
	private static Method getType = getMethod(ResultSet.class, "getType", GHResultSet.noMethodArgs);
	@Override
	public int getType() throws SQLException {
		// The result type is the int constant defined by ResultSet and must be boxed as an
		// Integer.
		return (Integer) invoke(
				getType,
				noCallArgs);
	}



	private static Method previous = getMethod(ResultSet.class, "previous", GHResultSet.noMethodArgs);
	@Override
	public boolean previous() throws SQLException {
		// The handler must return a Boolean, as with next. Null fails on unboxing.
		return (Boolean) invoke(
				previous,
				noCallArgs);
	}

	/**
	 * Each close call is forwarded on its own, and this class keeps no closed flag. A second close
	 * reaches invoke again, and isClosed depends entirely on the reply it gets.
	 */
	private static Method close = getMethod(ResultSet.class, "close", GHResultSet.noMethodArgs);
	@Override
	public void close() throws SQLException {
		// For void methods, whatever invoke returns is discarded. Only a thrown exception reaches
		// the caller.
		invoke(
				close,
				noCallArgs);
	}

	private static Method getRef_int = getMethod(ResultSet.class, "getRef", int.class);
	
	@Override
	public Ref getRef(int columnIndex) throws SQLException {
				// The Ref is returned as the handler provides it, and null passes the cast.
				return (Ref)invoke(
				getRef_int,
				columnIndex);
	}

	
	private static Method getRef_String = getMethod(ResultSet.class, "getRef", String.class);
	@Override
	public Ref getRef(String columnLabel) throws SQLException {
		return (Ref)invoke(
				getRef_String,
				columnLabel);
	}

	/**
	 * The imported Date is java.sql.Date, so both the cast and the updateDate lookups use the SQL
	 * date type. A plain java.util.Date reply fails the cast here.
	 */
	private static Method getDate_int = getMethod(ResultSet.class, "getDate", int.class);

	@Override
	public Date getDate(int columnIndex) throws SQLException {
		return (Date)invoke(
				getDate_int,
				columnIndex);
	}

	private static Method getDate_String = getMethod(ResultSet.class, "getDate", String.class);
	
	@Override
	public Date getDate(String columnLabel) throws SQLException {
		return (Date)invoke(
				getDate_String,
				columnLabel);
	}

	
	private static Method getDate_int_Calendar = getMethod(ResultSet.class, "getDate", int.class, Calendar.class);
	
	/**
	 * The Calendar reference is forwarded, and null is passed along as is.
	 */
	@Override
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return (Date)invoke(
				getDate_int_Calendar,
				columnIndex, cal);
	}

	/**
	 * This is the fourth getDate lookup. Index or label, each with or without a Calendar, gets a
	 * field of its own, so each overload reaches its own interface method.
	 */
	private static Method getDate_String_Calendar = getMethod(ResultSet.class, "getDate", String.class, Calendar.class);
	@Override
	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return (Date)invoke(
				getDate_String_Calendar,
				columnLabel, cal);
	}

	/**
	 * The getTime fields appear in a different order from the getDate ones: int, String with
	 * Calendar, int with Calendar, then String. Each method reads only its own field, so the order
	 * changes nothing.
	 */
	private static Method getTime_int = getMethod(ResultSet.class, "getTime", int.class);
	
	@Override
	public Time getTime(int columnIndex) throws SQLException {
		return (Time)invoke(
				getTime_int,
				columnIndex);
	}

	private static Method getTime_String_Calendar = getMethod(ResultSet.class, "getTime", String.class, Calendar.class);
	
	@Override
	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return (Time)invoke(
				getTime_String_Calendar,
				columnLabel, cal);
	}

	private static Method getTime_int_Calendar = getMethod(ResultSet.class, "getTime", int.class, Calendar.class);
	
	@Override
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return (Time)invoke(
				getTime_int_Calendar,
				columnIndex, cal);
	}

	private static Method getTime_String = getMethod(ResultSet.class, "getTime", String.class);
	
	@Override
	public Time getTime(String columnLabel) throws SQLException {
		return (Time)invoke(
				getTime_String,
				columnLabel);
	}

	
	/**
	 * This overload with a scale argument is deprecated in java.sql.ResultSet. The scale is boxed
	 * and forwarded unchanged, without range checks.
	 */
	private static Method getBigDecimal_int_int = getMethod(ResultSet.class, "getBigDecimal", int.class, int.class); 
	
	@Override
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		return (BigDecimal)invoke(
				getBigDecimal_int_int,
				columnIndex, scale);

	}

	/**
	 * The scale is boxed to Integer at the call below; for example, scale 2 goes in as Integer 2.
	 * Nothing in this method rounds or rescales the BigDecimal that comes back.
	 */
	private static Method getBigDecimal_String_int = getMethod(ResultSet.class, "getBigDecimal", String.class,
			int.class); 
	
	@Override
	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		return (BigDecimal)invoke(
				getBigDecimal_String_int,
				columnLabel, scale);
	}

	/**
	 * The one-argument getBigDecimal takes no scale. The result keeps whatever scale the returned
	 * BigDecimal already carries.
	 */
	private static Method getBigDecimal_int = getMethod(ResultSet.class, "getBigDecimal", int.class); 
	
	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return (BigDecimal)invoke(
				getBigDecimal_int,
				columnIndex);
	}

	private static Method getBigDecimal_String = getMethod(ResultSet.class, "getBigDecimal", String.class); 
	
	@Override
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return (BigDecimal)invoke(
				getBigDecimal_String,
				columnLabel);
	}

	/**
	 * Blob and Clob results are handles to large values. This class neither reads nor frees them;
	 * it only casts and returns them.
	 */
	private static Method getBlob_int = getMethod(ResultSet.class, "getBlob", int.class); 
	
	@Override
	public Blob getBlob(int columnIndex) throws SQLException {
		return (Blob)invoke(
				getBlob_int,
				columnIndex);
	}

	private static Method getBlob_String = getMethod(ResultSet.class, "getBlob", String.class); 
	
	@Override
	public Blob getBlob(String columnLabel) throws SQLException {
		return (Blob)invoke(
				getBlob_String,
				columnLabel);
	}

	private static Method getClob_int = getMethod(ResultSet.class, "getClob", int.class); 
	
	@Override
	public Clob getClob(int columnIndex) throws SQLException {
		return (Clob)invoke(
				getClob_int,
				columnIndex);
	}

	private static Method getClob_String = getMethod(ResultSet.class, "getClob", String.class); 

	@Override
	public Clob getClob(String columnLabel) throws SQLException {
		return (Clob)invoke(
				getClob_String,
				columnLabel);
	}

	/**
	 * This is a plain cast, not a conversion. A handler that replies with an Integer for a numeric
	 * column makes getString throw ClassCastException instead of turning the number into text.
	 */
	private static Method getString_int = getMethod(ResultSet.class, "getString", int.class); 

	@Override
	public String getString(int columnIndex) throws SQLException {
		return (String)invoke(
				getString_int,
				columnIndex);
	}

	private static Method getString_String = getMethod(ResultSet.class, "getString", String.class); 
	
	@Override
	public String getString(String columnLabel) throws SQLException {
		return (String)invoke(
				getString_String,
				columnLabel);
	}

	/**
	 * java.sql.Timestamp and java.sql.Date both extend java.util.Date, but the cast still needs a
	 * Timestamp. A java.sql.Date reply therefore fails here even though the two types are related.
	 */
	private static Method getTimestamp_int = getMethod(ResultSet.class, "getTimestamp", int.class); 
	
	@Override
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return (Timestamp)invoke(
				getTimestamp_int,
				columnIndex);
	}

	private static Method getTimestamp_String = getMethod(ResultSet.class, "getTimestamp", String.class); 
	
	@Override
	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return (Timestamp)invoke(
				getTimestamp_String,
				columnLabel);
	}

	/**
	 * As with the other Calendar overloads, the Calendar is passed on by reference.
	 */
	private static Method getTimestamp_String_Calendar = getMethod(ResultSet.class, "getTimestamp", String.class,
			Calendar.class);
	
	@Override
	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return (Timestamp)invoke(
				getTimestamp_String_Calendar,
				columnLabel, cal);
	}

	/**
	 * The combination of int.class and Calendar.class selects the index overload. The String and
	 * Calendar field above selects the label overload, and neither field can stand in for the
	 * other.
	 */
	private static Method getTimestamp_int_Calendar = getMethod(ResultSet.class, "getTimestamp", int.class,
			Calendar.class);
	
	@Override
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return (Timestamp)invoke(
				getTimestamp_int_Calendar,
				columnIndex, cal);
	}

	/**
	 * In JDBC, wasNull refers to the column read by the most recent getter. Each getter call here
	 * forwards on its own, so the caller must keep the getter and this check adjacent.
	 */
	private static Method wasNull = getMethod(ResultSet.class, "wasNull", GHResultSet.noMethodArgs);
	/**
	 * Each getter forwards exactly one call. For example, getInt(1) followed by getString(2) and
	 * then wasNull reports on column 2, not column 1.
	 */
	@Override
	public boolean wasNull() throws SQLException {
		return (Boolean) invoke(
				wasNull,
				noCallArgs);
	}

	/**
	 * The metadata object is returned as the handler gave it. This class does not wrap it.
	 */
	private static Method getMetaData = getMethod(ResultSet.class, "getMetaData", GHResultSet.noMethodArgs);
	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		return (ResultSetMetaData) invoke(
				getMetaData,
				noCallArgs);
	}

	
	/**
	 * No reply is cast, because the method is void. Under JDBC, getWarnings afterwards is expected
	 * to give null until a new warning arises, and each of the two calls is forwarded on its own.
	 */
	private static Method clearWarnings = getMethod(ResultSet.class, "clearWarnings", GHResultSet.noMethodArgs);
	@Override
	public void clearWarnings() throws SQLException {
		invoke(
				clearWarnings,
				noCallArgs);
	}

	private static Method getFetchDirection = getMethod(ResultSet.class, "getFetchDirection", GHResultSet.noMethodArgs);
	@Override
	public int getFetchDirection() throws SQLException {
		// Like getType, this result must arrive as an Integer for the unboxing to succeed.
		return (Integer) invoke(
				getFetchDirection,
				noCallArgs);
	}

	private static Method getFetchSize = getMethod(ResultSet.class, "getFetchSize", GHResultSet.noMethodArgs);
	@Override
	public int getFetchSize()
	throws SQLException {
		// The fetch size must also arrive as an Integer; null fails on unboxing.
		return (Integer) invoke(
				getFetchSize,
				noCallArgs);
	}

	/**
	 * A null result is valid here, meaning no warnings, and the reference cast lets it through.
	 */
	private static Method getWarnings = getMethod(ResultSet.class, "getWarnings", GHResultSet.noMethodArgs);
	@Override
	public SQLWarning getWarnings()
	throws SQLException {
		return (SQLWarning) invoke(
				getWarnings,
				noCallArgs);
	}

	/**
	 * The direction is forwarded without checks. Any value outside the ResultSet FETCH constants
	 * is left to the handler to reject.
	 */
	private static Method setFetchDirection_int = getMethod(ResultSet.class, "setFetchDirection", int.class);
			
	@Override
	public void setFetchDirection(int direction) throws SQLException {
		invoke(
				setFetchDirection_int,
				direction);
	}

	/**
	 * The row count is forwarded as given. Zero and negative values are not filtered here.
	 */
	private static Method setFetchSize_int = getMethod(ResultSet.class, "setFetchSize", int.class);
	@Override
	public void setFetchSize(int rows) throws SQLException {
		invoke(
				setFetchSize_int,
				rows);
	}

	/**
	 * Under JDBC, first and last report whether the cursor landed on a row, and both are false for
	 * an empty result set. That false still has to come back as Boolean.FALSE and not as null.
	 */
	private static Method first = getMethod(ResultSet.class, "first", GHResultSet.noMethodArgs);
	@Override
	public boolean first() throws SQLException {
		return (Boolean)invoke(
				first,
				noCallArgs);
	}

	private static Method last = getMethod(ResultSet.class, "last", GHResultSet.noMethodArgs);
	@Override
	public boolean last() throws SQLException {
		return (Boolean)invoke(
				last,
				noCallArgs);
	}


	/**
	 * The Time value x goes on by reference. If the caller changes the same java.sql.Time object
	 * later, the object the handler received changes with it.
	 */
	private static Method updateTime_int_Time = getMethod(ResultSet.class, "updateTime", int.class, Time.class);
	
	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException {
		invoke(
				updateTime_int_Time,
				columnIndex, x);
	}

	private static Method updateTime_String_Time = getMethod(ResultSet.class, "updateTime", String.class, Time.class);
	@Override
	public void updateTime(String columnLabel, Time x) throws SQLException {
		invoke(
				updateTime_String_Time,
				columnLabel, x);
	}

	
	/**
	 * The getters for binary, ASCII and Unicode streams all cast to InputStream. The cast cannot
	 * tell them apart, so the content of the stream depends only on the reply.
	 */
	private static Method getBinaryStream_String = getMethod(ResultSet.class, "getBinaryStream", String.class);
	@Override
	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return (InputStream)invoke(
				getBinaryStream_String,
				columnLabel);
	}


	/**
	 * The stream is returned as the handler supplies it. Closing it is left to the caller.
	 */
	private static Method getBinaryStream_int = getMethod(ResultSet.class, "getBinaryStream", int.class);

	@Override
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return (InputStream)invoke(
				getBinaryStream_int,
				columnIndex);
	}

	/**
	 * Under JDBC, a column stream should be read fully before the next getter call on the row,
	 * which may close it. This class keeps no stream state, so nothing here enforces that.
	 */
	private static Method getAsciiStream_int = getMethod(ResultSet.class, "getAsciiStream", int.class);
	@Override
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return (InputStream)invoke(
				getAsciiStream_int,
				columnIndex);
	}

	private static Method getAsciiStream_String = getMethod(ResultSet.class, "getAsciiStream", String.class);
	
	@Override
	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return (InputStream)invoke(
				getAsciiStream_String,
				columnLabel);
	}

	/**
	 * Character streams come back as a Reader, not an InputStream. The lookup has the same shape
	 * as the stream getters, but the cast target differs.
	 */
	private static Method getCharacterStream_String = getMethod(ResultSet.class, "getCharacterStream", String.class);
	
	@Override
	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return (Reader)invoke(
				getCharacterStream_String,
				columnLabel);
	}

	/**
	 * The Reader is returned uncopied, and the caller owns closing it.
	 */
	private static Method getCharacterStream_int = getMethod(ResultSet.class, "getCharacterStream", int.class);
	
	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return (Reader)invoke(
				getCharacterStream_int,
				columnIndex);
	}

	/**
	 * In JDBC a negative row counts from the end, so absolute(-1) means the last row. The value is
	 * forwarded without change.
	 */
	private static Method absolute_int = getMethod(ResultSet.class, "absolute", int.class);
	
	@Override
	public boolean absolute(int row) throws SQLException {
		return (Boolean) invoke(
				absolute_int,
				row);
	}

	/**
	 * afterLast and beforeFirst return void, unlike first and last, so they give no sign of
	 * whether the result set has any rows.
	 */
	private static Method afterLast = getMethod(ResultSet.class, "afterLast", GHResultSet.noMethodArgs);
	@Override
	public void afterLast() throws SQLException {
		invoke(
				afterLast,
				noCallArgs);
	}

	private static Method beforeFirst = getMethod(ResultSet.class, "beforeFirst", GHResultSet.noMethodArgs);
	@Override
	public void beforeFirst() throws SQLException {
		invoke(
				beforeFirst,
				noCallArgs);
	}

	/**
	 * In JDBC this discards pending update calls only if it is made before updateRow.
	 */
	private static Method cancelRowUpdates = getMethod(ResultSet.class, "cancelRowUpdates", GHResultSet.noMethodArgs);
	@Override
	public void cancelRowUpdates() throws SQLException {
		invoke(
				cancelRowUpdates,
				noCallArgs);
	}

	/**
	 * deleteRow is forwarded right away with no confirmation step. rowDeleted is the separate call
	 * that reports the row's state afterwards.
	 */
	private static Method deleteRow = getMethod(ResultSet.class, "deleteRow", GHResultSet.noMethodArgs);
	@Override
	public void deleteRow() throws SQLException {
		invoke(
				deleteRow,
				noCallArgs);
	}

	/**
	 * Only the label is forwarded. An unknown label must surface as an SQLException or a boxed
	 * Integer; null here fails on unboxing.
	 */
	private static Method findColumn_String = getMethod(ResultSet.class, "findColumn", String.class);
	@Override
	public int findColumn(String columnLabel) throws SQLException {
		return (Integer)invoke(
				findColumn_String,
				columnLabel);
	}

	private static Method getConcurrency = getMethod(ResultSet.class, "getConcurrency", GHResultSet.noMethodArgs);
	@Override
	public int getConcurrency() throws SQLException {
		// This also comes back as an int constant, which requires a boxed Integer from the
		// handler.
		return (Integer)invoke(
				getConcurrency,
				noCallArgs);
	}

	/**
	 * The cursor name is cast as a reference, so a null reply passes through to the caller without
	 * an error.
	 */
	private static Method getCursorName = getMethod(ResultSet.class, "getCursorName", GHResultSet.noMethodArgs);
	@Override
	public String getCursorName() throws SQLException {
		return (String)invoke(
				getCursorName,
				noCallArgs);
	}

	/**
	 * Under JDBC this yields 0 when there is no current row, and that 0 must arrive as an Integer
	 * to unbox.
	 */
	private static Method getRow = getMethod(ResultSet.class, "getRow", GHResultSet.noMethodArgs);
	@Override
	public int getRow() throws SQLException {
		return (Integer)invoke(
				getRow,
				noCallArgs);
	}


	/**
	 * The Statement is returned as the handler supplies it, without wrapping. Code that navigates
	 * back through it therefore leaves this proxy.
	 */
	private static Method getStatement = getMethod(ResultSet.class, "getStatement", GHResultSet.noMethodArgs);
	@Override
	public Statement getStatement() throws SQLException {
		return (Statement)invoke(
				getStatement,
				noCallArgs);
	}

	/**
	 * getUnicodeStream is deprecated in java.sql.ResultSet. It is forwarded like any other method.
	 */
	private static Method getUnicodeStream_String = getMethod(ResultSet.class, "getUnicodeStream", String.class);
	@Override
	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return (InputStream)invoke(
				getUnicodeStream_String,
				columnLabel);
	}

	private static Method getUnicodeStream_int = getMethod(ResultSet.class, "getUnicodeStream", int.class);
	@Override
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return (InputStream)invoke(
				getUnicodeStream_int,
				columnIndex);
	}

	/**
	 * insertRow sends no column data of its own. The values come from the update calls that were
	 * forwarded one by one after moveToInsertRow.
	 */
	private static Method insertRow = getMethod(ResultSet.class, "insertRow", GHResultSet.noMethodArgs);
	@Override
	public void insertRow() throws SQLException {
		invoke(
				insertRow,
				noCallArgs);
	}

	/**
	 * isAfterLast, isBeforeFirst, isFirst and isLast all unbox a Boolean. Under JDBC each is false
	 * for an empty result set, so the reply must be Boolean.FALSE rather than null.
	 */
	private static Method isAfterLast = getMethod(ResultSet.class, "isAfterLast", GHResultSet.noMethodArgs);
	@Override
	public boolean isAfterLast() throws SQLException {
		return (Boolean)invoke(
				isAfterLast,
				noCallArgs);
	}

	private static Method isBeforeFirst = getMethod(ResultSet.class, "isBeforeFirst", GHResultSet.noMethodArgs);
	@Override
	public boolean isBeforeFirst() throws SQLException {
		return (Boolean)invoke(
				isBeforeFirst,
				noCallArgs);
	}

	private static Method isFirst = getMethod(ResultSet.class, "isFirst", GHResultSet.noMethodArgs);
	@Override
	public boolean isFirst() throws SQLException {
		return (Boolean)invoke(
				isFirst,
				noCallArgs);
	}

	private static Method isLast = getMethod(ResultSet.class, "isLast", GHResultSet.noMethodArgs);
	@Override
	public boolean isLast() throws SQLException {
		return (Boolean)invoke(
				isLast,
				noCallArgs);
	}

	/**
	 * Under JDBC this returns the cursor from the insert row to the position it had before
	 * moveToInsertRow. The two calls are forwarded separately, and the position is kept by
	 * whatever answers them.
	 */
	private static Method moveToCurrentRow = getMethod(ResultSet.class, "moveToCurrentRow", GHResultSet.noMethodArgs);
	@Override
	public void moveToCurrentRow() throws SQLException {
		invoke(
				moveToCurrentRow,
				noCallArgs);
	}

	/**
	 * JDBC expects the order moveToInsertRow, then the update calls, then insertRow. This proxy
	 * forwards each step separately, so it does not enforce that order.
	 */
	private static Method moveToInsertRow = getMethod(ResultSet.class, "moveToInsertRow", GHResultSet.noMethodArgs);
	@Override
	public void moveToInsertRow() throws SQLException {
		invoke(
				moveToInsertRow,
				noCallArgs);
	}

	/**
	 * Under JDBC, refreshRow called after an update method but before updateRow loses those
	 * pending updates. This class holds no copy of them to restore.
	 */
	private static Method refreshRow = getMethod(ResultSet.class, "refreshRow", GHResultSet.noMethodArgs);
	@Override
	public void refreshRow() throws SQLException {
		invoke(
				refreshRow,
				noCallArgs);
	}

	/**
	 * Negative counts move backward and zero keeps the current row, following JDBC. The count is
	 * forwarded as given.
	 */
	private static Method relative_int = getMethod(ResultSet.class,"relative", int.class);
	@Override
	public boolean relative(int rows) throws SQLException {
		return (Boolean) invoke(
				relative_int,
				rows);
	}

	/**
	 * rowDeleted, rowInserted and rowUpdated each return a flag for the current row. All three
	 * follow the same Boolean unboxing rule as next.
	 */
	private static Method rowDeleted = getMethod(ResultSet.class, "rowDeleted", GHResultSet.noMethodArgs);
	@Override
	public boolean rowDeleted() throws SQLException {
		return (Boolean)invoke(
				rowDeleted,
				noCallArgs);
	}

	private static Method rowInserted = getMethod(ResultSet.class, "rowInserted", GHResultSet.noMethodArgs);
	@Override
	public boolean rowInserted() throws SQLException {
		return (Boolean)invoke(
				rowInserted,
				noCallArgs);
	}

	private static Method rowUpdated = getMethod(ResultSet.class, "rowUpdated", GHResultSet.noMethodArgs);
	@Override
	public boolean rowUpdated() throws SQLException {
		return (Boolean)invoke(
				rowUpdated,
				noCallArgs);
	}

	
	/**
	 * Array.class here is java.sql.Array from the imports, so the lookup matches the interface
	 * method that takes a SQL array, not a Java array type.
	 */
	private static Method updateArray_int_Array = getMethod(ResultSet.class, "updateArray", int.class, Array.class);
	
	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException {
		invoke(
				updateArray_int_Array,
				columnIndex,
				x);
	}

	private static Method updateArray_String_Array = getMethod(ResultSet.class, "updateArray", String.class, Array.class);
	
	@Override
	public void updateArray(String columnLabel, Array x) throws SQLException {
		invoke(
				updateArray_String_Array,
				columnLabel,
				x);
	}

	/**
	 * Only the versions with an int length are declared here. The length is forwarded without
	 * checking it against the stream.
	 */
	private static Method updateAsciiStream_int_InputStream_int = getMethod(ResultSet.class, "updateAsciiStream", int.class, InputStream.class, int.class);
	
	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		invoke(
				updateAsciiStream_int_InputStream_int,
				columnIndex,
				x, length);
	}

	private static Method updateAsciiStream_String_InputStream_int = getMethod(ResultSet.class, "updateAsciiStream", String.class, InputStream.class, int.class);
	
	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		invoke(
				updateAsciiStream_String_InputStream_int,
				columnLabel,
				x, length);
	}

	/**
	 * The BigDecimal is forwarded as a single object and keeps its own scale. So, unlike
	 * getBigDecimal(String, int), this overload has no separate scale argument.
	 */
	private static Method updateBigDecimal_String_BigDecimal = getMethod(ResultSet.class, "updateBigDecimal", String.class, BigDecimal.class);
	@Override
	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		invoke(
				updateBigDecimal_String_BigDecimal,
				columnLabel,
				x);
	}

	private static Method updateBigDecimal_int_BigDecimal = getMethod(ResultSet.class, "updateBigDecimal", int.class, BigDecimal.class);
	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		invoke(
				updateBigDecimal_int_BigDecimal,
				columnIndex,
				x);
	}

	/**
	 * The int-length stream updates here and the long-length ones near the end are different
	 * overloads. A call with an int length such as 1024 binds to this int version at compile time;
	 * 1024L binds to the long one.
	 */
	private static Method updateBinaryStream_int_InputStream_int = getMethod(ResultSet.class, "updateBinaryStream", int.class, InputStream.class, int.class);
	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		invoke(
				updateBinaryStream_int_InputStream_int,
				columnIndex,
				x, length);
	}

	private static Method updateBinaryStream_String_InputStream_int = getMethod(ResultSet.class, "updateBinaryStream", String.class, InputStream.class, int.class);

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		invoke(
				updateBinaryStream_String_InputStream_int,
				columnLabel,
				x, length);
	}

	/**
	 * The Blob.class parameter is what separates this lookup from the updateBlob forms further
	 * down that take an InputStream.
	 */
	private static Method updateBlob_String_Blob = getMethod(ResultSet.class, "updateBlob", String.class, Blob.class);
	@Override
	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		invoke(
				updateBlob_String_Blob,
				columnLabel,
				x);	
	}

	private static Method updateBlob_int_Blob = getMethod(ResultSet.class, "updateBlob", int.class, Blob.class);
	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		invoke(
				updateBlob_int_Blob,
				columnIndex,
				x);
	}

	/**
	 * The boolean is boxed at the call. For example, updateBoolean("active", true) passes the
	 * String first and then Boolean.TRUE, matching the String.class and boolean.class keys.
	 */
	private static Method updateBoolean_String_boolean = getMethod(ResultSet.class, "updateBoolean", String.class, boolean.class);
	@Override
	public void updateBoolean(String columnLabel, boolean x) throws SQLException {
		invoke(
				updateBoolean_String_boolean,
				columnLabel,
				x);
	}

	private static Method updateBoolean_int_boolean = getMethod(ResultSet.class, "updateBoolean", int.class, boolean.class);
	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		invoke(
				updateBoolean_int_boolean,
				columnIndex,
				x);
	}

	/**
	 * The byte is boxed to Byte to match the byte.class parameter used in the lookup.
	 */
	private static Method updateByte_int_byte = getMethod(ResultSet.class, "updateByte", int.class, byte.class);
	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException {
		invoke(
				updateByte_int_byte,
				columnIndex,
				x);
	}

	private static Method updateByte_String_byte = getMethod(ResultSet.class, "updateByte", String.class, byte.class);
	@Override
	public void updateByte(String columnLabel, byte x) throws SQLException {
		invoke(
				updateByte_String_byte,
				columnLabel,
				x);
	}

	/**
	 * The array reference is forwarded as is. Changes the caller makes to it afterwards are
	 * visible to whatever holds it.
	 */
	private static Method updateBytes_int_byteArray = getMethod(ResultSet.class, "updateBytes", int.class, byte[].class);
	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		invoke(
				updateBytes_int_byteArray,
				columnIndex,
				x);
	}

	private static Method updateBytes_String_byteArray = getMethod(ResultSet.class, "updateBytes", String.class, byte[].class);
	@Override
	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		invoke(
				updateBytes_String_byteArray,
				columnLabel,
				x);
	}

	/**
	 * The stream parameter is named reader here and x in the index twin. The names are local; only
	 * the order of column, stream and length matters to the forward.
	 */
	private static Method updateCharacterStream_String_Reader_int = getMethod(ResultSet.class, "updateCharacterStream", String.class, Reader.class, int.class);
	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
		invoke(
				updateCharacterStream_String_Reader_int,
				columnLabel,
				reader, length);
	}

	private static Method updateCharacterStream_int_Reader_int = getMethod(ResultSet.class, "updateCharacterStream", int.class, Reader.class, int.class);
	@Override
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		invoke(
				updateCharacterStream_int_Reader_int,
				columnIndex,
				x, length);
	}

	private static Method updateClob_String_Clob = getMethod(ResultSet.class, "updateClob", String.class, Clob.class);
	@Override
	public void updateClob(String columnLabel, Clob x) throws SQLException {
		invoke(
				updateClob_String_Clob,
				columnLabel,
				x);
	}

	private static Method updateClob_int_Clob = getMethod(ResultSet.class, "updateClob", int.class, Clob.class);
	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		invoke(
				updateClob_int_Clob,
				columnIndex,
				x);
	}

	/**
	 * The Date is forwarded by reference, and null is passed through without substitution.
	 */
	private static Method updateDate_String_Date = getMethod(ResultSet.class, "updateDate", String.class, Date.class);
	@Override
	public void updateDate(String columnLabel, Date x) throws SQLException {
		invoke(
				updateDate_String_Date,
				columnLabel,
				x);
		
	}

	private static Method updateDate_int_Date = getMethod(ResultSet.class, "updateDate", int.class, Date.class);
	@Override
	public void updateDate(int columnIndex, Date x) throws SQLException {
		invoke(
				updateDate_int_Date,
				columnIndex,
				x);
	}

	/**
	 * The double is boxed to Double, so NaN and the infinities pass through unchanged. Nothing
	 * here checks whether the column can hold them.
	 */
	private static Method updateDouble_String_double = getMethod(ResultSet.class, "updateDouble", String.class, double.class);
	@Override
	public void updateDouble(String columnLabel, double x) throws SQLException {
		invoke(
				updateDouble_String_double,
				columnLabel,
				x);
	}

	private static Method updateDouble_int_double = getMethod(ResultSet.class, "updateDouble", int.class, double.class);
	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException {
		invoke(
				updateDouble_int_double,
				columnIndex,
				x);
	}

	/**
	 * The float is boxed to Float and not widened to double, matching float.class in the lookup. A
	 * value such as 0.1f keeps its float precision on the way through.
	 */
	private static Method updateFloat_int_float = getMethod(ResultSet.class, "updateFloat", int.class, float.class);
	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException {
		invoke(
				updateFloat_int_float,
				columnIndex,
				x);
	}

	private static Method updateFloat_String_float = getMethod(ResultSet.class, "updateFloat", String.class, float.class);
	@Override
	public void updateFloat(String columnLabel, float x) throws SQLException {
		invoke(
				updateFloat_String_float,
				columnLabel,
				x);
	}

	private static Method updateInt_String_int = getMethod(ResultSet.class, "updateInt", String.class, int.class);
	@Override
	public void updateInt(String columnLabel, int x) throws SQLException {
		invoke(
				updateInt_String_int,
				columnLabel,
				x);
	}

	/**
	 * Both arguments are int here. For example, updateInt(3, 42) passes Integer 3 and then Integer
	 * 42, so only their order tells index and value apart.
	 */
	private static Method updateInt_int_int = getMethod(ResultSet.class, "updateInt", int.class, int.class);
	@Override
	public void updateInt(int columnIndex, int x) throws SQLException {
		invoke(
				updateInt_int_int,
				columnIndex,
				x);
	}

	/**
	 * The long is boxed to Long, and the lookup uses long.class. A value such as 5000000000L is
	 * never narrowed on the way.
	 */
	private static Method updateLong_int_long = getMethod(ResultSet.class, "updateLong", int.class, long.class);
	@Override
	public void updateLong(int columnIndex, long x) throws SQLException {
		invoke(
				updateLong_int_long,
				columnIndex,
				x);
	}

	private static Method updateLong_String_long = getMethod(ResultSet.class, "updateLong", String.class, long.class);
	@Override
	public void updateLong(String columnLabel, long x) throws SQLException {
		invoke(
				updateLong_String_long,
				columnLabel,
				x);
	}

	/**
	 * Passing a label or index is all this needs. The null marker itself is left to the handler.
	 */
	private static Method updateNull_String = getMethod(ResultSet.class, "updateNull", String.class);
	@Override
	public void updateNull(String columnLabel) throws SQLException {
		invoke(
				updateNull_String,
				columnLabel);
	}

	private static Method updateNull_int = getMethod(ResultSet.class, "updateNull", int.class);
	@Override
	public void updateNull(int columnIndex) throws SQLException {
		invoke(
				updateNull_int,
				columnIndex);
	}

	/**
	 * The Object value is not type-checked, and null goes on like any other value. How it maps to
	 * a column type is decided entirely by whatever answers invoke.
	 */
	private static Method updateObject_String_Object = getMethod(ResultSet.class, "updateObject", String.class, Object.class);
	@Override
	public void updateObject(String columnLabel, Object x) throws SQLException {
		invoke(
				updateObject_String_Object,
				columnLabel,
				x);
	}

	private static Method updateObject_int_Object = getMethod(ResultSet.class, "updateObject", int.class, Object.class);
	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException {
		invoke(
				updateObject_int_Object,
				columnIndex,
				x);
	}

	/**
	 * The meaning of scaleOrLength depends on the type of x under JDBC. It is forwarded unchanged.
	 */
	private static Method updateObject_int_Object_int = getMethod(ResultSet.class, "updateObject", int.class, Object.class, int.class);
	@Override
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		invoke(
				updateObject_int_Object_int,
				columnIndex,
				x, scaleOrLength);
	}

	private static Method updateObject_String_Object_int = getMethod(ResultSet.class, "updateObject", String.class, Object.class, int.class);
	@Override
	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
		invoke(
				updateObject_String_Object_int,
				columnLabel,
				x, scaleOrLength);		
	}

	/**
	 * The Ref is forwarded by reference. A null value is passed through unchanged.
	 */
	private static Method updateRef_int_Ref = getMethod(ResultSet.class, "updateRef", int.class, Ref.class);
	@Override
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		invoke(
				updateRef_int_Ref,
				columnIndex,
				x);
	}

	private static Method updateRef_String_Ref = getMethod(ResultSet.class, "updateRef", String.class, Ref.class);
	@Override
	public void updateRef(String columnLabel, Ref x) throws SQLException {
		invoke(
				updateRef_String_Ref,
				columnLabel,
				x);	
	}

	/**
	 * Pending update values reach the database only through this call. Each update method above
	 * forwards on its own and keeps no buffer here.
	 */
	private static Method updateRow = getMethod(ResultSet.class, "updateRow", GHResultSet.noMethodArgs);
	@Override
	public void updateRow() throws SQLException {
		invoke(
				updateRow,
				noCallArgs);
	}

	/**
	 * The value is boxed to Short, matching short.class. An int variable cannot be passed here
	 * without an explicit (short) cast at the call site, because method calls do not narrow int to
	 * short.
	 */
	private static Method updateShort_String_short = getMethod(ResultSet.class, "updateShort", String.class, short.class);
	@Override
	public void updateShort(String columnLabel, short x) throws SQLException {
		invoke(
				updateShort_String_short,
				columnLabel,
				x);			
	}

	private static Method updateShort_int_short = getMethod(ResultSet.class, "updateShort", int.class, short.class);
	@Override
	public void updateShort(int columnIndex, short x) throws SQLException {
		invoke(
				updateShort_int_short,
				columnIndex,
				x);	
	}

	/**
	 * updateString and updateNString further down use identical parameter types. Only the method
	 * name given to getMethod tells the two lookups apart.
	 */
	private static Method updateString_String_String = getMethod(ResultSet.class, "updateString", String.class, String.class);
	@Override
	public void updateString(String columnLabel, String x) throws SQLException {
		invoke(
				updateString_String_String,
				columnLabel,
				x);	
	}

	private static Method updateString_int_String = getMethod(ResultSet.class, "updateString", int.class, String.class);
	@Override
	public void updateString(int columnIndex, String x) throws SQLException {
		invoke(
				updateString_int_String,
				columnIndex,
				x);	
	}

	/**
	 * The Timestamp object itself is forwarded, so its fractional-second part reaches the handler
	 * untouched. This class converts nothing.
	 */
	private static Method updateTimestamp_String_Timestamp = getMethod(ResultSet.class, "updateTimestamp", String.class, Timestamp.class);
	@Override
	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		invoke(
				updateTimestamp_String_Timestamp,
				columnLabel,
				x);	
	}

	private static Method updateTimestamp_int_Timestamp = getMethod(ResultSet.class, "updateTimestamp", int.class, Timestamp.class);
	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		invoke(
				updateTimestamp_int_Timestamp,
				columnIndex,
				x);		
	}

	/**
	 * The type parameter T is erased, so Class.class is the lookup key. This field and
	 * getObject_String_Class differ only in the first parameter type.
	 */
	private static Method getObject_int_Class = getMethod(ResultSet.class, "getObject", int.class, Class.class);

	@Override
	public <T> T getObject(int columnIndex, Class<T> type)
	throws SQLException
	{
		// The cast to T is unchecked and erased, so it checks nothing at run time. For example,
		// asking for String.class and getting an Integer fails only where the caller assigns the
		// result to a String.
		return (T)invoke(
				getObject_int_Class,
				columnIndex, type);
	}

	private static Method getObject_String_Class = getMethod(ResultSet.class, "getObject", String.class, Class.class);

	@Override
	public <T> T getObject(String columnLabel, Class<T> type)
	throws SQLException
	{
		// This is the same unchecked cast as the index form. A null reply is returned as null
		// whatever T is.
		return (T)invoke(
				getObject_String_Class,
				columnLabel, type);
	}

	/**
	 * unwrap is forwarded like any other call; this proxy never answers it from its own type. The
	 * reply decides what object, if any, is returned for the requested interface.
	 */
	private static Method unwrap_Class = getMethod(ResultSet.class, "unwrap", Class.class);

	@Override
	public <T> T unwrap(Class<T> iface)
	throws SQLException
	{
		return (T)invoke(
				unwrap_Class,
				iface);
	}

	/**
	 * Here noMethodArgs appears without the GHResultSet prefix. Both spellings name the same
	 * inherited static field, so the lookup works the same way.
	 */
	private static Method isClosed = getMethod(ResultSet.class, "isClosed", noMethodArgs);

	@Override
	public boolean isClosed()
	throws SQLException
	{
		// This class keeps no closed state. isClosed reports only what the reply says, even right
		// after close was called on this proxy.
		return (Boolean)invoke(
				isClosed,
				noCallArgs);
	}

	/**
	 * isWrapperFor is forwarded, not answered locally. Asking whether this proxy wraps a given
	 * interface returns whatever Boolean the reply holds.
	 */
	private static Method isWrapperFor_Class = getMethod(ResultSet.class, "isWrapperFor", Class.class);

	@Override
	public boolean isWrapperFor(Class<?> iface)
	throws SQLException
	{
		return (Boolean)invoke(
				isWrapperFor_Class,
				iface);
	}

	/**
	 * getHoldability returns one of the int constants from ResultSet. Like getType, it needs an
	 * Integer reply to unbox.
	 */
	private static Method getHoldability = getMethod(ResultSet.class, "getHoldability", noMethodArgs);

	@Override
	public int getHoldability()
	throws SQLException
	{
		return (Integer)invoke(
				getHoldability,
				noCallArgs);
	}

	/**
	 * The getters prefixed with N mirror getCharacterStream, getString and getClob, each with its
	 * own lookup. The stream and string forms cast like their plain twins; getNClob casts to
	 * NClob.
	 */
	private static Method getNCharacterStream_int = getMethod(ResultSet.class, "getNCharacterStream", int.class);

	@Override
	public Reader getNCharacterStream(int columnIndex)
	throws SQLException
	{
		return (Reader)invoke(
				getNCharacterStream_int,
				columnIndex);
	}

	private static Method getNCharacterStream_String = getMethod(ResultSet.class, "getNCharacterStream", String.class);

	@Override
	public Reader getNCharacterStream(String columnLabel)
	throws SQLException
	{
		return (Reader)invoke(
				getNCharacterStream_String,
				columnLabel);
	}

	private static Method getNString_int = getMethod(ResultSet.class, "getNString", int.class);

	@Override
	public String getNString(int columnIndex)
	throws SQLException
	{
		return (String)invoke(
				getNString_int,
				columnIndex);
	}

	private static Method getNString_String = getMethod(ResultSet.class, "getNString", String.class);

	@Override
	public String getNString(String columnLabel)
	throws SQLException
	{
		return (String)invoke(
				getNString_String,
				columnLabel);
	}

	/**
	 * NClob extends Clob, so a reply that is only a Clob fails this cast even though getClob would
	 * accept the same object.
	 */
	private static Method getNClob_int = getMethod(ResultSet.class, "getNClob", int.class);

	@Override
	public NClob getNClob(int columnIndex)
	throws SQLException
	{
		return (NClob)invoke(
				getNClob_int,
				columnIndex);
	}

	private static Method getNClob_String = getMethod(ResultSet.class, "getNClob", String.class);

	@Override
	public NClob getNClob(String columnLabel)
	throws SQLException
	{
		return (NClob)invoke(
				getNClob_String,
				columnLabel);
	}

	/**
	 * The RowId passes through as a reference. A null reply is allowed, and JDBC uses null when
	 * the column value is SQL NULL.
	 */
	private static Method getRowId_int = getMethod(ResultSet.class, "getRowId", int.class);

	@Override
	public RowId getRowId(int columnIndex)
	throws SQLException
	{
		return (RowId)invoke(
				getRowId_int,
				columnIndex);
	}

	private static Method getRowId_String = getMethod(ResultSet.class, "getRowId", String.class);

	@Override
	public RowId getRowId(String columnLabel)
	throws SQLException
	{
		return (RowId)invoke(
				getRowId_String,
				columnLabel);
	}

	/**
	 * The SQLXML object comes back unread. Reading it or freeing it is left to the caller.
	 */
	private static Method getSQLXML_int = getMethod(ResultSet.class, "getSQLXML", int.class);

	@Override
	public SQLXML getSQLXML(int columnIndex)
	throws SQLException
	{
		return (SQLXML)invoke(
				getSQLXML_int,
				columnIndex);
	}

	private static Method getSQLXML_String = getMethod(ResultSet.class, "getSQLXML", String.class);

	@Override
	public SQLXML getSQLXML(String columnLabel)
	throws SQLException
	{
		return (SQLXML)invoke(
				getSQLXML_String,
				columnLabel);
	}

	/**
	 * From here on, the stream updates take no length or a long length. For example,
	 * updateAsciiStream(1, in) forwards two arguments and the long version forwards three, each
	 * count matching its own lookup.
	 */
	private static Method updateAsciiStream_int_InputStream = getMethod(ResultSet.class, "updateAsciiStream", int.class, InputStream.class);

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x)
	throws SQLException
	{
		invoke(
				updateAsciiStream_int_InputStream,
				columnIndex, x);
	}

	/**
	 * The long length is boxed to Long. A length such as 3000000000L, too large for the int
	 * overload, arrives intact.
	 */
	private static Method updateAsciiStream_int_InputStream_long = getMethod(ResultSet.class, "updateAsciiStream", int.class, InputStream.class, long.class);

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, long length)
	throws SQLException
	{
		invoke(
				updateAsciiStream_int_InputStream_long,
				columnIndex, x, length);
	}

	private static Method updateAsciiStream_String_InputStream = getMethod(ResultSet.class, "updateAsciiStream", String.class, InputStream.class);

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x)
	throws SQLException
	{
		invoke(
				updateAsciiStream_String_InputStream,
				columnLabel, x);
	}

	private static Method updateAsciiStream_String_InputStream_long = getMethod(ResultSet.class, "updateAsciiStream", String.class, InputStream.class, long.class);

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, long length)
	throws SQLException
	{
		invoke(
				updateAsciiStream_String_InputStream_long,
				columnLabel, x, length);
	}

	private static Method updateBinaryStream_int_InputStream = getMethod(ResultSet.class, "updateBinaryStream", int.class, InputStream.class);

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x)
	throws SQLException
	{
		invoke(
				updateBinaryStream_int_InputStream,
				columnIndex, x);
	}

	private static Method updateBinaryStream_int_InputStream_long = getMethod(ResultSet.class, "updateBinaryStream", int.class, InputStream.class, long.class);

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, long length)
	throws SQLException
	{
		invoke(
				updateBinaryStream_int_InputStream_long,
				columnIndex, x, length);
	}

	private static Method updateBinaryStream_String_InputStream = getMethod(ResultSet.class, "updateBinaryStream", String.class, InputStream.class);

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x)
	throws SQLException
	{
		invoke(
				updateBinaryStream_String_InputStream,
				columnLabel, x);
	}

	private static Method updateBinaryStream_String_InputStream_long = getMethod(ResultSet.class, "updateBinaryStream", String.class, InputStream.class, long.class);

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, long length)
	throws SQLException
	{
		invoke(
				updateBinaryStream_String_InputStream_long,
				columnLabel, x, length);
	}

	/**
	 * This form reads the new value from a stream, unlike updateBlob with a Blob above. The two
	 * lookups differ only in their second parameter type.
	 */
	private static Method updateBlob_int_InputStream = getMethod(ResultSet.class, "updateBlob", int.class, InputStream.class);

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream)
	throws SQLException
	{
		invoke(
				updateBlob_int_InputStream,
				columnIndex, inputStream);
	}

	private static Method updateBlob_int_InputStream_long = getMethod(ResultSet.class, "updateBlob", int.class, InputStream.class, long.class);

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream, long length)
	throws SQLException
	{
		invoke(
				updateBlob_int_InputStream_long,
				columnIndex, inputStream, length);
	}

	private static Method updateBlob_String_InputStream = getMethod(ResultSet.class, "updateBlob", String.class, InputStream.class);

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream)
	throws SQLException
	{
		invoke(
				updateBlob_String_InputStream,
				columnLabel, inputStream);
	}

	private static Method updateBlob_String_InputStream_long = getMethod(ResultSet.class, "updateBlob", String.class, InputStream.class, long.class);

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream, long length)
	throws SQLException
	{
		invoke(
				updateBlob_String_InputStream_long,
				columnLabel, inputStream, length);
	}

	private static Method updateCharacterStream_int_Reader = getMethod(ResultSet.class, "updateCharacterStream", int.class, Reader.class);

	@Override
	public void updateCharacterStream(int columnIndex, Reader x)
	throws SQLException
	{
		invoke(
				updateCharacterStream_int_Reader,
				columnIndex, x);
	}

	private static Method updateCharacterStream_int_Reader_long = getMethod(ResultSet.class, "updateCharacterStream", int.class, Reader.class, long.class);

	@Override
	public void updateCharacterStream(int columnIndex, Reader x, long length)
	throws SQLException
	{
		invoke(
				updateCharacterStream_int_Reader_long,
				columnIndex, x, length);
	}

	private static Method updateCharacterStream_String_Reader = getMethod(ResultSet.class, "updateCharacterStream", String.class, Reader.class);

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader)
	throws SQLException
	{
		invoke(
				updateCharacterStream_String_Reader,
				columnLabel, reader);
	}

	private static Method updateCharacterStream_String_Reader_long = getMethod(ResultSet.class, "updateCharacterStream", String.class, Reader.class, long.class);

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateCharacterStream_String_Reader_long,
				columnLabel, reader, length);
	}

	/**
	 * For an int index, updateClob has three forms: Clob, Reader, and Reader with a long length.
	 * This block holds the two Reader forms, each with its own field.
	 */
	private static Method updateClob_int_Reader = getMethod(ResultSet.class, "updateClob", int.class, Reader.class);

	@Override
	public void updateClob(int columnIndex, Reader reader)
	throws SQLException
	{
		invoke(
				updateClob_int_Reader,
				columnIndex, reader);
	}

	private static Method updateClob_int_Reader_long = getMethod(ResultSet.class, "updateClob", int.class, Reader.class, long.class);

	@Override
	public void updateClob(int columnIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateClob_int_Reader_long,
				columnIndex, reader, length);
	}

	private static Method updateClob_String_Reader = getMethod(ResultSet.class, "updateClob", String.class, Reader.class);

	@Override
	public void updateClob(String columnLabel, Reader reader)
	throws SQLException
	{
		invoke(
				updateClob_String_Reader,
				columnLabel, reader);
	}

	private static Method updateClob_String_Reader_long = getMethod(ResultSet.class, "updateClob", String.class, Reader.class, long.class);

	@Override
	public void updateClob(String columnLabel, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateClob_String_Reader_long,
				columnLabel, reader, length);
	}

	/**
	 * The updates for N character streams mirror updateCharacterStream, with the same argument
	 * order and the same pair of forms, with and without a long length.
	 */
	private static Method updateNCharacterStream_int_Reader = getMethod(ResultSet.class, "updateNCharacterStream", int.class, Reader.class);

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x)
	throws SQLException
	{
		invoke(
				updateNCharacterStream_int_Reader,
				columnIndex, x);
	}

	private static Method updateNCharacterStream_int_Reader_long = getMethod(ResultSet.class, "updateNCharacterStream", int.class, Reader.class, long.class);

	@Override
	public void updateNCharacterStream(int columnIndex, Reader x, long length)
	throws SQLException
	{
		invoke(
				updateNCharacterStream_int_Reader_long,
				columnIndex, x, length);
	}

	private static Method updateNCharacterStream_String_Reader = getMethod(ResultSet.class, "updateNCharacterStream", String.class, Reader.class);

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader)
	throws SQLException
	{
		invoke(
				updateNCharacterStream_String_Reader,
				columnLabel, reader);
	}

	private static Method updateNCharacterStream_String_Reader_long = getMethod(ResultSet.class, "updateNCharacterStream", String.class, Reader.class, long.class);

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateNCharacterStream_String_Reader_long,
				columnLabel, reader, length);
	}

	/**
	 * updateNClob has Reader, Reader with long and NClob forms for both index and label. That
	 * makes six fields, one for each combination.
	 */
	private static Method updateNClob_int_Reader = getMethod(ResultSet.class, "updateNClob", int.class, Reader.class);

	@Override
	public void updateNClob(int columnIndex, Reader reader)
	throws SQLException
	{
		invoke(
				updateNClob_int_Reader,
				columnIndex, reader);
	}

	private static Method updateNClob_int_Reader_long = getMethod(ResultSet.class, "updateNClob", int.class, Reader.class, long.class);

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateNClob_int_Reader_long,
				columnIndex, reader, length);
	}

	private static Method updateNClob_int_NClob = getMethod(ResultSet.class, "updateNClob", int.class, NClob.class);

	@Override
	public void updateNClob(int columnIndex, NClob nClob)
	throws SQLException
	{
		invoke(
				updateNClob_int_NClob,
				columnIndex, nClob);
	}

	private static Method updateNClob_String_Reader = getMethod(ResultSet.class, "updateNClob", String.class, Reader.class);

	@Override
	public void updateNClob(String columnLabel, Reader reader)
	throws SQLException
	{
		invoke(
				updateNClob_String_Reader,
				columnLabel, reader);
	}

	private static Method updateNClob_String_Reader_long = getMethod(ResultSet.class, "updateNClob", String.class, Reader.class, long.class);

	@Override
	public void updateNClob(String columnLabel, Reader reader, long length)
	throws SQLException
	{
		invoke(
				updateNClob_String_Reader_long,
				columnLabel, reader, length);
	}

	private static Method updateNClob_String_NClob = getMethod(ResultSet.class, "updateNClob", String.class, NClob.class);

	@Override
	public void updateNClob(String columnLabel, NClob nClob)
	throws SQLException
	{
		invoke(
				updateNClob_String_NClob,
				columnLabel, nClob);
	}

	/**
	 * nString is forwarded as given, null included. Any handling of the national character set
	 * happens outside this class.
	 */
	private static Method updateNString_int_String = getMethod(ResultSet.class, "updateNString", int.class, String.class);

	@Override
	public void updateNString(int columnIndex, String nString)
	throws SQLException
	{
		invoke(
				updateNString_int_String,
				columnIndex, nString);
	}

	private static Method updateNString_String_String = getMethod(ResultSet.class, "updateNString", String.class, String.class);

	@Override
	public void updateNString(String columnLabel, String nString)
	throws SQLException
	{
		invoke(
				updateNString_String_String,
				columnLabel, nString);
	}

	/**
	 * The RowId reference is forwarded unchanged, so an object obtained from getRowId can be
	 * passed straight back without any conversion here.
	 */
	private static Method updateRowId_int_RowId = getMethod(ResultSet.class, "updateRowId", int.class, RowId.class);

	@Override
	public void updateRowId(int columnIndex, RowId x)
	throws SQLException
	{
		invoke(
				updateRowId_int_RowId,
				columnIndex, x);
	}

	private static Method updateRowId_String_RowId = getMethod(ResultSet.class, "updateRowId", String.class, RowId.class);

	@Override
	public void updateRowId(String columnLabel, RowId x)
	throws SQLException
	{
		invoke(
				updateRowId_String_RowId,
				columnLabel, x);
	}

	/**
	 * The SQLXML object is forwarded by reference. Nothing here reads, writes or closes it before
	 * the call.
	 */
	private static Method updateSQLXML_int_SQLXML = getMethod(ResultSet.class, "updateSQLXML", int.class, SQLXML.class);

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject)
	throws SQLException
	{
		invoke(
				updateSQLXML_int_SQLXML,
				columnIndex, xmlObject);
	}

	/**
	 * Like its index twin, this passes the label and then the XML object, matching String.class
	 * and then SQLXML.class in the lookup.
	 */
	private static Method updateSQLXML_String_SQLXML = getMethod(ResultSet.class, "updateSQLXML", String.class, SQLXML.class);

	@Override
	public void updateSQLXML(String columnLabel, SQLXML xmlObject)
	throws SQLException
	{
		invoke(
				updateSQLXML_String_SQLXML,
				columnLabel, xmlObject);
	}
}
