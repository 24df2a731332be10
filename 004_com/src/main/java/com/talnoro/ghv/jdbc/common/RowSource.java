package com.talnoro.ghv.jdbc.common;

/**
 * Callers call hasNext before each getNext; close releases any resources the source holds.
 */
public interface RowSource {
    int getColumnCount() throws Exception;

    Iterable<String> getColumnNames() throws Exception;

    boolean hasNext() throws Exception;

    Iterable<?> getNext() throws Exception;

    void close() throws Exception;
}
