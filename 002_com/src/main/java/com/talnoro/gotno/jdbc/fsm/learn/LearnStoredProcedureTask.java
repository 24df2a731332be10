package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.ColumnDefinition;
import com.talnoro.ghv.jdbc.common.ParameterList;
import com.talnoro.ghv.jdbc.common.StoredProcedureConstants;
import com.talnoro.ghv.jdbc.common.StoredProcedureHelper;
import com.talnoro.ghv.jdbc.common.TableHelper;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;
import com.talnoro.gotno.jdbc.fsm.handlers.RecordedInvocation;
import com.talnoro.gotno.jdbc.fsm.handlers.StatementLearnAction;
import com.zaldarex.jdbc.config.DriverConfiguration;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.config.DriverConfigurationListener;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records information about a single stored proc call. Resolves the procedure parameters using
 * the database connection metadata. Describes the stored procedure in the simulation database as
 * well as creating a special table for the proc to store the call information. Also records
 * result sets of the procedure in new tables.
 */
public class LearnStoredProcedureTask {
    private static final Logger log = Logger.getLogger(LearnStoredProcedureTask.class.getName());
    
    /**
     * The procedure being learned: its name and schema, the text of each argument as written in
     * the call (either "?" or a literal), and whether a return value is expected.
     */
    private final CalledProcedure proc;
    private final ConnectionHandler handler;
    /**
     * The statement the call ran on; output parameters and the return value are read back from it
     * only when it is a `CallableStatement`.
     */
    private final Statement calledStatement;
    /**
     * Recorded method calls on the statement; only those whose names start with "set" are replayed
     * into the result-table insert.
     */
    private final List<RecordedInvocation> invocations;

    // Set once learning is switched off or the task is closed.
    private volatile boolean closed = false;

    // Registered with the agent from construction until close.
    private final DriverConfigurationListener listener;

    /**
     * Set by `setupTables`, either from an existing COM_IBM_STPR row or by `createTables`;
     * `populateResultsTable` reads and writes this table.
     */
    private String resultTableName;
    /**
     * Parameter metadata chosen by `findProcedure`; it stays null until `call()` has run and stays
     * null if no procedure with a matching argument count was found.
     */
    private ParameterList params;
    /**
     * Maps an upper-cased parameter name to the number of its "?" marker in the original call,
     * which starts at 2 when a return value is expected. It is filled by `populateResultsTable`
     * and used both to resolve setters by name and for reverse lookups.
     */
    private final Map<String, Integer> namedParamPositions = new HashMap<>();
    
    public LearnStoredProcedureTask(final CalledProcedure proc, final ConnectionHandler handler, final Statement calledStatement, final List<RecordedInvocation> invocations) {
        this.proc = proc;
        this.handler = handler;
        this.calledStatement = calledStatement;
        this.invocations = invocations;
        
        // register as a listener so we can remove ourselves when learning is turned off.
        final DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();
        // The key is captured once so that the listener removes itself under the same key it was
        // registered with.
        final String key = handler.getKey();
        listener = new DriverConfigurationListener() {
            @Override
            public void configurationUpdated(DriverConfiguration config) {
                // A null configuration, or any mode other than LEARN, ends learning; the listener
                // unregisters itself so that later updates no longer reach it.
                if (config == null || config.getMode() != Mode.LEARN) {
                    closed = true;
                    agent.removeListener(key, this);
                }
            }
        };
        agent.addListener(key, listener);
    }

    /**
     * Stops learning for this call and unregisters from the agent, once the statement is done
     * with the call.
     */
    public void close() {
        // The flag is set before unregistering, so `createResultSetTable` and `recordResultSetRow`
        // refuse work even if removal fails; `call()` itself does not check the flag.
        closed = true;
        DriverConfigurationFactory.getAgent().removeListener(handler.getKey(), listener);
    }
    
    public CalledProcedure getProc() {
    	return this.proc;
    }
    
    /**
     * Learns the procedure call.
     * @return the id of the learned result row, or -1 on failure
     */
    public int call() {
    	Connection conn = null;	
        try {
            // We set up the tables using our own non-XA virtual connection.
            conn = handler.getNonXAVirtualConnectionForWorker();
            
            // Returns the new result row id from `populateResultsTable`, or -1 when the procedure
            // is not found, a parameter type is rejected, the call-count limit is reached, or the
            // call was already learned.
            return setupTables(conn);            
        }
        catch (Exception e) {
            // Any exception is caught here, including `SQLException`s from metadata or DDL. It is
            // logged locally and through the agent, and then -1 is returned; the finally block
            // still closes the worker connection.
            final String msg = "Failed to learn stored procedure " + proc.getName();
            final DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();

            log.log(Level.WARNING, msg, e);
            agent.log(handler.getKey(), com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, msg, e, null, null);
        }
        finally {
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException ex) {
                    log.log(Level.WARNING, "Caught exception closing connection", ex);
                }
            }
        }
        
        return -1;
    }

    /**
     * Opens its own worker connection for one result set and always closes it. `procResultId` is
     * the id returned by `call()`, and `parmNumber` is stored with it in COM_IBM_STPR_RESULTSETS.
     * The method returns the new table name, or null when the task is closed or a column type is
     * rejected.
     */
    public String createResultSetTable(final VendorSupport vendorSupport, final ResultSet result, final int procResultId, final int parmNumber) throws SQLException {
        Connection conn = null;
        try {
            // We set up the table using our own non-XA virtual connection.
            conn = handler.getNonXAVirtualConnectionForWorker();
            return createResultSetTable(conn, vendorSupport, result, procResultId, parmNumber);
        }
        finally {
            if (conn != null) {                
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing connection", e);
                }
            }
        }
    }
    
    private String createResultSetTable(final Connection conn, final VendorSupport vendorSupport, final ResultSet result, final int procResultId, final int parmNumber) throws SQLException {
        // Once learning is off, no table is created; callers pass the resulting null to
        // `recordResultSetRow`, which then records nothing.
        if (closed) {
            return null;
        }
        
        // Each result set gets its own table named from the next generated id; for example, id 7
        // gives COM_IBM_STPR_RESULTSET_7.
        final int tableId = SimulationDBGeneratedUID.getNextID(handler);
        final String tableName = "COM_IBM_STPR_RESULTSET_" + tableId;
        final String vdbSchema = handler.getVirtualDBSchema();
        
        // describe the result set in the simulation
        final List<ColumnDefinition> columnDefs = ColumnDefinition.create(vendorSupport, result.getMetaData());
                
        // check for data types within the result set that the embedded DB cannot handle     
        if (handler.simulateProcedures()) {
            // Each column's type, rendered for Derby, is tested with `matches()` against every
            // pattern in `unsupportedTypesOnDerby`. The first rejected column emits a notification
            // and returns null before any table is created.
            for (ColumnDefinition colDef : columnDefs) {
                String errorMessage = null;
        
                final String type = colDef.getType(VendorSupport.Derby);
                for (Pattern p : unsupportedTypesOnDerby) {
                    final Matcher m = p.matcher(type);
                    if (m.matches()) {
                        errorMessage = "Failed to learn a result set for procedure " + proc.getName() + 
                                " as datatype " + type + " within result sets is not supported by the embedded database. " +
                                "Please configure your environment to use a simulation database that matches the real database.";
                        break;
                    }
                }
                
                // if we found an error then notify and fail
                if (errorMessage != null) {
                    handler.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, errorMessage);    
                    return null;
                }
            }
        }
        
        // add column to track the result set row number
        columnDefs.add(0, new ColumnDefinition("COM_IBM_ROW_NUM", Types.INTEGER, "INTEGER", 0, 0, 0));
        
        // The row-number column sits at position 0, which matches `recordResultSetRow`, whose
        // insert puts the row number in the first marker and shifts every source column by one.
        final TableHelper th = new TableHelper();
        // The DDL is generated for the vendor of the simulation connection, not for that of the
        // real database the result set came from.
        final String createTableSQL = th.getTableCreationSQL(VendorSupport.getVendorSupport(conn), columnDefs, vdbSchema, tableName);
        
        final Statement stmt = conn.createStatement();
        stmt.execute(createTableSQL);    
        stmt.close();
        
        // Links the new table to the result row id and the parameter number so that the learned
        // result set can be found from the call's result row.
        final PreparedStatement pstmt = conn.prepareStatement("INSERT INTO COM_IBM_STPR_RESULTSETS VALUES(?,?,?)");
        pstmt.setInt(1, procResultId);
        pstmt.setInt(2, parmNumber);
        pstmt.setString(3, tableName);
        pstmt.execute();
        pstmt.close();
        
        return tableName;
    }    
    
    /**
     * Returns the zero-based position of the first parameter whose name matches
     * case-insensitively. It returns 0 when no name matches, which is the same value as a match on
     * the first parameter, and it needs `params` set by `call()`.
     */
    public int findParameterArgPositionFromParamName(String paramName) {
    	int ParameterArgPosition=0;
    	for (int i = 0; i < params.size(); i++) {   
            if (params.getName(i).equalsIgnoreCase(paramName)) {
                ParameterArgPosition=i;
                break;
            }
        }
				
		return ParameterArgPosition;
    	
    }
    
    /**
     * Reverse lookup in two steps: it first finds the name whose call marker equals
     * `invocationIndex`, then finds that name's zero-based position in `params`. For example, for
     * "{?=call p(?,?)}" the second parameter has marker 3, so `invocationIndex` 3 gives 1. If no
     * marker matches, `paramName` stays null, no name equals it, and the result is 0.
     */
    public int findParameterArgPositionFromInvocationIndex(int invocationIndex) {
    	
    	int parameterArgPosition = 0;	
    	String paramName = null;    	
		for (Map.Entry<String, Integer> entry : this.namedParamPositions.entrySet()) {
			if (entry.getValue().equals(invocationIndex)) {
		    	paramName = entry.getKey();
		    	break;
		    }
		}
		
		
		for (int i = 0; i < params.size(); i++) {   
            if (params.getName(i).equalsIgnoreCase(paramName)) {
            	parameterArgPosition=i;
                break;
            }
        }
		return parameterArgPosition;   	
    }
    
    public boolean recordResultSetRow(final ResultSet result, final String tableName) throws SQLException {
        // A null table name (from a rejected or closed `createResultSetTable`) or a closed task
        // records nothing and opens no connection.
        if (tableName == null || closed) {
            return false;
        }
        
        Connection conn = null;
        try {
            // We record the row using our own non-XA virtual connection.
            conn = handler.getNonXAVirtualConnectionForWorker();
            return recordResultSetRow(result, tableName, conn);
        }
        finally {
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (Exception e) {
                    log.log(Level.FINEST, "Caught exception closing connection", e);
                }
            }
        }
    }
    
    private boolean recordResultSetRow(final ResultSet result, final String tableName, final Connection conn) throws SQLException {
        // The cursor's current row number is the key of the learned row, so a row already stored
        // under the same number is not inserted a second time.
        final int rowNumber = result.getRow();

        Statement statement = null;
        ResultSet prs = null;
        try {
            statement = conn.createStatement();
            final StringBuilder select = new StringBuilder();
            select.append("select count(COM_IBM_ROW_NUM) from ");
            select.append(tableName);
            select.append(" where ");
            select.append("COM_IBM_ROW_NUM");
            select.append(" = ");
            select.append(rowNumber);
            // The table name and the integer row number are concatenated into the query; a count
            // above zero means the row is already there and the method returns false.
            prs = statement.executeQuery(select.toString());
            if (prs.next()) {
                if (prs.getInt(1)>0) {
                    return false;
                }
            }
        }
        finally {
            if (prs != null) {
                try {
                    prs.close();
                }
                catch (Exception e) {
                    log.log(Level.FINEST, "Caught exception closing result set", e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (Exception e) {
                    log.log(Level.FINEST, "Caught exception closing statement", e);
                }
            }
        }

        // One marker is added for the row number plus one per source column; for example, 3
        // columns give "insert into T values (?,?,?,?)".
        final int columnCount = result.getMetaData().getColumnCount();
        final StringBuilder insert = new StringBuilder();
        insert.append("insert into ").append(tableName).append(" values (?");
        for (int i = 0; i < columnCount; ++i) {
            insert.append(",?");
        }
        insert.append(")");

        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(insert.toString());
            pstmt.setInt(1, rowNumber);
            // The vendor is taken from the simulation connection, so the MySQL and Derby branches
            // below depend on the simulation database, not on where the rows came from.
            final VendorSupport vendor = VendorSupport.getVendorSupport(conn);
            // for MySQL, YEAR columns are read as a short
            for (int columnIndex = 1; columnIndex <= columnCount; ++columnIndex) {	//column index starts from 1
                Object value;
                if (vendor == VendorSupport.MySQL) {
                    if ("year".equalsIgnoreCase(result.getMetaData().getColumnTypeName(columnIndex))) {
                        value = result.getShort(columnIndex);
                    }
                    else {
                        value = result.getObject(columnIndex);
                    }
                }
                else {
                    value = result.getObject(columnIndex);
                }
                // Values arriving as `oracle.sql.TIMESTAMP` are converted by reflection through
                // `timestampValue()`, so this class needs no compile-time reference to that driver
                // class. Any failure emits a notification and drops the whole row.
                if ((vendor == VendorSupport.Derby) && (value != null)) {
                    final Class<? extends Object> clazz = value.getClass();
                    if ("oracle.sql.TIMESTAMP".equals(clazz.getName())) {
                        try {
                            final Method timestampValue = clazz.getMethod("timestampValue");
                            // convert oracle.sql.TIMESTAMP object to java.sql.Timestamp
                            value = timestampValue.invoke(value);
                        }
                        catch (Exception e) {
                            handler.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, "Failed to map from an oracle.sql.TIMESTAMP to a java.sql.Timestamp. This result set row will not be recorded.", e);
                            return false;
                        }
                    }
                }
                // Column N of the source goes to marker N+1 because marker 1 already holds the row
                // number.
                pstmt.setObject(columnIndex + 1, value);
            }
            // Reports success only when the insert touched at least one row.
            return pstmt.executeUpdate() > 0;
        }
        finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                }
                catch (Exception e) {
                    log.log(Level.FINEST, "Caught exception closing prepared statement", e);
                }
            }
        }
    }
        
    private ParameterList findProcedure() throws SQLException {
        // The keys in this map are the number of parameters. If there are overloaded procedures
        // they must all have a different number of parameters. Otherwise, this code isn't
        // able to figure out which overloaded method the user was referring to. This code
        // would not distinguish between methods with possibly different in parameter types
        // but the same number of parameters.
        final Map<Integer, ParameterList> allMethods = new HashMap<>();
        // initial empty mapping for procedures with no parameters
        allMethods.put(0, new ParameterList());
        
        Connection conn = null;   
        ResultSet procMetaData = null;
        
        try {
            // The procedure metadata comes from the real database, while all tables are written
            // through the virtual connection.
            conn = handler.getRealConnectionForWorker();
            final VendorSupport vendor = VendorSupport.getVendorSupport(conn);
            // Passes a null catalog, the procedure's schema and name, and "%" to ask for every
            // column. Each metadata row describes one parameter, and it is appended to the current
            // list.
            procMetaData = conn.getMetaData().getProcedureColumns(null, proc.getSchema(), proc.getName(), "%");
                
            ParameterList args = new ParameterList();
            String specificName = null;
            while (procMetaData.next()) {
            	
            	// For DB2, separate overloaded procedures using the values of SPECIFIC_NAME
            	if (VendorSupport.DB2 == vendor) { 
            		try {            		
            			// On DB2, a change of SPECIFIC_NAME files the finished list under its size
            			// and starts a new one. For example, rows for S1 (2 columns) then S2 (3
            			// columns) give entries 2 and 3. A later overload with the same count
            			// replaces an earlier one, and other vendors collect all rows in one list.
            			String currentSpecificName = procMetaData.getString("SPECIFIC_NAME");
            			if (!currentSpecificName.equals(specificName)) {
            				if (specificName!=null){
            					allMethods.put(args.size(),args);
            					args = new ParameterList();
            				}
            				specificName = currentSpecificName;
            			}            			
            		} catch (SQLException ex) {
            			// Without a specific name the rows keep going into the current list, so
            			// overloads are not separated.
            			log.log(Level.FINE, "The database did not return a specific name for a procedure", ex);            			
            		}
            	}
                args.addParameterFromMetaData(vendor, procMetaData);
            }                         
            
            // The last list is filed after the loop; an empty result overwrites key 0 with an
            // equally empty list.
            allMethods.put(args.size(), args);
            
            // Chooses the overload by the number of arguments written in the call; it returns null
            // when no list has that size.
            return allMethods.get(proc.getArgs().size());
        }
        finally {
            if (procMetaData != null) {
                try {
                    procMetaData.close();
                }
                catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing parameter meta data", e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    log.log(Level.WARNING, "Caught exception closing connection to the real database", e);
                }
            }
        }
    }
    
    private int setupTables(final Connection conn) throws SQLException {
        Statement stmt = null;
        try {
            final VendorSupport vendorSupport = VendorSupport.getVendorSupport(conn);

            // find the procedure.
            params = findProcedure();
            if (params == null) {                               
                log.log(Level.WARNING, "Failed to find a procedure called " + proc.getName() + " with " + proc.getArgs() + " args.");
                return -1;
            }
            
            final String vdbSchema = handler.getVirtualDBSchema();
            final StoredProcedureHelper sph = new StoredProcedureHelper(vendorSupport, vdbSchema, null);
            stmt = conn.createStatement();
            
            final DatabaseMetaData meta = conn.getMetaData();
            
            // Each bookkeeping table in the virtual schema is created only when `getTables` finds
            // no table of that name, so later calls reuse the existing tables.
            ResultSet procTables = meta.getTables(null, handler.getVirtualDBSchema(), "COM_IBM_STPR", null);
            if (!procTables.next()) {
                stmt.execute(sph.getProcTableCreationSQL());
            }
            procTables.close();
            
            ResultSet parmTables = meta.getTables(null, handler.getVirtualDBSchema(), "COM_IBM_STPR_PARMS", null);
            if (!parmTables.next()) {
                stmt.execute(sph.getParmTableCreationSQL());
            }
            parmTables.close();
            
            ResultSet resultSetsTables = meta.getTables(null, handler.getVirtualDBSchema(), "COM_IBM_STPR_RESULTSETS", null);
            if (!resultSetsTables.next()) {
                stmt.execute(sph.getResultSetsTableCreationSQL());
            }
            resultSetsTables.close();
            
            // check if we have learned the result tables for this procedure yet
            final String procName = proc.getName();
            // A procedure counts as learned per name and parameter count, the same pair
            // `createTables` writes, so overloads with different counts get separate result
            // tables.
            final String selectSql = "SELECT * FROM COM_IBM_STPR WHERE PROC_NAME = ? AND PARM_COUNT=" + params.size();
            final PreparedStatement procsStmt = conn.prepareStatement(selectSql);
            try {
                procsStmt.setString(1, procName);
                final ResultSet procs = procsStmt.executeQuery();
                
                if (!procs.next()) {
                    // not learned this procedure before so record the information
                    if (!createTables(conn, stmt, params, vendorSupport)) {
                        return -1;
                    }
                }
                else {
                    // already learned but figure out the result table name
                    resultTableName = procs.getString("PROC_TABLE_NAME");
                }
                
                procs.close();
            }
            finally {
                procsStmt.close();
            }
            
            // record the results of this procedure call
            return populateResultsTable(conn, vendorSupport);
        }
        finally {
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (Exception e) {
                    log.log(Level.WARNING, "Caught exception setting up stored procedure tables", e);
                }
            }
        }
    }
    
    private boolean createTables(final Connection conn, final Statement stmt, final ParameterList params, final VendorSupport vendorSupport) throws SQLException {
        
        // check for datatypes that the embedded DB cannot handle
        if (handler.simulateProcedures()) {
            // Every parameter's data type is checked before anything is written, so a rejected
            // type leaves no rows from this method. The check runs only when procedures are
            // simulated.
            for (int i = 0; i < params.size(); i++) {
                String errorMessage = null;
                for (Pattern p : unsupportedTypesOnDerby) {
                    final String dataType = params.getDataType(i);
                    final Matcher m = p.matcher(dataType);
                    if (m.matches()) {
                        errorMessage = "Failed to learn stored procedure " + proc.getName() + 
                                " as datatype " + dataType + " is not supported by the embedded database. " +
                                "Please configure your environment to use a simulation database that matches the real database.";
                        break;
                    }
                }
                
                // if we found an error then notify and fail
                if (errorMessage != null) {
                    DriverConfigurationFactory.getAgent();
                    log.log(Level.WARNING, errorMessage);
                    handler.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, errorMessage);    
                    return false;
                }
            }
        }        
                
        // create an entry in the parm table
        final PreparedStatement pstmt = conn.prepareStatement("INSERT INTO COM_IBM_STPR_PARMS VALUES(?,?,?,?,?,?,?)");
        final String procName = proc.getName();
        pstmt.setString(1, procName);
        pstmt.setInt(2, params.size());
        for (int i=0; i<params.size(); i++) {
            pstmt.setInt(3, i+1); // sequence start at 1
            pstmt.setString(4, params.getName(i));
            pstmt.setInt(5, params.getType(i));
            pstmt.setString(6, params.getDataType(i));
            
            // A parameter is flagged for use in selection when the metadata says so; otherwise an
            // empty flag list is encoded.
            final List flags = new ArrayList<>();
            if (params.useInSelect(i)) {
                flags.add(StoredProcedureConstants.FLAG.USE_PARAM_IN_SELECTION);
            }
            pstmt.setString(7, StoredProcedureHelper.encodeFlags(flags));
            pstmt.execute();
        }
        pstmt.close();
        
        // next create a result table
        int resultTableNameVal = SimulationDBGeneratedUID.getNextID(handler);
        resultTableName = "COM_IBM_STPR_RESULT_" + resultTableNameVal;
        
        final String createTableSQL = new StoredProcedureHelper(vendorSupport, null, null).generateResultTableSQL(resultTableName, params);       
        // If the DDL fails, a notification carrying the SQL text is emitted and false is returned.
        try {
            stmt.execute(createTableSQL);
        }
        catch (SQLException e) {
            final String message = "Failed to learn stored procedure " + proc.getName();
            handler.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, message, e, createTableSQL);
            return false;
        }
        
        // finally create a stored procedure entry
        final PreparedStatement spstmt = conn.prepareStatement("INSERT INTO COM_IBM_STPR VALUES (?,?,?,?)");
        spstmt.setString(1, procName);
        spstmt.setInt(2, params.size());
        spstmt.setString(3, resultTableName);
        spstmt.setString(4, "");
        spstmt.execute();
        spstmt.close();
        
        return true;
    }
    
    private int populateResultsTable(final Connection conn, VendorSupport vendorSupport) throws SQLException {
        
        // see if we have learned enough calls to this proc already
        Statement selectStmt = null;
        try {
            selectStmt = conn.createStatement();
            // Counts the calls already learned. When the count is at or above the handler's
            // maximum, -1 is returned and the informational notification is emitted only when
            // `addStoredProcNotification` returns true.
            final ResultSet callCountsSet = selectStmt.executeQuery("SELECT COUNT(PROC_RESULT_ID) FROM " + resultTableName);
            if (callCountsSet.next()) {
                final int procCallCount = callCountsSet.getInt(1);
                if (procCallCount >= handler.getMaxProcCallCount()) {
                    if (StatementLearnAction.getLearnedState(handler.getKey()).addStoredProcNotification(proc.getName())) {
                        final String message = "The JDBC driver reached the maximum stored procedure call count for stored procedure " + proc.getName() + ". Any future calls will not be learned.";
                        handler.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.INFO, message);
                    }
                    return -1;
                }
            }
            callCountsSet.close();
        }
        catch (Exception e) {
            // An error while counting is only logged; learning continues as if the limit had not
            // been reached.
            log.log(Level.WARNING, "Caught exception checking proc call count", e);
        }
        finally {
            try {
                if (selectStmt != null) {
                    selectStmt.close();
                    selectStmt = null;
                }
            }
            catch (Exception e) {
                log.log(Level.FINEST, "Caught exception closing statement", e);
            }
        }
        
        // behaviour 0 means every call is learned, otherwise only unique calls
        final int logCallBehaviour = handler.getProcLearningBehaviour();
        // Any behaviour value other than 0 means a call is skipped when an equal set of selectable
        // inputs is already stored.
        final boolean logAllCalls = logCallBehaviour == 0;
        
        final String logAll = (logAllCalls ? "ALL" : "UNIQUE");
        log.log(Level.FINEST, "Stored procedure learning behaviour set to " + logAll);
        
        // id of the result row for this call
        int procId = SimulationDBGeneratedUID.getNextID(handler);
        
        // create the INSERT SQL for the result table
        final List<String> args = proc.getArgs();
        final StringBuilder insertResultTable = new StringBuilder();
        final StringBuilder outputMarkers = new StringBuilder();
        // Column order of the insert: the input parameters (literal text or "?"), then the output
        // markers, then the result code, the result id, and a literal 0 execution count. For
        // example, a literal IN 5, an IN "?" and an OUT "?" with no return give "INSERT INTO T
        // VALUES (5,?,?,?,?,0)".
        insertResultTable.append("INSERT INTO ").append(resultTableName).append(" VALUES (");
        boolean first = true;
        
        int sqlParamIndex = 1; // first parameter index in a prepared statement
        // With a return value, marker 1 of the call is the return value, so the first parameter
        // marker is 2; for example, in "{?=call p(?)}" the parameter of p is marker 2.
        if (proc.isReturnExpected()) {
            sqlParamIndex = 2;
        }
        
        // These hold call marker numbers; a marker's position in `inSQLParamIndex` plus one gives
        // its marker in the insert statement.
        final List<Integer> inSQLParamIndex = new ArrayList<>();
        final List<Integer> outSQLParamIndex = new ArrayList<>();
        
        // Type classes are keyed by call marker number and decide how a value is converted on the
        // way into the insert.
        final Set<Integer> booleanParams = new HashSet<>();
        final Set<Integer> charParams = new HashSet<>();
        final Set<Integer> cursorParams = new HashSet<>();
        final Set<Integer> blobParams = new HashSet<>();
        final Set<Integer> clobParams = new HashSet<>();
        
        // when working out if we have already learned this call (and we are learning unique calls)
        // need to compare this data. We compare all input param values that are of a type that
        // we would create a separate column for in the selection for this proc.
        final StringBuilder selectSQL = new StringBuilder();
        selectSQL.append("SELECT ").append("PROC_RESULT_ID");
        selectSQL.append(" FROM ").append(resultTableName);
        final StringBuilder where = new StringBuilder();
        boolean hasWhere = false;

        for (int j=0; j<params.size(); j++) {            
            String arg = args.get(j);
            if (params.isInput(j)) {
                if (first) {
                    first = false;
                }
                else {
                    insertResultTable.append(",");
                }
                
                // Only "?" arguments get a name mapping and a marker; a literal argument's text is
                // copied straight into the insert.
                if ("?".equals(arg)) {
                	namedParamPositions.put(params.getName(j).toUpperCase(), sqlParamIndex);
                	inSQLParamIndex.add(sqlParamIndex);
                }
                
                // classify the param by the datatype from the procedure metadata
                final String dataType = params.getDataType(j);
                // Boolean literals are rewritten as "1" or "0" so that they match the short values
                // stored for bound booleans.
                if ("BOOLEAN".equalsIgnoreCase(dataType)) {
                    if ("FALSE".equalsIgnoreCase(arg)) {
                        arg = "0";
                    }
                    else if ("TRUE".equalsIgnoreCase(arg)) {
                        arg = "1";
                    }
                    booleanParams.add(sqlParamIndex);
                }
                else if ("CURSOR".equalsIgnoreCase(dataType)) {
                    cursorParams.add(sqlParamIndex);
                }
                else if ("SYS_REFCURSOR".equalsIgnoreCase(dataType)) {
                    cursorParams.add(sqlParamIndex);
                }
                else if (dataType.startsWith("CHAR(")) {
                    charParams.add(sqlParamIndex);
                }   
                else if (dataType.contains("BLOB")) {
                		blobParams.add(sqlParamIndex);
                }     
                else if (dataType.contains("TEXT") || dataType.contains("CLOB")) {
                		clobParams.add(sqlParamIndex);
                }                
                insertResultTable.append(arg);
                
                // if the param is of a supported type then include in SELECT statement
                if (!"?".equals(arg)) {                    
                    // A literal input with a selectable type becomes a WHERE term holding its own
                    // literal text, such as IN_A=5; a "?" input is added later, with a marker,
                    // when its setter is replayed.
                    if (ColumnDefinition.canBeUsedInSelect(dataType)) {
                        if (hasWhere) {
                            where.append(" AND ");
                        }
                        hasWhere = true;

                        String paramName = "IN_" + params.getName(j);
                        
                        // The column name is quoted only for vendors that use quoted identifiers.
                        if (vendorSupport.useQuotedIdentifiers()) {
                            paramName = vendorSupport.quoteIdentifier(paramName);
                        }

                        where.append(paramName).append("=").append(arg);
                    }
                }
            }         
            
            // Output parameters are recorded only when passed as "?"; their values are read from
            // the `CallableStatement` at the same marker number after the duplicate check.
            if (params.isOutput(j) && "?".equals(arg)) {
            	namedParamPositions.put(params.getName(j).toUpperCase(), sqlParamIndex);
            	outSQLParamIndex.add(sqlParamIndex);
                if (outputMarkers.length() > 0) {
                    outputMarkers.append(",");
                }
                outputMarkers.append("?");
            	// classify the param by the datatype from the procedure metadata
                final String dataType = params.getDataType(j);
                if ("BOOLEAN".equalsIgnoreCase(dataType)) {
                    booleanParams.add(sqlParamIndex);
                }
                else if ("CURSOR".equalsIgnoreCase(dataType)) {
                    cursorParams.add(sqlParamIndex);
                }
                else if ("SYS_REFCURSOR".equalsIgnoreCase(dataType)) {
                    cursorParams.add(sqlParamIndex);
                }
                else if (dataType.startsWith("CHAR(")) {
                    charParams.add(sqlParamIndex);
                }               
                else if (dataType.contains("BLOB")) {
            		blobParams.add(sqlParamIndex);
                }
                else if (dataType.contains("TEXT") || dataType.contains("CLOB")) {
            		clobParams.add(sqlParamIndex);
                }
            }
            
           // The counter advances only for "?" arguments, so it keeps matching the marker numbers
           // of the original call.
           if ("?".equals(arg)) {
                sqlParamIndex++;
            }           
        }        
        
        // output parameters
        if (outputMarkers.length() > 0) {
            // The output markers follow the inputs, with a comma only when something was written
            // before them.
            if (!first) {
                insertResultTable.append(",");
            }
            first = false;
            insertResultTable.append(outputMarkers);
        }
        
        // the result code
        if (first) {
            insertResultTable.append("?");
            first = false;
        }
        else {
            insertResultTable.append(",?");
        }
        
        // the result id
        if (first) {
            insertResultTable.append("?");
            first = false;
        }
        else {
            insertResultTable.append(",?");
        }
        
        // the number of times called starts with 0
        insertResultTable.append(",0");
        insertResultTable.append(")");
        
        final List<Object> executedWithValues = new ArrayList<>();
        
        // Prepared once, then filled first from the replayed setters and later from the output
        // values.
        final PreparedStatement insertResultTableStmt = conn.prepareStatement(insertResultTable.toString());
        
        for (RecordedInvocation inv : invocations) {
            // Each setter's first argument is a marker number or a parameter name. A name is
            // upper-cased and loses a leading "@" before it is looked up. A marker that is not an
            // input, or a name that is not known, yields `argIdx` 0, and the setter is then
            // ignored.
            if (inv.getMethod().getName().startsWith("set")) { // note that this includes setNull
            	// the first argument is either the parameter index (Integer) or the parameter name (String)
            	Object arg0 = inv.getArgument(0); 
            	// parameter index within the call
            	Integer execIndex = null;
            	// position among the input markers of the insert statement
            	int argIdx = 0;
            	if (arg0 instanceof Integer) {
            	    execIndex = (Integer) arg0;
            		argIdx = inSQLParamIndex.indexOf(execIndex)+1;
            		log.log(Level.FINEST, "Mapped parameter "+execIndex+" to "+argIdx);
            	} else if (arg0 instanceof String) {
            		String sPname = ((String) arg0).toUpperCase();
            		if (sPname.startsWith("@")) {
            			sPname=sPname.substring(1);
            		}
            		execIndex = namedParamPositions.get(sPname);
            		argIdx = inSQLParamIndex.indexOf(execIndex)+1;
            		log.log(Level.FINEST, "Mapped parameter "+sPname+" to index "+argIdx);
            	}

                if (argIdx != 0) {                
                    // The second argument is the value passed to the setter; the special
                    // conversions below apply only when it has the expected Java type, and
                    // anything else goes through `setObject`.
                    final Object param = inv.getArgument(1);
                    log.log(Level.FINEST, "Setting parameter "+argIdx+" to "+param);
                    
                    // booleans are stored as shorts
                    if (booleanParams.contains(execIndex) && (param instanceof Boolean)) {
                        if ((Boolean)param) {
                            insertResultTableStmt.setShort(argIdx, (short)1);
                        } else {
                            insertResultTableStmt.setShort(argIdx, (short)0);
                        }
                    }
                    else if (cursorParams.contains(execIndex) && (param instanceof ResultSet)) {
                    	// if the column internally is assigned for a cursor then set the value to be null
                    	insertResultTableStmt.setNull(argIdx, Types.INTEGER);
                    }
                    else if (charParams.contains(execIndex) && (param instanceof String)) {
                        // oracle pads the contents of a CHAR field
                        // depending on the length in the DB rather than what it was set to
                        String text = (String)param;
                        text = rTrim(text, vendorSupport);
                        insertResultTableStmt.setString(argIdx, text);
                    }
                    else {
                        insertResultTableStmt.setObject(argIdx, param);
                    }
                                        
                    // when the time comes to work out if this proc call has been generated before
                    // compare all the input column values but not the execution count column
                    String pname = null;
                    // To build the duplicate check, the marker's name is found again and its
                    // metadata type is looked up, using the name's original casing for the column.
                    for (Map.Entry<String, Integer> entry : namedParamPositions.entrySet()) {
            		    if (entry.getValue().intValue() == execIndex.intValue()) {
            		    	pname = entry.getKey();
            		    	break;
            		    }
                    }                        
                    
                    if (pname!=null) {
                    	String ptypeName = null;
                    	for (int index = 0; index < params.size(); index++) {
                            if (params.getName(index).equalsIgnoreCase(pname)) {
                                ptypeName = params.getDataType(index);
                                pname = params.getName(index);
                                break;
                            }
                        }
                    	
                        if (ptypeName!=null) {
                        
	                        // Each selectable input adds an "IN_<name>=?" term and queues its
	                        // converted value in the same order. The queued values therefore line
	                        // up with the markers, which come after any literal terms, since those
	                        // carry no marker.
	                        if (ColumnDefinition.canBeUsedInSelect(ptypeName)) {                        
	                            if ( hasWhere ) {
	                                where.append(" AND ");
	                            }                
	                            hasWhere = true;
	                            
	                            String paramName = "IN_" + pname;
	                            
	                            if (vendorSupport.useQuotedIdentifiers()) {
	                                paramName = vendorSupport.quoteIdentifier(paramName);
	                            }
	                            
	                            where.append(paramName).append("=?");
	                            
	                            Object insertVal = param;
	                            if (booleanParams.contains(execIndex) && (param instanceof Boolean)) {
	                                if ((Boolean)param) {
	                                    insertVal = Short.valueOf((short)1);
	                                } else {
	                                    insertVal = Short.valueOf((short)0);
	                                }
	                            }
	                            else if (charParams.contains(execIndex) && (param instanceof String)) {
	                                // oracle pads the contents of a CHAR field
	                                // depending on the length in the DB rather than what it was set to
	                                String text = (String)param;
	                                text = rTrim(text, vendorSupport);
	                                insertVal = text;
	                            } 
	                                                        
	                            executedWithValues.add(insertVal);
	                        }
                        }
                    }
                }                    
            }
        }
        
        // need to check if there is an entry if we're only logging unique calls       
        if (!logAllCalls) {
            // Without any selectable input, no WHERE clause is added, so any stored row counts as
            // a match and only the first call of such a procedure is learned.
            if (hasWhere) {
                selectSQL.append(" WHERE ").append(where);
            }
            
            log.log(Level.FINEST, "Check existing SQL: " + selectSQL.toString());
            final PreparedStatement checkExistingStmt = conn.prepareStatement(selectSQL.toString());
            
            // fill in the input parameters for the input valued columns we are interested in
            for (int j=0; j<executedWithValues.size(); j++) {
                final Object value = executedWithValues.get(j);
                
                log.log(Level.FINEST, "Check existing: Setting parameter "+(j+1)+" to "+value);
                
                if (value instanceof String) {                    
                    checkExistingStmt.setString(j+1, (String)value);
                }
                else if (value instanceof Short) {
                    checkExistingStmt.setShort(j+1, ((Short)value).shortValue());
                }
                else {
                    checkExistingStmt.setObject(j+1, value);
                }
            }
            
            // A matching row means this input combination is already learned; both statements are
            // closed and -1 is returned without inserting anything.
            final boolean rsExists = checkExistingStmt.execute();
            if (rsExists) {
                ResultSet checkRS = checkExistingStmt.getResultSet();
                if (checkRS.next()) {
                    // this call has been logged so do nothing and return here                
                    insertResultTableStmt.close();
                    checkExistingStmt.close();
                    log.log(Level.FINEST, "Already learned invocation with the specfied inbound param values");
                    return -1;
                }
            }
            checkExistingStmt.close();
        }
        
        // get the output parameter values (and return value if there is one)
        int returnResult = 0;
        // Output values and the return code are read only from a `CallableStatement`; otherwise
        // the result code stays 0.
        if (calledStatement instanceof CallableStatement) {
            final CallableStatement cstmt = (CallableStatement)calledStatement;
            
            if (proc.isReturnExpected()) {
                // The return value is read as an int from call marker 1.
                returnResult = cstmt.getInt(1);
            } // end return code needed
            
            // start writing below the last of the invocation parameter values
            int insertIndex = inSQLParamIndex.size() + 1;
            for (int i : outSQLParamIndex) {
                if (booleanParams.contains(i)) {
                    if (cstmt.getBoolean(i)) {
                        insertResultTableStmt.setShort(insertIndex, (short)1);
                    } else {
                        insertResultTableStmt.setShort(insertIndex, (short)0);
                    }
                }
                else if (cursorParams.contains(i)) {
                	// A cursor output is stored as -1 minus its zero-based parameter position; for
                	// example, position 0 gives -1 and position 2 gives -3. This relies on
                	// `namedParamPositions` having been filled above.
                	int invocationIndexOfRsParam = findParameterArgPositionFromInvocationIndex(i);
                	insertResultTableStmt.setInt(insertIndex, -1-invocationIndexOfRsParam);
                }
                else if (charParams.contains(i)) {
                    Object value = cstmt.getObject(i);
                    if (value instanceof String) {
                        // oracle pads the contents of a CHAR field
                        // depending on the length in the DB rather than what it was set to
                        String text = (String)value;
                        text = rTrim(text, vendorSupport);
                        insertResultTableStmt.setString(insertIndex, text);
                    } else {
                        insertResultTableStmt.setObject(insertIndex, value);
                    }
                }
                else if (blobParams.contains(i)) {
                    // Large objects are copied with `setBlob` and `setClob`; other outputs go
                    // through `setObject`.
                    insertResultTableStmt.setBlob(insertIndex, cstmt.getBlob(i));
                }   
                else if (clobParams.contains(i)) {
                    insertResultTableStmt.setClob(insertIndex, cstmt.getClob(i));
                }
                else {
                    insertResultTableStmt.setObject(insertIndex, cstmt.getObject(i));
                }             
                insertIndex++;
            }
        }
        
        // The result code follows all input and output markers; in the example, 1 input and 1
        // output put it at 3 and the result id at 4.
        final int returnResultIndex = inSQLParamIndex.size()+outSQLParamIndex.size()+1;
        log.log(Level.FINEST, "Setting result code at index "+returnResultIndex+" to value "+returnResult);
        insertResultTableStmt.setInt(returnResultIndex, returnResult);

        final int invocationIndex = returnResultIndex + 1;
        insertResultTableStmt.setInt(invocationIndex, procId);

        log.log(Level.FINEST, "Result table SQL: " + insertResultTable.toString());
        insertResultTableStmt.execute();
        insertResultTableStmt.close();
                
        // Callers pass this id as `procResultId` when recording the call's result sets.
        return procId;
    }
    
    /**
     * Right trim spaces from string (if running on real Oracle)
     * @param content The content to trim.
     * @param vendor The vendor of the database.
     * @return The content with no trailing spaces if running on Oracle otherwise return content unchanged - this is because
     * Oracle pads string data depending on the declared size of the field rather than the actual length of the string.
     */
    private String rTrim(String content, VendorSupport vendor) {
        // Here `vendor` is the simulation connection's vendor from `setupTables`. The pattern
        // removes only a final run of spaces, so "AB   " becomes "AB" while tabs are kept.
        if (vendor == VendorSupport.Oracle) {
            final Matcher matcher = trailingSpace.matcher(content);
            if (matcher.find()) {
                return content.substring(0, matcher.start());
            }
        }
        return content;
    }
    
    /** Used when right trimming char data - oracle pads data to the declared size of the column rather than actual data length */
    private static final Pattern trailingSpace = Pattern.compile(" +$");
    
    /**
     * Shared by all instances and by `createResultSetTable` and `createTables`, which call
     * `matches()`, so a whole type name must match, ignoring case and allowing trailing spaces.
     * "TIMESTAMP WITH LOCAL TIME ZONE", "DATETIMEOFFSET(7)" and "XML" are rejected, but "XMLTYPE"
     * is not.
     */
    public static final List<Pattern> unsupportedTypesOnDerby = new ArrayList<>();    
    static {
        // The optional group accepts both the LOCAL and the plain form of the time zone type.
        final Pattern p1 = Pattern.compile("TIMESTAMP\\s+WITH\\s+(?:LOCAL\\s+)?TIME\\s+ZONE\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p1);
    
        // The optional parentheses and digits accept the type both with and without a precision.
        final Pattern p2 = Pattern.compile("DATETIMEOFFSET\\s*\\(?\\s*\\d*\\s*\\)?\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p2);
        
        final Pattern p3 = Pattern.compile("hierarchyid\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p3);

        final Pattern p4 = Pattern.compile("uniqueidentifier\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p4);

        final Pattern p5 = Pattern.compile("XML\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p5);
        
        final Pattern p6 = Pattern.compile("YEAR\\s*", Pattern.CASE_INSENSITIVE);
        unsupportedTypesOnDerby.add(p6);

    }
}
