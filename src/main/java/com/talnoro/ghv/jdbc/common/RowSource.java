/*
 * Contract for a column-described stream of rows: read the column names, loop hasNext then
 * getNext, and close; JDBC type names are optional and unsupported by default.
 */
package com.talnoro.ghv.jdbc.common;

public interface RowSource {
    int getColumnCount() throws Exception;

    Iterable<String> getColumnNames() throws Exception;

    default Iterable<String> getColumnJDBCDataTypeNames() throws Exception {
        throw new UnsupportedOperationException();
    }

    default boolean canSupplyColumnJDBCDataTypeNames() {
        return false;
    }

    boolean hasNext() throws Exception;

    Iterable<?> getNext() throws Exception;

    void close() throws Exception;
}
