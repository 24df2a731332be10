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
import com.zaldarex.jdbc.config.DriverConfiguration;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.config.DriverConfigurationListener;
import com.zaldarex.vie.comms.logger.Logger.LogEvent;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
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

public class LearnStoredProcedureTask {

	private final static Logger log = Logger.getLogger(LearnStoredProcedureTask.class.getName());

	private final CalledProcedure proc;
	private final ConnectionHandler handler;
	private final Statement calledStatement;
	private final List<RecordedInvocation> invocations;

	private String resultTableName;

	/**
	 * Volatile variable used to determine if the processing should continue or not. It will be set to true once the driver configuration is removed or is no longer in learn mode, or the task is closed.
	 */
	private volatile boolean closed = false;

	/** Registered with the agent from construction until close */
	private final DriverConfigurationListener listener;

	public LearnStoredProcedureTask(CalledProcedure proc, ConnectionHandler handler, Statement calledStatement, List<RecordedInvocation> invocations) {
		this.proc = proc;
		this.handler = handler;
		this.calledStatement = calledStatement;
		this.invocations = invocations;

		DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();
		final String key = handler.getKey();
		listener = new DriverConfigurationListener() {			
			@Override
			public void configurationUpdated(DriverConfiguration configuration) {				
				if ((configuration == null) || configuration.getMode() != Mode.LEARN) {
					closed = true;
					agent.removeListener(key, this);
				}
			}
		};
		agent.addListener(key, listener);
	}

	/**
	 * Stops learning for this call and unregisters from the agent, once the statement is done with the call.
	 */
	public void close() {
		closed = true;
		DriverConfigurationFactory.getAgent().removeListener(handler.getKey(), listener);
	}

	public CalledProcedure getProc() {
		return proc;
	}

	public int call() {
		Connection conn = null;
		try {
			conn = handler.getNonXAVirtualConnectionForWorker();
			int recordedCallId = setupTables(conn);

			return recordedCallId;
		} catch (Exception e) {
			final String msg = "Failed to learn stored procedure " + proc.getName();
			final DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();
			log.log(Level.WARNING, msg, e);
			agent.log(handler.getKey(), LogEvent.Level.ERROR, msg, e, null, null);

			return -1;
		} finally {
			if(conn != null) {
				try {
					conn.close();
				} catch (SQLException re) {
					log.log(Level.WARNING, "Caught exception closing connection", re);
				}
			}
		}
	}

	/**
	 * Creates a table to record the rows of a result set and registers it against the given procedure result.
	 */
	public String createResultSetTable(ResultSet rs, int procResultId, int procResultIndex) throws SQLException {
		// Don't record if closed
		if (closed) {
			return null;
		}

		int id = SimulationDBGeneratedUID.getNextID(handler);
		String tableName = null;

		Connection conn = null;
		try {
			conn = handler.getNonXAVirtualConnectionForWorker();

			VendorSupport vs = VendorSupport.getVendorSupport(conn);

			tableName = "COM_GH_STORED_PROC_RESULT_SET" + id;
			String databaseName = handler.getVirtualDefaultSchema();

			ResultSetMetaData rsmd = rs.getMetaData();
			List colDefs = ColumnDefinition.create(vs, rsmd);
			// For learning mode we add a new column 'COM_GH_ROW_NUM' for
			// tracking the rows by position
			colDefs.add(0, new ColumnDefinition(vs, "COM_GH_ROW_NUM", Types.INTEGER, "INTEGER", 0, 0, 0));
			String sql = new TableHelper(conn).getTableCreationSQL(conn, colDefs, databaseName, tableName);

			Statement stmt = conn.createStatement();
			stmt.execute(sql);
			stmt.close();

			// Record the result set index details
			sql = "INSERT INTO COM_GH_STORED_PROC_RESULT_SETS VALUES(?,?,?)";
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setInt(1, procResultId);
			ps.setInt(2, procResultIndex);
			ps.setString(3, tableName);
			ps.execute();
			ps.close();

			// If we have a database name (schema) then we must prefix it to the table name for all subsequent DB calls
			if (databaseName != null) {
				tableName = databaseName + '.' + tableName;
			}
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException re) {
					log.log(Level.WARNING, "Caught exception closing connection", re);
				}
			}
		}

		return tableName;
	}

	/**
	 * Records the current row of the result set to the relevant table.
	 */
	public void recordResultSetRow(ResultSet rs, String tableName) throws SQLException {
		// Don't record if closed
		if (closed) {
			return;
		}

		int currentRow = rs.getRow();
		Connection conn = null;
		try {
			conn = handler.getNonXAVirtualConnectionForWorker();

			// First check to see if the row already exists
			Statement stmt = conn.createStatement();
			StringBuilder query = new StringBuilder();
			query.append("select * from ").append(tableName);
			query.append(" where ").append("COM_GH_ROW_NUM");
			query.append(" = ").append(currentRow);
			stmt.execute(query.toString());
			if(stmt.getResultSet().next()) {
				stmt.close();
				// Already exists - nothing more to do
				return;
			} else {
				stmt.close();
			}
			
			int count = rs.getMetaData().getColumnCount();
			StringBuilder sql = new StringBuilder();
			sql.append("insert into ").append(tableName).append(" values (?");
			for (int idx = 0; idx < count; idx++) {
				sql.append(",?");
			}
			sql.append(")");

			PreparedStatement ps = conn.prepareStatement(sql.toString());
			ps.setInt(1, currentRow);
			for (int i = 1; i <= count; i++) {
				ps.setObject(i + 1, rs.getObject(i));
			}
			ps.execute();
			ps.close();
		} finally {
			if (conn != null) {
				conn.close();
			}
		}
	}

	private ParameterList findProcedure(VendorSupport vs) throws SQLException {
		Map<Integer, ParameterList> procedureFormsFound = new HashMap<Integer, ParameterList>();

		Connection realConnection = null;

		try {
			// For this lookup we use the real connection
			realConnection = handler.getRealConnectionForWorker();
			DatabaseMetaData dmd = realConnection.getMetaData();

			ResultSet procedureList = dmd.getProcedureColumns(null, vs.deQuoteIdentifier(this.proc.getSchema()), vs.deQuoteIdentifier(this.proc.getName()), "%");

			ParameterList list = new ParameterList();
			String specificName = null;
			while (procedureList.next()) {
				String tmp = procedureList.getString("SPECIFIC_NAME");
				// Start a new parameter list whenever the specific name changes
				if(!tmp.equals(specificName)) {
					if (specificName != null) {
						procedureFormsFound.put(list.size(), list);
						list = new ParameterList();
					}
					specificName = tmp;
				}
				list.addParameterFromMetaData(procedureList, vs);
			}
			procedureList.close();
			procedureFormsFound.put(list.size(), list);
			ParameterList matched = procedureFormsFound.get(this.proc.getArgs().size());
			return (matched != null) ? matched : list;
		} finally {
			// Ensure we close the connection
			if(realConnection != null) {
				try {
					realConnection.close();
				} catch (SQLException re) {
					log.log(Level.WARNING, "Caught exception closing connection to the real database", re);
				}
			}
		}
	}

	/**
	 * Creates the tables required to store the procedure.
	 * 
	 * @param conn
	 *           connection to the Simulation DB
	 * @throws SQLException
	 */
	private int setupTables(Connection conn) throws SQLException {
		Statement stmt = null;

		try {

			VendorSupport vs = VendorSupport.getVendorSupport(conn);

			// Look up the parameter list of the procedure
			ParameterList pl = findProcedure(vs);

			if (pl == null) {
				return -1;
			}

			stmt = conn.createStatement();
			DatabaseMetaData metaData = conn.getMetaData();
			ResultSet tableList = metaData.getTables(null, handler.getVirtualDBSchema(), "COM_GH_STORED_PROC", null);
			if (!tableList.next()) {
				stmt.execute("CREATE TABLE COM_GH_STORED_PROC (PROC_NAME VARCHAR(1024), PARM_COUNT INT, PROC_TABLE_NAME VARCHAR(1024),PROC_FLAGS VARCHAR(256))");
			}
			tableList.close();

			tableList = metaData.getTables(null, handler.getVirtualDBSchema(), "COM_GH_STORED_PROC_PARMS", null);
			if (!tableList.next()) {
				stmt.execute("CREATE TABLE COM_GH_STORED_PROC_PARMS (PROC_NAME VARCHAR(1024), PARM_COUNT INT, PARM_INDEX INT, PARM_NAME VARCHAR(1024), PARM_TYPE INT, PARM_DATA_TYPE VARCHAR(1024), PARM_FLAGS VARCHAR(256))");
			}
			tableList.close();

			tableList = metaData.getTables(null, handler.getVirtualDBSchema(), "COM_GH_STORED_PROC_RESULT_SETS", null);
			if (!tableList.next()) {
				stmt.execute("CREATE TABLE COM_GH_STORED_PROC_RESULT_SETS (PROC_RESULT_ID INT, PROC_RESULT_INDEX INT, TABLE_NAME VARCHAR(1024))");
			}
			tableList.close();

			String procName = vs.deQuoteIdentifier(this.proc.getName());
			PreparedStatement query = conn.prepareStatement("SELECT * FROM COM_GH_STORED_PROC WHERE PROC_NAME = ? AND PARM_COUNT=" + pl.size());
			query.setString(1, procName);
			ResultSet dbList = query.executeQuery();
			if (!dbList.next()) {
				createTables(conn, stmt, pl, vs);
			} else {
				this.resultTableName = dbList.getString("PROC_TABLE_NAME");
			}
			dbList.close();
			query.close();

	        return populateResultsTable(conn, pl, vs);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
					log.log(Level.WARNING, "Caught exception setting up stored procedure tables", e);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void createTables(Connection conn, Statement stmt, ParameterList pl, VendorSupport vs) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("INSERT INTO COM_GH_STORED_PROC_PARMS VALUES(?,?,?,?,?,?,?)");
		String procName = vs.deQuoteIdentifier(this.proc.getName());
		ps.setString(1, procName);
		ps.setInt(2, pl.size());
		for (int parmIndex = 0; parmIndex < pl.size(); parmIndex++) {
			ps.setInt(3, parmIndex + 1);
			ps.setString(4, pl.getName(parmIndex));
			ps.setInt(5, pl.getType(parmIndex));
			ps.setString(6, pl.getDataType(parmIndex));
			List flags = new ArrayList();
			if (pl.useInSelect(parmIndex)) {
				flags.add(StoredProcedureConstants.FLAG.USE_PARAM_IN_SELECTION);
			}
			ps.setString(7, StoredProcedureHelper.encodeFlags(flags));
			ps.execute();
		}
		ps.close();

		int id = SimulationDBGeneratedUID.getNextID(handler);
		this.resultTableName = "COM_GH_STORED_PROC_RESULT_" + id;
		boolean firstCol = true;
		StringBuilder create = new StringBuilder();
		create.append("CREATE TABLE ");
		create.append(this.resultTableName);
		create.append(" ");
		create.append("(");
		for (int parmIndex = 0; parmIndex < pl.size(); parmIndex++) {
			if (pl.isInput(parmIndex)) {
				if (firstCol) {
					firstCol = false;
				} else {
					create.append(",");
				}
				String colName = "IN_" + pl.getName(parmIndex);
				if (vs.useQuotedIdentifiers() && !colName.toUpperCase().equals(colName)) {
					colName = vs.quoteIdentifier(colName);
				}
				create.append(colName);
				create.append(" ");

				String dataType = pl.getDataType(parmIndex);
				if ((vs == VendorSupport.DB2) && "BOOLEAN".equalsIgnoreCase(dataType)) {
					dataType = "SMALLINT";
				}
				create.append(dataType);
			}
		}

		for (int parmIndex = 0; parmIndex < pl.size(); parmIndex++) {
			if (pl.isOutput(parmIndex)) {
				if (firstCol) {
					firstCol = false;
				} else {
					create.append(",");
				}
				String colName = "OUT_" + pl.getName(parmIndex);
				if (vs.useQuotedIdentifiers() && !colName.toUpperCase().equals(colName)) {
					colName = vs.quoteIdentifier(colName);
				}
				create.append(colName);
				create.append(" ");

				String dataType = pl.getDataType(parmIndex);
				if ((vs == VendorSupport.DB2) && "BOOLEAN".equalsIgnoreCase(dataType)) {
					dataType = "SMALLINT";
				}
				create.append(dataType);
			}
		}

		if (!firstCol) {
			create.append(",");
		}
		create.append("RESULT_CODE");
		create.append(" INT,");
		create.append("PROC_RESULT_ID");
		create.append(" INT)");

		stmt.execute(create.toString());

		ps = conn.prepareStatement("INSERT INTO COM_GH_STORED_PROC VALUES (?,?,?,?)");
		ps.setString(1, procName);
		ps.setInt(2, pl.size());
		ps.setString(3, this.resultTableName);
		ps.setString(4, "");
		ps.execute();
		ps.close();
	}

	/**
	 * Actually adds the result to the result set table.
	 */
	@SuppressWarnings({"unchecked", "boxing"})
	private int populateResultsTable(Connection conn, ParameterList pl, VendorSupport vs) throws SQLException {
		int id = SimulationDBGeneratedUID.getNextID(handler);

		// Get the list of arguments used to make this stored procedure call
		List<String> arguments = this.proc.getArgs();

		StringBuilder insert = new StringBuilder();
		StringBuilder outputParms = new StringBuilder();
		insert.append("INSERT INTO ").append(this.resultTableName).append(" VALUES (");
		boolean firstCol = true;

		// Parameter index within the saved procedure call
		int parmIndex = 1;
		if (this.proc.isReturnExpected()) {
			// At position 1, is where the return result (JDBC parameter 1) is at
			parmIndex = 2;
		}

		// Need a list of input indexes as the actual setting may not occur in order
		List<Integer> inputParmIndexes = new ArrayList<Integer>();
		List<Integer> outputParmIndexes = new ArrayList<Integer>();

		Map<String, Integer> argumentIndexMap = new HashMap<String, Integer>();
		Set<Integer> booleanParmIndexes = new HashSet<Integer>();
		for (int procColumnIndex = 0; procColumnIndex < pl.size(); procColumnIndex++) {
			String parmValue = arguments.get(procColumnIndex);
			if (pl.isInput(procColumnIndex)) {
				if (firstCol) {
					firstCol = false;
				} else {
					insert.append(",");
				}
				if ("?".equals(parmValue)) {
					argumentIndexMap.put(pl.getName(procColumnIndex).toUpperCase(), inputParmIndexes.size());
					inputParmIndexes.add(parmIndex);
				}

				if ((vs == VendorSupport.DB2) && "BOOLEAN".equalsIgnoreCase(pl.getDataType(procColumnIndex))) {
					if ("FALSE".equalsIgnoreCase(parmValue)) {
						parmValue = "0";
					} else if ("TRUE".equalsIgnoreCase(parmValue)) {
						parmValue = "1";
					}
					booleanParmIndexes.add(parmIndex);
				}

				insert.append(parmValue);
			}

			if (pl.isOutput(procColumnIndex) && "?".equals(parmValue)) {
				if (!pl.isInput(procColumnIndex)) {
					argumentIndexMap.put(pl.getName(procColumnIndex).toUpperCase(), outputParmIndexes.size());
				}
				outputParmIndexes.add(parmIndex);
				if (outputParms.length() > 0) {
					outputParms.append(",");
				}
				outputParms.append("?");

				if ((vs == VendorSupport.DB2) && "BOOLEAN".equalsIgnoreCase(pl.getDataType(procColumnIndex))) {
					booleanParmIndexes.add(parmIndex);
				}
			}

			if ("?".equals(parmValue)) {
				parmIndex++;
			}
		}

		if (outputParms.length() > 0) {
			if (firstCol) {
				firstCol = false;
			} else {
				insert.append(",");
			}
			insert.append(outputParms);
		}

		// Result code parameter index
		if (firstCol) {
			insert.append("?");
			firstCol = false;
		} else {
			insert.append(",?");
		}

		// Primary key id parameter index
		if (firstCol) {
			insert.append("?");
			parmIndex = 0;
		} else {
			insert.append(",?");
		}

		insert.append(")");
		log.log(Level.FINEST, "Result table SQL: " + insert.toString()); //$NON-NLS-1$

		PreparedStatement ps = conn.prepareStatement(insert.toString());

		// Loop though all of the invocations that were recorded at the point
		// that the statement was executed and set them against our PreparedStatement
		for (RecordedInvocation invocation : this.invocations) {
			// If the method is not a set method then ignore it
			if (!invocation.getMethod().getName().startsWith("set")) { //$NON-NLS-1$
				continue;
			}
			
			Object param1 = invocation.getArgument(0);
			
			// If it was passed as an integer then the index is used
			if (param1 instanceof Integer) {
				Integer index = (Integer) param1;
				parmIndex = inputParmIndexes.indexOf(index) + 1;
				log.log(Level.FINEST, "Setting parameter " + parmIndex + " to " + invocation.getArgument(1)); //$NON-NLS-1$ //$NON-NLS-2$
				
				Object arg1 = invocation.getArgument(1);
				if (booleanParmIndexes.contains(index) && (arg1 instanceof Boolean)) {
					if (((Boolean) arg1).booleanValue()) {
						ps.setShort(parmIndex, (short) 1);
					} else {
						ps.setShort(parmIndex, (short) 0);
					}
				} else {
					// There has been no adjustment to boolean so just set the object
					ps.setObject(parmIndex, invocation.getArgument(1));
				}

			} else if (param1 instanceof String) {
				// If it was passed as a string then the name is used
				String parmName = ((String) param1).toUpperCase();
				parmIndex = argumentIndexMap.get(parmName) + 1;
				log.log(Level.FINEST, "Setting parameter " + parmIndex + " to "  + invocation.getArgument(1)); //$NON-NLS-1$ //$NON-NLS-2$

				Object arg1 = invocation.getArgument(1);
				if (booleanParmIndexes.contains(inputParmIndexes.get(argumentIndexMap.get(parmName))) && (arg1 instanceof Boolean)) {
					if (((Boolean) arg1).booleanValue()) {
						ps.setShort(parmIndex, (short) 1);
					} else {
						ps.setShort(parmIndex, (short) 0);
					}
				} else {
					// There has been no adjustment to boolean so just set the object
					ps.setObject(parmIndex, invocation.getArgument(1));
				}
			}
		}

		int resultCode = 0;
		if (this.calledStatement instanceof CallableStatement) {
			CallableStatement cs = (CallableStatement) this.calledStatement;
			if (this.proc.isReturnExpected()) {
				resultCode = cs.getInt(1);
			}
			int index = inputParmIndexes.size() + 1;
			for (int outputParmsIndex : outputParmIndexes) {
				if (booleanParmIndexes.contains(outputParmsIndex)) {
					if(cs.getBoolean(outputParmsIndex)) {
						ps.setShort(index, (short) 1);
					} else {
						ps.setShort(index, (short) 0);
					}
				} else {
					ps.setObject(index, cs.getObject(outputParmsIndex));
				}
				
				index++;
			}
		}

		parmIndex = inputParmIndexes.size() + outputParmIndexes.size() + 1;
		log.log(Level.FINEST, "Setting result code at index " + parmIndex + " to value " + resultCode);
		ps.setInt(parmIndex, resultCode);

		ps.setInt(parmIndex + 1, id);
		ps.execute();

		ps.close();
		
		return id;
	}	
}
