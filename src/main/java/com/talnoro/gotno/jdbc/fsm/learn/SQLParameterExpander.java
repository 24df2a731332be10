/*
 * Rebuilds a readable SQL string from a statement's SQL and the setter calls recorded on it,
 * replacing each ? placeholder in turn with the encoded value of the parameter at that position.
 * The constructor files PreparedStatement setters by their integer index and CallableStatement
 * setters by name. Names are turned into positions through a per-procedure map, built once from
 * database procedure metadata and cached in a static map shared by all instances. getExpandedSQL
 * walks the positions in order, picks an encoder from the setter's method name and caches the
 * result, while resetAllLearnedState empties the shared cache so positions are discovered again.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;
import com.talnoro.gotno.jdbc.fsm.handlers.RecordedInvocation;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides functionality for converting values bound to SQL parameters into a single SQL string.
 * How a value is written is based on the setter used for the parameter on the statement.
 * In order to support stored procedures with named parameters, the prepared statement SQL
 * is parsed to extract the stored procedure name.
 */
public class SQLParameterExpander
{
    private static final Logger log = Logger.getLogger(SQLParameterExpander.class.getName());

    /**
     * Keyed by setter method name; any setter missing from this map falls back to rawEncoder in
     * getExpandedSQL.
     */
    private static final Map<String, ParameterEncoder> parameterEncoders;
    /**
     * The encoders hold no state, so one shared instance of each serves every expansion.
     */
    private static final ParameterEncoder rawEncoder = new RawEncoder();
    private static final ParameterEncoder quotedEncoder = new QuotedEncoder();
    private static final ParameterEncoder nullEncoder = new NullEncoder();
    private static final ParameterEncoder noOpEncoder = new NoOpEncoder();
    private static final ParameterEncoder booleanEncoder = new BooleanEncoder();
    private static final ParameterEncoder hexEncoder = new HexEncoder();

    // setter method name to the encoder used for its value
    static {
        Map<String, ParameterEncoder> map = new HashMap<String, ParameterEncoder>();
        map.put("setNull", nullEncoder);
        map.put("setDate", quotedEncoder);
        map.put("setObject", quotedEncoder);
        map.put("setString", quotedEncoder);
        map.put("setNString", quotedEncoder);
        map.put("setTime", quotedEncoder);
        map.put("setTimestamp", quotedEncoder);
        map.put("setURL", quotedEncoder);
        map.put("setClob", noOpEncoder);
        map.put("setBlob", noOpEncoder);
        map.put("setBytes", hexEncoder);
        // The map is only read after this point, and the unmodifiable wrapper rejects any later
        // put.
        parameterEncoders = Collections.unmodifiableMap(map);
    }

    /**
     * Map from connection key and fully qualified stored procedure name
     * to the parameter index map of that procedure.
     */
    private static Map<String, ParameterMap> sqlParameterMaps = new HashMap<String, ParameterMap>();

    private final String sql;
    private final ConnectionHandler handler;
    private final RecordedInvocation[] parameters;
    /**
     * Cached expansion; it stays null until getExpandedSQL has run once, then holds either the
     * expanded SQL or the plain sql.
     */
    private String result;

    /**
     * Makes two passes over the invocations: the first finds the highest position so the array can
     * be sized, and the second files each setter at position minus one. For example, setString(3,
     * ...) and setInt(1, ...) give an array of length 3 whose middle slot stays empty. A later
     * setter on the same position overwrites an earlier one, so the last recorded value wins.
     */
    public SQLParameterExpander(
            final String sql,
            final List<RecordedInvocation> invocations,
            final ConnectionHandler handler)
    {
        this.sql = sql;
        this.handler = handler;

        int maxIndex = 0;

        // if a parameter has been set on a statement then retrieve this to enable
        // an SQL query valid to be reconstructed
        for (final RecordedInvocation invocation : invocations)
        {
            Method method = invocation.getMethod();
            // Only setters declared on PreparedStatement itself count, so setters inherited from
            // Statement, such as setFetchSize, are left out; these carry an integer position as
            // their first argument.
            if (PreparedStatement.class.equals(method.getDeclaringClass()) && method.getName().startsWith("set"))
            {
                Integer firstArgument = (Integer) invocation.getFirstArgument();
                if(firstArgument > maxIndex)
                {
                    maxIndex = firstArgument;
                }
            }
            else if (CallableStatement.class.equals(method.getDeclaringClass()) && method.getName().startsWith("set"))
            {
                // Named CallableStatement setters are resolved through the procedure's metadata; a
                // failed lookup yields -1, which never raises maxIndex.
                int lookupIndex = lookupIndex((String) invocation.getFirstArgument());

                if(lookupIndex > maxIndex)
                {
                    maxIndex = lookupIndex;
                }
            }
        }
        // Sized to the highest position seen, so positions run from 1 to maxIndex; with no setters
        // the array is empty.
        parameters = new RecordedInvocation[maxIndex];

        for (final RecordedInvocation invocation : invocations)
        {
            Method method = invocation.getMethod();
            if (PreparedStatement.class.equals(method.getDeclaringClass()) && method.getName().startsWith("set"))
            {
                Integer firstArgument = (Integer) invocation.getFirstArgument();
                parameters[firstArgument - 1] = invocation;
            }
            else if (CallableStatement.class.equals(method.getDeclaringClass()) && method.getName().startsWith("set"))
            {
                final int lookupIndex = lookupIndex((String) invocation.getFirstArgument());
                // Unresolved names are skipped, since -1 would otherwise index slot -2.
                if (lookupIndex != -1)
                {
                    parameters[lookupIndex - 1] = invocation;
                }
            }
        }
    }

    /**
     * Resolves a named parameter to its 1-based position: it parses the statement SQL for the
     * called procedure, fetches or builds that procedure's name-to-position map, and shifts the
     * result when a return value is expected. It returns -1 for a null name, SQL with no procedure
     * call, an unknown name or any exception.
     */
    private int lookupIndex(final String paramName)
    {
        if (paramName == null)
        {
            return -1;
        }

        // Upper-cased to match the keys ParameterMap stores, which makes the name match
        // case-insensitive.
        String parameter = paramName.toUpperCase();

        try {
            // the vendor is taken from the virtual connection in simulation mode, otherwise from the real one
            Connection connection = null;
            if(handler.getMode() == Mode.SIMULATE)
            {
                connection = handler.getVirtualConnection();
            }
            else
            {
                connection = handler.getRealConnection();
            }

            VendorSupport vendorSupport = VendorSupport.getVendorSupport(connection);

            TableIdentifier tableIdentifier = new TableIdentifier(vendorSupport);
            tableIdentifier.parse(sql, handler);
            CalledProcedure calledProcedure = tableIdentifier.getCalledProcedure();
            if(calledProcedure == null)
            {
                return -1;
            }

            // The handler key is part of the cache key, so the same schema and procedure name on
            // different connection handlers get separate maps.
            String key = handler.getKey() + "." + calledProcedure.getSchema() + "." + calledProcedure.getName();

            ParameterMap parameterMap = null;

            // Lookup and insert happen under one lock, so concurrent callers build at most one map
            // per key; the metadata query for a new map runs while the lock is held.
            synchronized(sqlParameterMaps)
            {
                parameterMap = sqlParameterMaps.get(key);
                if( parameterMap == null)
                {
                    parameterMap = new ParameterMap(calledProcedure, handler, vendorSupport);
                    sqlParameterMaps.put(key, parameterMap);
                }
            }

            int index = parameterMap.getIndex(parameter);
            // When a return value is expected, each found position moves up by one, so 2 becomes
            // 3; a -1 stays -1.
            if(index != -1 && calledProcedure.isReturnExpected())
            {
                index++;
            }
            return index;
        }
        catch (Exception e)
        {
            // Any failure is reported through the handler and the log, then treated as an unknown
            // name so building the expander still completes.
            String message = "Caught exception when discovering the parameter names of a stored procedure";
            handler.emitNotification(DriverConstants.LOG_WARN_TYPE, message, e);
            log.log(Level.WARNING, message, e);

            return -1;
        }
    }

    /**
     * Construct the expanded SQL to show the bound parameter values.
     *
     * @return the full SQL with parameters included as raw values
     */
    public String getExpandedSQL()
    {
        // only expand the SQL if it hasn't been done so already
        if (result == null)
        {
            try
            {
                // position marks where the next search for ? begins and only moves forward.
                int position = 0;

                StringBuffer raw = new StringBuffer(sql);
                for (RecordedInvocation parameter : parameters)
                {
                    // Placeholders are matched to parameters purely by their order in the text, so
                    // any ? character in the SQL text takes the next parameter.
                    position = raw.indexOf("?", position);

                    // With more parameters than placeholders, the remaining parameters are
                    // ignored.
                    if(position == -1)
                    {
                        break;
                    }

                    // parameter could be missing if it was never set
                    if(parameter == null)
                    {
                        // Stepping past the ? leaves it in the output unchanged for a position
                        // that was never set.
                        position++;
                        continue;
                    }

                    String method = parameter.getMethod().getName();

                    ParameterEncoder encoder = rawEncoder;
                    // Setters not in the map, such as setInt, write their value with
                    // String.valueOf through rawEncoder, so 42 appears as 42.
                    if (parameterEncoders.containsKey(method))
                    {
                        encoder = parameterEncoders.get(method);

                        // If setObject is being used, encode booleans as "TRUE" or "FALSE"
                        if ("setObject".equals(method) && (parameter.getArgument(1) instanceof Boolean))
                        {
                            encoder = booleanEncoder;
                        }
                    }

                    // getArgument(1) supplies the bound value, the argument after the position or
                    // name.
                    String encoded = encoder.encode(parameter.getArgument(1));
                    // Only the single ? character is replaced by the encoded text.
                    raw.replace(position, position + 1, encoded);
                    // continue searching after the inserted value
                    position += encoded.length();
                }

                result = raw.toString();
            }
            catch (Exception e)
            {
                // On any failure the unexpanded sql is cached and returned, so later calls do not
                // try again.
                log.log(Level.SEVERE, "Failed to expand SQL: " + sql, e);
                result = sql;
            }
        }

        return result;
    }

    /**
     * Empties state that was learned about meta data about tested databases.
     */
    public static void resetAllLearnedState()
    {
        // Locks the same map as lookupIndex, so clearing cannot interleave with a lookup; maps
        // built afterwards query the metadata again.
        synchronized (sqlParameterMaps)
        {
            sqlParameterMaps.clear();
        }
    }

    /**
     * Built once per cached key. If the metadata query fails, the map stays empty or partly
     * filled, and the names it lacks resolve to -1.
     */
    private static class ParameterMap
    {
        /**
         * Map from upper-cased parameter name to index position
         */
        private final Map<String, Integer> map = new HashMap<String, Integer>();

        public ParameterMap(
                final CalledProcedure procedure,
                final ConnectionHandler handler,
                final VendorSupport vendorSupport)
        {
            setupIndexForDatabase(procedure, handler, vendorSupport);
        }

        private void setupIndexForDatabase(
                final CalledProcedure procedure,
                final ConnectionHandler handler,
                final VendorSupport vendorSupport)
        {
            Connection connection = null;
            ResultSet columns = null;

            try
            {
                // A worker connection for the current mode is used and closed in the finally block
                // once the metadata has been read.
                if(handler.getMode() == Mode.SIMULATE)
                {
                    connection = handler.getVirtualConnectionForWorker();
                }
                else
                {
                    connection = handler.getRealConnectionForWorker();
                }

                DatabaseMetaData metaData = connection.getMetaData();

                // Schema and procedure names are dequoted before the metadata call. A null catalog
                // does not narrow the search, and the pattern % matches every parameter column.
                columns = metaData.getProcedureColumns(
                        null,
                        vendorSupport.deQuoteIdentifier(procedure.getSchema()),
                        vendorSupport.deQuoteIdentifier(procedure.getName()),
                        "%");

                String currentSpecificName = null;
                // Positions count from 1 and advance only for named IN, INOUT and OUT columns;
                // other column types, such as return values, are skipped.
                int parameterIndex = 1;

                while (columns.next())
                {
                    int paramType = columns.getInt("COLUMN_TYPE");

                    /*
                     * DB2 lists the specific name of the procedure with each parameter. When
                     * a stored procedure is overloaded there are multiple specific names, so
                     * the index restarts for each new specific name and a warning is issued.
                     */
                    if (vendorSupport == VendorSupport.DB2)
                    {
                        String specificName = columns.getString("SPECIFIC_NAME");
                        if (currentSpecificName == null)
                        {
                            currentSpecificName = specificName;
                        }
                        else if (!currentSpecificName.equals(specificName))
                        {
                            // Each new specific name restarts numbering, so a later overload
                            // overwrites earlier entries that share a parameter name.
                            parameterIndex = 1;
                            currentSpecificName = specificName;

                            String message = "Stored procedure " + procedure +
                                    " has more than one overloaded version.";

                            handler.emitNotification(DriverConstants.LOG_WARN_TYPE, message);
                            log.log(Level.WARNING, message);
                        }
                    }

                    switch (paramType)
                    {
                        case DatabaseMetaData.procedureColumnIn:
                        case DatabaseMetaData.procedureColumnInOut:
                        case DatabaseMetaData.procedureColumnOut:
                            String realColumnName = columns.getString("COLUMN_NAME");

                            if(realColumnName != null)
                            {
                                realColumnName = realColumnName.toUpperCase();
                                // Keys are upper-cased to match the upper-cased names that
                                // lookupIndex passes in.
                                map.put(realColumnName, parameterIndex++);
                            }
                            break;
                    }
                }
            }
            catch (SQLException e)
            {
                String message = "Caught exception when discovering the parameter names of a stored procedure";
                handler.emitNotification(DriverConstants.LOG_WARN_TYPE, message, e);
                log.log(Level.WARNING, message, e);
            }
            finally
            {
                // The result set and the connection are closed separately, so a failure closing
                // one still lets the other close.
                if (columns != null)
                {
                    try
                    {
                        columns.close();
                    }
                    catch (SQLException ex)
                    {
                        log.log(Level.WARNING, "Caught exception closing column meta data", ex);
                    }
                }

                if (connection != null)
                {
                    try
                    {
                        connection.close();
                    }
                    catch (SQLException ex)
                    {
                        log.log(Level.WARNING, "Caught exception closing connection", ex);
                    }
                }
            }
        }

        /**
         * Expects an upper-cased name; a name that is not in the map gives -1.
         */
        public int getIndex(final String actualParamName)
        {
            Integer index = map.get(actualParamName);
            if(index == null)
            {
                return -1;
            }

            return index;
        }
    }

    interface ParameterEncoder
    {
        String encode(Object param);
    }

    /**
     * Leaves the placeholder in place for non-null values.
     */
    static class NoOpEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            if(param == null)
            {
                return "NULL";
            }

            // Returning ? leaves the placeholder in place, and getExpandedSQL then moves past it
            // by its length, so it is not matched again.
            return "?";
        }
    }

    static class NullEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            return "NULL";
        }
    }

    static class BooleanEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            // true becomes TRUE and false becomes FALSE.
            return String.valueOf(param).toUpperCase();
        }
    }

    static class RawEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            return param == null ? "NULL" : String.valueOf(param);
        }
    }

    static class HexEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            if(param == null)
            {
                return "NULL";
            }

            // The value must be the byte array passed to setBytes.
            byte[] realParams = (byte[]) param;

            char[] hexCh = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

            // the value is preceded by a 0x
            StringBuilder encodedHex = new StringBuilder(2 + (2 * realParams.length));
            encodedHex.append("0x");

            for (int i=0; i < realParams.length; ++i)
            {
                // Masking with 0xFF turns a signed byte into 0 to 255, so byte -1 becomes 255; 255
                // / 16 and 255 % 16 are both 15, which is written as ff.
                int iVal = (int) realParams[i] & 0xFF;
                char c1 = hexCh[iVal / 16];
                char c2 = hexCh[iVal % 16];

                encodedHex.append(c1);
                encodedHex.append(c2);
            }

            return encodedHex.toString();
        }
    }

    static class QuotedEncoder implements ParameterEncoder
    {
        public String encode(Object param)
        {
            if(param == null)
            {
                return "NULL";
            }
            else
            {
                // Dates, times and other objects go through String.valueOf, so their toString form
                // appears between the quotes.
                StringBuffer sb = new StringBuffer();
                // The value is wrapped with its quotes doubled, so O'Brien becomes 'O''Brien'.
                sb.append("'");
                sb.append(String.valueOf(param).replace("'", "''"));
                sb.append("'");

                return sb.toString();
            }
        }
    }
}
