/*
 * An empty RowSource with no columns and no rows, whose getNext returns null and whose close does
 * nothing, for callers that need a source with nothing to read.
 */
package com.talnoro.ghv.jdbc.common;

import java.util.Collections;

public class NullRowSource implements RowSource {
    @Override
    public int getColumnCount() throws Exception {
        return 0;
    }

    @Override
    public Iterable<String> getColumnNames() throws Exception {
        return Collections.emptyList();
    }

    @Override
    public boolean hasNext() throws Exception {
        return false;
    }

    @Override
    public Iterable<?> getNext() throws Exception {
        return null;
    }

    @Override
    public void close() throws Exception {
    }
}
