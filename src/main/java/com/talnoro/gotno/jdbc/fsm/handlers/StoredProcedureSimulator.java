/*
 * Simulates a stored procedure call from data learnt in a stub database. The constructor looks up
 * the procedure by name and argument count, then loads its parameter definitions and flags. It
 * matches one learnt row by comparing the selected inputs with the procedure's table; those inputs
 * are literals from the call text or values replayed from recorded setter calls. The matched row
 * supplies the return code and output values, and its id leads to the tables that hold returned
 * result sets. handle then answers the caller's getters, getResultSet and getMoreResults from that
 * row and those tables, and close rolls back and releases the worker connection.
 */
package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.ColumnDefinition;
import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.StoredProcedureConstants;
import com.talnoro.ghv.jdbc.common.StoredProcedureHelper;
import com.talnoro.ghv.jdbc.common.TableHelper;
import com.talnoro.ghv.jdbc.common.VendorSupport;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StoredProcedureSimulator {
	private static final Logger			log 							= Logger.getLogger(StoredProcedureSimulator.class.getName());

	/**
	 * Call text whose argument list is read in step with parameters: argument i is compared with
	 * parameter i.
	 */
	private final CalledProcedure       proc;
	/**
	 * Setter calls recorded on the caller's statement, searched newest-first by setParameter.
	 */
	private final List<RecordedInvocation> invocations;
	private final Connection            connection;

	private final VendorSupport      	targetSupport;
	
	private String procTable;
	private List<Parameter> parameters;
	/**
	 * Id of the chosen row. When it is 0, the constructor does not look up result-set tables, so
	 * getResult reports none.
	 */
	private int resultId;
	private PreparedStatement resultStatement;
	/**
	 * After construction with a non-zero resultId, this sits on the chosen row: column 1 is the
	 * id, column 2 the return code, then one OUT_ column per output parameter.
	 */
	private ResultSet results;

	/**
	 * Cursor result sets and their statements, keyed by the text stored in the cursor's OUT_
	 * column, so repeated getters return the same open ResultSet.
	 */
	private final Map<String, Statement> resultSetStatements = new HashMap<String, Statement>();
	private final Map<String, ResultSet> resultSets = new HashMap<String,ResultSet>();
	/**
	 * Values parsed from literal arguments in the call text, bound instead of searching recorded
	 * setters.
	 */
	private final Map<Parameter, Object> literalArguments = new HashMap<Parameter, Object>();
	
	/**
	 * Position in resultSetTableNames that getResultSet exposes; getMoreResults advances it.
	 */
	private int resultSetTableIndex = 0;
	private final List<String> resultSetTableNames = new ArrayList<String>();
	
	/**
	 * Shared by the getResultSet tables; created lazily and closed once getMoreResults passes the
	 * last table.
	 */
	private Statement currentResultSetStatement;
	private ResultSet currentResultSet;

	private final String responseBehaviour;
	private final String errorBehaviour;
	private final String defaultResponse;
	
	public StoredProcedureSimulator(CalledProcedure proc, List<RecordedInvocation> invocations,
			ConnectionHandler handler) throws SQLException {
		this.proc = proc;
		this.invocations = invocations;
		this.connection = handler.getVirtualConnectionForWorker();
		// Auto-commit is off, so the lookups and the MARKER update commit together, or are undone
		// by close's rollback when construction fails.
		connection.setAutoCommit(false);
		
		targetSupport = VendorSupport.getVendorSupport(connection);

		Statement statement = connection.createStatement();
		try {
			String name = proc.getName();
			// escape quotes so the name stays inside the SQL string literal
			String escapedName = name == null ? null : name.replace("'", "''");
			// Both name and argument count must match, so the same name learnt with different
			// argument counts gives separate entries.
			ResultSet procSet = statement.executeQuery(
					"SELECT PROC_TABLE_NAME, PROC_FLAGS" + 
					" FROM COM_IBM_STPR" +
					" WHERE PROC_NAME = '" + escapedName + "'" +
					" AND PARM_COUNT = " + proc.getArgs().size());
			if(!procSet.next()) {
				String message = MessageFormat.format("Stored procedure {0} with {1} arguments was not found in the database stub", name, proc.getArgs().size());
				throw new SQLException(message);
			}
			procTable = procSet.getString(1);
			Map<StoredProcedureConstants.FLAG, String> flags = StoredProcedureHelper.getFlags(procSet.getString(2));
			
			String behaviour = flags.get(StoredProcedureConstants.FLAG.RESPONSE_BEHAVIOUR);
			// A missing or empty flag falls back to the handler's default; the error behaviour
			// below does the same.
			if (behaviour == null || behaviour.length() == 0){
				behaviour = handler.getProcResponseBehaviour();
			}
			this.responseBehaviour = behaviour;
			
			String errorVal = flags.get(StoredProcedureConstants.FLAG.ERROR_BEHAVIOUR);
			if (errorVal == null || errorVal.length() == 0){
				errorVal = handler.getProcErrorBehaviour();
			}
			this.errorBehaviour = errorVal;
			
			this.defaultResponse = flags.get(StoredProcedureConstants.FLAG.DEFAULT_RESPONSE);

			procSet.close();

			parameters = new ArrayList<Parameter>();
			ResultSet paramSet = statement.executeQuery(
					"SELECT PARM_NAME, PARM_TYPE, PARM_DATA_TYPE, PARM_FLAGS" +
					" FROM COM_IBM_STPR_PARMS" +
					" WHERE PROC_NAME = '" + escapedName + "'" +
					" AND PARM_COUNT = " + proc.getArgs().size());
			while(paramSet.next()) {
				parameters.add(new Parameter(paramSet.getString(1),paramSet.getInt(2),paramSet.getString(3), paramSet.getString(4)));
			}
			paramSet.close();

			StringBuilder builder = new StringBuilder();
			builder.append("SELECT ");
			builder.append("PROC_RESULT_ID");
			builder.append(" FROM ");
			builder.append(quote(procTable));
			// Returns the parameters whose "?" placeholders were emitted, in placeholder order,
			// which is the order the loop below binds them.
			List<Parameter> whereParams = buildWhereClauseForProcTable(proc, builder);
			resultStatement = connection.prepareStatement(builder.toString());
			
			// position counts placeholders in resultStatement. A literal argument is bound
			// straight from literalArguments; any other value must come from a recorded setter.
			int position = 1;
			for(Parameter param : whereParams) {
				if (literalArguments.containsKey(param)) {
					resultStatement.setObject(position++, literalArguments.get(param));
					continue;
				}
				// The recorded setter used the 1-based position among the "?" arguments, plus one
				// when index 1 holds the return value. For example, the second "?" with a return
				// value gives 3.
				int paramPos = parameters.indexOf(param);
				int index = 0;
				for (int i = 0; i <= paramPos; i++) {
					if ("?".equals(proc.getArgs().get(i))) {
						index++;
					}
				}
				if (proc.isReturnExpected()){
					index++;
				}
				setParameter(param, position++, index);
			}
			results = resultStatement.executeQuery();
			// ORDER BY PROC_RESULT_ID in the query means the lowest matching id is taken when
			// several rows match.
			if (results.next()) {
				resultId = results.getInt(1);
				if ("2".equals(responseBehaviour)){
					// set the marker on the response so it will not be used again
					StringBuilder update = new StringBuilder();
					update.append("UPDATE ");
					update.append(quote(procTable));
					update.append(" SET ");
					update.append("MARKER");
					update.append(" = 1 WHERE ");
					update.append("PROC_RESULT_ID");
					update.append(" = ");
					update.append(resultId);
					
					// This runs in the same transaction. The commit below makes the marker
					// permanent, and the where clause's MARKER = 0 filter then skips this row on
					// later calls.
					statement.executeUpdate(update.toString());
				}
			} else {
				results.close();
				resultStatement.close();
				if (defaultResponse != null && defaultResponse.length() > 0) {
					// With no matching row, the default response flag is used as the id: a flag of
					// "7" gives resultId 7. Non-numeric text throws NumberFormatException, which
					// the catch below handles by closing before rethrowing.
					resultId = Integer.parseInt(defaultResponse); 
				} else {
					if ("2".equals(errorBehaviour)){
						return; // return, i.e. connection won't have commit or rollback called
					}
					throw new SQLException("The stored procedure invocation could not be simulated. No data learnt for supplied arguments.");
				}
			}
			
			//if resultId is 0 there are no result sets, so getMoreResults returns false
			if (resultId != 0) {
				// Only indexes above 0 are listed, in index order, for getResultSet and
				// getMoreResults. Cursor output parameters look up their own index in handle.
				ResultSet resultSetNames = statement.executeQuery("SELECT TABLE_NAME" +
						" FROM COM_IBM_STPR_RESULTSETS WHERE " +
						"PROC_RESULT_ID = " + resultId + " AND " +
						"PROC_RESULT_INDEX > 0 ORDER BY " +
						"PROC_RESULT_INDEX");
				while(resultSetNames.next()){
					String tableName = resultSetNames.getString(1);
					this.resultSetTableNames.add(tableName);
				}
				resultSetNames.close();

				connection.commit();

				StringBuilder pbuilder = new StringBuilder();
				// The row is read again by id to fetch the return code and output columns. The
				// first query selected only the id, and a default id has not been read at all.
				buildSelectFromProcTable(pbuilder);
				pbuilder.append(" WHERE ");
				pbuilder.append("PROC_RESULT_ID");
				pbuilder.append(" = ");
				pbuilder.append(resultId);
				
				results.close();
				resultStatement.close();
				resultStatement = connection.prepareStatement(pbuilder.toString());
				this.results = resultStatement.executeQuery();
				// A default id with no row in the procedure table ends here.
				if (!results.next()){
					results.close();
					resultStatement.close();
					connection.commit();
					throw new SQLException("The stored procedure invocation could not be simulated. No data learnt for the default response id.");
				}
			}else{
				connection.commit();
			}
		} catch (SQLException | RuntimeException e) {
			close();
			throw e;
		} finally {
			// A failure closing the lookup statement is only logged, so it cannot hide the
			// constructor's own result or exception.
			try {
				if(statement != null) {
					statement.close();
				}
			} catch(Exception e) {
				log.log(Level.WARNING, "Caught exception closing statement", e);
			}
		}
	}

	/**
	 * Fixes the column layout that handle relies on: 1 is the id, 2 is RESULT_CODE, then one OUT_
	 * column for each parameter of type 2 or 4, in parameter order. For parameter types 1, 2, 4 in
	 * that order, the OUT_ columns are 3 and 4.
	 */
	private void buildSelectFromProcTable(StringBuilder pbuilder) {
		pbuilder.append("SELECT ");
		pbuilder.append("PROC_RESULT_ID");
		pbuilder.append(", ");
		pbuilder.append("RESULT_CODE");
		for(Parameter p : parameters) {
			if(p.type == 2 || p.type == 4) {
				pbuilder.append(", ");
				pbuilder.append(quote("OUT_" + p.name));
			}
		}
		pbuilder.append(" FROM ");
		pbuilder.append(quote(procTable));
	}

	/**
	 * Appends the WHERE and ORDER BY parts for the parameters flagged for selection, and records
	 * parsed literal values in literalArguments as a side effect. An IN_ column is compared only
	 * when its parameter passes useInSelection.
	 */
	private List<Parameter> buildWhereClauseForProcTable(CalledProcedure proc2, StringBuilder builder) {
		boolean first = true;
		List<Parameter> params = new ArrayList<Parameter>();
		for(int i = 0; i < parameters.size(); ++i) {
			Parameter param = parameters.get(i);
			//Only use input parameter in the search if specified with flags
			if(!param.useInSelection()){
				continue;
			}
			if(first) {
				first = false;
				builder.append(" WHERE ");
			} else {
				builder.append(" AND ");
			}
			
			boolean useTrim = false;
			//Trim fixed length CHAR columns on Oracle before comparing
			if (targetSupport == VendorSupport.Oracle && param.datatype.toUpperCase().startsWith("CHAR(")) {
				builder.append("TRIM(");
				useTrim = true;
			}
			
			builder.append(quote("IN_" + param.name));
			
			if (useTrim){
				builder.append(")");
			}
			
			builder.append(" = ");
			String arg = (String) proc2.getArgs().get(i);
			// A "?" is bound later from the recorded setters. A literal is bound from
			// literalArguments, and a null or NULL argument is compared with IS NULL.
			if("?".equals(arg)) {
				builder.append("?");
				params.add(param);
			}else if (arg == null || "NULL".equalsIgnoreCase(arg.trim())) {
				// The trailing " = " is replaced: "IN_X = " becomes "IN_X IS NULL". No placeholder
				// is emitted, so the parameter is not returned for binding.
				builder.replace(builder.length() - 3, builder.length(), " IS NULL");
			}else {
				Object value;
				if("BOOLEAN".equals(param.datatype)) {
					// Any text other than TRUE, in any case, binds 0, so both "false" and "yes"
					// give 0.
					if("TRUE".equalsIgnoreCase(arg)){
						value = Integer.valueOf(1);
					}else{
						value = Integer.valueOf(0);
					}
				} else {
					value = parseLiteral(arg);
				}
				builder.append("?");
				params.add(param);
				literalArguments.put(param, value);
			}
		}
		// When response behaviour is "2", only rows not yet marked as used can match.
		if ("2".equals(responseBehaviour)){
			if(first) {
				builder.append(" WHERE ");
			} else {
				builder.append(" AND ");
			}
			builder.append("MARKER");
			builder.append(" = 0");
		}
		
		//order by result id so the first matching row is used
		builder.append(" ORDER BY ").append("PROC_RESULT_ID");
		
		return params;
	}

	/**
	 * Strips quotes and undoubles embedded quotes, so 'it''s' gives it's. Otherwise it tries a
	 * number, so "12.50" gives BigDecimal 12.50, and falls back to the trimmed text, so "abc"
	 * stays "abc".
	 */
	private Object parseLiteral(String arg) {
		String value = arg.trim();
		if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
			return value.substring(1, value.length() - 1).replace("''", "'");
		}
		try {
			return new BigDecimal(value);
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/**
	 * Replays the caller's setter for one parameter onto resultStatement at placeholder index.
	 * trueIndex is the position the caller used for indexed setters, while named setters are
	 * matched by parameter name. Throws if no recorded setter matches.
	 */
	private void setParameter(Parameter param, int index, int trueIndex) throws SQLException {
		// Walking from the newest call means the last value set for a parameter wins.
		ListIterator<RecordedInvocation> iterator = invocations.listIterator(invocations.size());
		while(iterator.hasPrevious()) {
			RecordedInvocation invocation = iterator.previous();
			String name = invocation.getMethod().getName();
			int argCount = invocation.getMethod().getParameterTypes().length;
			if(name.startsWith("set")) {
				Object first = invocation.getFirstArgument();
				Method method = null;
				if(first instanceof String) {
					if(param.name.equals(first)) {
						// A named setter is replayed through the PreparedStatement overload with
						// the same name and argument count whose first parameter is int.
						for(Method candidate : PreparedStatement.class.getMethods()) {
							if(!candidate.getName().equals(name)) {
								continue;
							}
							if(candidate.getParameterTypes().length != argCount) {
								continue;
							}
							if(!int.class.equals(candidate.getParameterTypes()[0])) {
								continue;
							}
							method = candidate;
							break;
						}
					}
				} else if(first instanceof Integer) {
					if (first.equals(trueIndex)) {
						method = invocation.getMethod();
					}
				}
				if(method != null) {
					Object[] args = new Object[method.getParameterTypes().length];
					// The recorded first argument, name or index, is replaced with the placeholder
					// position; the value arguments are copied unchanged.
					args[0] = index;
					for(int i = 1; i < args.length; ++i) {
						args[i] = invocation.getArgument(i);
					}
					try {
						method.invoke(resultStatement, args);
						return;
					} catch (Exception e) {
						log.log(Level.SEVERE, "Caught exception when setting procedure parameter", e);
						SQLException ex = new SQLException("Unable to simulate stored procedure invocation");
						ex.initCause(e);
						throw ex;
					}
				}
			}
		}
		throw new SQLException("Unable to set the value for input parameter " + param.name);
	}

	/**
	 * Reads a learnt result-set table with its row-number column hidden and its rows in stored
	 * order. Column names are appended as returned; only the table name goes through quote.
	 */
	private ResultSet getResultSet(Statement statement, String tableName) throws SQLException {
		TableHelper helper = new TableHelper();
		IdentifiedTable table = new IdentifiedTable(tableName, null, null);
		List<ColumnDefinition> columns = helper.findTableDefinition(connection, table);
		StringBuilder builder = new StringBuilder();
		boolean first = true;
		builder.append("SELECT ");
		for (ColumnDefinition columnDef : columns) {
			if ("COM_IBM_ROW_NUM".equals(columnDef.getName())){
				continue;
			}
			if(first) {
				first = false;
			} else {
				builder.append(", ");
			}
			builder.append(columnDef.getName());
		}
		builder.append(" FROM ");
		builder.append(quote(tableName));
		builder.append(" ORDER BY ");
		builder.append("COM_IBM_ROW_NUM");
		return statement.executeQuery(builder.toString());
	}

	/**
	 * Boolean true while a result-set table remains at the current index, false when there were
	 * none or all have been passed.
	 */
	public Object getResult()  {
		return resultSetTableIndex < resultSetTableNames.size();
	}

	/**
	 * Dispatches a call made on the simulated statement: result-set navigation, then any other
	 * "get" method, which is mapped to a column of the chosen row. Other methods return null.
	 */
	public Object handle(final Method method, Object[] args) throws SQLException {
		if("getResultSet".equals(method.getName())) {
			if(currentResultSet != null) {
				currentResultSet.close();
			}
			// Past the last table, no new result set is opened and the field is returned as it
			// stands.
			if (resultSetTableIndex < resultSetTableNames.size()){
				if(currentResultSetStatement == null) {
					currentResultSetStatement = connection.createStatement();
				}
				String tableName = resultSetTableNames.get(resultSetTableIndex);
				currentResultSet = getResultSet(currentResultSetStatement, tableName);
			}
			return currentResultSet;
		}
		if("getMoreResults".equals(method.getName())) {
			if(currentResultSet != null) {
				currentResultSet.close();
				currentResultSet = null;
			}
			// Pre-increment: with two tables, the first call moves the index from 0 to 1 and
			// returns true; the second moves it to 2, returns false and closes the shared
			// statement.
			boolean moreResults =  ++resultSetTableIndex < resultSetTableNames.size();
			if (!moreResults && currentResultSetStatement != null){
				currentResultSetStatement.close();
				currentResultSetStatement = null;
			}
			return moreResults;
		}
		if(method.getName().startsWith("get")) {
			int targetColumnIndex;
			boolean isCursor = false;
			// args[0] is either a parameter name or the caller's 1-based index; a name that
			// matches no parameter leaves trueIndex at 0.
			Object arg = args[0];
			int trueIndex = 0;
			if(arg instanceof String) {
				for(int i = 0; i < parameters.size(); ++i) {
					Parameter p = parameters.get(i);
					if(p.name.equals(arg)) {
						trueIndex = i;
						if (p.datatype.equalsIgnoreCase("CURSOR") || p.datatype.equalsIgnoreCase("SYS_REFCURSOR")){
							isCursor = true;
						}
						break;
					}
				}
			} else {
				// With a return value, index 1 is the return code in column 2. Other indexes shift
				// down one and are mapped to the argument position of that numbered "?". For
				// arguments ["5", "?", "?"] with no return value, index 2 gives trueIndex 2.
				int index = (Integer)args[0];
				if (proc.isReturnExpected() && index == 1){
					return results.getInt(2);
				}
				if (proc.isReturnExpected()){
					index--;
				} 
				trueIndex = -1;
				while (index > 0){
					if ("?".equals((String)proc.getArgs().get(++trueIndex))){
						index--;
					}
				}
				
				if (trueIndex < parameters.size()){
					Parameter p = parameters.get(trueIndex);
					if (p.datatype.equalsIgnoreCase("CURSOR") || p.datatype.equalsIgnoreCase("SYS_REFCURSOR")){
						isCursor = true;
					}
				}
				
			}
			
			//work out where we are in our table
			targetColumnIndex = 3;
			for (int i = 0; i < trueIndex; i++){
				Parameter p = parameters.get(i);
				if(p.type == 2 || p.type == 4) {
					targetColumnIndex++;
				}
			}
			
			Method targetMethod = null;
			int paramCount = method.getParameterTypes().length;
			// The caller's getter is replayed through the int-indexed ResultSet overload with the
			// same name and argument count.
			for(Method candidate : ResultSet.class.getMethods()) {
				if(!candidate.getName().equals(method.getName())) {
					continue;
				}
				Class<?>[] types = candidate.getParameterTypes();
				if(types.length != paramCount) {
					continue;
				}
				if(!int.class.equals(types[0])) {
					continue;
				}
				targetMethod = candidate;
				break;
			}
			if(targetMethod == null) {
				throw new SQLException("Unable to simulate method call: " + method.getName());
			}
			try {
				Object[] args2 = new Object[args.length];
				args2[0] = targetColumnIndex;
				if(args2.length > 1) {
					System.arraycopy(args, 1, args2, 1, args.length - 1);
				}
				if (!isCursor){
					return targetMethod.invoke(results, args2);
				}
				
				// A cursor's column holds a result index, which selects the learnt table in the
				// result-set catalogue for this resultId.
				String index = results.getString(targetColumnIndex);
				
				ResultSet result = resultSets.get(index);
				
				if (result == null){
					Statement resultStatement = connection.createStatement();  
					ResultSet resultNames = resultStatement.executeQuery("SELECT TABLE_NAME" +
							" FROM COM_IBM_STPR_RESULTSETS WHERE " +
							"PROC_RESULT_ID = " + resultId + " AND " +
							"PROC_RESULT_INDEX = " + index);
					if (resultNames.next()){
						String tableName = resultNames.getString(1);
						resultNames.close();
						result = getResultSet(resultStatement, tableName);
						resultSetStatements.put(index, resultStatement);
						resultSets.put(index, result);
					} else {
						// No table is learnt for that index, so the statement is closed and null
						// is returned.
						resultStatement.close();
					}
				}
				return result;
			} catch (Exception e) {
				log.log(Level.SEVERE, "Caught exception when getting procedure parameter", e);
				SQLException ex = new SQLException("Unable to simulate CallableStatement." + method.getName());
				ex.initCause(e);
				throw ex;
			}
		}
		
		return null;
	}

	/**
	 * Rollback runs first, so uncommitted work such as lookups from a failed construction is
	 * discarded, and the connection is closed even if rollback throws. Errors are only logged.
	 */
	public void close() {
		if(connection != null) {
			try {
				try {
					connection.rollback();
				} finally {
					connection.close();
				}
			} catch(SQLException e) {
				log.log(Level.WARNING, "Caught exception closing connection", e);
			}
		}
	}

    private String quote(String proposedName) {
        
        // Quoting applies only when the vendor uses quoted identifiers and the name is not all
        // upper case: "OUT_amount" is quoted, while "OUT_AMOUNT" stays bare.
        if (targetSupport.useQuotedIdentifiers() && !proposedName.toUpperCase().equals(proposedName)){
            return targetSupport.quoteIdentifier(proposedName);
        }
        return proposedName;
    }
	
	/**
	 * One parameter definition row. type decides column use: types 1 and 2 can be compared by IN_
	 * column, and types 2 and 4 have an OUT_ column.
	 */
	private class Parameter {
		private final String		name;
		private final int			type;
		private final String		datatype;
		private final Map<StoredProcedureConstants.FLAG, String> flags;

		public Parameter(String name2, int type2, String type3, String flags2) {
			super();
			name = name2;
			type = type2;
			datatype = type3;
			flags = StoredProcedureHelper.getFlags(flags2);
		}
		
		/**
		 * True only for types 1 and 2, and only when the parameter's flags include
		 * USE_PARAM_IN_SELECTION.
		 */
		public boolean useInSelection(){
			boolean ret = false;
			if (type == 1 || type == 2){
				ret = flags.containsKey(StoredProcedureConstants.FLAG.USE_PARAM_IN_SELECTION);
			}
			return ret;
		}
	}
}
