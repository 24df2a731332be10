package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each constant carries the driver class-name prefix used for detection, the LOB column types for
 * DDL and whether identifiers need quoting. Default is the fallback when no prefix matches.
 */
public enum VendorSupport {
    DB2("com.ibm.db2", "com.ibm.db2.jcc.DB2Driver", "CLOB", "BLOB", true, "IBM DB2"), 
    H2("org.h2", "org.h2.Driver", "CLOB", "BLOB", true, "H2 Database"),
    MySQL("com.mysql", "com.mysql.Driver", "LONGTEXT", "LONGBLOB", false, "MySQL"),
    MSSQLServer("com.microsoft.sqlserver", null, "VARCHAR(MAX)", "VARBINARY(MAX)", false, "Microsoft SQL Server"),
    Oracle("oracle", "oracle.jdbc.OracleDriver", "CLOB", "BLOB", true, "Oracle Database") {
        // Only the class name of the connection as passed in is checked, not the unwrapped one. So
        // this is true for a container-wrapped WSJdbcConnection whatever driver sits underneath.
        public boolean requiresExplicitNonXAConnection(Connection conn) {
            if (conn.getClass().getName().equals("com.ibm.ws.rsadapter.jdbc.WSJdbcConnection")) {
                return true;
            }
            
            return false;
        };
    },
    /**
     * The "xxx" prefix keeps the field non-null for the startsWith test in getVendorSupport.
     * Default is last in values(), so every named vendor is tried before it.
     */
    Default("xxx", null, "CLOB", "BLOB", true, "Unknown database");

    private final static Logger log = Logger.getLogger(VendorSupport.class.getName());

    /**
     * Recognised JDBC driver vendors provide a unique
     * prefix for the fully qualified driver class names.
     * 
     * @see getVendorSupport(Connection)
     */
    private final String driverClassName, classPrefix;
    
    private final String clobDataType;
    private final String blobDataType;
    private final boolean useQuotedIdentifiers;
    
    private final String description;
    
    /**
     * Called for each enum to set its state.
     * 
     * @param classPrefix the package prefix.
     * @param driverClassName the driver class name (may be null).
     * @param clobDataType the CLOB data type.
     * @param blobDataType the BLOB data type.
     * @param useQuotedIdentifiers do we need quoted identifiers such as field names?
     * @param description the display name of the vendor.
     */
    private VendorSupport(String classPrefix, String driverClassName, String clobDataType, String blobDataType, boolean useQuotedIdentifiers, String description) {
        this.classPrefix = classPrefix;
        this.driverClassName = driverClassName;
        this.clobDataType = clobDataType;
        this.blobDataType = blobDataType;
        this.useQuotedIdentifiers = useQuotedIdentifiers;
        this.description = description;
    }
    
    public String toString() {
        return this.description;
    }
    
    /**
     * Returns the driver class name for the JDBC driver provider
     * or null if there isn't one for that provider.
     * 
     * @return The driver class name for the provider.
     */
    public String getDriverClassName() {
        return this.driverClassName;
    }
    
    /**
     * Does this vendor need to have the connection specifically converted into
     * a non-XA connection?
     * 
     * @param conn the connection to check.
     * @return true if an explicit non-XA connection is required.
     */
    public boolean requiresExplicitNonXAConnection(Connection conn) {
        return false;
    }
    
    /**
     * Used to get the real connection if the connection is encapsulated by
     * a container specific connection.
     * 
     * @return The real database connection behind any proxies or decorators
     */
    private static Connection unwrapConnection(Connection connection) {
        String className = connection.getClass().getName();
        
        log.log(Level.FINEST, "Original connection class {0}", className);
        
        // The native connection is fetched reflectively, so this class loads and runs without the
        // container's classes on the classpath. Any other class name is returned unchanged.
        if (className.equals("com.ibm.ws.rsadapter.jdbc.WSJdbcConnection")) {
            try {        
                // On any failure the wrapper itself is kept. Its class name then triggers the DB2
                // mapping in getVendorSupport.
                connection = (Connection) Class.forName("com.ibm.websphere.rsadapter.WSCallHelper").getMethod("getNativeConnection", Object.class).invoke(null,  connection);
            } catch (Exception e) {
                // Fall back to the wrapped connection
                log.log(Level.SEVERE, "Unable to extract real data from WebSphere connection", e);
            }
        }
        
        return connection;
    }
    
    /**
     * Holds class names already reported as unrecognised, so each one is logged at SEVERE only
     * once. It grows by one entry per distinct unknown class name.
     */
    private static HashSet<String> defaultVendors = new HashSet<String>();
    
    /**
     * Try and determine the VendorSupport to use with the given
     * Connection.
     * 
     * @param connection
     *                the JDBC connection.
     * 
     * @return the VendorSupport instance, never null.
     */
    public static VendorSupport getVendorSupport(Connection connection) {
        connection = unwrapConnection(connection);

        // Detection uses only the class name of the unwrapped connection; the database is never
        // queried.
        String connectionClassName = connection.getClass().getName();

        // The WSJdbcConnection class is at the top of a stack of decorated container specific connection classes
        // when this is found it should have been unwrapped by unwrapConnection
        if (connectionClassName.startsWith("com.ibm.ws.rsadapter.jdbc")) {
            // Reached only when unwrapping failed and the wrapper is still in hand; such
            // connections are treated as DB2.
            return DB2;
        }
                
        // The first prefix match wins, in declaration order.
        for (VendorSupport vendor : VendorSupport.values()) {
            if (connectionClassName.startsWith(vendor.classPrefix)) {
                return vendor;
            }
        }

        boolean firstReport;
        synchronized (defaultVendors) {
            firstReport = defaultVendors.add(connectionClassName);
        }
        if (firstReport) {
            log.log(Level.SEVERE, "Unrecognised JDBC driver vendor ''{0}'', using default behaviour", connectionClassName);
        }

        return Default;
    }

    /**
     * Set the default schema for the given connection.
     * 
     * @param connection
     *                connection.
     * @param defaultSchema
     *                schema name.
     * @throws SQLException as from the driver.
     * @see getDefaultSchema(Connection)
     */
    public void setDefaultSchema(Connection connection, String defaultSchema) throws SQLException {
        // A null defaultSchema throws NullPointerException here. When the connection already
        // reports the requested schema, no statement is issued.
        if (defaultSchema.equals(getDefaultSchema(connection))) {
            return;
        }
        
        if (useQuotedIdentifiers()) {
            // Unquoted identifiers fold to upper case on these databases, so only names with
            // lower-case letters are quoted to keep their case. For example "app" is sent as
            // "\"app\"", while "APP" is sent bare.
            if (!defaultSchema.toUpperCase().equals(defaultSchema)) {
                defaultSchema = quoteIdentifier(defaultSchema);
            }
        }

        String sql = null, secondSQL = null;
        switch (this) {
            case Oracle:
                sql = "alter session set current_schema = " + defaultSchema;
                break;
            case MySQL:
                break;
            case DB2:
                sql = "SET CURRENT SCHEMA = " + defaultSchema;
                // CURRENT PATH also points unqualified routine names at the same schema.
                secondSQL = "SET CURRENT PATH = " + defaultSchema;
                break;
            case H2:
                sql = "SET SCHEMA " + defaultSchema;
                break;
            case MSSQLServer:                
                throw new SQLException("The GH JDBC Driver is unable to set the schema name on a connection to MS SQL Server. Please use IBM Rational Integration Tester to set the simulation schema name to match the default schema for the simulation user.");
        }
        
        log.log(Level.FINEST, "Setting user schema with sql: {0}", sql);

        // MySQL and Default have no statement, so the call does nothing for them.
        if (sql == null) {
            return;
        }

        Statement stmt = null;
        
        try {
            stmt = connection.createStatement();
            stmt.execute(sql);
            if (secondSQL!=null) stmt.execute(secondSQL);

            stmt.close();
        } catch (SQLException ex) {
            // A failure to run either statement is logged and swallowed, so the caller gets no
            // exception when the schema is left unchanged. Only the SQL Server case throws.
            log.log(Level.WARNING, "Failed to set the schema name for a connection", ex);
            if (stmt != null) {
                try  {
                    stmt.close();
                } catch (SQLException ex2) {
                    log.log(Level.FINEST, "Caught exception closing statement", ex2);
                }
            }
        }
    }
    
    /**
     * Get the default schema for the given connection.
     * 
     * @param con Connection
     * @return schema name, or null if none or unknown.
     */
    public String getDefaultSchema(Connection con) {
        String schema = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            String sql = null;
            switch (this) {
                case Oracle:
                    sql = "select sys_context('userenv','current_schema') from dual";
                    break;
                case MySQL:
                    break;
                case H2:
                    sql = "call schema()";
                    break;
                case DB2:
                    sql = "select current_schema from sysibm.sysdummy1";
                    break;
                case MSSQLServer:
                    sql = "select SCHEMA_NAME()";
                    break;
            }
            
            log.log(Level.FINEST, "Querying user schema with sql: {0}", sql);

            if (sql == null) {
                return null;
            }

            stmt = con.createStatement();
            rs = stmt.executeQuery(sql);
            // The result of next() is not checked. An empty result makes getString throw, which is
            // caught below and yields null.
            rs.next();
            schema = rs.getString(1);

            // Closing here and again in finally does no harm, since closing an already closed
            // ResultSet or Statement has no effect in JDBC.
            rs.close();
            stmt.close();
            
            switch (this) {
                case DB2:
                    // Trimming lets the value compare equal to a plain name in setDefaultSchema.
                    schema = schema.trim();
                    break;
            }
        } catch (SQLException ex) {
            log.log(Level.SEVERE, "Caught exception while querying user schema", ex);
        } finally {
            if (rs != null) {
                try  {
                    rs.close();
                } catch (SQLException ex) {
                    log.log(Level.WARNING, "Caught exception closing result set", ex);
                }
            }
            
            if (stmt != null) {
                try  {
                    stmt.close();
                } catch (SQLException ex) {
                    log.log(Level.WARNING, "Caught exception closing statement", ex);
                }
            }
        }
        
        return schema;
    }
    
    /**
     * Does this vendor support significant schemas?
     * 
     * @return boolean
     */
    public boolean supportsSchemas() {
        // MySQL and Default report no schemas, in line with getDefaultSchema returning null for
        // them.
        switch (this) {
            case MySQL:
            case Default:
                return false;

            default:
                return true;
        }
    }

    /**
     * Does this vendor support stored procedures?
     * 
     * @return boolean
     */
    public boolean supportsProcedures() {
        switch (this) {
            
            default:
                return false;
        }
    }

    /**
     * Does the JDBC driver support returning the result of a stored procedure?
     * 
     * @return boolean
     */
    public boolean supportsProcedureReturnValues() {
        switch (this) {
            case DB2:
                return true;

            default:
                return false;
        }
    }
    
    /**
     * Does the JDBC driver support returning a result set from a stored
     * procedure?
     * 
     * @return boolean
     */
    public boolean supportsProcedureResultSets() {
        switch (this) {
            case DB2:
                return true;

            default:
                return false;
        }
    }

    /**
     * Return the CLOB data type name for this vendor.
     * 
     * @return The DDL data type name.
     */
    public String getCLOBDataType() {
        return this.clobDataType;
    }
    
    /**
     * Return the BLOB data type name for this vendor.
     * 
     * @return The DDL data type name.
     */
    public String getBLOBDataType() {
        return this.blobDataType;
    }

    /**
     * Do we need quoted identifiers (eg: "field_name")?
     * 
     * @return boolean
     */
    public boolean useQuotedIdentifiers() {
        return this.useQuotedIdentifiers;
    }
    
    /**
     * Return 'field_name' as "field_name" or `field_name` depending on
     * the vendor.
     * 
     * @param field
     *                the field to quote.
     * 
     * @return Quoted field.
     */
    public String quoteIdentifier(String field) {
        switch (this) {
            case MySQL:
                return "`" + field + "`";
        }
        
        return "\"" + field + "\"";
    }

    /**
     * Return the quoting character (" or `).
     * 
     * @return The quote char.
     */
    public char quote() {
        switch (this) {
            case MySQL:
                return '`';
        }
        
        return '"';
    }

    /**
     * Return an identifier (like a field name) with any quote characters
     * at both ends (like "field_name" or `field_name`) stripped.
     * 
     * @param content
     *                the incoming value
     * 
     * @return the modified (or same) value.
     */
    public String deQuoteIdentifier(String content) {
        // Values shorter than three characters are returned as-is, so a bare pair of quotes is
        // never reduced to an empty name. "\"a\"" becomes "a".
        if (content == null || content.length() < 3) {
            return content;
        }
        
        final char c1 = content.charAt(0);
        final char c2 = content.charAt(content.length() - 1);
        
        boolean strip = false;
        switch (this) {
            // MySQL strips a backtick pair or, by falling through, a double-quote pair; every
            // other vendor strips only double quotes. A mismatched pair such as "`a\"" is left
            // alone.
            case MySQL:
                if (c1 == '`' && c2 == '`') {
                    strip = true;
                    break;
                }
                // otherwise also accept double quotes
                
            default:
                if (c1 == '"' && c2 == '"') {
                    strip = true;
                }
                
                break;
        }
        
        
        if (strip) {
            content = content.substring(1, content.length() - 1);
        }
        
        return content;
    }
    
    /**
     * The byte keeps the offset within -128..127, so DB2 codes stay within 79872..80127 and Oracle
     * codes within -20627..-20372. For errorCode 5, DB2 gets 80005 and Oracle -20505; other
     * vendors get the raw value.
     */
    private int getValidProcApplicationErrorCode(byte errorCode)
    {
    	int effectiveCode = errorCode;
    	
    	switch (this) {
    	case DB2:
    		effectiveCode = (80000 + errorCode);
    		break;
    	case Oracle:
    		effectiveCode = (-20500 - errorCode);
    		break;
    	default:
    		break;
    	}
    	
    	return effectiveCode;
    }
    
    /**
     * Builds up a JDBC stored procedure error generation snippet
     *
     * @param errorCode A positive whole number which will represent a valid JDBC error code for the specified implementation
     * @param errorMessage The associated message to present in the error response   
     * @return the statement, or an empty string if the vendor is not supported
     */
    public String getStoredProcErrorStatement(byte errorCode, String errorMessage) {
        // Only DB2 and Oracle produce a statement; every other vendor gets an empty string.
        final StringBuilder builder = new StringBuilder();
        switch (this) {
        case DB2:
            // Example: SIGNAL SQLSTATE '80000' SET MESSAGE_TEXT = 'Foooey!'; This raises an error with the specified message            
            builder.append("SIGNAL SQLSTATE '").append(getValidProcApplicationErrorCode(errorCode)).append("' ");
            builder.append("SET MESSAGE_TEXT = '").append(String.valueOf(errorMessage).replace("'", "''")).append("';");
            break;
        case Oracle:
        	// Example: RAISE_APPLICATION_ERROR(-20500, 'Error');
            builder.append("RAISE_APPLICATION_ERROR(").append(getValidProcApplicationErrorCode(errorCode)).append(", '").append(String.valueOf(errorMessage).replace("'", "''")).append("');");
        default :
        }

        return builder.toString();
    }
}
