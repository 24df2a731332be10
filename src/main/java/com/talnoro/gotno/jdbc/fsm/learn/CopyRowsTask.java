/*
 * Copies the rows returned by a processed query on a source connection into the table of the same
 * name under a given schema on a target connection. copy builds a row source limited by the
 * handler's maximum row count and passes it to an inner sink. The sink keeps the inherited insert
 * logic and overrides only how a failed insert is handled. Each failed insert is logged, and only
 * failures not recognised as duplicate-key errors are sent to the handler as warnings.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.ghv.jdbc.common.JDBCRowSink;
import com.talnoro.ghv.jdbc.common.JDBCRowSource;
import com.talnoro.ghv.jdbc.common.tester.SQLProcessor;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CopyRowsTask {
    private static final Logger logger = Logger.getLogger( CopyRowsTask.class.getName() );

    private final SQLProcessor.ProcessedQuery query;
    private final IdentifiedTable table;
    private final String schema;
    private final JDBCReport report;

    /**
     * The constructor only stores its arguments; nothing is validated or opened until copy runs.
     */
    public CopyRowsTask(final SQLProcessor.ProcessedQuery query, final IdentifiedTable table, final String schema,
            final JDBCReport report) throws SQLException {
        this.query = query;
        this.table = table;
        this.schema = schema;
        this.report = report;
    }

    public void copy(final Connection source, final Connection target, final ConnectionHandler handler) throws Exception {
        int maxRows = handler.getMaxRowCount();

        // The source gets the whole table object, while the sink writes to the table's name under
        // this task's schema.
        final JDBCRowSource rowSource = new JDBCRowSource(source, this.query, this.table, maxRows);
        final CopyRowSink rowSink = new CopyRowSink(handler, target, this.table.getName(), this.schema);
        rowSink.consume(rowSource);
    }

    private boolean shouldReportException(final SQLException e) {
        boolean result = true;
        final String className = e.getClass().getName();
        final String message = e.getMessage();

        logger.log( Level.FINEST, "Trying to identify message {0} in exception class {1}",
        		new Object[] {message, className});

        // Recognition goes by message text. The two SQL-code patterns match for any exception
        // class, while the other three also require the class name to start with a specific driver
        // package, so the same message from another driver is still reported.
        if (message.contains("SQLCODE=-803")) {
            // DB2 does not allow duplicate PK
            result = false;
        } else if (message.contains("ORA-00001")) {
            // Oracle does not allow duplicate PK
            result = false;
        } else if (className.startsWith("com.mysql.jdbc") && message.contains("Duplicate entry")) {
            // MySQL does not allow duplicate PK
            result = false;
        } else if (className.startsWith("com.microsoft.sqlserver.jdbc") && message.contains("Violation of PRIMARY KEY constraint")) {
            // MS SQL does not allow duplicate PK
            result = false;
        } else if (className.startsWith("org.h2.jdbc") && message.contains("Unique index or primary key violation")) {
            // H2 does not allow duplicate PK
            result = false;
        }

        logger.log( Level.FINEST, "Result {0}", result );

        return result;
    }

    private class CopyRowSink extends JDBCRowSink {

        private final ConnectionHandler handler;

        public CopyRowSink(final ConnectionHandler handler, final Connection connection,
                final String tableName, final String schemaName) {
            // The report comes from the enclosing task, which is why this is an inner class rather
            // than a static one.
            super(connection, tableName, schemaName, CopyRowsTask.this.report);
            this.handler = handler;
        }

        @Override
        protected void handleSQLExceptionOnInsert(final SQLException e) {
            logger.log( Level.FINE, "Exception inserting row", e );
            // A recognised duplicate-key failure stops after the FINE log entry above; a reported
            // failure carries the sink's insert SQL for context.
            if (shouldReportException(e)) {
                this.handler.emitNotification(DriverConstants.LOG_WARN_TYPE, "Failed to insert row into "
                        + "virtual table", e, getInsertSQL());
            }
        }
    }
}
