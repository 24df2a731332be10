package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lists tables and reads column definitions through JDBC metadata, and builds table creation SQL
 * and drops tables, allowing for vendor identifier quoting.
 */
public class TableHelper {
	
	/**
	 *	The logger.
	 */
	private static final String CLASS = TableHelper.class.getName();
	private static final Logger log = Logger.getLogger(CLASS);
	
	/**
	 * The database vendor specific functionality.
	 */
	private final VendorSupport support;
	
	/**
	 * Constructs a TableHelper for the specified database vendor support functionality.
	 * 
	 * @param support  A VendorSupport helper.  This cannot be null.
	 */
	public TableHelper(final VendorSupport support) {
		this.support = support;
	}
	
	/**
	 * Constructs a TableHelper for the connected database.
	 * 
	 * @param connection   A database connection.  This cannot be null.
	 */
	public TableHelper(final Connection connection) {
		this.support = VendorSupport.getVendorSupport(connection);
	}
	
	/**
	 * Returns the SQL to create the specified table using the column definitions.
	 *
	 * @param connection  The connection used to submit the table creation SQL.  This cannot be null.
	 * @param columns The list of columns.
	 * @param schema  The current database schema.
	 * @param name    The table name.  This cannot be null.
	 * @return SQL creating the table within the specified schema
	 */
	public String getTableCreationSQL(final Connection connection, final List<ColumnDefinition> columns,
		                              final String schema, final String name)
	{	
		final StringBuilder builder = new StringBuilder();
		
		// Schema and name are inserted as given, so a name needing quotes must arrive quoted.
		builder.append("CREATE TABLE ").append(schema).append(".").append(name).append(' ');

		final ListIterator<ColumnDefinition> iterator = columns.listIterator();
		final List<ColumnDefinition> pks = new LinkedList<ColumnDefinition>();
		
		while (iterator.hasNext()) {
			final ColumnDefinition col = iterator.next();
			if ( col.isPrimaryKey() ) {
				pks.add(col);
			}
					
			// After next(), previousIndex() is this column's index, so only the first column opens
			// the parenthesis.
			builder.append( ( 0 != iterator.previousIndex() ) ? ' ' : '(' );
			
			builder.append( col.asSql() );
			// The last column still takes a comma when a PRIMARY KEY clause follows. Columns A
			// (key) and B give "CREATE TABLE S.T (A..., B..., PRIMARY KEY (A))".
			builder.append( ( iterator.hasNext() || ! pks.isEmpty() ) ? ',' : ')' );
		}
		
		if ( ! pks.isEmpty() ) {
			builder.append(" PRIMARY KEY ");
			final ListIterator<ColumnDefinition> pksi = pks.listIterator();
			while (pksi.hasNext()) {
				final ColumnDefinition col = pksi.next();
				builder.append( ( 0 != pksi.previousIndex() ) ? ' ' : '(' );
				
				builder.append( col.asQuotedName() );
				builder.append( pksi.hasNext() ? ',' : ')' );
			}
			// Closes the column list opened by the first column.
			builder.append(')');
		}
		
		final String table = builder.toString();
		log.log(Level.FINEST, "Table creation SQL: {0}", table);
		
		return table;
	}

	/**
	 * Loads the column definitions for the specified table.
	 *
	 * @param connection  The connection used to read the table meta-data.
	 * @param iTable      The optional table name and schema.  This may specify a table with no schema; otherwise the current meta-data schema is assumed.
	 * @return A list of product specific column definitions.  This cannot be null.
	 *
	 * @throws SQLException
	 */
	public List<ColumnDefinition> findTableDefinition(final Connection connection,
	                                                  final IdentifiedTable iTable) throws SQLException
	{		
		List<ColumnDefinition> columnDefinitions = Collections.emptyList();
		
		final DatabaseMetaData metaData = connection.getMetaData();
		ResultSet rset = null;
        ResultSet pkeys = null;
        
		try {
			// Metadata lookups take unquoted names, so the quoted forms produced by getTables are
			// stripped first.
			final String table  = support.deQuoteIdentifier( iTable.getName() );
			String schema = support.deQuoteIdentifier( iTable.getSchema() );
			if (schema == null) {
				// get the default schema if needed
				final VendorSupport support = VendorSupport.getVendorSupport(connection);
				if ( support.supportsSchemas() ) {
					schema = support.getDefaultSchema(connection);
				}
			}
            pkeys = metaData.getPrimaryKeys(null, schema, table);
            
            final Set<String> pkCols = new HashSet<String>();
            try {
            	while ( pkeys.next() ) {
            		final String name = pkeys.getString("COLUMN_NAME");
            		pkCols.add(name);
				}
            } finally {
            	// Nulled after closing so the outer finally does not close it a second time.
            	pkeys.close();
            	pkeys = null;
            }
            
            if ( pkCols.isEmpty() ) {
            	log.log(Level.FINEST, "No primary keys specified for table {0}", iTable.getName());
            }
            
			// A null column pattern returns every column of the table.
			rset = metaData.getColumns(null, schema, table, null);
			columnDefinitions = ColumnDefinition.create(this.support, rset, pkCols);
			
			log.log(Level.FINEST, "Read definition for {0} table ({1} columns)", new Object[] {iTable, columnDefinitions.size()});
		} finally {
			if (rset != null) {
				rset.close();
			}
			if (pkeys != null) {
            	pkeys.close();
            	pkeys = null;
            }
        }
		
		return columnDefinitions;
	}
	
	/**
	 * Returns a list of tables from the JDBC connection and application schema.
	 * 
	 * @param connection  The current connection.
	 * @param schema      The schema whose tables are listed.
	 * @return A list of tables.  This cannot be null.
	 * 
	 * @throws SQLException  SQL Failures accessing the meta data.
	 */
	public Collection<IdentifiedTable> getTables(final Connection connection, final String schema) throws SQLException {
        PreparedStatement statement = null;
		Statement s = null;
		ResultSet names = null;		
				
		try {
			final ArrayList<IdentifiedTable> tables = new ArrayList<IdentifiedTable>();
			
			// Oracle connections are recognised by the driver's class name and listed from
			// all_tables by owner. BIN$ names are recycle bin entries.
			if ( connection.getClass().getName().startsWith("oracle") ) {
				statement = connection.prepareStatement("SELECT table_name from all_tables where owner=?");
				statement.setString(1, schema);
				names = statement.executeQuery();
				
				while (names.next()) {
					String tname = names.getString(1);
					
					if (tname.startsWith("BIN$")) {
						// recycle bin stuff
						continue;
					}
					
					// Mixed-case names are quoted so they can be placed straight into SQL. For
					// example, Orders is quoted and ORDERS is not. findTable and dropAllTables use
					// this form.
					if (!tname.toUpperCase().equals(tname) && support.useQuotedIdentifiers()) {
						tname = support.quoteIdentifier(tname);
					}
					
					// Each table records the requested schema, which dropAllTables uses to qualify
					// the name.
					tables.add(new IdentifiedTable(tname, null, schema));
				}
			} else {
				// Only the "TABLE" type is listed, so views are excluded.
				names = connection.getMetaData().getTables(null, schema, null, new String[] {"TABLE"});
				
				while (names.next()) {
					String tname = names.getString("TABLE_NAME");					
	
					if (!tname.toUpperCase().equals(tname) && support.useQuotedIdentifiers()) {
						tname = support.quoteIdentifier(tname);
					}
					
					tables.add(new IdentifiedTable(tname, null, schema));
				}
			}
			
			return tables;
			
		} finally {
			if (names != null) {
				names.close();
			}
			if (statement != null) {
				statement.close();
			}
			if (s != null) {
				s.close();
			}
		}		
	}

	/**
	 * Drops all tables in the specified schema.
	 *
	 * @param connection   A connection to the database. This cannot be null or invalid.
	 * @param schema       The schema from which all tables are to be dropped.
	 * @throws SQLException  SQL Exception trying to remove the tables.
	 */
	public void dropAllTables(final Connection connection, final String schema) throws SQLException {
 
		Statement statement = null;
		try {
			final Collection<IdentifiedTable> tables = getTables(connection, schema);
			
			// No statement is created when the schema has no tables.
			if ( ! tables.isEmpty() ) {
				statement = connection.createStatement();
				
				// Drop each table
				for (final IdentifiedTable dl : tables) {
					final String dropSchema = dl.getSchema();
					final String dropTable = dl.getName();
							
					// Tables are dropped in listing order. A failure stops the loop, and the
					// tables after it remain.
					statement.execute("DROP TABLE " + dropSchema + "." + dropTable);
				}
			}
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}   

}
