/*
 * Reads the recorded parameter values of one stored procedure call and serves them as rows to a
 * RowSource consumer. On first use, runQuery looks up the procedure's parameter table name in
 * COM_IBM_STPR by PROC_NAME. It then selects that table's rows for the given PROC_RESULT_ID,
 * keeping only IN_ columns, or OUT_ and RESULT_CODE columns when outbound parameters are
 * requested. Every public accessor triggers that query lazily, so setOutParameterCursorNames only
 * takes effect if called before the first accessor. hasNext advances the shared result set and
 * getNext gives an iterator over the current row's kept columns; the statement and results stay
 * open until the rows run out or close is called.
 */
package com.talnoro.ghv.jdbc.common;

import com.talnoro.ghv.jdbc.common.file.ResultSetSheetLink;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StoredProcedureParameterRowSource implements RowSource {
	
	private final static String CLASS = StoredProcedureParameterRowSource.class.getName();
	private final static Logger log = Logger.getLogger(CLASS);
	
	private Connection connection;
	private Statement statement;
	private ResultSet results;
	/**
	 * Set at the very start of runQuery, so a failed query is not retried; later accessors see
	 * whatever column lists were built and hasNext returns false.
	 */
	private boolean hasRunQuery;
	
	private final String schema;
	private final String procName;
	private final String resultId;
	
	/** Name of the table holding the parameters recorded for the stored procedure */
	private String resultTableName;
	private final List<String> columnNames = new ArrayList<String>();
	private final List<String> columnDataTypes = new ArrayList<String>();
	/**
	 * 1-based result-set column numbers of the kept columns, parallel by index to columnNames and
	 * columnDataTypes; ResultRowIterator walks it to read each row.
	 */
	private final List<Integer> includedCols = new ArrayList<Integer>();
	
	/**
	 * Full column names including the OUT_ prefix, matched case-sensitively against result-set
	 * column names; null means no cursor columns.
	 */
	private List<String> outParameterCursorNames;
	
	/** Used to record which col positions in included columns are a cursor parameter */
	private final List<Integer> outParameterCursorColNums = new ArrayList<Integer>();
	
	private final boolean provideOutboundParameters;

	public StoredProcedureParameterRowSource(boolean provideOutboundParameters, Connection connection, String schema, String procName, String resultId) {
		this.provideOutboundParameters = provideOutboundParameters;
		this.connection = connection;
		this.schema = schema;
		this.procName = procName;
		this.resultId = resultId;
	}
	
	public String getResultTableName() throws SQLException{
		if (!hasRunQuery){
			runQuery();
		}
		return resultTableName;
	}
	
	public void setOutParameterCursorNames(List<String> outParameterCursorNames){
		this.outParameterCursorNames = outParameterCursorNames;
	}
	
	/**
	 * The first statement is closed as soon as its single table name is read, and the field is
	 * then repointed to the parameter statement, which close() releases together with its result
	 * set.
	 */
	@SuppressWarnings("resource") // The 'statement' is held as an instance field and closed in close()
	private void runQuery() throws SQLException {
		hasRunQuery = true;
		try {
			StringBuilder sqlBuilder = new StringBuilder();
			sqlBuilder.append("SELECT ");
			sqlBuilder.append("PROC_TABLE_NAME");
			
			sqlBuilder.append(" FROM ");
			// With no schema both table names are left unqualified and resolve against the
			// connection's default schema.
			if (schema != null){
				sqlBuilder.append(schema).append(".");
			}
			sqlBuilder.append("COM_IBM_STPR");
			
			sqlBuilder.append(" WHERE ");
			sqlBuilder.append("PROC_NAME");
			sqlBuilder.append(" = ");
			sqlBuilder.append("?");
			PreparedStatement sortStatement = connection.prepareStatement(sqlBuilder.toString());
			statement = sortStatement;
			sortStatement.setString(1, procName);
			ResultSet rs = sortStatement.executeQuery();
			if (rs.next()){
				resultTableName = rs.getString(1);
			} else {
				throw new SQLException("Stored procedure meta data not found for procedure " + procName);
			}
			sortStatement.close();
			
			StringBuilder paramsSql = new StringBuilder();
			paramsSql.append("SELECT * FROM ");
			if (schema != null){
				paramsSql.append(schema).append(".");
			}
			// The table name read from COM_IBM_STPR is appended directly into the SQL text.
			paramsSql.append(resultTableName);
			paramsSql.append(" WHERE ");
			paramsSql.append("PROC_RESULT_ID");
			paramsSql.append(" = ?");
			
			
			PreparedStatement paramsStatement = connection.prepareStatement(paramsSql.toString());
			statement = paramsStatement;
			paramsStatement.setString(1, resultId);
			results = paramsStatement.executeQuery();
			
			ResultSetMetaData meta = results.getMetaData();
			
			int len = meta.getColumnCount();
			
			//We determine the column names to find that we want (either IN or OUT parameters) and
			//at the same time we record include columns for those columns that match
			for (int i = 1; i <= len; i ++ ){
				String colName = meta.getColumnName(i);
				String colType = meta.getColumnTypeName(i);
				
				// Prefix tests are case-insensitive but the stored names keep the original case,
				// e.g. "OUT_Total" becomes "Total" and "IN_ID" becomes "ID".
				if (provideOutboundParameters && colName.toUpperCase().startsWith("OUT_")){
					//record whether this column is cursor column
					if (outParameterCursorNames != null && outParameterCursorNames.contains(colName)){
						outParameterCursorColNums.add(i);
					}
					
					//we need to make sure we trim the OUT_ prefix off the column name for outbound parameters only
					String trimmedColName = colName.substring(4);
					columnNames.add(trimmedColName);
					columnDataTypes.add(colType);
					
					//processing of each row will only occur for the "result columns of interest" but
					//we record the col number for reference in the result set of the query
					includedCols.add(i);
				} else if (!provideOutboundParameters && colName.toUpperCase().startsWith("IN_")){
					columnNames.add(colName.substring(3));
					columnDataTypes.add(colType);					
					includedCols.add(i);
				} else if (provideOutboundParameters && colName.toUpperCase().equals("RESULT_CODE")){
					// The angle brackets set this column apart from any parameter name, which
					// comes from a prefixed column.
					columnNames.add("<RESULT_CODE>");
					columnDataTypes.add(colType);					
					includedCols.add(i);
				}
			}
		} catch (SQLException ex) {
			// Releases whichever statement is current and drops the connection before rethrowing.
			close();
			throw ex;
		}
	}

	public int getColumnCount() throws SQLException {
		if (!hasRunQuery){
			runQuery();
		}
		return columnNames.size();
	}

	public Iterable<String> getColumnNames() throws SQLException {
		if (!hasRunQuery){
			runQuery();
		}
		return columnNames;
	}
	
	public Iterable<String> getColumnJDBCDataTypeNames() throws SQLException{
		if (!hasRunQuery){
			runQuery();
		}
		return columnDataTypes;
	}

	@Override
	public boolean canSupplyColumnJDBCDataTypeNames() {
		return true;
	}

	
	/**
	 * Once next() returns false (or throws) everything is closed, and results becomes null, so
	 * every later call returns false without touching the database.
	 */
	public boolean hasNext() throws SQLException {
		
		if (!hasRunQuery){
			runQuery();
		}
		
		boolean hasNext = false;
		if(results != null) {
			try {
				hasNext = results.next();
			} finally {
				if(!hasNext) {
					close();
				}
			}
			
		}
		return hasNext;
	}

	/**
	 * The returned values are read from the result set's current row when the iterator is walked,
	 * so they must be consumed before the next hasNext call moves the cursor.
	 */
	public Iterable<Object> getNext() throws SQLException {
		
		if (!hasRunQuery){
			runQuery();
		}
		
		return new Iterable<Object>() {
			boolean done = false;
			
			public Iterator<Object> iterator() {
				// Only the first iterator() call returns an iterator; every later call returns
				// null.
				if(done==false) {
					done = true;
					return new ResultRowIterator();
				}
				return null;
			}
		};
	}

	/**
	 * Close failures are logged rather than thrown; the connection is only dereferenced here, not
	 * closed, so it stays owned by the caller.
	 */
	public void close() throws SQLException {
		try {
			if(results!=null) results.close();
		}catch (SQLException e) {
			log.log( Level.WARNING, "Caught exception closing results set", e);
		}
		results=null;
		
		try {
			if(statement!=null) statement.close();
		}catch (SQLException e) {
			log.log( Level.WARNING, "Caught exception closing statement", e);
		}
		statement = null;
		connection = null;
	}
	
	protected class ResultRowIterator implements Iterator<Object>{
		private int index = 0;

		public boolean hasNext() {
			return index<includedCols.size();
		}

		public Object next(){
			try {
				// Cursor columns yield a link instead of the column value, e.g. OUT_ORDERS listed
				// as a cursor gives ResultSetSheetLink("ORDERS Result Set").
				if (provideOutboundParameters && outParameterCursorColNums.contains(includedCols.get(index))){
					String rsName = columnNames.get(index++);
					return new ResultSetSheetLink(rsName + " Result Set");
				}
				else {
					int colPos = includedCols.get(index++);
					return results.getObject(colPos);
				}
			} catch (SQLException e) {
				// Iterator.next cannot throw checked exceptions, so the SQLException travels as
				// the cause.
				NoSuchElementException ex =new NoSuchElementException();
				ex.initCause(e);
				throw ex;
			}
		}

		public void remove(){
			throw new UnsupportedOperationException();
		}
	}
}
