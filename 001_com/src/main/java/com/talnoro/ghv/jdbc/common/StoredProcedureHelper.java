package com.talnoro.ghv.jdbc.common;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.talnoro.ghv.jdbc.common.StoredProcedureConstants.FLAG;

/**
 * This class contains methods supporting the use of stored procedures.
 */
public class StoredProcedureHelper {

    private static final Logger log = Logger.getLogger(StoredProcedureHelper.class.getName());

    private final VendorSupport support;
    private final Log consoleLog;
    private final String schema;

    /**
     * Create the stored procedure helper.
     *
     * @param support
     *            The support requested.
     * @param schema
     *            The schema to use.
     * @param consoleLog
     *            The console log to report to, may be null.
     */
    public StoredProcedureHelper(VendorSupport support, String schema, Log consoleLog) {
        // schema may be null or empty, in which case most SQL built here leaves table names
        // unqualified.
        this.support = support;
        this.schema = schema;
        this.consoleLog = consoleLog;
    }

    /**
     * Messages go to the console log only when one was given. Diagnostics go to the static JDK
     * logger regardless.
     */
    private void logMessage(Log.Type type, String message, Object... params) {
        if (consoleLog != null) {
            consoleLog.logMessage(type, message, params);
        }
    }

    /**
     * Setup all the procedures that need to be set up.
     *
     * @param conn
     *            DB connection to use.
     * @param catalog
     *            The catalog to set up the procedures in or null.
     * @param flags
     *            Flags used to override the behaviour of the procedures. May be
     *            <code>null</code>.
     * @throws SQLException
     */
    public void setupProcedures(Connection conn, String catalog, Map<FLAG, String> flags) throws SQLException {
        if (!support.supportsProcedures()) {
            return;
        }

        // If all stored procedures are being simulated, then there is no need
        // to set up the ResultSet index, the helper functions, etc...
        if (flags != null && flags.containsKey(FLAG.SIMULATE_PROCEDURES)) {
            return;
        }

        // Cache the tables for use later on...

        Collection<IdentifiedTable> tables = null;
        TableHelper tablehelper = null;
        try {
            // The default schema is set before the table lookup and before the unqualified queries
            // below.
            support.setDefaultSchema(conn, schema);
            tablehelper = new TableHelper();
            tables = tablehelper.getTables(conn, schema, catalog);

            // First, check to see if stored procedures are needed... look at
            // the tables in the DB stub. If they are not present, known at this
            // stage, then there is no table of stored procedures.

            for (String tableName : StoredProcedureConstants.FIXED_TABLES) {
                if (findTable(tables, tableName) == null) {
                    logMessage(
                            Log.Type.INFO,
                            "There are no stored procedures in the database stub.");
                    return;
                }
            }
        } catch (SQLException e) {

            // Need to throw the standard SQLException with the cause message
            // chained...
            String message = "Failed to read stored procedure meta-data.";
            logMessage(Log.Type.FAILED, message);
            SQLException sql = new SQLException(message);
            sql.initCause(e);
            throw sql;
        }

        Statement stmt = null;
        try {
            // Set up the result set index...
            setupResultSetIndex(conn, tables, tablehelper);

            // Read through the procs table and set up each stored procedure.
            stmt = conn.createStatement();
            // If the loop exits early, closing stmt in the finally block also closes this result
            // set.
            ResultSet rs = stmt
                    .executeQuery("SELECT * FROM COM_IBM_STPR");
            while (rs.next()) {
                // A failing procedure ends the loop with an exception, so later rows in
                // COM_IBM_STPR are not restored.
                setupProcedure(conn, catalog, rs.getString("PROC_NAME"), rs.getInt("PARM_COUNT"),
                        rs.getString("PROC_TABLE_NAME"), rs.getString("PROC_FLAGS"), flags);
            }
            rs.close();
        } finally {
            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing statement", e);
                }
        }
    }

    /**
     * Setup the result set index used for helping update records in result
     * tables.
     *
     * @param conn
     *            DB connection.
     * @param tables
     *            Tables involved.
     * @param tablehelper
     *            Related helper.
     * @throws SQLException
     *             If there is a problem setting up the result sets index. In
     *             this case, the SQL is appended to the message...
     */
    private void setupResultSetIndex(Connection conn, Collection<IdentifiedTable> tables,
            TableHelper tablehelper) throws SQLException {
        String sql = null;
        Statement stmt = null;
        try {
            // Read in all of the result set tables that must be inserted into
            // the index.
            List<String> procResultTables = new ArrayList<String>();
            stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT " + support.getUniqueKeyword() + " "
                    + "TABLE_NAME" + " FROM "
                    + "COM_IBM_STPR_RESULTSETS");
            while (rs.next()) {
                procResultTables.add(rs.getString(1));
            }
            rs.close();
            stmt.close();
            // With no result tables recorded, no index is created at all.
            if (procResultTables.isEmpty())
                return;

            stmt = null;

            Map<String, TableDefinition> prtables = new HashMap<String, TableDefinition>();
            for (String tableName : procResultTables) {
                IdentifiedTable tableRep = findTable(tables, tableName);
                // Names with no matching table in the cached list are left out of the map rather
                // than causing a failure.
                if (tableRep != null) {
                    prtables.put(tableName, tablehelper.findTableDefinition(conn, tableRep));
                }
            }

            sql = support.getStoredProcedureStrategy(schema).generateResultSetIndexSQL(conn,
                    prtables);

            log.log(Level.FINEST, "Creating result set index with SQL: " + sql);
            stmt = conn.createStatement();
            stmt.execute(sql);
            stmt.close();
            stmt = null;

        } catch (SQLException e) {
            // Only a failure after the index SQL exists is rewrapped with that SQL. Errors from
            // the reads above are rethrown unchanged.
            if (sql != null) {
                // Throw as SQLException, appending the offending SQL string to
                // the message...

                String message = "Caught exception when creating result set index:\n" + sql;
                SQLException sqle = new SQLException(message);
                sqle.initCause(e);
                throw sqle;
            }
            throw e;
        } finally {
            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing prepared statement", e);
                }
        }
    }

    /**
     * Setup a single stored procedure. This will take the details of the
     * parameters for the procedure from COM_IBM_STPR_PARMS.
     *
     * @param conn
     *            DB connect to use.
     * @param catalog
     *            The DB catalog to use or null.
     * @param procName
     *            The procedure name.
     * @param parmCount
     *            The number of parameters.
     * @param procTableName
     *            The result table or null.
     * @param procFlags
     *            The related procFlags.
     * @param flags
     *            Flags used to override the behaviour of the procedures. May be
     *            <code>null</code>.
     * @throws SQLException
     */
    private void setupProcedure(Connection conn, String catalog, String procName, int parmCount,
            String procTableName, String procFlags, Map<FLAG, String> flags) throws SQLException {
        logMessage(Log.Type.INFO, "Resoring stored procedure {0}.", procName);
        PreparedStatement ps = null;
        Statement stmt = null;
        String sql = null;
        try {
            // First find the highest result index known for this procedure's
            // result table, so that the restored procedure does not pick up
            // existing records erroneously.
            int procResultIndex = 0;
            if (procTableName != null) {
                stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery("SELECT MAX("
                        + "PROC_RESULT_INDEX" + ") FROM "
                        + "COM_IBM_STPR_RESULTSETS" + " WHERE "
                        + "PROC_RESULT_ID" + " IN ( SELECT "
                        + "PROC_RESULT_ID" + " FROM " + procTableName
                        + ")");

                rs.next();
                // MAX over no matching rows is SQL NULL, which getInt reads as 0, so a procedure
                // with no recorded results starts from index 0. For example, if the result table
                // holds PROC_RESULT_ID 4 and 7 and their index rows carry 2 and 5, the procedure
                // starts at 5.
                procResultIndex = rs.getInt(1);
                rs.close();
                stmt.close();
                // Cleared after each explicit close so the finally block does not close it a
                // second time.
                stmt = null;

                // Negative stored indexes are treated as 0, so the value handed to the strategy is
                // never below 0.
                if (procResultIndex < 0)
                    procResultIndex = 0;
            }

            // Now build up the parameter list...
            ParameterList parms = new ParameterList();
            // Rows are matched on both name and parameter count, so procedures sharing a name but
            // differing in count each get their own list. ORDER BY keeps the parameters in their
            // stored position.
            ps = conn
                    .prepareStatement("SELECT " + "PARM_INDEX" + ", "
                            + "PARM_NAME" + ", "
                            + "PARM_TYPE" + ", "
                            + "PARM_DATA_TYPE" + ", "
                            + "PARM_FLAGS" + " FROM "
                            + "COM_IBM_STPR_PARMS" + " WHERE "
                            + "PROC_NAME" + "=? AND "
                            + "PARM_COUNT" + "=? ORDER BY "
                            + "PARM_INDEX");
            ps.setString(1, procName);
            ps.setInt(2, parmCount);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
                parms.addParameterFromStoredData(rs);
            rs.close();
            ps.close();
            ps = null;

            sql = support.getStoredProcedureStrategy(schema).generateProcedureSQL(conn, catalog,
                    procName, parms, procTableName, procResultIndex, procFlags, flags);

            log.log(Level.FINEST, "Creating stored procedure with SQL: " + sql);
            stmt = conn.createStatement();
            stmt.execute(sql);
            stmt.close();
            stmt = null;

        } catch (SQLException e) {
            // sql is set only once generation has succeeded. Failures while reading the metadata
            // tables are rethrown unchanged, while a failure running the generated statement
            // carries that SQL in the message.
            if (sql != null) {
                // Throw as SQLException, appending the offending SQL string to
                // the message...

                String message = "Caught exception when creating stored procedure:\n" + sql;
                SQLException sqle = new SQLException(message);
                sqle.initCause(e);
                throw sqle;
            }
            throw e;
        } finally {
            if (ps != null)
                try {
                    ps.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing prepared statement", e);
                }

            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing prepared statement", e);
                }
        }
    }

    /**
     * Find the matching table for the given name.
     *
     * @param tables
     *            List of tables.
     * @param name
     *            Name to match.
     * @return The table found or null.
     */
    private IdentifiedTable findTable(Collection<IdentifiedTable> tables, String name) {
        for (IdentifiedTable table : tables) {
            if (table.getName().equalsIgnoreCase(name))
                return table;
        }
        return null;
    }

    /**
     * Get a list of all procedures in the DB stub.
     *
     * @param conn
     *            Connection to use.
     * @param catalog
     *            The catalog to search for procedures.
     * @return A list of procedures.
     * @throws SQLException
     */
    public List<StoredProcedure> getAllProcedures(Connection conn, String catalog)
            throws SQLException {
        ArrayList<StoredProcedure> procedures = new ArrayList<StoredProcedure>();
        if (!support.supportsProcedures())
            return procedures;

        Statement truncateTablesStmt = null;
        ResultSet rs = null;
        try {
            // Column 3 of DatabaseMetaData.getProcedures is PROCEDURE_NAME. The MySQL and Oracle
            // queries select the name as their only column, so they use 1.
            int procNameIndex = 3;
            if (support == VendorSupport.Oracle || support == VendorSupport.MySQL) {
                if (support == VendorSupport.MySQL) {
                    PreparedStatement ps = conn.prepareStatement("SELECT ROUTINE_NAME "
                            + "FROM INFORMATION_SCHEMA.ROUTINES " + "WHERE ROUTINE_SCHEMA=?"
                            + " AND ROUTINE_TYPE='PROCEDURE'");
                    truncateTablesStmt = ps;
                    // For MySQL the catalog argument is compared with ROUTINE_SCHEMA, and for
                    // Oracle below, with OWNER.
                    ps.setString(1, catalog);
                    rs = ps.executeQuery();
                    procNameIndex = 1;
                } else if (support == VendorSupport.Oracle) {
                    PreparedStatement ps = conn
                            .prepareStatement("SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE OWNER = ?"
                                    + " AND OBJECT_TYPE = 'PROCEDURE'");
                    truncateTablesStmt = ps;
                    ps.setString(1, catalog);
                    rs = ps.executeQuery();
                    procNameIndex = 1;
                }
            } else {
                // catalog is passed as the schema pattern, and the catalog argument itself is
                // null.
                rs = conn.getMetaData().getProcedures(null, catalog, null);
            }
            while (rs.next()) {
                String name = rs.getString(procNameIndex);
                String specificName = null;
                // SPECIFIC_NAME is read by column name. A driver that lacks it leaves specificName
                // null, and the row is still listed.
                if (support == VendorSupport.DB2) {
                    try {
                        specificName = rs.getString("SPECIFIC_NAME");
                    } catch (SQLException se) {
                        log.log(Level.FINE, "DB2 did not return a specific name for a procedure", se);
                    }
                } else if (support == VendorSupport.MSSQLServer
                        || support == VendorSupport.MSSQLServerJTDS) {
                    // SQL Server names can carry a suffix after ";". It is cut so that such
                    // entries compare equal by name and are marked as overloaded.
                    int offset = name.indexOf(";");
                    if (offset != -1)
                        name = name.substring(0, offset);
                }
                StoredProcedure proc = new StoredProcedure(catalog, name, specificName);
                // Only the first earlier entry with the same name is marked. That is enough, since
                // it was already marked when its own duplicate was found, so every entry of a
                // repeated name ends up overloaded. The comparison is case-sensitive.
                for (StoredProcedure existing : procedures) {
                    if (existing.getName().equals(name)) {
                        existing.setOverloaded();
                        proc.setOverloaded();
                        break;
                    }
                }
                procedures.add(proc);
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing result set", e);
                }
            }
            if (truncateTablesStmt != null) {
                try {
                    truncateTablesStmt.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing statement", e);
                }
            }
        }

        return procedures;
    }

    /**
     * Drop all procedures in the DB. Failures to drop a procedure are logged
     * rather than thrown.
     *
     * @param conn
     *            DB connection to use.
     * @param catalog
     *            DB catalog to use.
     * @throws SQLException
     */
    public void dropAllProcedures(Connection conn, String catalog) throws SQLException {
        if (!support.supportsProcedures())
            return;

        Statement stmt = null;
        try {
            boolean dropHelperFunction = false;
            // One statement is reused for every DROP.
            stmt = conn.createStatement();
            // Procedures are listed by schema, not by catalog. catalog is used only for the z/OS
            // check.
            for (StoredProcedure procedure : getAllProcedures(conn, schema)) {
                try {
                    // On DB2, z/OS drops by name and elsewhere by specific name, which tells
                    // overloaded procedures apart.
                    if (support == VendorSupport.DB2) {
                        if (support.isOnZOS(conn, catalog)) {
                            // On z/OS, drop by procedure name rather than by
                            // specific name.
                            String name = procedure.getName();
                            name = support.quoteIfNeeded(name);
                            stmt.execute("DROP PROCEDURE " + schema + "." + name);
                        } else {
                            String specificName = procedure.getSpecificName();
                            stmt.execute("DROP SPECIFIC PROCEDURE " + schema + "." + specificName);
                        }
                    } else {
                        boolean retry = false;
                        String name = procedure.getName();
                        name = support.quoteIfNeeded(name);
                        try {
                            // A failed DROP PROCEDURE is retried as DROP FUNCTION. If that also
                            // fails, the outer catch logs it and the loop moves on to the next
                            // procedure.
                            stmt.execute("DROP PROCEDURE " + schema + "." + name);
                        } catch (SQLException e) {
                            log.log(Level.WARNING, "Failed to drop procedure " + procedure.getName() + ", retrying with DROP FUNCTION.");
                            retry = true;
                            // Records that the helper was reached by the retry, so it is not
                            // dropped again below. The check uses the name after quoteIfNeeded.
                            if ("COM_IBM_RESULT_COLS"
                                    .equalsIgnoreCase(name)) {
                                dropHelperFunction = true;
                            }
                        }
                        if (retry) {
                            // The procedure may be a function, so retry the
                            // drop as a function...
                            stmt.execute("DROP FUNCTION " + schema + "." + name);
                        }
                    }
                } catch (SQLException e) {
                    // Per-procedure failures are logged and the loop continues, so one procedure
                    // does not stop the rest from being dropped.
                    log.log(Level.SEVERE, "Failed to drop procedure " + procedure.getName(), e);
                }
            }

            // Dropped here unless the retry above already reached it. A failure is logged only at
            // FINEST, so a missing helper is not reported.
            if (!dropHelperFunction) {
                // If the helper was not dropped above, drop it now...
                try {
                    stmt.execute("DROP FUNCTION " + schema + "."
                            + "COM_IBM_RESULT_COLS");
                } catch (SQLException e) {
                    log.log(Level.FINEST, "Caught exception dropping helper", e);
                }
            }
        } finally {
            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing statement", e);
                }
        }
    }

    /**
     * Writes each encoding followed by "_", with no values, and an empty list gives "". Unlike the
     * map overload, a null list is not accepted.
     */
    public static String encodeFlags(List<FLAG> flags) {
        StringBuilder enc = new StringBuilder();
        for (FLAG flag : flags) {
            enc.append(flag.getEncoding()).append("_");
        }
        return enc.toString();
    }

    /**
     * Each entry is written as its encoding, then "=value" when the value is non-null, then "_".
     * For example, E1 mapped to null and E2 mapped to "5" gives "E1_E2=5_", in the map's iteration
     * order. A null or empty map gives "". getFlags reads this back only while no value contains
     * "_" or "=".
     */
    public static String encodeFlags(Map<FLAG, String> flags) {
        StringBuilder enc = new StringBuilder();
        if (flags != null && !flags.isEmpty()) {
            for (Entry<FLAG, String> flag : flags.entrySet()) {
                enc.append(flag.getKey().getEncoding());
                if (flag.getValue() != null) {
                    enc.append("=").append(flag.getValue());
                }
                enc.append("_");
            }
        }
        return enc.toString();
    }

    public static boolean isFlagSet(FLAG flag, String enc) {
        if (enc == null)
            return false;

        boolean result = false;
        String[] parts = enc.split("_");
        for (String part : parts) {
            // A part counts as set when it merely begins with the flag's encoding, so a part
            // written as "E=5" still matches flag E and its value is ignored here.
            if (part.startsWith(flag.getEncoding())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Parses the form written by encodeFlags(Map) into a new map, and null gives an empty map.
     * Parts for which FLAG.getFromEncoding returns null are skipped.
     */
    public static Map<FLAG, String> getFlags(String enc) {
        Map<FLAG, String> retList = new HashMap<FLAG, String>();
        if (enc != null) {
            // The trailing "_" written by encodeFlags leaves no empty last part, because split
            // drops trailing empty strings. A value holding "_" is cut apart here.
            String[] parts = enc.split("_");
            for (String part : parts) {
                // split drops trailing empty strings, so "E=" yields one piece and stores the flag
                // with a null value, the same as a bare "E". A value that itself holds "=" gives
                // three or more pieces, and that flag is left out of the map.
                String[] flagParts = part.split("=");
                if (flagParts.length >= 1) {
                    FLAG flag = FLAG.getFromEncoding(flagParts[0]);
                    if (flag != null) {
                        if (flagParts.length == 1) {
                            retList.put(flag, null);
                        } else if (flagParts.length == 2) {
                            String v = flagParts[1];
                            if (v.length() > 0) {
                                retList.put(flag, v);
                            }
                        }
                    }
                }
            }
        }
        return retList;
    }

    /**
     * Get the list of parameters for the given stored procedure.
     *
     * @param conn
     *            The DB connection to use.
     * @param proc
     *            The stored procedure reference for which the parameters are
     *            required.
     * @return The list of parameters.
     * @throws SQLException
     */
    public ParameterList getParameters(Connection conn, StoredProcedure proc) throws SQLException {
        ParameterList parmList = new ParameterList();
        ResultSet rs = null;
        try {
            // The vendor is detected from the connection here rather than taken from this helper's
            // support.
            VendorSupport vendorSupport = VendorSupport.getVendorSupport(conn);

            rs = conn.getMetaData().getProcedureColumns(null, proc.getSchema(), proc.getName(),
                    null);
            while (rs.next()) {
                // If the specific name for the procedure is known, then filter
                // out those results that do not match...
                if (proc.getSpecificName() != null) {
                    try {
                        if (!rs.getString("SPECIFIC_NAME").equals(proc.getSpecificName())) {
                            continue;
                        }
                    } catch (SQLException se) {
                        log.log(Level.FINE, "The database did not return a specific name for a procedure", se);
                    }
                }

                parmList.addParameterFromMetaData(vendorSupport, rs);
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing parameter meta data", e);
                }
            }
        }
        return parmList;
    }

    /**
     * Generate the SQL statement to create a table based on the procedure
     * parameters for a result-set.
     *
     * @param tableName
     *            Name of the table within the DB.
     * @param parms
     *            List of parameters relating to the stored procedure.
     * @return The SQL statement.
     */
    public String generateResultTableSQL(String tableName, ParameterList parms) {
        // Columns are all inputs, then all outputs, then the three fixed columns, and first
        // decides whether a comma is needed. For example, input a and output b give "CREATE TABLE
        // T (IN_a t1,OUT_b t2,RESULT_CODE INT,PROC_RESULT_ID INT,MARKER INT)".
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(tableName);
        sb.append(" (");
        for (int i = 0; i < parms.size(); i++) {
            if (parms.isInput(i)) {
                if (first)
                    first = false;
                else
                    sb.append(",");

                // The two loops test isInput and isOutput independently, so a parameter for which
                // both hold gets one IN_ and one OUT_ column.
                String name = "IN_" + parms.getName(i);
                sb.append(support.quoteIfNeeded(name));
                sb.append(" ");
                sb.append(support.mapDataType(parms.getDataType(i)));
            }
        }
        for (int i = 0; i < parms.size(); i++) {
            if (parms.isOutput(i)) {
                if (first)
                    first = false;
                else
                    sb.append(",");

                String name = "OUT_" + parms.getName(i);
                sb.append(support.quoteIfNeeded(name));
                sb.append(" ");
                sb.append(support.mapDataType(parms.getDataType(i)));
            }
        }
        // With no parameter columns, no comma precedes RESULT_CODE.
        if (!first)
            sb.append(",");

        sb.append("RESULT_CODE");
        sb.append(" INT,");
        sb.append("PROC_RESULT_ID");
        sb.append(" INT,");
        sb.append("MARKER");
        sb.append(" INT)");
        return sb.toString();
    }

    /**
     * Get the SQL used to create the ID table in the DB.
     *
     * @return The table creation statement.
     */
    public String getIdTableCreationSQL() {
        // MySQL uses AUTO_INCREMENT with a primary key and is never schema-qualified. Other
        // vendors use IDENTITY and are qualified only when schema is non-empty. Unlike the methods
        // below, this method does not consult supportsSchemas.
        if (support == VendorSupport.MySQL) {
            return "CREATE TABLE " + "COM_IBM_ID_TABLE" + " ( "
                    + "SEQ" + " INT NOT NULL AUTO_INCREMENT, "
                    + "DUMMY" + " INT, PRIMARY KEY (" +
                    "SEQ" + ") )";
        } else if (schema != null && schema.length() > 0) {
            return "CREATE TABLE " + schema + "." + "COM_IBM_ID_TABLE" + " ( "
                    + "SEQ" + " INT IDENTITY, "
                    + "DUMMY" + " INT )";
        } else {
            return "CREATE TABLE " + "COM_IBM_ID_TABLE" + " ( "
                    + "SEQ" + " INT IDENTITY, "
                    + "DUMMY" + " INT )";
        }
    }

    /**
     * Get the SQL used to create the ID table in the DB, with the identity
     * column starting at the given seed.
     *
     * @param startSeed
     *            The seed to use when creating the table.
     * @return The table creation SQL statement.
     */
    public String getIdTableCreationSQL(BigInteger startSeed) {
        String sql = null;

        if (support == VendorSupport.MySQL) {
            sql = "CREATE TABLE " + "COM_IBM_ID_TABLE" + " ( "
                    + "SEQ" + " INT NOT NULL AUTO_INCREMENT, "
                    + "DUMMY" + " INT, PRIMARY KEY (" +
                    "SEQ" + ") ) AUTO_INCREMENT=#";
        } else if (schema != null && schema.length() > 0) {
            if (support == VendorSupport.Derby) {
                sql = "CREATE TABLE " + schema + "." + "COM_IBM_ID_TABLE"
                        + " ( " + "SEQ"
                        + " INT GENERATED BY DEFAULT AS IDENTITY (START WITH #, INCREMENT BY 1), "
                        + "DUMMY" + " INT )";
            } else {
                sql = "CREATE TABLE " + schema + "." + "COM_IBM_ID_TABLE"
                        + " ( " + "SEQ" + " INT IDENTITY(#,1), "
                        + "DUMMY" + " INT )";
            }
        } else {
            sql = "CREATE TABLE " + "COM_IBM_ID_TABLE" + " ( "
                    + "SEQ" + " INT IDENTITY(#,1), "
                    + "DUMMY" + " INT )";
        }
        // Every "#" in the assembled text is replaced by the seed, so a seed of 1000 gives
        // "IDENTITY(1000,1)". startSeed must not be null.
        sql = sql.replace("#", startSeed.toString());
        return sql;
    }

    /**
     * Get the SQL used to clean up the ID table in the DB.
     *
     * @return The table cleaning statement.
     */
    public String getIdTableCleanSQL() {
        // The name is qualified with the schema only when the vendor supports schemas and schema
        // is non-empty. The insert and creation methods below follow the same rule.
        if (!support.supportsSchemas() || schema == null || schema.length() == 0)
            return "DELETE FROM " + "COM_IBM_ID_TABLE";
        else
            return "DELETE FROM " + schema + "." + "COM_IBM_ID_TABLE";

    }

    /**
     * Get the SQL used to insert records into the ID table in the DB.
     *
     * @return The table filling statement.
     */
    public String getIdTableInsertSQL() {
        // Only DUMMY is supplied, so each insert leaves SEQ to be generated by its identity or
        // auto-increment column.
        if (!support.supportsSchemas() || schema == null || schema.length() == 0)
            return "INSERT INTO " + "COM_IBM_ID_TABLE" + " ("
                    + "DUMMY" + ") VALUES(0)";
        else
            return "INSERT INTO " + schema + "." + "COM_IBM_ID_TABLE" + " ("
                    + "DUMMY" + ") " + "VALUES(0)";
    }

    /**
     * Get the SQL used to create the table of stored procedures in the DB. The
     * table has columns: name of the procedure, number of parameters, the name
     * of the table that contains the results returned from the procedure and
     * the procedure flags.
     *
     * @return The table creation statement.
     */
    public String getProcTableCreationSQL() {
        // Procedure and result table names are limited to 64 characters and PROC_FLAGS to 512.
        if (!support.supportsSchemas() || schema == null || schema.length() == 0)
            return "CREATE TABLE " + "COM_IBM_STPR" + " ("
                    + "PROC_NAME" + " VARCHAR("
                    + "64" + "), "
                    + "PARM_COUNT" + " INT, "
                    + "PROC_TABLE_NAME" + " VARCHAR("
                    + "64" + "),"
                    + "PROC_FLAGS"
                    + " VARCHAR(512))";
        else
            return "CREATE TABLE " + schema + "." + "COM_IBM_STPR"
                    + " (" + "PROC_NAME" + " VARCHAR("
                    + "64" + "), "
                    + "PARM_COUNT" + " INT, "
                    + "PROC_TABLE_NAME" + " VARCHAR("
                    + "64" + "),"
                    + "PROC_FLAGS"
                    + " VARCHAR(512))";
    }

    /**
     * Get the SQL used to create the parameters table for the stored
     * procedures in the DB.
     *
     * @return The table creation statement.
     */
    public String getParmTableCreationSQL() {
        // A parameter row is identified by PROC_NAME with PARM_COUNT, and PARM_INDEX gives its
        // position. setupProcedure reads the rows in that order.
        if (!support.supportsSchemas() || schema == null || schema.length() == 0)
            return "CREATE TABLE " + "COM_IBM_STPR_PARMS" + " ("
                    + "PROC_NAME" + " VARCHAR("
                    + "64" + "), "
                    + "PARM_COUNT" + " INT, "
                    + "PARM_INDEX" + " INT, "
                    + "PARM_NAME" + " VARCHAR("
                    + "64" + "), " + "PARM_TYPE"
                    + " INT, " + "PARM_DATA_TYPE" + " VARCHAR(512), "
                    + "PARM_FLAGS" + " VARCHAR(512))";
        else
            return "CREATE TABLE " + schema + "."
                    + "COM_IBM_STPR_PARMS" + " ("
                    + "PROC_NAME" + " VARCHAR("
                    + "64" + "), "
                    + "PARM_COUNT" + " INT, "
                    + "PARM_INDEX" + " INT, "
                    + "PARM_NAME" + " VARCHAR("
                    + "64" + "), " + "PARM_TYPE"
                    + " INT, " + "PARM_DATA_TYPE" + " VARCHAR(512), "
                    + "PARM_FLAGS" + " VARCHAR(512))";
    }

    /**
     * Get the SQL used to create the ResultSets table for the stored procedures
     * in the DB.
     *
     * @return The table creation statement.
     */
    public String getResultSetsTableCreationSQL() {
        // setupProcedure takes the highest PROC_RESULT_INDEX over the ids found in a procedure's
        // result table, and setupResultSetIndex reads TABLE_NAME.
        if (!support.supportsSchemas() || schema == null || schema.length() == 0)
            return "CREATE TABLE "
                    + "COM_IBM_STPR_RESULTSETS"
                    + " ("
                    + "PROC_RESULT_ID"
                    + " INT, "
                    + "PROC_RESULT_INDEX"
                    + " INT, "
                    + "TABLE_NAME"
                    + " VARCHAR("
                    + "64" + "))";
        else
            return "CREATE TABLE " + schema + "."
                    + "COM_IBM_STPR_RESULTSETS" + " ("
                    + "PROC_RESULT_ID" + " INT, "
                    + "PROC_RESULT_INDEX" + " INT, "
                    + "TABLE_NAME" + " VARCHAR("
                    + "64" + "))";
    }

}
