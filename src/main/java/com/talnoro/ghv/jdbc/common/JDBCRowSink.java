package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;

/**
 * Pulls data from a {@link RowSource} and inserts it into the database as it pulls it.
 */
public class JDBCRowSink implements RowSink {
    
    private static final String CLASS = JDBCRowSink.class.getName();
    private static final Logger log = Logger.getLogger( CLASS );
    
    private Connection connection;
    private final String table;
    private final String schema;
    private String insertSQL;
    private final VendorSupport support;
    private final JDBCReport report;
    
    /**
     * @param connection the connection to insert the rows with
     * @param table the table to insert into
     * @param schema the schema of the table
     * @param report receives the inserted row count, may be null
     */
    public JDBCRowSink( final Connection connection, final String table, final String schema, final JDBCReport report ) {
        this.connection = connection;
        this.table = table;
        this.schema = schema;
        this.support = VendorSupport.getVendorSupport(connection);
        this.report = report;
    }
    
    /**
     * @return latest insert SQL statement.
     */
    protected String getInsertSQL() {
        return this.insertSQL;
    }
    
    public void consume( final RowSource source ) throws Exception {
        PreparedStatement pstmt = null;
        int rowCount = 0;
        
        try {
            final int columnCount = source.getColumnCount();
            // With no columns nothing is built. The finally block still closes the source and
            // reports 0 rows.
            if ( columnCount <= 0 ) {
                return;
            }
            
            final StringBuilder sql = new StringBuilder();
            // Schema and table are appended unquoted; only column names may be quoted.
            sql.append( "INSERT INTO " ).append( this.schema ).append( "." ).append( this.table );
            boolean useComma = false;
            // Placeholders are positional, so names must come in the same order as the values from
            // getNext.
            for ( String colName : source.getColumnNames() ) {
                if ( useComma ) {
                    sql.append( ", " );
                }
                else {
                    sql.append( " (" );
                    useComma = true;
                }
                
                final boolean uppercaseable = colName.toUpperCase().equals( colName );
                // Same rule as column definitions: only names that are not all upper case are
                // quoted.
                if (this.support.useQuotedIdentifiers() && !uppercaseable) {
                    colName = this.support.quoteIdentifier( colName );
                }
                sql.append( colName );
            }
            sql.append( ") values (" );
            // One placeholder per column, e.g. 3 columns gives "(?, ?, ?)". getColumnCount must
            // equal the number of names.
            for ( int i = 1; i <= columnCount; ++i ) {
                sql.append( "?" );
                if ( i < columnCount ) {
                    sql.append( ", " );
                }
            }
            sql.append( ")" );
            
            this.insertSQL = sql.toString();
            log.log(Level.FINEST, "Inserting rows with sql {0}", this.insertSQL);
            pstmt = this.connection.prepareStatement( this.insertSQL );
            while ( source.hasNext() ) {
                // Rows whose SQLException the handler swallowed are not counted.
                if (insertRow( pstmt, source.getNext() ))
                {
                    rowCount++;
                }
            }
        }
        catch ( final Exception e ) {
            log.log(Level.SEVERE, "Failed to insert row with SQL: " + insertSQL, e);
            throw e;
        }
        finally {
            try {
                source.close();
            }
            catch ( final Exception e1 ) {
                log.log(Level.WARNING, "Caught exception closing source", e1);
            }
            if ( pstmt != null ) {
                try {
                    pstmt.close();
                }
                catch ( final SQLException e1 ) {
                    log.log(Level.WARNING, "Caught exception closing statement", e1);
                }
            }
            // The connection is dropped after one call, so a second consume fails at
            // prepareStatement.
            this.connection = null;
            if (this.report != null)
            {
                // The count is reported even after a failure, covering the rows inserted before
                // it.
                this.report.addRowCounts(this.table, rowCount);
            }
        }
    }
    /**
     * @param pstmt
     * @param iterable
     * @return true if row was inserted OK, otherwise false (also false if exception handled by {@link #handleSQLExceptionOnInsert(SQLException)})
     * @throws Exception 
     */
    private boolean insertRow( final PreparedStatement pstmt, final Iterable< ? > iterable ) throws Exception {
        try {
            
            // Clears parameters so values bound for the previous row cannot carry over to a
            // shorter row.
            pstmt.clearParameters();
            int i = 1;
            final Iterator< ? > subIter = iterable.iterator();
            while (subIter.hasNext()) {
                final Object o = subIter.next();
                // For Oracle, serial LOBs are bound as streams with their length cast to int.
                if (this.support == VendorSupport.Oracle && o instanceof SerialBlob) {
                    final SerialBlob b = (SerialBlob)o;
                    pstmt.setBinaryStream(i++, b.getBinaryStream(), (int)b.length());
                }
                else if (this.support == VendorSupport.Oracle && o instanceof SerialClob) {
                    final SerialClob c = (SerialClob)o;
                    pstmt.setCharacterStream(i++, c.getCharacterStream(), (int)c.length());
                }
                else {
                    pstmt.setObject(i++, o);
                }                    
            }
            pstmt.execute();
            return true;
        }
        catch (final SQLException e) {
            // By default the handler rethrows and ends consume. A subclass that returns instead
            // skips this row.
            handleSQLExceptionOnInsert( e );
            return false;
        }
    }
    

    /**
     * Handles the exception.  Default behaviour is to throw it back to the caller, but subclasses
     * may prefer not to throw it back
     * @param e
     * @throws Exception to indicate that generation should not continue.
     */
    protected void handleSQLExceptionOnInsert( final SQLException e) throws Exception {
        throw e;
    }

}
