package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rebuilds simulated stored procedures from the definitions held in the COM_GH_STORED_PROC tables.
 * Each generated procedure answers a call from the stored row matching its input arguments.
 */
public class StoredProcedureHelper {

	/**
	 *	The logger.
	 */
	private static final Logger log = Logger.getLogger(StoredProcedureHelper.class.getName());

	/**
	 * The database vendor specific functionality.
	 */
	private final VendorSupport support;

	/**
	 * Logging output.
	 */
	private final Log consoleLog;

	/**
	 * The database schema.
	 */
	private final String schema;

	/**
	 * Constructs a StoredProcedureHelper for the specified database vendor support functionality.
	 *
	 * @param support    A VendorSupport seed.  This cannot be null.
	 * @param schema      The database schema.
	 * @param consoleLog  Log message reporting.
	 */
	public StoredProcedureHelper(final VendorSupport support, final String schema, final Log consoleLog) {
		this.support = support;
		this.schema = schema;
		this.consoleLog = consoleLog;
	}

	/**
	 * Messages are dropped when no console log was given.
	 */
	private void logMessage(Log.Type type, String message, Object... params) {
		if (consoleLog != null) {
			consoleLog.logMessage(type, message, params);
		}
	}

	/**
	 * Creates all stored procedure definitions on the database presumed valid by the caller.
	 *
	 * @param connection  A connection to the database
	 * @throws SQLException
	 */
	public void setupProcedures(final Connection connection) throws SQLException {
		// Vendors without procedure support are left untouched; the connection is not used.
		if (!support.supportsProcedures()) {
			return;
		}

		final TableHelper tableHelper;
		Collection<IdentifiedTable> idTables = null;
		try {
			support.setDefaultSchema ( connection, schema );
			tableHelper = new TableHelper(support);
			idTables = tableHelper.getTables(connection, schema);

			// Does the database schema have all 'fixed' tables needed?
			for (String checkMe : StoredProcedureConstants.FIXED_TABLES) {
				// A missing fixed table ends setup quietly. Nothing is created, not even the
				// result set index function.
				if (this.findTable(idTables, checkMe) == null) {
					logMessage(Log.Type.INFO, "There are no stored procedures in the database stub.");
					return;
				}
			}
		} catch (final SQLException e) {
			final String msg = "Failed to read stored procedure meta-data.";
			logMessage(Log.Type.FAILED, msg);

			// The message is generic; the original exception stays available as the cause.
			final SQLException storedProcException = new SQLException(msg);
			storedProcException.initCause(e);
			throw storedProcException;
		}

		Statement statement = null;
		try {
			// The result set index function must exist before the procedures that call it
			this.setupResultSetIndex(connection, idTables, tableHelper);

			// Create each stored procedure definition listed in the stored procedures table.
			statement = connection.createStatement();
			final ResultSet storedProcRows =
				statement.executeQuery("SELECT * FROM COM_GH_STORED_PROC");

			// One procedure is created per row. A failure on any row propagates and the later rows
			// are not processed.
			while (storedProcRows.next()) {
				setupProcedure(connection,
					        storedProcRows.getString("PROC_NAME"),
					        storedProcRows.getInt("PARM_COUNT"),
							storedProcRows.getString("PROC_TABLE_NAME"),
							storedProcRows.getString("PROC_FLAGS"));
			}

			storedProcRows.close();
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing statement", e);
				}
			}
		}
	}

	/**
	 * Setup the function used to find the name of the output columns for a dummy table using its name.
	 *
	 * @param connection   The connection to the database
	 * @throws SQLException
	 */
	private void setupResultSetIndex(final Connection connection, Collection<IdentifiedTable> idTables, final TableHelper tableHelper)
		throws SQLException
	{
		// Create the COM_GH_RESULT_COLS function
		String sqlCallResultCols = null;
		Statement callResults = null;
		try {
			// select *unique* TABLE_NAME from COM_GH_STORED_PROC_RESULT_SETS table
			List<String> tables = new ArrayList<String>();
			callResults = connection.createStatement();
			// UNIQUE keeps each table name once, so the map gets one entry and one ELSEIF branch
			// per table.
			ResultSet results = callResults.executeQuery("SELECT UNIQUE TABLE_NAME FROM COM_GH_STORED_PROC_RESULT_SETS");
			while (results.next()) {
				tables.add(results.getString(1));
			}

			results.close();
			callResults.close();
			callResults = null;

			// Using the TABLE_NAME, read the column definitions of the existing tables
			Map<String, List<ColumnDefinition>> idTableDefinitionMap = new HashMap<String, List<ColumnDefinition>>();
			for (String dl : tables) {
				IdentifiedTable idt = this.findTable(idTables, dl);
				// A name must equal the form getTables produced, including any quoting. Names not
				// found are left out, and the function returns NULL for them.
				if (idt != null) {
					idTableDefinitionMap.put(dl, tableHelper.findTableDefinition(connection, idt));
				}
			}
			// then generate the function and execute
			sqlCallResultCols = generateResultSetIndexSQL(connection, idTableDefinitionMap);
			log.log(Level.FINEST, "Creating result set index with SQL: " + sqlCallResultCols);

			callResults = connection.createStatement();
			callResults.execute(sqlCallResultCols);
			callResults.close();
			callResults = null;
		} catch (final SQLException e) {
			// The SQL text is attached only once it has been generated. Failures while reading the
			// index tables are rethrown unchanged.
			if (sqlCallResultCols != null) {
				final String msg = "Caught exception when creating result set index:\n" +
					sqlCallResultCols;

				final SQLException storedProcException = new SQLException(msg);
				storedProcException.initCause(e);
				throw storedProcException;
			}

			throw e;
		} finally {
			if (callResults != null) {
				try {
					callResults.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing prepared statement", e);
				}
			}
		}
	}

	/**
	 * Generates the SQL for a function to return the COM_GH_RESULT set column names for a given dummy table name.
	 *
	 * @param connection   The connection to the database
	 * @param resultTables A list of result and table sets
	 * @return SQL creating the COM_GH_RESULT_COLS function
	 */
	private String generateResultSetIndexSQL(final Connection connection,
	                                         final Map<String, List<ColumnDefinition>> resultTables)
	{
		StringBuilder sql = new StringBuilder();

		// OR REPLACE lets setup run again over an existing function.
		sql.append("CREATE OR REPLACE FUNCTION COM_GH_RESULT_COLS(IN tableName VARCHAR(1024))\n");
		sql.append(" RETURNS VARCHAR(1024)\n");
		sql.append(" DETERMINISTIC\n");
		sql.append(" NO EXTERNAL ACTION\n");
		sql.append(" CONTAINS SQL\n");
		sql.append("BEGIN\n");
		// Starting with the NULL test lets every table become an ELSEIF branch. With an empty map
		// every input returns NULL. Example: T1 with columns COM_GH_ROW_NUM, A, B gives "ELSEIF
		// tableName = 'T1' THEN RETURN 'A,B';".
		sql.append(" IF tableName IS NULL THEN RETURN NULL;\n");
		if (!resultTables.isEmpty()) {
			for (Map.Entry<String, List<ColumnDefinition>> currDefinition : resultTables.entrySet()) {
				String temporaryName = currDefinition.getKey();
				sql.append(" ELSEIF tableName = '").append(temporaryName).append("' THEN RETURN '");
				boolean first = true;
				for (ColumnDefinition definition : currDefinition.getValue()) {
					// COM_GH_ROW_NUM only orders the rows of each returned cursor (ORDER BY
					// COM_GH_ROW_NUM), so it is left out of the returned column list.
					if ("COM_GH_ROW_NUM".equals(definition.getName())) {
						continue;
					}

					if (first) {
						first = false;
					} else {
						sql.append(",");
					}

					sql.append(definition.getName());
				}

				sql.append("';\n");
			}
		}

		sql.append("  ELSE RETURN NULL;\n");
		sql.append(" END IF;\n");
		sql.append("END");

		return sql.toString();
	}

	/**
	 * Creates the named stored procedure definition for the specified table within the current database.
	 *
	 * @param connection The connection used to submit the table creation SQL.  This cannot be null.
	 * @param procName   The name of the stored procedure.  This cannot be null or empty.
	 * @param parmCount  The name of the input parameter count.  This cannot be negative.
	 * @param procTable  The name of the stored parameter data table.  This may be null/empty if none exists.
	 * @param procFlags  The flags indicating any custom operations for this stored procedure.
	 * @throws SQLException  Exception creating the stored procedure.
	 */
	private void setupProcedure(final Connection connection,
	                            final String procName,
	                            final int parmCount,
	                            final String procTable,
	                            final String procFlags)
		throws SQLException
	{
		logMessage(Log.Type.INFO, "Resoring stored procedure {0}.", procName);

		PreparedStatement procStatement = null;
		Statement procExeStmt = null;
		String procSql = null;
		try {
			// This stays 0 when procTable is null.
			int maxCount = 0;

			// Setup the parameters metadata list
			if (procTable != null) {
				// Get the max number of result sets for this table; this determines top-level execution output
				procExeStmt = connection.createStatement();

				final ResultSet count =
						procExeStmt.executeQuery(
								"SELECT MAX(PROC_RESULT_INDEX) FROM COM_GH_STORED_PROC_RESULT_SETS" +
										" WHERE PROC_RESULT_ID IN ( " +
										"SELECT PROC_RESULT_ID FROM " + procTable + ")");
				// MAX over no rows still yields one row holding NULL, and getInt returns 0 for
				// NULL. A procedure with no result sets therefore gets DYNAMIC RESULT SETS 0 and
				// no cursor block.
				count.next();
				maxCount = count.getInt(1);

				count.close();
				procExeStmt.close();
				procExeStmt = null;
			}

			// Load in all of the stored procedure parameter definitions.
			ParameterList procParams = new ParameterList();
			procStatement = connection.prepareStatement(
					"SELECT PARM_INDEX, PARM_NAME, PARM_TYPE, PARM_DATA_TYPE, PARM_FLAGS FROM " +

							"COM_GH_STORED_PROC_PARMS"
							+ " WHERE PROC_NAME=? AND PARM_COUNT=? ORDER BY PARM_INDEX");
			procStatement.setString(1, procName);
			procStatement.setInt(2, parmCount);

			final ResultSet parmResults = procStatement.executeQuery();

			while (parmResults.next()) {

				procParams.addParameterFromStoredData(parmResults);
			}

			parmResults.close();
			procStatement.close();
			procStatement = null;

			// Gen the SQL for the 'stored procedure'
			procSql = generateProcedureSQL(connection, procName, procParams, procTable, maxCount, procFlags);
			log.log(Level.FINEST, "Creating stored procedure with SQL: " + procSql);

			procExeStmt = connection.createStatement();
			procExeStmt.execute(procSql);
			procExeStmt.close();
			procExeStmt = null;
		} catch (final SQLException e) {
			// The SQL text is attached only once it has been generated. Failures while reading
			// parameters or counts are rethrown unchanged.
			if (procSql != null) {
				final String msg = "Caught exception when creating stored procedure:\n" +
					procSql;

				final SQLException storedProcException = new SQLException(msg);
				storedProcException.initCause(e);
				throw storedProcException;
			}

			throw e;
		} finally {
			if (procStatement != null) {
				try {
					procStatement.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing prepared statement", e);
				}
			}

			if (procExeStmt != null) {
				try {
					procExeStmt.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing prepared statement", e);
				}
			}
		}
	}

	/**
	 * Generates the SQL for a stored procedure with the specified name and parameter count, referencing result data in the specified table.
	 *
	 * @param connection  The connection used to submit the table creation SQL.
	 * @param procName    The name of the stored procedure.
	 * @param paramList   The determined list of parameters.
	 * @param procTable   The table reference for this procedure.
	 * @return SQL creating the stored procedure
	 *
	 * @throws SQLException
	 */
	private String generateProcedureSQL(final Connection connection,
	                                    final String procName,
	                                    final ParameterList paramList,
	                                    final String procTable,
	                                    final int dynamicSets,
	                                    final String procFlags)
		throws SQLException
	{
		// Names are quoted only when they contain lowercase letters; all-uppercase names stay
		// bare. For example, getUser would be quoted and GET_USER not.
		String quotedProcName = procName;
		if ( support.useQuotedIdentifiers() && ! quotedProcName.toUpperCase().equals(quotedProcName) ) {
			quotedProcName = support.quoteIdentifier(quotedProcName);
		}

		StringBuilder sql = new StringBuilder();

		sql.append("CREATE PROCEDURE ").append(quotedProcName).append("(");

		// Append the parameter list details
		for (int ii = 0; ii < paramList.size(); ii++) {
			if (0 != ii) {
				sql.append(",");
			}

			appendParameter(sql, paramList, ii);
		}

		sql.append(")\n");
		sql.append("DYNAMIC RESULT SETS ").append(dynamicSets).append("\n");

		sql.append("BEGIN\n");
		sql.append("DECLARE COM_GH_RESULT_CODE INTEGER;\n");
		sql.append("DECLARE COM_GH_RESULT_ID INTEGER;\n");


		// Declarations for any 'boolean' parameters for DB2
		if (support== VendorSupport.DB2) {
			for (int ii = 0; ii < paramList.size(); ii++) {
				if ("BOOLEAN".equalsIgnoreCase(paramList.getDataType(ii))) {
						sql.append("DECLARE COM_GH_TMP_").append(paramList.getName(ii)).append(" SMALLINT;\n");
				}
			}

		}

		// COM_GH_COUNT counts the result sets still to open. The NOT FOUND handler below sets it
		// to 0 when the index runs out.
		sql.append("DECLARE COM_GH_COUNT INT DEFAULT ").append(dynamicSets).append(";\n");

		// Copy boolean input parameters into their SMALLINT temporaries for DB2
		if (support == VendorSupport.DB2) {
			// Set temporary to 0 if the parameter is false, 1 otherwise
			for (int ii = 0; ii < paramList.size(); ii++) {
				if (paramList.isInput(ii) && "BOOLEAN".equalsIgnoreCase(paramList.getDataType(ii))) {
					String name = paramList.getName(ii);
					if ( support.useQuotedIdentifiers() && ! name.toUpperCase().equals(name) ) {
						name = support.quoteIdentifier(name);
					}
					sql.append("IF ").append(name).append(" = FALSE THEN\n");
					sql.append("  SET COM_GH_TMP_").append(paramList.getName(ii)).append(" = 0;\n");
					sql.append("ELSE\n  SET COM_GH_TMP_").append(paramList.getName(ii)).append(" = 1;\n");
					sql.append("END IF;\n");
				}
			}
		}

		// SET ( ... ) = ( SELECT ... ) fills the result code, the result id and every output
		// parameter from one row. The targets listed here must match, one for one and in the same
		// order, the columns selected after "= ( SELECT" below.
		sql.append("SET (\n");
		sql.append(" COM_GH_RESULT_CODE,\n");
		sql.append(" COM_GH_RESULT_ID");

		// Setup the output parameters
		for (int ii = 0; ii < paramList.size(); ii++) {
			if (paramList.isOutput(ii)) {
				sql.append(",\n ");

				String name = paramList.getName(ii);
				// The DB2 boolean output receives the SMALLINT, which is converted back after the
				// SELECT.
				if (support == VendorSupport.DB2 && "BOOLEAN".equalsIgnoreCase(paramList.getDataType(ii))) {
					name = "COM_GH_TMP_" + name;
				} else if ( support.useQuotedIdentifiers() && ! name.toUpperCase().equals(name) ) {
					name = support.quoteIdentifier(name);
				}

				sql.append(name);
			}
		}

		sql.append("\n) = ( SELECT\n ");
		sql.append("RESULT_CODE");
		sql.append(",\n ");
		sql.append("PROC_RESULT_ID");

		// Setup the output columns
		for (int ii = 0; ii < paramList.size(); ii++) {

			if (paramList.isOutput(ii)) {
				String outCol = "OUT_" + paramList.getName(ii);
				if ( support.useQuotedIdentifiers() && ! outCol.toUpperCase().equals(outCol) ) {
					outCol = support.quoteIdentifier( outCol );
				}
				sql.append(",\n ");
				sql.append(outCol);
			}
		}

		// The closing portion
		sql.append("\nFROM ");
		sql.append(procTable);
		appendWhereClause(sql, paramList);
		// Only one stored row is used even when several match. The no-match check below relies on
		// COM_GH_RESULT_ID being NULL after this SET.
		sql.append("\nFETCH FIRST ROW ONLY\n);\n");


		// Output BOOL for DB2
		if (support == VendorSupport.DB2) {
			// Set the boolean output parameter from its temporary: 0 for false, 1 for true
			for (int ii = 0; ii < paramList.size(); ii++) {
				if (paramList.isOutput(ii) && "BOOLEAN".equalsIgnoreCase(paramList.getDataType(ii))) {
					String name = paramList.getName(ii);
					if ( support.useQuotedIdentifiers() && ! name.toUpperCase().equals(name) ) {
						name = support.quoteIdentifier(name);
					}
					// A temporary holding neither 0 nor 1, such as NULL when no row matched,
					// leaves the output parameter unset.
					sql.append("IF ")
							.append("COM_GH_TMP_").append(paramList.getName(ii)).append(" = 0 THEN\n");
					sql.append("  SET ").append(name).append(" = FALSE;\n");
					sql.append("ELSEIF ")
							.append("COM_GH_TMP_").append(paramList.getName(ii))
							.append(" = 1 THEN\n");

					sql.append("  SET ").append(name).append(" = TRUE;\n");
					sql.append("END IF;\n");
				}
			}
		}

		// Check to see if we should throw an error on a no-match condition
		if (isFlagSet(StoredProcedureConstants.FLAG.ERROR_ON_NO_MATCH, procFlags)) {
			sql.append("IF COM_GH_RESULT_ID IS NULL THEN\n");
			sql.append(support.getStoredProcErrorStatement((byte)1,
			                                      "The stored procedure invocation could not be simulated."
						                          + " No data learnt for supplied arguments.")).append("\n");
			sql.append("END IF;\n");
		}

		// Written only when the procedure has result sets; at run time it is skipped when no row
		// matched.
		if (dynamicSets > 0) {
			sql.append("IF COM_GH_COUNT > 0 AND COM_GH_RESULT_ID IS NOT NULL THEN\n");
			sql.append("BEGIN\n");
			sql.append(" DECLARE COM_GH_CUR_TABLE VARCHAR(1024);\n");
			sql.append(" DECLARE COM_GH_CUR_COLS VARCHAR(1024);\n");
			sql.append(" DECLARE COM_GH_RESULT_SET CURSOR FOR COM_GH_RESULT_SET_SQL;\n");
			sql.append(" DECLARE CONTINUE HANDLER FOR NOT FOUND SET COM_GH_COUNT = 0;\n");

			// Append SQL to get each result set from the index table
			sql.append(" PREPARE COM_GH_RESULT_SET_SQL FROM 'SELECT ").append("TABLE_NAME")
			   .append(" FROM ").append("COM_GH_STORED_PROC_RESULT_SETS")
			   .append(" WHERE ").append("PROC_RESULT_ID").append(" = ")
			   .append("' || COM_GH_RESULT_ID || '")
			   .append(" ORDER BY ").append("PROC_RESULT_INDEX").append("';\n\n");

			sql.append(" OPEN COM_GH_RESULT_SET;\n");

			// One block is written per possible result set. For example, dynamicSets 2 declares
			// COM_GH_CURSOR1 and COM_GH_CURSOR2. Each cursor is opened WITH RETURN and left open
			// so the caller receives it, while the index cursor is closed.
			for (int ii = 1; ii <= dynamicSets; ii++) {
				String curName = "COM_GH_CURSOR" + ii;
				String sqlName = "COM_GH_SQL" + ii;

				// Setup the table and column names for query
				sql.append(" FETCH FROM COM_GH_RESULT_SET INTO COM_GH_CUR_TABLE;\n");
				// The column list comes from COM_GH_RESULT_COLS, which setupResultSetIndex must
				// have created first.
				sql.append(" SET COM_GH_CUR_COLS = COM_GH_RESULT_COLS(COM_GH_CUR_TABLE);\n");
				// Once the NOT FOUND handler sets the count to 0, the remaining blocks do nothing.
				// A row with fewer result sets than the maximum returns only the ones it has.
				sql.append(" IF COM_GH_COUNT > 0 THEN\n");
				sql.append("  BEGIN\n");
				sql.append("   DECLARE ").append(curName).append(" CURSOR WITH RETURN FOR ").append(sqlName).append(";\n");
				sql.append("   PREPARE ").append(sqlName).append(" FROM 'SELECT ' || COM_GH_CUR_COLS || ' FROM ' || COM_GH_CUR_TABLE")
				   .append(" || ' ORDER BY ").append("COM_GH_ROW_NUM").append("';\n");
				sql.append("   OPEN ").append(curName).append(";\n");
				sql.append("  END;\n");
				sql.append("  SET COM_GH_COUNT = COM_GH_COUNT - 1;\n");
				sql.append(" END IF;\n");
			}

			sql.append(" CLOSE COM_GH_RESULT_SET;\n");
			sql.append("END;\nEND IF;\n");
		}

		sql.append("RETURN COM_GH_RESULT_CODE;\n");
		sql.append("END");

		return sql.toString();
	}

	/**
	 * Writes "<direction> <name> <type>", for example "IN USER_ID INTEGER". A type code other than
	 * procedureColumnIn, procedureColumnInOut or procedureColumnOut writes no direction keyword.
	 */
	private void appendParameter(final StringBuilder sql, final ParameterList paramList, final int index)
	{
		switch (paramList.getType(index)) {
			case DatabaseMetaData.procedureColumnIn:
				sql.append("IN ");
				break;
			case DatabaseMetaData.procedureColumnInOut:
				sql.append("INOUT ");
				break;
			case DatabaseMetaData.procedureColumnOut:
				sql.append("OUT ");
				break;
		}

		String name = paramList.getName(index);
		if ( support.useQuotedIdentifiers() && ! name.toUpperCase().equals(name) ) {
			name = support.quoteIdentifier(name);
		}
		sql.append(name)
		   .append(" ")
		   .append(paramList.getDataType(index));
	}

	/**
	 * Only input parameters marked useInSelect become criteria, each as IN_<name>=<name>. Inputs A
	 * and B give "WHERE IN_A=A AND IN_B=B". With activeInParameters() at 0 there is no WHERE and
	 * any stored row may match.
	 */
	private void appendWhereClause(final StringBuilder sql, final ParameterList paramList) {
		if (paramList.activeInParameters() > 0) {
			sql.append(" WHERE\n  ");
			boolean firstTime = true;
			// Where criteria
			for (int ii = 0; ii < paramList.size(); ii++) {
				if (paramList.isInput(ii) && paramList.useInSelect(ii)) {
					if (firstTime) {
						firstTime = false;
					} else {
						sql.append(" AND\n  ");
					}
					String name = paramList.getName(ii);
					String inCol = "IN_" + name;
					if ( support.useQuotedIdentifiers() && ! name.toUpperCase().equals(name) ) {
						name = support.quoteIdentifier(name);
						inCol = support.quoteIdentifier(inCol);
					}
					sql.append(inCol).append("=");

					// DB2 booleans are compared through their SMALLINT temporary.
					if (support == VendorSupport.DB2 && "BOOLEAN".equalsIgnoreCase(paramList.getDataType(ii))) {
						name = "COM_GH_TMP_" + paramList.getName(ii);
					}

					sql.append(name);
				}
			}
		}
	}

	/**
	 * Returns the IdentifiedTable for the specified name.
	 * @param tables     The tables to search.
	 * @param tableName  The table name.
	 * @return The table reference.  This can be null if not found.
	 */
	private IdentifiedTable findTable(final Collection<IdentifiedTable> tables, final String tableName)
	{
		// The match is exact and case-sensitive. The first match is returned, or null when there
		// is none.
		for (IdentifiedTable table : tables) {
			final String name =  table.getName();
			if (name.equals(tableName)) {
				return table;
			}
		}

		return null;
	}

	/**
	 * Drops all defined procedures.
	 *
	 * @param connection   A connection to the database. This cannot be null or invalid.
	 * @throws SQLException  Exception dropping the procedures
	 */
	public void dropAllProcedures(final Connection connection) throws SQLException {
		if (!support.supportsProcedures()) {
			return;
		}

		DatabaseMetaData metaData;
		Statement statement = null;
		ResultSet procedures = null;
		try {
			// Procedures are only dropped for DB2
			if (VendorSupport.getVendorSupport(connection) == VendorSupport.DB2) {
				// Use getProcedures to drop every procedure in the schema.
				metaData = connection.getMetaData();
				statement = connection.createStatement();
				// "%" lists every procedure the metadata reports for the schema, not only
				// generated ones.
				procedures = metaData.getProcedures(null, schema, "%");
				while (procedures.next()) {
					String specificName = procedures.getString("SPECIFIC_NAME");
					// Dropping by specific name removes procedures that share a name one at a
					// time.
					statement.execute("DROP SPECIFIC PROCEDURE " + schema + "." + specificName);
				}
			}
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing statement", e);
				}
			}

			if (procedures != null) {
				try {
					procedures.close();
				} catch (final SQLException e) {
					log.log(Level.WARNING, "Caught exception closing result set", e);
				}
			}
		}
	}

	/**
	 * Encodes the stored procedure flags, each followed by an underscore.
	 *
	 * @param flags  The list of procedure flags.
	 * @return The encoded flags.
	 */
	public static String encodeFlags(final List<StoredProcedureConstants.FLAG> flags) {
		// Flags with encodings X and Y give "X_Y_"; an empty list gives "".
		final StringBuilder builder = new StringBuilder();
		for (final StoredProcedureConstants.FLAG flag : flags) {
			builder.append(flag.getEncoding()).append("_");
		}

		return builder.toString();
	}

	/**
	 * Checks if the required flag is set.
	 *
	 * @param flag  The required flag.
	 * @param flagsString   The stored procedure flags.
	 * @return True if boolean flag is set, false otherwise.
	 */
	public static boolean isFlagSet(final StoredProcedureConstants.FLAG flag, final String flagsString) {
		if (flagsString == null) {
			return false;
		}

		// This is a plain substring test on the encoded string. A null string means no flag is
		// set.
		return flagsString.contains( flag.getEncoding() );
	}

}
