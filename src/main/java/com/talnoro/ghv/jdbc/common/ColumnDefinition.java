/*
 * Builds SQL column declarations from JDBC column descriptions for the dialect named by a
 * VendorSupport value. The two create factories walk either a getColumns result set or result set
 * metadata, build one definition per column and keep only the first column of each name. Each
 * definition holds the name, JDBC type code, original type name, precision and scale, plus NOT
 * NULL and auto-increment suffixes filled from getColumns rows. asSql joins the possibly quoted
 * name, the type chosen by getType and those suffixes. getType maps the type code to a declaration
 * using vendor and type name checks, falling through from bounded to unbounded types.
 */
package com.talnoro.ghv.jdbc.common;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Definition of a table column, used to build its SQL declaration.
 */
public class ColumnDefinition {
    private static final String CLASS = ColumnDefinition.class.getName();
    private static final Logger log = Logger.getLogger( CLASS );

    /**
     * Default lengths used for the varying length types when no usable precision is known.
     */
    private static final int DEFAULT_CHAR_LENGTH=2000;
    /**
     * The CHAR default of 2000 is also a limit, since CHAR lengths of 2000 or more are declared as
     * VARCHAR; the 4000 default fills VARCHAR, NVARCHAR and LONGVARCHAR columns whose length is 0
     * or less.
     */
    private static final int DEFAULT_VARCHAR_LENGTH=4000;


    /**
     * Get the column definitions from a getColumns result set,
     * explicitly excluding duplicate entries from the list.
     *
     * @param support
     * @param isIdResultSet
     * @param primaryKeys
     */
    public static List<ColumnDefinition> create(final VendorSupport support, final ResultSet isIdResultSet, final Set<String> primaryKeys)  throws SQLException {
        // Names already emitted; HashSet.add returns false on a repeat, so the first row for a
        // name wins and later ones are dropped, and the comparison is case-sensitive, so ID and id
        // are both kept.
        final Set<String> foundNames = new HashSet<>();
        final List<ColumnDefinition> result = new ArrayList<>();
        // Consumes the result set from its current position to the end; this method does not close
        // it.
        while (isIdResultSet.next()) {
            // getTypeInfo false, so the row is read through COLUMN_SIZE, DECIMAL_DIGITS and the
            // auto-increment flag.
            final ColumnDefinition colDef = new ColumnDefinition(support, isIdResultSet, primaryKeys, false);
            if (foundNames.add(colDef.name))
            {
                result.add(colDef);
            }
        }
        return result;
    }
    /**
     * Get the column definitions from meta data, explicitly excluding duplicated entries.
     */
    public static List<ColumnDefinition> create(final VendorSupport support, final ResultSetMetaData md)  throws SQLException {
        final Set<String> foundNames = new HashSet<>();
        final List<ColumnDefinition> result = new ArrayList<>();
        // Metadata columns are numbered from 1, so the loop runs from 1 to colCount inclusive.
        int colCount = md.getColumnCount();
        for (int i=1; i<=colCount; i++) {
            // The label rather than the column name names the definition, so an aliased query
            // column keeps its alias.
            String name = md.getColumnLabel(i);
            int type = md.getColumnType(i);
            int precision = md.getPrecision(i);
            int scale = md.getScale(i);
            // The display size is passed on, but the property constructor does not store it.
            int length = md.getColumnDisplaySize(i);
            String typeName = md.getColumnTypeName(i);
            ColumnDefinition def = new ColumnDefinition(support, name, type, typeName, precision, scale, length);
            if (foundNames.add(def.name)) {
                result.add(def);
            }
        }
        return result;
    }

    private final VendorSupport support;
    private final String name;
    private final int type;
    /**
     * The vendor's own type name, which may be null; getType compares it with literals or checks
     * it for null before calling its methods.
     */
    private final String origTypeName;
    /**
     * Column size or PRECISION; for character and binary types getType treats it as a length and
     * Integer.MAX_VALUE as unbounded.
     */
    private final int precision;
    private final int scale;
    private final boolean isPrimaryKey;
    /**
     * Both suffixes start empty so asSql appends nothing; only the result set constructor fills
     * them, so definitions built from metadata never carry either one.
     */
    private String autoIncrement = "";
    private String notNull = "";

    /**
     * Construct a definition of a column from its individual properties.
     * The column is never a primary key; the length is not used.
     * @param support
     * @param name
     * @param type
     * @param origTypeName
     * @param precision
     * @param scale
     * @param length
     */
    public ColumnDefinition(final VendorSupport support,
                            final String name,
                            final int type,
                            final String origTypeName,
                            final int precision,
                            final int scale,
                            final int length) {

        this.support = support;
        this.name = name;
        this.type = type;
        this.origTypeName = origTypeName;
        this.precision = precision;
        this.scale = scale;
        // Always false here, since this constructor gets no primary key set.
        this.isPrimaryKey = false;
    }

    /**
     * Constructor from a resultset of a jdbc version 3 getColumns query.
     * The boolean getTypeInfo indicates whether the result is from a
     * getColumns query (false) or to a getTypeInfo query (true)
     * @throws SQLException
     */
    public ColumnDefinition(final VendorSupport support,
                             final ResultSet descRS, final Set<String> primaryKeys, final boolean getTypeInfo)
                throws SQLException {

        this.support = support;

        // These three columns and NULLABLE are read for both kinds of row.
        this.name = descRS.getString("COLUMN_NAME");
        this.type = descRS.getInt("DATA_TYPE");
        this.origTypeName = descRS.getString("TYPE_NAME");
        // getTypeInfo rows report size as PRECISION and SCALE, getColumns rows as COLUMN_SIZE and
        // DECIMAL_DIGITS.
        if (getTypeInfo) {
            this.precision = descRS.getInt("PRECISION");
            this.scale = descRS.getInt("SCALE");
        } else {
            this.precision = descRS.getInt("COLUMN_SIZE");
            this.scale = descRS.getInt("DECIMAL_DIGITS");
        }
        // A null key set means no column is a key; matching is exact and case-sensitive.
        this.isPrimaryKey = primaryKeys != null ? primaryKeys.contains(this.name) : false;
        // IS_AUTOINCREMENT is read only for getColumns rows and only for the three vendors below;
        // any other vendor never gets an auto-increment suffix.
        if (!getTypeInfo) {
            switch (support) {
                case MySQL:
                    if ("YES".equals(descRS.getString("IS_AUTOINCREMENT"))) {
                        autoIncrement = " AUTO_INCREMENT";
                    }
                    break;
                case MSSQLServer:
                    if ("YES".equals(descRS.getString("IS_AUTOINCREMENT"))) {
                        autoIncrement = " IDENTITY";
                    }
                    break;
                case DB2:
                    if ("YES".equals(descRS.getString("IS_AUTOINCREMENT"))) {
                        // The start value is 9 followed by precision minus 2 zeros, e.g. precision
                        // 10 gives 9 x 10^8 = 900000000, while precision 1 gives 0.9, truncated to
                        // 0.
                        BigInteger maxInc = BigDecimal.valueOf(9).scaleByPowerOfTen(this.precision - 2).toBigInteger();
                        autoIncrement = " GENERATED BY DEFAULT AS IDENTITY (START WITH " + maxInc + ", INCREMENT BY 1, NO CACHE )";
                    }
                    break;
                default:
                    break;
            }
        }

        // NULLABLE 0 is DatabaseMetaData.columnNoNulls; the values 1 (nullable) and 2 (unknown)
        // both leave the column nullable.
        if (0 == descRS.getInt("NULLABLE")) {
            notNull = " NOT NULL";
        }
    }


    public String asSql() {
        // Order is name, type, NOT NULL, then the auto-increment clause, e.g. a not-null
        // auto-increment INTEGER column ID on MySQL yields ID INTEGER NOT NULL AUTO_INCREMENT.
        return asQuotedName() + ' ' + getType() + notNull + autoIncrement;
    }

    public String asQuotedName() {
        // Only names holding a lowercase letter are quoted, and only where the vendor uses quoted
        // identifiers; ORDER_ID stays bare while OrderId goes through quoteIdentifier.
        if (!name.toUpperCase().equals(name) && support.useQuotedIdentifiers()) {
            return support.quoteIdentifier(name);
        }
        return name;
    }

    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    public String getName() {
        return this.name;
    }


    /**
     * Returns null when no case yields a type, including vendor-specific codes met on another
     * vendor; the check at the end logs those.
     */
    public String getType() {
        String result = null;

        switch (this.type) {
            // vendor specific type code, only mapped for SQL Server
            case -155:
                if (this.support == VendorSupport.MSSQLServer) {
                    // Scale 7 is written bare and any other scale explicitly, e.g. scale 3 gives
                    // DATETIMEOFFSET(3).
                    if (this.scale == 7) {
                        result = "DATETIMEOFFSET";
                    } else {
                        result = "DATETIMEOFFSET(" + this.scale + ")";
                    }
                }
                break;

            // vendor specific type codes, only mapped for Oracle
            case -102:
            case -101:
            case 100:
                if (this.support == VendorSupport.Oracle) {
                    // The vendor's type name is used unchanged.
                    result = this.origTypeName;
                }
                break;

            case Types.BIT:
                result = "BIT";
                break;

            case Types.TINYINT:
                result = "TINYINT";
                break;

            case Types.BIGINT:
                result = "BIGINT";
                break;

            case Types.BINARY:
                // SQL Server timestamp and rowversion columns both become rowversion.
                if (this.support == VendorSupport.MSSQLServer &&
                    ("timestamp".equals( this.origTypeName ) || "rowversion".equals( this.origTypeName ))) {
                    result = "rowversion";
                } else if (origTypeName != null && origTypeName.toUpperCase().endsWith("FOR BIT DATA")) {
                    result = new StringBuilder().append("CHAR(").append(this.precision).append(")").append(" FOR BIT DATA").toString();
                } else {
                    result = "BINARY(" + this.precision + ")";
                }
                break;

            case Types.VARBINARY:
                if ("hierarchyid".equals(this.origTypeName) && this.support == VendorSupport.MSSQLServer) {
                    result = this.origTypeName;
                    break;
                }
                // Bounded lengths end here; at Integer.MAX_VALUE control falls through to
                // LONGVARBINARY, and on to the BLOB case since that length fails its bound too.
                if (this.precision < Integer.MAX_VALUE) {
                    if (origTypeName != null && origTypeName.toUpperCase().endsWith("FOR BIT DATA")) {
                        result = new StringBuilder().append("VARCHAR(").append(this.precision).append(")").append(" FOR BIT DATA").toString();
                    } else {
                        result = "VARBINARY(" + this.precision + ")";
                    }
                    break;
                }
                // unbounded binary columns are mapped as long binary types
            case Types.LONGVARBINARY:
                if (this.precision < Integer.MAX_VALUE) {
                    result = "LONGVARBINARY(" + this.precision + ")";
                    break;
                }
                // unbounded long binary columns are mapped as BLOBs
            case Types.BLOB:
                // The BLOB declaration is whatever the vendor support returns.
                result = this.support.getBLOBDataType();
                break;

            case Types.NULL:
                // Only a DB2 column named BOOLEAN is mapped under this code; anything else stays
                // null.
                if (this.support == VendorSupport.DB2 && "BOOLEAN".equalsIgnoreCase(this.origTypeName)) {
                    result = "BOOLEAN";
                }
                break;

            case Types.CHAR:
                if ("uniqueidentifier".equals(this.origTypeName) && this.support == VendorSupport.MSSQLServer) {
                    result = this.origTypeName;
                    break;
                }
                // Lengths 1 to 1999 stay fixed, 0 or less becomes 2000, and 2000 or more falls
                // through to the VARCHAR case, e.g. a char column of precision 5000 yields
                // VARCHAR(5000).
                if ("nchar".equalsIgnoreCase( this.origTypeName )) {
                    if (this.precision <= 0) {
                        result = "NCHAR(" + DEFAULT_CHAR_LENGTH + ")";
                        break;
                    } else if (this.precision < DEFAULT_CHAR_LENGTH) {
                        result = "NCHAR(" + this.precision + ")";
                        break;
                    }
                } else {
                    if (this.precision <= 0) {
                        result = "CHAR(" + DEFAULT_CHAR_LENGTH + ")";
                        break;
                    } else if (this.precision < DEFAULT_CHAR_LENGTH) {
                        result = "CHAR(" + this.precision + ")";
                        break;
                    }
                }
                // longer fixed length columns are mapped as variable length types
            case Types.VARCHAR:
                // An unknown length of 0 or less becomes 4000, any length below Integer.MAX_VALUE
                // is kept, and Integer.MAX_VALUE falls through.
                if ("nvarchar".equalsIgnoreCase( this.origTypeName )) {
                    if (this.precision <= 0) {
                        result = "NVARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
                        break;
                    } else if (this.precision < Integer.MAX_VALUE) {
                        result = "NVARCHAR(" + this.precision + ")";
                        break;
                    }
                } else {
                    if (this.precision <= 0) {
                        result = "VARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
                        break;
                    } else if (this.precision < Integer.MAX_VALUE) {
                        result = "VARCHAR(" + this.precision + ")";
                        break;
                    }
                }
                // unbounded variable length columns are mapped as long character types
            case Types.LONGVARCHAR:
                // SQL Server long types such as xml or ntext keep their own names
                if (this.support == VendorSupport.MSSQLServer) {
                    if ("xml".equals(this.origTypeName)) {
                        result = "xml";
                        break;
                    } else if ("ntext".equals(this.origTypeName)) {
                        result = "ntext";
                        break;
                    }
                }
                // An unknown length gives VARCHAR(4000) rather than a long type; an unbounded one
                // falls through to the CLOB declaration from the vendor support.
                if (this.precision <= 0) {
                    result = "VARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
                    break;
                } else if (this.precision < Integer.MAX_VALUE) {
                    result = "LONGVARCHAR(" + this.precision + ")";
                    break;
                }
                // unbounded long character columns are mapped as CLOBs
            case Types.CLOB:
                result = this.support.getCLOBDataType();
                break;

            case Types.NUMERIC:
                // Precision and scale are written as reported, e.g. 10 and 2 give NUMERIC(10,2).
                result = "NUMERIC(" + this.precision + "," + this.scale + ")";
                break;

            case Types.DECIMAL:
                if (this.support == VendorSupport.MSSQLServer
                        && ("money".equals(this.origTypeName) || "smallmoney".equals(this.origTypeName))) {
                    result = this.origTypeName;
                } else if (this.support == VendorSupport.Oracle && this.precision <= 0) {
                    result = "INTEGER";
                } else {
                    result = "DECIMAL(" + this.precision + "," + this.scale + ")";
                }
                break;

            case Types.INTEGER:
                result = "INTEGER";
                break;

            case Types.SMALLINT:
                result = "SMALLINT";
                break;

            case Types.FLOAT:
            // FLOAT and DOUBLE both map to FLOAT.
            case Types.DOUBLE:
                result = "FLOAT";
                break;

            case Types.REAL:
                result = "REAL";
                break;

            case Types.BOOLEAN:
                result = "BOOLEAN";
                break;

            case Types.DATE:
                result = "DATE";
                break;

            case Types.TIME:
                // SQL Server TIME keeps any scale other than 7, e.g. TIME(3); scale 7 and every
                // other vendor give plain TIME.
                if (this.support == VendorSupport.MSSQLServer && this.scale != 7) {
                    result = "TIME(" + this.scale + ")";
                } else {
                    result = "TIME";
                }
                break;

            case Types.TIMESTAMP:
            {
                // SQL Server timestamps are matched by type name, and a name other than these
                // three leaves the result null.
                if (this.support == VendorSupport.MSSQLServer) {
                    if ("smalldatetime".equals( this.origTypeName)) {
                        result = "SMALLDATETIME";
                    } else if ("datetime2".equals( this.origTypeName )) {
                        if (this.scale == 7) {
                            result = "datetime2";
                        } else {
                            result = "datetime2(" + this.scale + ")";
                        }
                    } else if ("datetime".equals(this.origTypeName)) {
                        result = "datetime";
                    }
                } else if (this.support == VendorSupport.Oracle && this.precision == 0) {
                    result = "DATE";
                } else {
                    result = "TIMESTAMP";
                }
            }
            break;

            case Types.OTHER:
                // These names are returned as reported, keeping their original case.
                if ("XML".equalsIgnoreCase( this.origTypeName )
                    || "CURSOR".equalsIgnoreCase( this.origTypeName )
                    || "BLOB".equalsIgnoreCase( this.origTypeName )
                    || "CLOB".equalsIgnoreCase( this.origTypeName )
                    || "FLOAT".equalsIgnoreCase( this.origTypeName )
                    || "BINARY_INTEGER".equalsIgnoreCase( this.origTypeName )
                    || "BINARY_DOUBLE".equalsIgnoreCase( this.origTypeName )) {
                    result = this.origTypeName;
                } else if ("REF CURSOR".equalsIgnoreCase( this.origTypeName )) {
                    result = "SYS_REFCURSOR";
                } else if ("NVARCHAR2".equalsIgnoreCase( this.origTypeName )) {
                    // NVARCHAR2 without a positive length uses the 2000 character default.
                    result = (this.precision > 0) ? "NVARCHAR2(" + this.precision + ")" : "NVARCHAR2(" + DEFAULT_CHAR_LENGTH + ")";
                }
                break;

            case Types.SQLXML:
                result = "XML";
                break;

            default:
                break;
        }

        // Null is still returned after the warning, so callers receive no type for this column.
        if (result == null) {
            log.log(Level.WARNING, "Failed to lookup type for column {0} with original type {1}, type {2}, precision {3}, scale {4}", 
                    new Object[] {this.name, this.origTypeName, this.type, this.precision, this.scale});
        }

        return result;
    }

}
