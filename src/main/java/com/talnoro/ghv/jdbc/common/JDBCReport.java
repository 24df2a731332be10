/*
 * Callbacks for created tables and sequences, updated sequences and inserted row counts, plus a
 * summary message.
 */
package com.talnoro.ghv.jdbc.common;

public interface JDBCReport {
    
    public void tableCreated(String table);
    public void sequenceCreated(String sequence);
    
    public void sequenceUpdated(String sequence);

    public void addRowCounts(String table, int rows);

    public String getSummaryMessage();
}
