/*
 * Implements the JDBC PreparedStatement interface, along with the Statement and Wrapper methods it
 * inherits, as a thin forwarder. Each overridden method turns its call into a Method plus an
 * argument list and hands both to the inherited invoke. The Method objects live in static fields
 * resolved from PreparedStatement.class when the class initializes, so no reflective lookup
 * happens per call and all instances share them. Primitive arguments are boxed before the
 * hand-off; primitive results are unboxed from the returned Object, and reference results are only
 * cast. No call order is enforced here: setting parameters before execute, or closing after use,
 * is left to the handler.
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
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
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

/**
 * This fixed proxy class implements PreparedStatement by delegating all method
 * calls to the invocation handler from which it is constructed.
 */
public final class GHPreparedStatement extends AbstractFixedProxy implements PreparedStatement {

    /**
     * Every interface method gets one Method looked up once when the class loads and shared by all
     * instances. The field name is the method name plus its parameter types, which keeps overloads
     * apart: setTimestamp_int_Timestamp and setTimestamp_int_Timestamp_Calendar are different
     * Methods. Each field must be passed only by the wrapper whose signature matches its lookup.
     * Otherwise the handler sees one overload while receiving another's arguments.
     */
    private static Method setBoolean_int_boolean = getMethod(PreparedStatement.class, "setBoolean", int.class,
            boolean.class);

    /**
     * Declared with byte.class, so its wrapper supplies a Byte; an Integer holding the same value
     * would not match the primitive byte parameter this Method declares.
     */
    private static Method setByte_int_byte = getMethod(PreparedStatement.class, "setByte", int.class, byte.class);

    /**
     * The lookup names double.class, which keeps this Method distinct from the float setter even
     * though both accept decimal values.
     */
    private static Method setDouble_int_double = getMethod(PreparedStatement.class, "setDouble", int.class,
            double.class);

    /**
     * A float parameter Method; its wrapper boxes with Float.valueOf so the argument type and the
     * declared parameter type agree.
     */
    private static Method setFloat_int_float = getMethod(PreparedStatement.class, "setFloat", int.class,
            float.class);

    /**
     * Both parameter types are int, so the field name cannot show which slot is the index; the
     * interface fixes it as index first, value second.
     */
    private static Method setInt_int_int = getMethod(PreparedStatement.class, "setInt", int.class, int.class);

    /**
     * Paired with Long.valueOf in setLong; the Method declares a primitive long for the value.
     */
    private static Method setLong_int_long = getMethod(PreparedStatement.class, "setLong", int.class, long.class);

    /**
     * Paired with Short.valueOf in setShort; the value slot is a primitive short.
     */
    private static Method setShort_int_short = getMethod(PreparedStatement.class, "setShort", int.class,
            short.class);

    /**
     * The three-parameter setTimestamp overload, used only by the wrapper that also receives a
     * Calendar.
     */
    private static Method setTimestamp_int_Timestamp_Calendar = getMethod(PreparedStatement.class,
            "setTimestamp", int.class, Timestamp.class, Calendar.class);

    /**
     * The two-parameter setTimestamp overload; it shares the name with the field above and is
     * separated only by the missing Calendar.
     */
    private static Method setTimestamp_int_Timestamp = getMethod(PreparedStatement.class, "setTimestamp",
            int.class, Timestamp.class);

    /**
     * URL here is java.net.URL, matching the import, so the lookup resolves the setURL that takes
     * that type.
     */
    private static Method setURL_int_URL = getMethod(PreparedStatement.class, "setURL", int.class, URL.class);

    /**
     * The two-parameter setTime; the Calendar variant follows.
     */
    private static Method setTime_int_Time = getMethod(PreparedStatement.class, "setTime", int.class, Time.class);

    /**
     * Three-parameter setTime. It is kept as its own field because a lookup with Calendar.class
     * yields a different Method from the two-parameter one.
     */
    private static Method setTime_int_Time_Calendar = getMethod(PreparedStatement.class, "setTime", int.class,
            Time.class, Calendar.class);

    /**
     * Methods with no parameters are looked up with noMethodArgs, and their wrappers pass
     * noCallArgs. These two must stay paired, so the argument count always matches the Method's
     * parameter count.
     */
    private static Method execute = getMethod(PreparedStatement.class, "execute", noMethodArgs);

    /**
     * The int-length stream variant. A long-length overload with the same name is looked up later,
     * so the third parameter type is the only thing separating them.
     */
    private static Method setAsciiStream_int_InputStream_int = getMethod(PreparedStatement.class,
            "setAsciiStream", int.class, InputStream.class, int.class);

    /**
     * Holds the BigDecimal overload; the value is passed as an object reference, with no boxing
     * needed.
     */
    private static Method setBigDecimal_int_BigDecimal = getMethod(PreparedStatement.class, "setBigDecimal",
            int.class, BigDecimal.class);

    /**
     * Same shape as the ASCII stream field: index, InputStream, int length.
     */
    private static Method setBinaryStream_int_InputStream_int = getMethod(PreparedStatement.class,
            "setBinaryStream", int.class, InputStream.class, int.class);

    /**
     * byte[].class is the array class, so this Method declares a byte array parameter; the
     * byteArray suffix in the field name stands for it.
     */
    private static Method setBytes_int_byteArray = getMethod(PreparedStatement.class, "setBytes", int.class,
            byte[].class);

    /**
     * Index, Reader, int length; the Reader-only and long-length forms are looked up separately
     * further down.
     */
    private static Method setCharacterStream_int_Reader_int = getMethod(PreparedStatement.class,
            "setCharacterStream", int.class, Reader.class, int.class);

    /**
     * The two-parameter setDate, taking the java.sql.Date imported above rather than
     * java.util.Date.
     */
    private static Method setDate_int_Date = getMethod(PreparedStatement.class, "setDate", int.class, Date.class);

    /**
     * Three-parameter setDate with a Calendar, chosen only by its own wrapper.
     */
    private static Method setDate_int_Date_Calendar = getMethod(PreparedStatement.class, "setDate", int.class,
            Date.class, Calendar.class);

    /**
     * Like setInt, this is an int, int lookup; the second int is the SQL type code rather than a
     * value to bind.
     */
    private static Method setNull_int_int = getMethod(PreparedStatement.class, "setNull", int.class, int.class);

    /**
     * The setNull overload that adds a type name String after the SQL type code.
     */
    private static Method setNull_int_int_String = getMethod(PreparedStatement.class, "setNull", int.class,
            int.class, String.class);

    /**
     * The setObject overloads differ only in their trailing int parameters. A two-int lookup wired
     * to the one-int wrapper would hand the handler a Method whose parameter list is one longer
     * than its arguments.
     */
    private static Method setObject_int_Object_int = getMethod(PreparedStatement.class, "setObject", int.class,
            Object.class, int.class);

    /**
     * The longest setObject overload, with both a target SQL type and a scale after the value.
     */
    private static Method setObject_int_Object_int_int = getMethod(PreparedStatement.class, "setObject", int.class,
            Object.class, int.class, int.class);

    /**
     * The two-parameter setObject, with no SQL type supplied.
     */
    private static Method setObject_int_Object = getMethod(PreparedStatement.class, "setObject", int.class,
            Object.class);

    /**
     * Index plus String value; the separate setNString lookup later has the same parameter types
     * but a different name.
     */
    private static Method setString_int_String = getMethod(PreparedStatement.class, "setString", int.class,
            String.class);

    /**
     * The no-argument addBatch, which queues the current parameter set; addBatch_String further
     * down is a different Method taking SQL text.
     */
    private static Method addBatch = getMethod(PreparedStatement.class, "addBatch", noMethodArgs);

    /**
     * No arguments, so it is paired with noMethodArgs here and noCallArgs in its wrapper.
     */
    private static Method clearParameters = getMethod(PreparedStatement.class, "clearParameters", noMethodArgs);

    /**
     * The parameterless executeQuery; the String form used for plain statements is looked up
     * separately below.
     */
    private static Method executeQuery = getMethod(PreparedStatement.class, "executeQuery", noMethodArgs);

    /**
     * The parameterless executeUpdate; four String-taking overloads follow in the Statement
     * section.
     */
    private static Method executeUpdate = getMethod(PreparedStatement.class, "executeUpdate", noMethodArgs);

    /**
     * Returns ResultSetMetaData; its wrapper casts the handler's result to that type.
     */
    private static Method getMetaData = getMethod(PreparedStatement.class, "getMetaData", noMethodArgs);

    /**
     * Returns ParameterMetaData, cast the same way as getMetaData.
     */
    private static Method getParameterMetaData = getMethod(PreparedStatement.class, "getParameterMetaData",
            noMethodArgs);

    /**
     * java.sql.Array, not a Java array; it is bound with its wrapper's index parameter, i.
     */
    private static Method setArray_int_Array = getMethod(PreparedStatement.class, "setArray", int.class,
            Array.class);

    /**
     * The Blob-object overload. Two InputStream overloads of setBlob are looked up later under
     * other field names.
     */
    private static Method setBlob_int_Blob = getMethod(PreparedStatement.class, "setBlob", int.class, Blob.class);

    /**
     * The Clob-object overload; the Reader-based overloads come later.
     */
    private static Method setClob_int_Clob = getMethod(PreparedStatement.class, "setClob", int.class, Clob.class);

    /**
     * Ref overload, forwarded by reference like every object argument in this class.
     */
    private static Method setRef_int_Ref = getMethod(PreparedStatement.class, "setRef", int.class, Ref.class);

    /**
     * Index, InputStream, int length; it is forwarded the same way as the other int-length stream
     * setters.
     */
    private static Method setUnicodeStream_int_InputStream_int = getMethod(PreparedStatement.class,
            "setUnicodeStream", int.class, InputStream.class, int.class);

    /**
     * From here on the methods belong to Statement. The lookup still goes through
     * PreparedStatement.class, like every field above, so one interface type serves as the key for
     * all of them.
     */
    private static Method close = getMethod(PreparedStatement.class, "close", noMethodArgs);

    /**
     * The four execute(String, ...) overloads are told apart only by the type of the second
     * parameter: int, none, String[] or int[]. The executeUpdate fields below follow the same
     * scheme.
     */
    private static Method execute_String_int = getMethod(PreparedStatement.class, "execute", String.class,
            int.class);

    /**
     * One-argument execute(String). It is distinct from the no-argument execute field above, which
     * has the same name.
     */
    private static Method execute_String = getMethod(PreparedStatement.class, "execute", String.class);

    /**
     * String[].class selects the overload that takes column names.
     */
    private static Method execute_String_StringArray = getMethod(PreparedStatement.class, "execute", String.class,
            String[].class);

    /**
     * int[].class selects the overload that takes column indexes.
     */
    private static Method execute_String_intArray = getMethod(PreparedStatement.class, "execute", String.class,
            int[].class);

    /**
     * The Statement form of addBatch, taking SQL text; compare the no-argument addBatch field.
     */
    private static Method addBatch_String = getMethod(PreparedStatement.class, "addBatch", String.class);

    /**
     * executeQuery with SQL text, as opposed to the prepared, parameterless form.
     */
    private static Method executeQuery_String = getMethod(PreparedStatement.class, "executeQuery", String.class);

    /**
     * Single-argument executeUpdate(String); the remaining three overloads add a second parameter.
     */
    private static Method executeUpdate_String = getMethod(PreparedStatement.class, "executeUpdate", String.class);

    private static Method executeUpdate_String_int = getMethod(PreparedStatement.class, "executeUpdate",
            String.class, int.class);

    private static Method executeUpdate_String_StringArray = getMethod(PreparedStatement.class, "executeUpdate",
            String.class, String[].class);

    private static Method executeUpdate_String_intArray = getMethod(PreparedStatement.class, "executeUpdate",
            String.class, int[].class);

    /**
     * No arguments; cancel reaches the handler like any other call, with no special handling in
     * this class.
     */
    private static Method cancel = getMethod(PreparedStatement.class, "cancel", noMethodArgs);

    private static Method clearBatch = getMethod(PreparedStatement.class, "clearBatch", noMethodArgs);

    private static Method clearWarnings = getMethod(PreparedStatement.class, "clearWarnings", noMethodArgs);

    private static Method executeBatch = getMethod(PreparedStatement.class, "executeBatch", noMethodArgs);

    /**
     * Resolves getConnection, whose result this class hands back unwrapped.
     */
    private static Method getConnection = getMethod(PreparedStatement.class, "getConnection", noMethodArgs);

    private static Method getFetchDirection = getMethod(PreparedStatement.class, "getFetchDirection", noMethodArgs);

    private static Method getFetchSize = getMethod(PreparedStatement.class, "getFetchSize", noMethodArgs);

    private static Method getGeneratedKeys = getMethod(PreparedStatement.class, "getGeneratedKeys", noMethodArgs);

    private static Method getMaxFieldSize = getMethod(PreparedStatement.class, "getMaxFieldSize", noMethodArgs);

    private static Method getMaxRows = getMethod(PreparedStatement.class, "getMaxRows", noMethodArgs);

    /**
     * The no-argument getMoreResults; the int overload on the next field takes a mode.
     */
    private static Method getMoreResults = getMethod(PreparedStatement.class, "getMoreResults", noMethodArgs);

    /**
     * Takes one int, which the wrapper boxes; this keeps it apart from the no-argument overload of
     * the same name.
     */
    private static Method getMoreResults_int = getMethod(PreparedStatement.class, "getMoreResults", int.class);

    private static Method getQueryTimeout = getMethod(PreparedStatement.class, "getQueryTimeout", noMethodArgs);

    private static Method getResultSet = getMethod(PreparedStatement.class, "getResultSet", noMethodArgs);

    private static Method getResultSetConcurrency = getMethod(PreparedStatement.class, "getResultSetConcurrency",
            noMethodArgs);

    private static Method getResultSetHoldability = getMethod(PreparedStatement.class, "getResultSetHoldability",
            noMethodArgs);

    private static Method getResultSetType = getMethod(PreparedStatement.class, "getResultSetType", noMethodArgs);

    private static Method getUpdateCount = getMethod(PreparedStatement.class, "getUpdateCount", noMethodArgs);

    private static Method getWarnings = getMethod(PreparedStatement.class, "getWarnings", noMethodArgs);

    /**
     * One String parameter, passed to the handler as given, with no null check here.
     */
    private static Method setCursorName_String = getMethod(PreparedStatement.class, "setCursorName", String.class);

    /**
     * boolean.class, matching the Boolean.valueOf boxing in the wrapper.
     */
    private static Method setEscapeProcessing_boolean = getMethod(PreparedStatement.class, "setEscapeProcessing",
            boolean.class);

    private static Method setFetchDirection_int = getMethod(PreparedStatement.class, "setFetchDirection",
            int.class);

    private static Method setFetchSize_int = getMethod(PreparedStatement.class, "setFetchSize", int.class);

    private static Method setMaxFieldSize_int = getMethod(PreparedStatement.class, "setMaxFieldSize", int.class);

    private static Method setMaxRows_int = getMethod(PreparedStatement.class, "setMaxRows", int.class);

    private static Method setQueryTimeout_int = getMethod(PreparedStatement.class, "setQueryTimeout", int.class);

    /**
     * Every call on this object is forwarded to h through invoke. No state is kept here besides
     * what the superclass holds.
     */
    public GHPreparedStatement(InvocationHandler h) {
        // The constructor itself makes no check on h, so how a null handler behaves depends on the
        // superclass constructor and invoke.
        super(h);
    }

    @Override
    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        // Primitive arguments are boxed with valueOf because the handler takes its arguments as
        // objects. The boxed type must match the declared parameter: Boolean here, Byte, Short,
        // Long and so on in the other setters.
        invoke(setBoolean_int_boolean, Integer.valueOf(parameterIndex), Boolean.valueOf(x));
    }

    /**
     * Byte.valueOf returns a cached instance for every possible byte, so this boxing never
     * allocates.
     */
    @Override
    public void setByte(int parameterIndex, byte x) throws SQLException {
        invoke(setByte_int_byte, Integer.valueOf(parameterIndex), Byte.valueOf(x));
    }

    /**
     * Any double is passed through unchanged, including NaN, infinities and -0.0, since only
     * boxing happens here.
     */
    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        invoke(setDouble_int_double, Integer.valueOf(parameterIndex), Double.valueOf(x));
    }

    /**
     * No narrowing or widening takes place: the float stays a Float, matching the float.class
     * lookup.
     */
    @Override
    public void setFloat(int parameterIndex, float x) throws SQLException {
        invoke(setFloat_int_float, Integer.valueOf(parameterIndex), Float.valueOf(x));
    }

    /**
     * Integer.valueOf reuses cached objects from -128 to 127, so setInt(1, 5) passes two cached
     * Integers. Values outside that range may allocate a new Integer on each call.
     */
    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        invoke(setInt_int_int, Integer.valueOf(parameterIndex), Integer.valueOf(x));
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        // Long.valueOf keeps the full 64-bit value; nothing is truncated to int on the way to the
        // handler.
        invoke(setLong_int_long, Integer.valueOf(parameterIndex), Long.valueOf(x));
    }

    @Override
    public void setShort(int parameterIndex, short x) throws SQLException {
        // Boxed as Short, not Integer, to match the short.class parameter in the lookup.
        invoke(setShort_int_short, Integer.valueOf(parameterIndex), Short.valueOf(x));
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        // The Calendar is forwarded as given. No null check or defaulting happens in this class,
        // so cal may reach the handler as null.
        invoke(setTimestamp_int_Timestamp_Calendar, Integer.valueOf(parameterIndex), x, cal);
    }

    /**
     * A null Timestamp is forwarded as null; this class does not turn it into a setNull call.
     */
    @Override
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        invoke(setTimestamp_int_Timestamp, Integer.valueOf(parameterIndex), x);
    }

    /**
     * The URL object is forwarded by reference, with no conversion to a string here.
     */
    @Override
    public void setURL(int parameterIndex, URL x) throws SQLException {
        invoke(setURL_int_URL, Integer.valueOf(parameterIndex), x);
    }

    /**
     * Two-argument form; it goes to the Method without a Calendar.
     */
    @Override
    public void setTime(int parameterIndex, Time x) throws SQLException {
        invoke(setTime_int_Time, Integer.valueOf(parameterIndex), x);
    }

    /**
     * Calendar is forwarded as given, like in the Timestamp variant, so a null cal reaches the
     * handler.
     */
    @Override
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        invoke(setTime_int_Time_Calendar, Integer.valueOf(parameterIndex), x, cal);
    }

    @Override
    public boolean execute() throws SQLException {
        // The result is unboxed without a check. If the handler returns null, the unboxing throws
        // NullPointerException. If it returns anything other than a Boolean, the cast throws
        // ClassCastException. The same applies to every int- or boolean-returning wrapper below.
        Object ret = invoke(execute, noCallArgs);
        return ((Boolean) ret).booleanValue();
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        // The stream length is boxed as an Integer to match the int.class in the lookup. A long
        // would not fit this overload.
        invoke(setAsciiStream_int_InputStream_int, Integer.valueOf(parameterIndex), x, Integer.valueOf(length));
    }

    /**
     * A null BigDecimal is forwarded as null, with no scale or precision adjustment.
     */
    @Override
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        invoke(setBigDecimal_int_BigDecimal, Integer.valueOf(parameterIndex), x);
    }

    /**
     * The stream is not read, wrapped or closed here; the handler receives the caller's
     * InputStream object.
     */
    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        invoke(setBinaryStream_int_InputStream_int, Integer.valueOf(parameterIndex), x, Integer.valueOf(length));
    }

    /**
     * The byte array is passed by reference, not copied, so the handler receives the caller's own
     * array.
     */
    @Override
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        invoke(setBytes_int_byteArray, Integer.valueOf(parameterIndex), x);
    }

    /**
     * The Reader is handed over unread, and the length is boxed as an Integer for the int-length
     * overload.
     */
    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        invoke(setCharacterStream_int_Reader_int, Integer.valueOf(parameterIndex), reader, Integer.valueOf(length));
    }

    /**
     * Two-argument setDate, sent with no Calendar.
     */
    @Override
    public void setDate(int parameterIndex, Date x) throws SQLException {
        invoke(setDate_int_Date, Integer.valueOf(parameterIndex), x);
    }

    /**
     * Three-argument setDate; the Calendar, possibly null, is forwarded as is.
     */
    @Override
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        invoke(setDate_int_Date_Calendar, Integer.valueOf(parameterIndex), x, cal);
    }

    /**
     * sqlType is boxed as an Integer and not validated against known type codes here.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        invoke(setNull_int_int, Integer.valueOf(parameterIndex), Integer.valueOf(sqlType));
    }

    /**
     * typeName is forwarded even when null; this class does not fall back to the two-argument
     * overload.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        invoke(setNull_int_int_String, Integer.valueOf(parameterIndex), Integer.valueOf(sqlType), typeName);
    }

    /**
     * Three-argument setObject, routed to the lookup that has exactly one trailing int.
     */
    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        invoke(setObject_int_Object_int, Integer.valueOf(parameterIndex), x, Integer.valueOf(targetSqlType));
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
        // Argument order must follow the lookup: index, value, target SQL type, then scale. Two
        // ints sit next to each other here, so swapping them would still compile.
        invoke(setObject_int_Object_int_int, Integer.valueOf(parameterIndex), x, Integer.valueOf(targetSqlType),
                Integer.valueOf(scale));
    }

    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        // A null x is forwarded as null. With no SQL type given, this overload passes the handler
        // nothing to type a null value by.
        invoke(setObject_int_Object, Integer.valueOf(parameterIndex), x);
    }

    /**
     * A null String is forwarded as null, not as an empty string.
     */
    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        invoke(setString_int_String, Integer.valueOf(parameterIndex), x);
    }

    /**
     * Queues the current parameters through the handler; no batch is tracked in this class.
     */
    @Override
    public void addBatch() throws SQLException {
        invoke(addBatch, noCallArgs);
    }

    /**
     * This class holds no parameter values of its own, so clearing happens only on the handler's
     * side.
     */
    @Override
    public void clearParameters() throws SQLException {
        invoke(clearParameters, noCallArgs);
    }

    /**
     * Unlike the primitive returns, a reference result is only cast. A null from the handler comes
     * back to the caller as null with no exception.
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        Object ret = invoke(executeQuery, noCallArgs);
        return (ResultSet) ret;
    }

    /**
     * executeUpdate returns an int, so the same unchecked unboxing as execute applies: a null or
     * non-Integer result throws instead of returning.
     */
    @Override
    public int executeUpdate() throws SQLException {
        Object ret = invoke(executeUpdate, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * A reference result, so a null from the handler comes back as null.
     */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        Object ret = invoke(getMetaData, noCallArgs);
        return (ResultSetMetaData) ret;
    }

    /**
     * Cast the same way as getMetaData, so null passes through.
     */
    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        Object ret = invoke(getParameterMetaData, noCallArgs);
        return (ParameterMetaData) ret;
    }

    /**
     * i plays the same role as parameterIndex in the other setters. It is boxed the same way.
     */
    @Override
    public void setArray(int i, Array x) throws SQLException {
        // The index parameter, named i, is boxed exactly as parameterIndex is elsewhere.
        invoke(setArray_int_Array, Integer.valueOf(i), x);
    }

    /**
     * The Blob is forwarded as an object, in contrast to the InputStream overloads of setBlob
     * further down.
     */
    @Override
    public void setBlob(int i, Blob x) throws SQLException {
        invoke(setBlob_int_Blob, Integer.valueOf(i), x);
    }

    /**
     * Object-based setClob; the Reader overloads are separate methods with separate Method fields.
     */
    @Override
    public void setClob(int i, Clob x) throws SQLException {
        invoke(setClob_int_Clob, Integer.valueOf(i), x);
    }

    /**
     * Forwarded unchanged, by reference.
     */
    @Override
    public void setRef(int i, Ref x) throws SQLException {
        invoke(setRef_int_Ref, Integer.valueOf(i), x);
    }

    @Override
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        // Forwarded like the other stream setters: index, stream, then length boxed as an Integer.
        invoke(setUnicodeStream_int_InputStream_int, Integer.valueOf(parameterIndex), x, Integer.valueOf(length));
    }

    /**
     * This class keeps no closed flag of its own; what later calls do after close is decided by
     * invoke and the handler.
     */
    @Override
    public void close() throws SQLException {
        invoke(close, noCallArgs);
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        Object ret = invoke(execute_String_int, sql, Integer.valueOf(autoGeneratedKeys));
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Plain SQL text execution, forwarded to the single-String Method.
     */
    @Override
    public boolean execute(String sql) throws SQLException {
        Object ret = invoke(execute_String, sql);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * The String[] and int[] arrays are forwarded by reference, not copied here. Whatever the
     * handler does with them acts on the caller's array.
     */
    public boolean execute(String sql, String[] columnNames) throws SQLException {
        Object ret = invoke(execute_String_StringArray, sql, columnNames);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Same unboxing as the other execute wrappers; the int[] of column indexes is passed by
     * reference.
     */
    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        Object ret = invoke(execute_String_intArray, sql, columnIndexes);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Adds SQL text to the batch through the handler; the no-argument addBatch above is a
     * different Method.
     */
    @Override
    public void addBatch(String sql) throws SQLException {
        invoke(addBatch_String, sql);
    }

    /**
     * The result is only cast, so a null ResultSet from the handler is returned as null.
     */
    @Override
    public ResultSet executeQuery(String sql) throws SQLException {
        Object ret = invoke(executeQuery_String, sql);
        return (ResultSet) ret;
    }

    /**
     * The update count is unboxed, so a null result throws NullPointerException rather than
     * returning 0.
     */
    @Override
    public int executeUpdate(String sql) throws SQLException {
        Object ret = invoke(executeUpdate_String, sql);
        return ((Integer) ret).intValue();
    }

    /**
     * Both the count result and the boxed flag follow the same rules as the other executeUpdate
     * overloads.
     */
    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        Object ret = invoke(executeUpdate_String_int, sql, Integer.valueOf(autoGeneratedKeys));
        return ((Integer) ret).intValue();
    }

    /**
     * columnNames goes to the handler as the caller's array.
     */
    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        Object ret = invoke(executeUpdate_String_StringArray, sql, columnNames);
        return ((Integer) ret).intValue();
    }

    /**
     * columnIndexes goes to the handler as the caller's array.
     */
    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        Object ret = invoke(executeUpdate_String_intArray, sql, columnIndexes);
        return ((Integer) ret).intValue();
    }

    /**
     * No state changes here; any effect of cancel comes from the handler.
     */
    @Override
    public void cancel() throws SQLException {
        invoke(cancel, noCallArgs);
    }

    /**
     * Clears only on the handler's side, since this class holds no batch.
     */
    @Override
    public void clearBatch() throws SQLException {
        invoke(clearBatch, noCallArgs);
    }

    /**
     * Warnings live behind the handler; nothing is cleared locally.
     */
    @Override
    public void clearWarnings() throws SQLException {
        invoke(clearWarnings, noCallArgs);
    }

    /**
     * An int[] result is cast, not unboxed, so unlike the int-returning wrappers a null passes
     * through here without an exception.
     */
    @Override
    public int[] executeBatch() throws SQLException {
        Object ret = invoke(executeBatch, noCallArgs);
        // The int[] from the handler is returned directly, without a copy. A null result returns
        // null.
        return (int[]) ret;
    }

    @Override
    public Connection getConnection() throws SQLException {
        // The Connection returned is whatever object the handler produces. This class does not
        // wrap it, so calls made through it do not pass through this proxy.
        Object ret = invoke(getConnection, noCallArgs);
        return (Connection) ret;
    }

    /**
     * Unboxed from an Integer; the value is whatever the handler returns, with no range check.
     */
    @Override
    public int getFetchDirection() throws SQLException {
        Object ret = invoke(getFetchDirection, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Same unchecked unboxing as the other int getters.
     */
    @Override
    public int getFetchSize() throws SQLException {
        Object ret = invoke(getFetchSize, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Reference result, cast only; a null passes through.
     */
    @Override
    public ResultSet getGeneratedKeys() throws SQLException {
        Object ret = invoke(getGeneratedKeys, noCallArgs);
        return (ResultSet) ret;
    }

    /**
     * Integer result unboxed; a null from the handler throws NullPointerException.
     */
    @Override
    public int getMaxFieldSize() throws SQLException {
        Object ret = invoke(getMaxFieldSize, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Integer result unboxed, like getMaxFieldSize.
     */
    @Override
    public int getMaxRows() throws SQLException {
        Object ret = invoke(getMaxRows, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * The no-argument form, routed to the getMoreResults Method that takes no parameters.
     */
    @Override
    public boolean getMoreResults() throws SQLException {
        Object ret = invoke(getMoreResults, noCallArgs);
        return ((Boolean) ret).booleanValue();
    }

    @Override
    public boolean getMoreResults(int current) throws SQLException {
        // current is boxed and forwarded without a range check.
        Object ret = invoke(getMoreResults_int, Integer.valueOf(current));
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Returns the handler's value unboxed; a null from the handler throws NullPointerException.
     */
    @Override
    public int getQueryTimeout() throws SQLException {
        Object ret = invoke(getQueryTimeout, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Reference result, so null is returned unchanged.
     */
    @Override
    public ResultSet getResultSet() throws SQLException {
        Object ret = invoke(getResultSet, noCallArgs);
        return (ResultSet) ret;
    }

    /**
     * The int is unboxed from the handler's Integer result.
     */
    @Override
    public int getResultSetConcurrency() throws SQLException {
        Object ret = invoke(getResultSetConcurrency, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Same unboxing as getResultSetConcurrency.
     */
    @Override
    public int getResultSetHoldability() throws SQLException {
        Object ret = invoke(getResultSetHoldability, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Same unboxing as the other int getters.
     */
    @Override
    public int getResultSetType() throws SQLException {
        Object ret = invoke(getResultSetType, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * Unboxed directly, so a handler reporting no count must return an Integer, not null.
     */
    @Override
    public int getUpdateCount() throws SQLException {
        Object ret = invoke(getUpdateCount, noCallArgs);
        return ((Integer) ret).intValue();
    }

    /**
     * SQLWarning is a reference type, so a null meaning no warnings is returned as null.
     */
    @Override
    public SQLWarning getWarnings() throws SQLException {
        Object ret = invoke(getWarnings, noCallArgs);
        return (SQLWarning) ret;
    }

    /**
     * name is forwarded unchanged, null included.
     */
    @Override
    public void setCursorName(String name) throws SQLException {
        invoke(setCursorName_String, name);
    }

    @Override
    public void setEscapeProcessing(boolean enable) throws SQLException {
        // The boolean is boxed with Boolean.valueOf to match boolean.class in the lookup.
        invoke(setEscapeProcessing_boolean, Boolean.valueOf(enable));
    }

    /**
     * direction is boxed and not checked against the fetch direction constants here.
     */
    @Override
    public void setFetchDirection(int direction) throws SQLException {
        invoke(setFetchDirection_int, Integer.valueOf(direction));
    }

    /**
     * rows is forwarded even if negative; no validation happens in this class.
     */
    @Override
    public void setFetchSize(int rows) throws SQLException {
        invoke(setFetchSize_int, Integer.valueOf(rows));
    }

    /**
     * max is boxed and forwarded without bounds checks.
     */
    @Override
    public void setMaxFieldSize(int max) throws SQLException {
        invoke(setMaxFieldSize_int, Integer.valueOf(max));
    }

    /**
     * Same as setMaxFieldSize: boxed, forwarded, not checked.
     */
    @Override
    public void setMaxRows(int max) throws SQLException {
        invoke(setMaxRows_int, Integer.valueOf(max));
    }

    /**
     * seconds is forwarded as is. Zero and negative values are not filtered here.
     */
    @Override
    public void setQueryTimeout(int seconds) throws SQLException {
        invoke(setQueryTimeout_int, Integer.valueOf(seconds));
    }

    /**
     * These fields come after the methods in the source, but static initializers still run in
     * textual order at class initialization, before any instance exists to call them.
     */
    private static Method unwrap_Class = getMethod(PreparedStatement.class, "unwrap", Class.class);

    private static Method isCloseOnCompletion = getMethod(PreparedStatement.class, "isCloseOnCompletion",
            noMethodArgs);

    private static Method isClosed = getMethod(PreparedStatement.class, "isClosed", noMethodArgs);

    private static Method isPoolable = getMethod(PreparedStatement.class, "isPoolable", noMethodArgs);

    private static Method isWrapperFor_Class = getMethod(PreparedStatement.class, "isWrapperFor", Class.class);

    private static Method setAsciiStream_int_InputStream = getMethod(PreparedStatement.class, "setAsciiStream",
            int.class, InputStream.class);

    /**
     * Shares the name and first two parameter types with setAsciiStream_int_InputStream_int; only
     * long versus int in the third slot separates them, so the wrapper must box with Long.valueOf.
     */
    private static Method setAsciiStream_int_InputStream_long = getMethod(PreparedStatement.class,
            "setAsciiStream", int.class, InputStream.class, long.class);

    private static Method setBinaryStream_int_InputStream = getMethod(PreparedStatement.class, "setBinaryStream",
            int.class, InputStream.class);

    /**
     * The long-length binary stream overload, paired with Long.valueOf in its wrapper.
     */
    private static Method setBinaryStream_int_InputStream_long = getMethod(PreparedStatement.class,
            "setBinaryStream", int.class, InputStream.class, long.class);

    private static Method setBlob_int_InputStream = getMethod(PreparedStatement.class, "setBlob", int.class,
            InputStream.class);

    /**
     * An InputStream-based setBlob with a long length. It differs from setBlob_int_Blob by the
     * type of its second parameter.
     */
    private static Method setBlob_int_InputStream_long = getMethod(PreparedStatement.class, "setBlob", int.class,
            InputStream.class, long.class);

    private static Method setCharacterStream_int_Reader = getMethod(PreparedStatement.class, "setCharacterStream",
            int.class, Reader.class);

    /**
     * The long-length Reader overload, separate from the int-length one looked up earlier.
     */
    private static Method setCharacterStream_int_Reader_long = getMethod(PreparedStatement.class,
            "setCharacterStream", int.class, Reader.class, long.class);

    private static Method setClob_int_Reader = getMethod(PreparedStatement.class, "setClob", int.class,
            Reader.class);

    private static Method setClob_int_Reader_long = getMethod(PreparedStatement.class, "setClob", int.class,
            Reader.class, long.class);

    private static Method setNCharacterStream_int_Reader = getMethod(PreparedStatement.class,
            "setNCharacterStream", int.class, Reader.class);

    private static Method setNCharacterStream_int_Reader_long = getMethod(PreparedStatement.class,
            "setNCharacterStream", int.class, Reader.class, long.class);

    private static Method setNClob_int_Reader = getMethod(PreparedStatement.class, "setNClob", int.class,
            Reader.class);

    private static Method setNClob_int_Reader_long = getMethod(PreparedStatement.class, "setNClob", int.class,
            Reader.class, long.class);

    /**
     * The NClob-object overload; the two Reader overloads of setNClob are the fields just above.
     */
    private static Method setNClob_int_NClob = getMethod(PreparedStatement.class, "setNClob", int.class,
            NClob.class);

    /**
     * Same parameter types as setString_int_String but a different method name, so the two Methods
     * stay distinct.
     */
    private static Method setNString_int_String = getMethod(PreparedStatement.class, "setNString", int.class,
            String.class);

    private static Method setRowId_int_RowId = getMethod(PreparedStatement.class, "setRowId", int.class,
            RowId.class);

    private static Method setSQLXML_int_SQLXML = getMethod(PreparedStatement.class, "setSQLXML", int.class,
            SQLXML.class);

    private static Method closeOnCompletion = getMethod(PreparedStatement.class, "closeOnCompletion",
            noMethodArgs);

    /**
     * boolean.class, matching the Boolean.valueOf boxing in setPoolable.
     */
    private static Method setPoolable_boolean = getMethod(PreparedStatement.class, "setPoolable", boolean.class);

    /**
     * The (T) cast is unchecked: because of erasure no cast to iface happens inside this method,
     * so a result of the wrong type surfaces as ClassCastException where the caller uses it.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        Object ret = invoke(unwrap_Class, iface);
        return (T) ret;
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        Object ret = invoke(isCloseOnCompletion, noCallArgs);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Whether the statement is closed is answered wholly by the handler, since this class tracks
     * no closed state.
     */
    @Override
    public boolean isClosed() throws SQLException {
        Object ret = invoke(isClosed, noCallArgs);
        return ((Boolean) ret).booleanValue();
    }

    @Override
    public boolean isPoolable() throws SQLException {
        Object ret = invoke(isPoolable, noCallArgs);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * iface is forwarded as given; the Boolean result is unboxed without a null check.
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        Object ret = invoke(isWrapperFor_Class, iface);
        return ((Boolean) ret).booleanValue();
    }

    /**
     * Two-argument stream form, with no length parameter at all.
     */
    @Override
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        invoke(setAsciiStream_int_InputStream, Integer.valueOf(parameterIndex), x);
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        // Long.valueOf keeps lengths above Integer.MAX_VALUE intact, for example 3000000000L,
        // which the int overload could not carry.
        invoke(setAsciiStream_int_InputStream_long, Integer.valueOf(parameterIndex), x, Long.valueOf(length));
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        invoke(setBinaryStream_int_InputStream, Integer.valueOf(parameterIndex), x);
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        // Same long boxing as setAsciiStream with a length.
        invoke(setBinaryStream_int_InputStream_long, Integer.valueOf(parameterIndex), x, Long.valueOf(length));
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        invoke(setBlob_int_InputStream, Integer.valueOf(parameterIndex), inputStream);
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        // inputStream is forwarded unread, and the length is boxed as a Long.
        invoke(setBlob_int_InputStream_long, Integer.valueOf(parameterIndex), inputStream, Long.valueOf(length));
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        invoke(setCharacterStream_int_Reader, Integer.valueOf(parameterIndex), reader);
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        // Routed to the long-length Reader Method, not the int one.
        invoke(setCharacterStream_int_Reader_long, Integer.valueOf(parameterIndex), reader, Long.valueOf(length));
    }

    @Override
    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        invoke(setClob_int_Reader, Integer.valueOf(parameterIndex), reader);
    }

    @Override
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        // The Reader plus a long length, boxed with Long.valueOf.
        invoke(setClob_int_Reader_long, Integer.valueOf(parameterIndex), reader, Long.valueOf(length));
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        invoke(setNCharacterStream_int_Reader, Integer.valueOf(parameterIndex), value);
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        // Same pattern as the other long-length Reader setters.
        invoke(setNCharacterStream_int_Reader_long, Integer.valueOf(parameterIndex), value, Long.valueOf(length));
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        invoke(setNClob_int_Reader, Integer.valueOf(parameterIndex), reader);
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        // Long-length NClob from a Reader, forwarded unread.
        invoke(setNClob_int_Reader_long, Integer.valueOf(parameterIndex), reader, Long.valueOf(length));
    }

    @Override
    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        // The NClob object is forwarded by reference.
        invoke(setNClob_int_NClob, Integer.valueOf(parameterIndex), value);
    }

    @Override
    public void setNString(int parameterIndex, String value) throws SQLException {
        // A null value is forwarded as null.
        invoke(setNString_int_String, Integer.valueOf(parameterIndex), value);
    }

    @Override
    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        // RowId is forwarded unchanged.
        invoke(setRowId_int_RowId, Integer.valueOf(parameterIndex), x);
    }

    @Override
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        // xmlObject is forwarded by reference, with no conversion here.
        invoke(setSQLXML_int_SQLXML, Integer.valueOf(parameterIndex), xmlObject);
    }

    @Override
    public void closeOnCompletion() throws SQLException {
        // This class keeps no record of the request, so the handler alone decides what
        // closeOnCompletion does.
        invoke(closeOnCompletion, noCallArgs);
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
        // Boxed with Boolean.valueOf to match the boolean.class lookup on setPoolable_boolean.
        invoke(setPoolable_boolean, Boolean.valueOf(poolable));
    }
}
