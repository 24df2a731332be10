/*
 * Accumulates what a data flow did to the database, as sets of created tables, created sequences
 * and updated sequences plus per-table row totals, and renders it as a text summary. Names go into
 * sets, so repeated reports of one name are counted once, while row counts add up. The
 * COM_GH_STATEMENTS table is left out of both table creation and row counts.
 */
package com.talnoro.ghv.jdbc.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleReport implements JDBCReport {
    private static final String COM_GH_STATEMENTS = "COM_GH_STATEMENTS";

    private final Set<String> createdTables = new HashSet<String>();
    private final Set<String> createdSequences = new HashSet<String>();
    private final Set<String> updatedSequences = new HashSet<String>();
    private final Map<String, Integer> tableRowCounts = new HashMap<String, Integer>();

    @Override
    public void tableCreated(String tableName) {
        if (!COM_GH_STATEMENTS.equals(tableName)) {
            createdTables.add(tableName);
        }
    }

    @Override
    public void sequenceCreated(String sequenceName) {
        createdSequences.add(sequenceName);
    }

    @Override
    public void sequenceUpdated(String sequenceName) {
        updatedSequences.add(sequenceName);
    }

    @Override
    public void addRowCounts(String tableName, int rowCount) {
        if (!COM_GH_STATEMENTS.equals(tableName)) {
            // Adds to any earlier total: ORDERS reported with 3 and then 4 rows shows as 7.
            Integer count = tableRowCounts.get(tableName);
            if (count != null) {
                rowCount += count;
            }
            tableRowCounts.put(tableName, rowCount);
        }
    }

    /**
     * Gets a message that summarises what has taken place during the data flow.
     *
     * @return The summary message.
     */
    public String getSummaryMessage() {
        // Stays true until a section is written, so each later section is preceded by a blank line
        // but the first is not.
        boolean results = true;

        StringBuilder sb = new StringBuilder();
        if (!createdTables.isEmpty()) {
            results = false;
            sb.append("Created ");
            sb.append(createdTables.size());
            sb.append(" table(s)\n");
        }

        if (!createdSequences.isEmpty()) {
            if (results) {
                results = false;
            } else {
                sb.append("\n");
            }
            sb.append("Created ");
            sb.append(createdSequences.size());
            sb.append(" sequence(s)\n");
        }

        if (!updatedSequences.isEmpty()) {
            if (results) {
                results = false;
            } else {
                sb.append("\n");
            }
            sb.append("Updated ");
            sb.append(updatedSequences.size());
            sb.append(" sequence(s)\n");
        }

        if (!tableRowCounts.isEmpty()) {
            if (results) {
                results = false;
            } else {
                sb.append("\n");
            }

            List<String> tables = new ArrayList<String>();
            tables.addAll(tableRowCounts.keySet());

            // Tables are listed in case-insensitive order, giving lines like "ORDERS altered 7
            // row(s)".
            Collections.sort(tables, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareToIgnoreCase(o2);
                }
            });

            sb.append("Table summary:\n");
            for (String table : tables) {
                sb.append(table);
                sb.append(" altered ");
                Integer count = tableRowCounts.get(table);

                sb.append(count);
                sb.append(" row(s)\n");
            }
        }

        // Empty text means all four collections were empty.
        if (sb.length() == 0) {
            sb.append("No tables or sequences were affected.");
        }

        return sb.toString();
    }
}
