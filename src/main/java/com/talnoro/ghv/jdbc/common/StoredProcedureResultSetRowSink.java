/*
 * Writes a stored procedure's result rows through JDBCRowSink, numbering them as they go. consume
 * wraps the incoming RowSource so that its column names gain a leading COM_IBM_ROW_NUM column of
 * type INTEGER. Each row gets its 1-based position placed in front of the delegate's values. Every
 * other call, including hasNext and close, passes straight to the delegate.
 */
package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.util.Iterator;

/**
 * This class is used to write the results of a stored procedure.
 * 
 * Each written row is prefixed with an additional row number column.
 */
public class StoredProcedureResultSetRowSink extends JDBCRowSink{
	
	public StoredProcedureResultSetRowSink(Connection connection, String schema, String tableName, JDBCReport report){
		super(connection, schema, tableName, report);
	}

	@Override
	public void consume(RowSource source) throws Exception {
		// The sink sees only the wrapper, so its column count, names, types and row values all
		// include the extra first column.
		RowSourceWrapper wrapper = new RowSourceWrapper(source);
		super.consume(wrapper);
	}
	
	/**
	 * Wraps the original row source for writing and provides an additional "row number" column to written rows.
	 */
	private class RowSourceWrapper implements RowSource{
		
		private final RowSource delegate;
		/**
		 * Next row number to hand out; starts at 1 and rises by one on each getNext call.
		 */
		private int rowIndex = 1;
		
		private RowSourceWrapper(RowSource delegate){
			this.delegate = delegate;
		}

		public int getColumnCount() throws Exception {
			// One more than the delegate for the row number column, e.g. 3 delegate columns report
			// 4.
			return delegate.getColumnCount() + 1;
		}

		@SuppressWarnings("unchecked")
		public Iterable<String> getColumnNames() throws Exception {
			// The delegate iterator is fetched once per call and shared by every iterator from the
			// returned Iterable, so the Iterable should be walked only once.
			final Iterator<?> delegateIterator = delegate.getColumnNames().iterator();
			
			return new Iterable<String>() {
				public Iterator<String> iterator() {
					return new Iterator<String>(){
						public boolean first = true;
						
						public boolean hasNext() {
							if (first){
								return true;
							} 
							return delegateIterator.hasNext();
						}
						public String next() {
							if (first){
								first = false;
								return "COM_IBM_ROW_NUM";
							}
							return (String) delegateIterator.next();
						}
						public void remove() {
							// Before the synthetic first element has been returned there is
							// nothing of the delegate's to remove, so the call does nothing.
							if (!first){
								delegateIterator.remove();
							}
						}
					};
				}
			};
		}

		@SuppressWarnings("unchecked")
		public Iterable<String> getColumnJDBCDataTypeNames() throws Exception {
			final Iterator<?> delegateIterator = delegate.getColumnJDBCDataTypeNames().iterator();
			
			return new Iterable<String>() {
				public Iterator<String> iterator() {
					return new Iterator<String>(){
						public boolean first = true;
						
						public boolean hasNext() {
							if (first){
								return true;
							} 
							return delegateIterator.hasNext();
						}
						public String next() {
							if (first){
								first = false;
								// Type name of the row number column, matching the Integer values
								// produced by getNext.
								return "INTEGER";
							}
							return (String) delegateIterator.next();
						}
						public void remove() {
							if (!first){
								delegateIterator.remove();
							}
						}
					};
				}
			};
		}

		public boolean canSupplyColumnJDBCDataTypeNames() {
			return delegate.canSupplyColumnJDBCDataTypeNames();
		}

		public boolean hasNext() throws Exception {
			return delegate.hasNext();
		}

		@SuppressWarnings("unchecked")
		public Iterable<?> getNext() throws Exception {
			final Iterator delegateIterator = delegate.getNext().iterator();
			// Captured when getNext is called, not when the row is iterated: the first row gets 1,
			// the second 2, and so on.
			final int rowNum = rowIndex ++;
			
			return new Iterable<Object>() {
				public Iterator<Object> iterator() {
					return new Iterator<Object>(){
						public boolean first = true;
						
						public boolean hasNext() {
							if (first){
								return true;
							} 
							return delegateIterator.hasNext();
						}
						public Object next() {
							if (first){
								first = false;
								// The int is autoboxed to an Integer for the INTEGER column.
								return rowNum;
							}
							return delegateIterator.next();
						}
						public void remove() {
							if (!first){
								delegateIterator.remove();
							}
						}
					};
				}
			};
		}

		public void close() throws Exception {
			delegate.close();
		}
	}
}
