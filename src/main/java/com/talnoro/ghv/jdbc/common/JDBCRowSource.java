/*
 * Streams the rows of a generated SELECT over a JDBC connection as a RowSource. Each constructor
 * only builds the SQL text. The query runs lazily on the first call to getColumnCount,
 * getColumnNames, hasNext or getNext, and that run also decides which columns are returned.
 * Callers then loop hasNext and getNext, reading every value of a row before the next hasNext,
 * because the row iterator reads straight from the shared ResultSet cursor. The statement and
 * result set are closed when hasNext reports no more rows, when the query fails, or on close.
 */
package com.talnoro.ghv.jdbc.common;

import com.talnoro.ghv.jdbc.common.tester.SQLProcessor;

import java.sql.Connection;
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

public class JDBCRowSource implements RowSource {
    private static final String CLASS = JDBCRowSource.class.getName();
    private static final Logger log = Logger.getLogger(CLASS);

    private Connection connection;
    private final String sql;
    /**
     * Set before the query is attempted, so a failed query is not retried and later calls see a
     * closed source.
     */
    private boolean hasRunQuery;

    private Statement statement;
    private ResultSet results;

    /**
     * Column names and their 1-based result-set indexes are kept in step, one entry each per
     * returned column; stringColumns holds the indexes that must be read with getString.
     */
    private final List<String> columnNames = new ArrayList<String>();
    private final List<Integer> includedCols = new ArrayList<Integer>();
    private final List<Integer> stringColumns = new ArrayList<Integer>();

    /**
     * Upper limit on the rows hasNext will report; zero or a negative value means no limit.
     */
    private final int maxRowCount;
    private int rowCount;

    private boolean isValid(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * Builds SELECT [alias.]* FROM [schema.]name [alias] [trailingClause], leaving out each part
     * whose value is null or empty; alias o, schema APP, name ORDERS and clause "WHERE o.ID > 5"
     * give "SELECT o.* FROM APP.ORDERS o WHERE o.ID > 5".
     */
    public JDBCRowSource(Connection connection, IdentifiedTable table, String trailingClause, int rows) {
        this.connection = connection;
        this.maxRowCount = rows;

        final boolean useAlias = isValid(table.getAlias());
        final boolean useSchema = isValid(table.getSchema());
        final boolean useTrailingClause = isValid(trailingClause);

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        if (useAlias) {
            sb.append(table.getAlias());
            sb.append(".* ");
        } else {
            sb.append("* ");
        }

        sb.append("FROM ");
        if (useSchema) {
            sb.append(table.getSchema());
            sb.append(".");
        }
        sb.append(table.getName());

        if (useAlias) {
            sb.append(" ");
            sb.append(table.getAlias());
        }

        if (useTrailingClause) {
            sb.append(" ");
            sb.append(trailingClause);
        }

        sql = sb.toString();
    }

    public JDBCRowSource(Connection c, SQLProcessor.ProcessedQuery query, int rows) {
        connection = c;
        sql = generateSQLForQuery(query, null);
        this.maxRowCount = rows;
    }

    public JDBCRowSource(Connection c, SQLProcessor.ProcessedQuery query, String table, int rows) {
        connection = c;
        sql = generateSQLForQuery(query, table);
        this.maxRowCount = rows;
    }

    /**
     * Hook for subclasses: returning true drops every column whose name starts with COM_IBM in any
     * letter case.
     */
    protected boolean ignoreIBMCols() {
        return false;
    }

    /**
     * A non-empty table argument replaces the query's schema as the qualifier in front of the
     * query's table, so query schema S, query table T and argument X give "SELECT * FROM X.T";
     * with neither, the table name stands alone.
     */
    private String generateSQLForQuery(SQLProcessor.ProcessedQuery query, String table) {
        final boolean useAlias = isValid(query.getAlias());
        final boolean useTrailingClause = isValid(query.getTrailingClause());
        final boolean useSchema = isValid(table) || isValid(query.getSchema());

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        if (useAlias) {
            sb.append(query.getAlias());
            sb.append(".* ");
        } else {
            sb.append("* ");
        }

        sb.append("FROM ");

        if (useSchema) {
            if (isValid(table)) {
                sb.append(table);
            } else {
                sb.append(query.getSchema());
            }
            sb.append(".");
        }
        sb.append(query.getTable());

        if (useAlias) {
            sb.append(" ");
            sb.append(query.getAlias());
        }

        if (useTrailingClause) {
            sb.append(" ");
            sb.append(query.getTrailingClause());
        }

        return sb.toString();
    }

    /**
     * The select list always takes only this table's columns, named by alias or else by table
     * name.
     */
    public JDBCRowSource(Connection c, SQLProcessor.ProcessedQuery query, IdentifiedTable table, int rows) {
        connection = c;
        this.maxRowCount = rows;

        final boolean useAlias = isValid(table.getAlias());
        final boolean useSchema = isValid(table.getSchema());
        final boolean useTrailingClause = isValid(query.getTrailingClause());
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        if (useAlias) {
            sb.append(table.getAlias());
            sb.append(".* ");
        } else {
            sb.append(table.getName());
            sb.append(".* ");
        }

        sb.append("FROM ");
        // For read-only queries the whole FROM list comes from the processed query, so the table's
        // schema and alias are not added here.
        if (query.isReadOnly()) {
            sb.append(query.getTablesClause()); // Already constructed
        } else {
            if (useSchema) {
                sb.append(table.getSchema());
                sb.append(".");
            }
            sb.append(table.getName());
            if (useAlias) {
                sb.append(" ");
                sb.append(table.getAlias());
            }
        }

        if (useTrailingClause) {
            sb.append(" ");
            sb.append(query.getTrailingClause());
        }

        sql = sb.toString();
    }

    private void runQuery() throws SQLException {
        hasRunQuery = true;

        log.log(Level.FINEST, "Copying rows with sql {0}", sql);

        try {
            VendorSupport support = VendorSupport.getVendorSupport(connection);
            statement = connection.createStatement();
            results = statement.executeQuery(sql);

            // For each column we need to know whether to include it in the
            // results we send back. If we are using SQL server, 'timestamp'
            // columns will be ignored.
            ResultSetMetaData metaData = results.getMetaData();
            int colCount = metaData.getColumnCount();
            for (int i = 1; i <= colCount; i++) {
                // Type checks apply only to SQL Server; a time column is still returned, but
                // ResultRowIterator reads it through getString.
                if (support == VendorSupport.MSSQLServer) {
                    String type = metaData.getColumnTypeName(i);
                    if ("timestamp".equals(type)) { // NON-NLS
                        continue; // Skip timestamp columns
                    } else if ("time".equals(type)) {
                        // NON-NLS
                        // Time columns need to be interrogated as a string
                        stringColumns.add(i);
                    }
                }

                String name = metaData.getColumnName(i);
                if (ignoreIBMCols() && name.toUpperCase().startsWith("COM_IBM")) {
                    continue;
                }

                columnNames.add(name);
                includedCols.add(i);
            }
        } catch (SQLException e) {
            close();
            throw e;
        }
    }

    /**
     * Can be called repeatedly: each resource is closed only while still set and then nulled, and
     * a failure closing the result set is logged without stopping the statement close.
     */
    public void close() {
        try {
            if (results != null) {
                results.close();
            }
        } catch (SQLException e) {
            log.log(Level.WARNING, "Caught exception closing results set", e);
        }
        results = null;
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException e) {
            log.log(Level.WARNING, "Caught exception closing statement", e);
        }
        statement = null;
        connection = null;
    }

    @Override
    public int getColumnCount() throws SQLException {
        if (!hasRunQuery) {
            runQuery();
        }

        return columnNames.size();
    }

    @Override
    public Iterable<String> getColumnNames() throws SQLException {
        if (!hasRunQuery) {
            runQuery();
        }

        return columnNames;
    }

    @Override
    public boolean hasNext() throws SQLException {
        if (!hasRunQuery) {
            runQuery();
        }

        boolean hasNext = false;
        if (results != null) {
            try {
                hasNext = results.next();
                // Counts rows against the limit: with maxRowCount 2 the first two rows pass as
                // rowCount goes 0 to 1 and 1 to 2, and the third sees 2 >= 2 and reports false
                // even though the cursor has more rows.
                if (hasNext && maxRowCount > 0) {
                    if (rowCount++ >= maxRowCount) {
                        hasNext = false;
                    }
                }
            } finally {
                // Reaching the end, hitting the limit or failing in next all close the statement
                // and result set at once.
                if (!hasNext) {
                    close();
                }
            }
        }
        return hasNext;
    }

    @Override
    public Iterable<Object> getNext() throws SQLException {
        if (!hasRunQuery) {
            runQuery();
        }

        // The returned Iterable yields one ResultRowIterator over the current row; any later
        // iterator() call on the same object returns null, so it can be walked only once.
        return new Iterable<Object>() {
            boolean done = false;

            @Override
            public Iterator<Object> iterator() {
                if (!done) {
                    done = true;
                    return new ResultRowIterator();
                }
                return null;
            }
        };
    }

    /**
     * Walks the included column indexes in order and reads each value from the shared result set's
     * current row.
     */
    protected class ResultRowIterator implements Iterator<Object> {
        private final Iterator<Integer> columns = includedCols.iterator();

        @Override
        public boolean hasNext() {
            return columns.hasNext();
        }

        @Override
        public Object next() {
            try {
                int colIndex = columns.next();
                if (stringColumns.contains(colIndex)) {
                    return results.getString(colIndex);
                }

                return results.getObject(colIndex);
            } catch (SQLException e) {
                NoSuchElementException exc = new NoSuchElementException();
                exc.initCause(e);
                throw exc;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    };
}
