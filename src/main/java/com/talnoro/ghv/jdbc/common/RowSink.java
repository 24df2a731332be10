package com.talnoro.ghv.jdbc.common;

/**
 * Takes every row a {@link RowSource} gives, and closes it.
 */
public interface RowSink {
    void consume(RowSource source) throws Exception;
}
