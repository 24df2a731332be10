/*
 * Obtains a new integer id from the database by one of two methods chosen from the connection's
 * vendor: a named sequence for DB2, Derby and Oracle, or an insert into an id table that returns
 * the generated key for the SQL Server variants and MySQL. Any other vendor gets an SQLException.
 * Each method creates its backing sequence or table on first use, with SQL supplied by
 * SequenceHelper or StoredProcedureHelper.
 */
package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DBGeneratedUID {
	private static final Logger log = Logger.getLogger( DBGeneratedUID.class.getName() );

	/**
	 * tableName is passed only to the sequence method; the table method uses just the schema.
	 */
	public static int getNextID(Connection connection, String schemaName, String tableName) throws SQLException {

		final VendorSupport vendor = VendorSupport.getVendorSupport(connection);

		switch (vendor) {
			case DB2:
			case Derby:
			case Oracle:
				// These db's have the sequence approach
				return getSequenceDBGeneratedUID(connection, vendor, schemaName, tableName);

			case MSSQLServer:
			case MSSQLServerJTDS:
			case MySQL:
				return getTableGeneratedID(connection, vendor, schemaName);

			default:
				// Sadly no universal way to do this...
				throw new SQLException(vendor.toString() + " UID generation not supported yet");
		}
	}

	/**
	 * The steps must run in order: make sure the id table exists, clear it, insert one row, then
	 * read the first generated key column as the id.
	 */
	private static int getTableGeneratedID(Connection con, VendorSupport vendorSupport, String schemaName) throws SQLException {

		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DatabaseMetaData dbmd = con.getMetaData();

			// Check if the support table for id generation exists
			String tableName = "COM_IBM_ID_TABLE";
			StoredProcedureHelper spHelper = new StoredProcedureHelper(vendorSupport, schemaName, null);

			// getTables treats schemaName and tableName as LIKE patterns, so the underscores in
			// the name also match any single character.
			rs = dbmd.getTables(null, schemaName, tableName, new String[] { "TABLE" });
			if (rs.next() == false) {
				stmt.execute(spHelper.getIdTableCreationSQL());
			}
			// Setting rs to null after closing keeps the finally block from closing it a second
			// time.
			rs.close();
			rs = null;

			// make sure IDTABLE is clear
			stmt.execute(spHelper.getIdTableCleanSQL());

			// generate an id by adding a row to the IDTABLE
			stmt.executeUpdate(spHelper.getIdTableInsertSQL(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs2 = stmt.getGeneratedKeys();
			rs2.next();
			int id = rs2.getInt(1);
			rs2.close();
			return id;
		} catch (SQLException se) {
			// The failure is logged at SEVERE and the same exception is rethrown to the caller.
			log.log(Level.SEVERE, "Failed to generate an id", se);
			throw se;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException ex) {
					log.log(Level.WARNING, "Caught exception closing statement", ex );
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ex) {
					log.log(Level.WARNING, "Caught exception closing statement", ex );
				}
			}
		}
	}

	/**
	 * The sequence is created only when getSequence reports that it is missing, passing 1 to the
	 * creation SQL; nextValue then reads the next value from it.
	 */
	private static int getSequenceDBGeneratedUID( Connection connection, VendorSupport vendorSupport, String schemaName, String tableName ) throws SQLException {
		String sequenceTable = "COM_IBM_SEQUENCE";
		Statement statement = null;
		// Check if the sequence for id generation exists
		try {


			SequenceHelper h = new SequenceHelper( vendorSupport );

			if ( !h.getSequence( connection, sequenceTable, schemaName, tableName ) ) {

				// Generate a Sequence
				String sql = h.getSequenceCreationSQL( schemaName, sequenceTable, 1 );
				statement = connection.createStatement();
				statement.execute( sql );
			}

			// Get the next sequence value
			return h.nextValue( connection, sequenceTable, schemaName );

		}
		finally {
			// A statement exists only if the sequence was created, and an exception from close is
			// not caught here.
			if (statement != null)
				statement.close();
		}
	}
}
