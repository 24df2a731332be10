/*
 * Serves a fixed in-memory array of rows through RowSource, one row per getNext call in array
 * order. The column count comes from the first row; column names and JDBC type names are not
 * available, which canSupplyColumnJDBCDataTypeNames reports by returning false.
 */
package com.talnoro.ghv.jdbc.common;

import java.util.Arrays;

public class FixedRowSource implements RowSource {

	private final Object[][] data;
	/**
	 * Single-pass cursor advanced only by getNext and never reset.
	 */
	private int rowIndex = 0;

	public FixedRowSource( Object[]... data )
	{
		this.data = data;
	}

	@Override
	public int getColumnCount() throws Exception {
		// With no rows, indexing row 0 throws ArrayIndexOutOfBoundsException.
		return data[ 0 ].length;
	}

	@Override
	public Iterable< String > getColumnNames() throws Exception {
		throw new UnsupportedOperationException();
	}

	@Override
	public Iterable<String> getColumnJDBCDataTypeNames() throws Exception {
        throw new UnsupportedOperationException();
	}

	@Override
    public boolean canSupplyColumnJDBCDataTypeNames() {
        return false;
    }

	@Override
	public boolean hasNext() throws Exception {
		return rowIndex < data.length;
	}

	@Override
	public Iterable<?> getNext() throws Exception {
		// Arrays.asList wraps the row array itself, so the returned list reflects that array.
		return Arrays.asList( data[ rowIndex++ ] );
	}

	@Override
	public void close() throws Exception {
		// Nothing to do
	}
}
