/*
 * Makes sure a source table exists in a schema on the target connection. copy first asks the
 * target's metadata for a table of that name and, if one is found, only reports it. Otherwise it
 * reads the column definitions from the source, builds a creation statement with the target's
 * vendor support and runs it through createTable. copy catches every exception and turns it into
 * an error notification, so callers never see a failure thrown.
 */
package com.talnoro.gotno.jdbc.fsm.learn;

import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.ghv.jdbc.common.TableHelper;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.handlers.ConnectionHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CopyTableTask {
    private static final Logger logger = Logger.getLogger( CopyTableTask.class.getName() );

    protected final IdentifiedTable table;
    protected final String schemaName;
    private final JDBCReport report;

    public CopyTableTask(final IdentifiedTable table, final String schemaName, final JDBCReport report) throws SQLException {
        this.table = table;
        this.schemaName = schemaName;
        this.report = report;
    }

    public void copy(final Connection source, final Connection target, final ConnectionHandler handler) {
        ResultSet tables = null;
        
        try {
            final DatabaseMetaData targetData = target.getMetaData();
            final VendorSupport support = VendorSupport.getVendorSupport(target);
            // Metadata lookups take raw identifiers, so any quoting in the table name is stripped
            // by the target's vendor rules before searching.
            final String dequotedTable = support.deQuoteIdentifier(this.table.getName());
            tables = targetData.getTables(null, this.schemaName, dequotedTable, new String[] {"TABLE"});

            // Any matching row counts as an existing table; its columns are not compared with the
            // source.
            if (tables.next()) {
                final String successMessage = "Found existing virtual table " + this.schemaName + "." + dequotedTable;
                handler.emitNotification(DriverConstants.LOG_INFO_TYPE, successMessage);
            } else {
                final TableHelper helper = new TableHelper(support);

                final List fields = helper.findTableDefinition(source, this.table);
                // An empty definition list means no columns were found, so no table is created and
                // only an error is reported.
                if (!fields.isEmpty()) {
                    // The creation SQL keeps the original, possibly quoted, table name.
                    final String creationStatement = helper.getTableCreationSQL(source, fields, this.schemaName, this.table.getName());
                    // createTable's boolean result is ignored because it has already sent its own
                    // success or failure notification.
                    createTable(creationStatement, target, handler);
                } else {
                    final String errorMessage = "Failed to locate column definitions for table " + this.table.getName();
                    handler.emitNotification(DriverConstants.LOG_ERROR_TYPE, errorMessage);
                }
            }
        } catch (final Exception e) {
            final String errorMessage = "Failed to copy table " + this.table.getName();
            handler.emitNotification(DriverConstants.LOG_ERROR_TYPE, errorMessage, e);
        } finally {
            try {
                if (null != tables) {
                    tables.close();
                }
            } catch (final SQLException e) {
                logger.log( Level.FINER, "Caught exception closing result set", e );
            }
        }
    }

    /**
     * Returns true once the statement runs and the notification is sent; a failure in either is
     * caught, reported with the SQL and gives false. Only a failure of createStatement itself is
     * thrown, landing in copy's catch.
     */
    private boolean createTable(final String creationStatement, final Connection target, final ConnectionHandler handler) throws SQLException {
        final Statement createStatement = target.createStatement();
        boolean result;
        try {
            createStatement.execute(creationStatement);
            this.report.tableCreated(this.table.getName());

            // Primary key detection is a plain substring test: for example, "... id INT, PRIMARY
            // KEY (id))" matches and yields the info message, while anything else gets the
            // duplicate-rows warning.
            if (creationStatement.contains(" PRIMARY KEY ")) {
                final String successMessage = "Successfully set up virtual table " + this.schemaName + "." + this.table.getName();
                handler.emitNotification(DriverConstants.LOG_INFO_TYPE, successMessage, null, 
                		creationStatement);
            } else {
                final String successMessage = "Set up virtual table " + this.schemaName + "." + this.table.getName() 
                		+ ". " + "" + "Note that the table does not have a primary key column. " +
                		"Duplicate rows are likely to be inserted into the simulation database.";
                handler.emitNotification(DriverConstants.LOG_WARN_TYPE, successMessage, null, 
                		creationStatement);
            }
            result = true;
        } catch (final Exception e) {
            final String errorMessage = "Unable to create virtual table " + this.schemaName + "." + this.table.getName();
            handler.emitNotification(DriverConstants.LOG_ERROR_TYPE, errorMessage, e, 
            		creationStatement);
            result = false;
        } finally {
            try {
                createStatement.close();
            } catch (final SQLException e) {
                logger.log( Level.FINER, "Caught exception closing statement", e );
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "CopyTableTask[\"" + this.table + "\"]";
    }
}
