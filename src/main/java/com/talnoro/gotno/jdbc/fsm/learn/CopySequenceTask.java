/*
 * Recreates a source sequence in the virtual schema on a target connection. It reads the
 * sequence's current start value from the source through a vendor-specific helper, builds creation
 * SQL from that value, runs it on the target and records the sequence in the report. A failed read
 * is only a warning, while a failed creation propagates to the caller after the statement is
 * closed.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.ghv.jdbc.common.SequenceHelper;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;

import java.sql.Connection;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CopySequenceTask {
    private static final Logger logger = Logger.getLogger( CopySequenceTask.class.getName() );

    protected final IdentifiedTable sequence;
    private final VendorSupport support;
    private final String virtualSchema;
    private final JDBCReport report;

    public CopySequenceTask(final IdentifiedTable sequence,
            final String virtualSchema,
            final VendorSupport vendorSupport,
            final JDBCReport report) {
        this.sequence = sequence;
        this.virtualSchema = virtualSchema;
        this.support = vendorSupport;
        this.report = report;
    }

    public void copy(final Connection connection, final Connection target,  final ConnectionHandler handler) throws Exception {
        logger.log( Level.FINEST, "Creating sequence {0}", this.sequence );

        // Fallback start value, kept when findStartValue throws so that the sequence is still
        // created.
        int startValue = 1000;
        final SequenceHelper helper = new SequenceHelper(this.support);

        try {
            startValue = helper.findStartValue(connection, this.sequence);
        } catch(final Exception ex) {
            final String errorMessage = String.format("Failed to read " 
                    + "last value of sequence '%s'", this.sequence.getName());
            logger.log(Level.WARNING, errorMessage, ex);
            handler.emitNotification(DriverConstants.LOG_WARN_TYPE, errorMessage, ex);
        }

        Statement stmt = null;
        try {
            stmt = target.createStatement();
            stmt.executeUpdate(helper.getSequenceCreationSQL(this.virtualSchema, 
            		this.sequence.getName(), startValue));
            // Reached only when executeUpdate returns, so a failed creation is never reported as
            // created.
            this.report.sequenceCreated(this.sequence.getName());
        } finally {
            // stmt stays null when createStatement itself throws.
            if (null != stmt) {
                try {
                    stmt.close();
                } catch(final Exception e) {
                    logger.log( Level.FINEST, "Caught exception closing statement", e );
                }
            }
        }
    }
}
