/*
 * Builds column descriptions from JDBC metadata and renders each one as a column fragment of a DDL
 * statement for a chosen vendor. The static create methods read either a result set with rows
 * named as in DatabaseMetaData.getColumns or a ResultSetMetaData, keeping the first column of each
 * name. getType maps the JDBC type code, the vendor's own type name, precision and scale onto a
 * type string for the target vendor. asSql joins the quoted name, that type, the NOT NULL text and
 * any auto-increment clause. getType can clear the NOT NULL text as a side effect, so what asSql
 * emits depends on getType having run first.
 */
package com.talnoro.ghv.jdbc.common;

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

public class ColumnDefinition {

	private static final String CLASS = ColumnDefinition.class.getName();
	private static final Logger log = Logger.getLogger( CLASS );

	/**
	 * Used when precision is zero or negative for CHAR and NCHAR, and for non-Derby NVARCHAR;
	 * DEFAULT_VARCHAR_LENGTH plays that role for VARCHAR, LONGNVARCHAR and Derby NVARCHAR.
	 */
	private static final int DEFAULT_CHAR_LENGTH = 254;
	private static final int DEFAULT_VARCHAR_LENGTH = 4000;
	/**
	 * These codes equal java.sql.Types NCHAR, NVARCHAR, LONGNVARCHAR, SQLXML and NCLOB, so the
	 * switch in getType can match them as case labels.
	 */
	private static final int TYPE_NCHAR = -15;
	private static final int TYPE_NVARCHAR = -9;
	private static final int TYPE_LONGNVARCHAR = -16;
	private static final int TYPE_SQLXML = 2009;
	private static final int TYPE_NCLOB = 2011;

	private final String name;
	private final int type;
	private final String origTypeName;
	private final int precision;
	private final int scale;
	private final boolean isPrimaryKey;
	/**
	 * Stays null unless the row-based constructor detects an auto-increment column; null means
	 * asSql adds no auto-increment clause.
	 */
	private Integer autoIncrementStart = null;
	/**
	 * Either empty or " NOT NULL", appended verbatim by asSql; getType resets it to empty for
	 * Derby BINARY columns.
	 */
	private String notNull = "";

	/**
	 * Each row of rs describes one table column and is built with isProcedureColumn false.
	 * primaryKeyNames may be null; identityColumnNames is read only for MSSQLServerJTDS and must
	 * then be non-null.
	 */
	public static List<ColumnDefinition> create( VendorSupport support, ResultSet rs,
			Set< String > primaryKeyNames, Set<String> identityColumnNames ) throws SQLException {
		Set< String > names = new HashSet< String >();
		List< ColumnDefinition > result = new ArrayList< ColumnDefinition >();
		while ( rs.next() ) {
			ColumnDefinition cDef = new ColumnDefinition( support, rs, primaryKeyNames, identityColumnNames, false );
			// Because of short-circuit evaluation the DB2 row-id column is skipped before its name
			// is added to the set; a repeated name is dropped, so the first row with that name
			// wins.
			if ( (support == VendorSupport.DB2 && "DB2_GENERATED_ROWID_FOR_LOBS".equals(cDef.name)) || !names.add( cDef.name ) ) {
				// Skip DB2's generated LOB row id column and duplicate column names.
				continue;
			}
			result.add( cDef );
		}
		return result;
	}

	/**
	 * Describes the columns of a query result; these definitions are never primary keys, carry no
	 * auto-increment start and have an empty NOT NULL text.
	 */
	public static List<ColumnDefinition> create( VendorSupport support, ResultSetMetaData metaData )
			throws SQLException {
		Set<String> names = new HashSet<>();
		List<ColumnDefinition> result = new ArrayList<>();
		int count = metaData.getColumnCount();
		for (int i = 1; i <= count; i++) {
			// The label is used, so a column alias in the query becomes the name; JDBC column
			// indices start at 1.
			String columnName = metaData.getColumnLabel(i);
			int columnDataType = metaData.getColumnType(i);
			int columnPrecision = metaData.getPrecision(i);
			int columnScale = metaData.getScale(i);
			int columnDisplaySize = metaData.getColumnDisplaySize(i);
			String typeName = metaData.getColumnTypeName(i);
			ColumnDefinition cDef = new ColumnDefinition(columnName, columnDataType, typeName, columnPrecision, columnScale, columnDisplaySize);

			if (names.add(cDef.name)) {
				result.add(cDef);
			}
		}
		return result;
	}

	/**
	 * Matches the given name case-insensitively against LOB, cursor, XML and MAX-size type names
	 * and returns false for those; a null name matches none of them and yields true.
	 */
	public static boolean canBeUsedInSelect(String origTypeName) {
		boolean canNotBeUsedInSelect = "BLOB".equalsIgnoreCase(origTypeName) ||
									   "CLOB".equalsIgnoreCase(origTypeName) ||
									  "NCLOB".equalsIgnoreCase(origTypeName) ||
								     "CURSOR".equalsIgnoreCase(origTypeName) ||
								"SYS_REFCURSOR".equalsIgnoreCase(origTypeName) ||
										"XML".equalsIgnoreCase(origTypeName) ||
									   "TEXT".equalsIgnoreCase(origTypeName) ||
								      "NTEXT".equalsIgnoreCase(origTypeName) ||
							  "VARBINARY(MAX)".equalsIgnoreCase(origTypeName) ||
							    "VARCHAR(MAX)".equalsIgnoreCase(origTypeName);
		return !canNotBeUsedInSelect;
	}

	/**
	 * Takes the values as given and never marks the column as a primary key.
	 */
	public ColumnDefinition( String name, int type, String origTypeName, int precision, int scale, int columnDisplaySize ) {
		this.name = name;
		this.type = type;
		this.origTypeName = origTypeName;
		this.precision = precision;
		this.scale = scale;
		this.isPrimaryKey = false;
	}

	/**
	 * isProcedureColumn picks the metadata column names: PRECISION, SCALE and COLUMN_NAME for
	 * procedure parameters, COLUMN_SIZE, DECIMAL_DIGITS and COLUMN_NAME otherwise. Auto-increment
	 * detection runs only for table columns.
	 */
	public ColumnDefinition( VendorSupport support, ResultSet rs, Set< String > primaryKeyNames, Set< String > identityColumnNames, boolean isProcedureColumn )
			throws SQLException
	{
		this.type = rs.getInt( "DATA_TYPE" );
		this.origTypeName = rs.getString( "TYPE_NAME" ); // DB vendor specific
		if ( isProcedureColumn ) {
			this.precision = rs.getInt( "PRECISION" ); // DB vendor specific
			this.scale = rs.getInt( "SCALE" ); // DB vendor specific
			// A parameter reported as "@id" gets the name "id"; other names are kept as they are.
			String colName = rs.getString( "COLUMN_NAME" );

			// Strip a leading '@' from the column name.
			if ( colName.startsWith("@" ) ) colName = colName.substring( 1 );
			this.name = colName;
		}
		else {
			this.precision = rs.getInt( "COLUMN_SIZE" ); // DB vendor specific
			this.scale = rs.getInt( "DECIMAL_DIGITS" ); // DB vendor specific
			this.name = rs.getString( "COLUMN_NAME" ); // DB vendor specific
		}

		// The lookup is an exact, case-sensitive match on the name read above.
		this.isPrimaryKey = (primaryKeyNames != null && primaryKeyNames.contains( this.name ));
		if ( !isProcedureColumn ) {
			//conditional formatting for schemas requiring identity columns
			switch ( support )
			{
				// For MySQL and the SQL Server driver the IS_AUTOINCREMENT flag must be exactly
				// "YES" for the start value to become 1.
				case MySQL:
				{
					String autoIncrement = rs.getString( "IS_AUTOINCREMENT" );
					if ( "YES".equals( autoIncrement ) )
					{
						autoIncrementStart = 1;
					}
					break;
				}
				case MSSQLServer:
				{
					String autoIncrement = rs.getString( "IS_AUTOINCREMENT" );

					if ( "YES".equals( autoIncrement ) )
					{
						autoIncrementStart = 1;
					}
					break;
				}
				// The jTDS driver path uses the caller-supplied identity column names instead of
				// IS_AUTOINCREMENT and starts at 0.
				case MSSQLServerJTDS:
				{
					if ( identityColumnNames.contains( name ) )
					{
						autoIncrementStart = 0; // identity seed starts at 0
					}
					break;
				}
				// Derby and DB2 also accept a COLUMN_DEF of "IDENTITY GENERATED ALWAYS", and the
				// start is 9·10^(precision-2); for precision 10 that gives 9·10^8 = 900000000, and
				// for precision 5 it gives 9000.
				case Derby:
				{
					final String autoIncrement = rs.getString( "IS_AUTOINCREMENT" );
					final String columnDefault = rs.getString( "COLUMN_DEF" );

					if ( "YES".equals( autoIncrement ) || "IDENTITY GENERATED ALWAYS".equals( columnDefault ) )
					{
						final double dd = (Math.pow( 10.0, precision - 2 ));
						autoIncrementStart = (int)( 9 * dd );
					}
					break;
				}
				case DB2:
				{
					final String autoIncrement = rs.getString( "IS_AUTOINCREMENT" );
					final String columnDefault = rs.getString( "COLUMN_DEF" );

					if ( "YES".equals( autoIncrement ) || "IDENTITY GENERATED ALWAYS".equals( columnDefault ) )
					{
						final double dd = (Math.pow( 10.0, precision - 2 ));
						autoIncrementStart = (int)( 9 * dd );
					}
					break;
				}
				default:
					break;
			}
		}
		// Zero is the "no nulls" value of the NULLABLE column for both table and procedure
		// columns, so either kind of row can set NOT NULL here.
		if ( 0 == rs.getInt( "NULLABLE" ) )
		{
			notNull = " NOT NULL"; //$NON-NLS-1$
		}
	}

	/**
	 * Derby gets plain CHAR, other vendors NCHAR. Precision 0 gives "NCHAR(254)", precision 10
	 * gives "NCHAR(10)", and precision 2000 or more leaves the empty string, so getType's null
	 * warning does not fire.
	 */
	private String getNCHARString(VendorSupport support, int precision) {
		String type = "";

		switch (support) {
		case Derby:
			if (precision <= 0) {
				type =  "CHAR(" + DEFAULT_CHAR_LENGTH + ")";
			}
			else if (precision < 2000) {
				type = "CHAR(" + precision + ")"; //$NON-NLS-1$
			}
			break;
		default:
			if (precision <= 0) {
				type = "NCHAR(" + DEFAULT_CHAR_LENGTH + ")";
			}
			else if (precision < 2000) {
				type = "NCHAR(" + precision + ")"; //$NON-NLS-1$
			}
			break;
		}

		return type;
	}

	/**
	 * Derby gets VARCHAR with a default of 4000, other vendors NVARCHAR with a default of 254;
	 * precision Integer.MAX_VALUE returns the empty string.
	 */
	private String getNVARCHARString(VendorSupport support, int precision) {
		String type = "";

		switch (support) {
		case Derby:
			if (precision <= 0) {
				type = "VARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
			}
			else if (precision < Integer.MAX_VALUE) {
				type = "VARCHAR(" + precision + ")"; //$NON-NLS-1$;
			}
			break;
		default:
			if (precision <= 0) {
				type = "NVARCHAR(" + DEFAULT_CHAR_LENGTH + ")";
			}
			else if (precision < Integer.MAX_VALUE) {
				type = "NVARCHAR(" + precision + ")"; //$NON-NLS-1$;
			}
			break;
		}

		return type;
	}

	/**
	 * Resolves the vendor type first, so the vendor's BLOB or CLOB type names decide the answer;
	 * getType may clear the NOT NULL text as a side effect.
	 */
	public boolean canBeUsedInSelect(VendorSupport vendorSupport) {
		final String type = getType(vendorSupport);

		return canBeUsedInSelect(type);
	}

	/**
	 * Example: a NOT NULL INTEGER column named ID with start 1 gives the quoted-if-needed name, "
	 * INTEGER", " NOT NULL", then a space and the vendor's auto-increment text for 1.
	 */
	public String asSql( VendorSupport support )
	{
		String aiStart = ""; //$NON-NLS-1$
		if ( null != autoIncrementStart )
		{
			aiStart = ' ' + support.getAIString( autoIncrementStart );
		}

		// Java evaluates the concatenation left to right, so getType runs before notNull is read
		// and a Derby BINARY column loses its NOT NULL in this same call.
		return support.quoteIfNeeded( name ) + ' ' + getType( support ) + notNull + aiStart;
	}

	public boolean isPrimaryKey()
	{
		return isPrimaryKey;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns null when no case produces a type, which is logged below. Several cases fall through
	 * on purpose: CHAR into VARCHAR into LONGVARCHAR when precision is too large, VARBINARY into
	 * LONGVARBINARY for unlimited binary, and Oracle DECIMAL into the default branch.
	 */
	public String getType( VendorSupport support )
	{
		String type = null;

		switch ( this.type ) {
		// Only the two SQL Server vendors get a type here: scale 7 emits the bare name, and scale
		// 3 gives "DATETIMEOFFSET(3)"; other vendors get null.
		case -155: // DATETIMEOFFSET
			if (support == VendorSupport.MSSQLServer || support == VendorSupport.MSSQLServerJTDS) {
				if (scale == 7) {
					type = "DATETIMEOFFSET";
				} else {
					type = "DATETIMEOFFSET(" + scale + ")";
				}
			}
			break;
		case -102:
		case -101:
			// vendor specific timestamp with time zone types
			if (support == VendorSupport.Oracle || support == VendorSupport.Derby) {
				type = origTypeName;
			}
			break;
		case Types.BIT:
			type = (support == VendorSupport.Derby) ? "BOOLEAN" : "BIT";
			break;
		case Types.TINYINT:
			type = (support == VendorSupport.Derby) ? "INT" : "TINYINT";
			break;
		case Types.SMALLINT:
			type = "SMALLINT";
			break;
		case Types.INTEGER:
			type = "INTEGER";
			break;
		case Types.BIGINT:
			type = "BIGINT";
			break;
		case Types.FLOAT:
		case Types.DOUBLE:
			type = "FLOAT";
			break;
		case Types.REAL:
			type = "REAL";
			break;
		// NUMBER(38,0) becomes INT. NUMBER with precision 0 and scale -127 becomes NUMBER on
		// Oracle and DECIMAL elsewhere. NUMBER with precision 126 and scale -127 becomes FLOAT on
		// Oracle, REAL on Derby and null elsewhere. Anything else keeps its numbers, so precision
		// 10 and scale 2 give "NUMERIC(10,2)".
		case Types.NUMERIC:
		{
			if (origTypeName.equalsIgnoreCase("NUMBER") && precision == 38 && scale == 0) {
				type = "INT";
			}
			else if (origTypeName.equalsIgnoreCase("NUMBER") && precision == 0 && scale == -127) {
				type = (support == VendorSupport.Oracle) ? "NUMBER" : "DECIMAL";
			}
			else if (origTypeName.equalsIgnoreCase("NUMBER") && precision == 126 && scale == -127) {
				if (support == VendorSupport.Oracle) {
					type = "FLOAT";
				}
				else if (support == VendorSupport.Derby) {
					type = "REAL";
				}
			}
			else {
				type = "NUMERIC(" + precision + "," + scale + ")"; //$NON-NLS-1$
			}
			break;
		}
		case Types.DECIMAL:
		{
			switch (support) {
				case MSSQLServer:
				case MSSQLServerJTDS:
					// The money names are compared case-sensitively and copied as reported.
					if ("money".equals(origTypeName) || "smallmoney".equals(origTypeName)) {
						type = origTypeName;
					} else {
						type = "DECIMAL(" + precision + "," + scale + ")"; //$NON-NLS-1$
					}
					break;
				// With no break after the if, an Oracle DECIMAL that is not NUMBER(38,0) continues
				// into the default branch.
				case Oracle:
					if (origTypeName.equalsIgnoreCase("NUMBER") && precision == 38 && scale == 0) {
						// Map Oracle Integers onto Integer equivalent of database
						type = "INTEGER";
						break;
					}
				// A precision of zero or less maps to INTEGER instead of DECIMAL(p,s).
				default:
				if ( precision > 0 ) {
					type = "DECIMAL(" + precision + "," + scale + ")"; //$NON-NLS-1$
				}
				else {
					type = "INTEGER"; //$NON-NLS-1$
				}
				break;
			}
			break;
		}
		// Only Oracle and Derby produce a type here; other vendors leave it null, as in the next
		// case.
		case 100: // BINARY_FLOAT
			if (support == VendorSupport.Oracle) {
				type = origTypeName;
			}
			else if (support == VendorSupport.Derby) {
				type = "REAL";
			}
			break;
		case 101: // BINARY_DOUBLE
			if (support == VendorSupport.Oracle) {
				type = origTypeName;
			}
			else if (support == VendorSupport.Derby) {
				type = "DOUBLE";
			}
			break;
		case Types.BOOLEAN:
			type = "BOOLEAN";
			break;
		// Any name other than YEAR, compared case-insensitively, maps to DATE.
		case Types.DATE:
		{
			// 'YEAR' columns are reported as DataType.DATE with ColumnTypeName.YEAR
			if ("YEAR".equalsIgnoreCase(origTypeName)) {
				type = "YEAR";
			}
			else {
				type = "DATE";
			}
			break;
		}
		// SQL Server writes its default scale 7 as bare TIME; scale 3 gives "TIME(3)".
		case Types.TIME:
		{
			switch (support) {
				case MSSQLServer:
				case MSSQLServerJTDS:
					if (scale == 7) {
						type = "TIME";
					} else {
						type = "TIME(" + scale + ")";
					}
					break;
				default: type = "TIME";
			}
			break;
		}
		// For SQL Server the original name is compared case-sensitively, and a name other than
		// smalldatetime, datetime2 or datetime leaves the type null. Oracle reports DATE columns
		// as TIMESTAMP with precision 0, which maps them back to DATE.
		case Types.TIMESTAMP:
		{
			switch (support) {
			case MSSQLServer:
			case MSSQLServerJTDS:
				if ("smalldatetime".equals(origTypeName)) {
					type = "SMALLDATETIME";
				} else if ("datetime2".equals(origTypeName)) {
					if (scale == 7) {
						type = "datetime2";
					} else {
						type = "datetime2(" + scale + ")";
					}
				} else if ("datetime".equals(origTypeName)) {
					type = "datetime";
				}
				break;
			case Oracle:
				type = (precision == 0) ? "DATE" : "TIMESTAMP";
				break;
			default:
				type = "TIMESTAMP";
				break;
			}
			break;
		}

		// The breaks inside the vendor checks skip the size handling below; a name other than
		// NTEXT or XML falls through to it. Precision Integer.MAX_VALUE matches neither size
		// branch and leaves the type null.
		case TYPE_LONGNVARCHAR:
		{
			if (support == VendorSupport.MSSQLServer || support == VendorSupport.MSSQLServerJTDS) {
				if ("NTEXT".equalsIgnoreCase(origTypeName)) {
					type = "NTEXT";
					break;
				}
				else if ("XML".equalsIgnoreCase(origTypeName)) {
					type = "XML";
					break;
				}
			}
			else if (support == VendorSupport.Derby) {
				if ("NTEXT".equalsIgnoreCase(origTypeName) || "XML".equalsIgnoreCase(origTypeName)) {
					type = VendorSupport.Derby.getCLOBDataType();
					break;
				}
			}

			if (precision <= 0) {
				type = "LONGNVARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
			}
			else if (precision < Integer.MAX_VALUE) {
				type = "LONGNVARCHAR(" + precision + ")"; //$NON-NLS-1$;
			}
			break;
		}
		case TYPE_NVARCHAR:
		{
			type = getNVARCHARString(support, precision);
			break;
		}
		case TYPE_NCHAR:
		{
			type = getNCHARString(support, precision);
			break;
		}
		// The break inside each branch ends the switch; precision 2000 or more has no break and
		// falls into VARCHAR, so CHAR precision 5000 becomes "VARCHAR(5000)".
		case Types.CHAR:
		{
			if ("uniqueidentifier".equals(origTypeName)
					&& (support == VendorSupport.MSSQLServer || support == VendorSupport.MSSQLServerJTDS)) {
				type = origTypeName;
				break;
			}
			if ("nchar".equalsIgnoreCase(origTypeName)) {
				type = getNCHARString(support, precision);
				break;
			}
			if ( precision <= 0 )
			{
				type = "CHAR(" + DEFAULT_CHAR_LENGTH + ")";
				break;
			}
			else if ( precision < 2000 )
			{
				type = "CHAR(" + precision + ")"; //$NON-NLS-1$
				break;
			}
			// unlimited CHAR type is handled below, where we would use VARCHAR for unlimited CHAR columns.
		}
		// Precision Integer.MAX_VALUE passes none of these checks and falls into LONGVARCHAR,
		// which maps it to the vendor's CLOB type.
		case Types.VARCHAR:
		{
			if (support == VendorSupport.MySQL && "tinytext".equalsIgnoreCase(origTypeName)) {
				type = "TINYTEXT";
				break;
			}
			else if ("nvarchar".equalsIgnoreCase(origTypeName)) {
				type = getNVARCHARString(support, precision);
				break;
			}
			else if (precision <= 0) {
				type = "VARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
				break;
			}
			else if (precision < Integer.MAX_VALUE) {
				type = "VARCHAR(" + precision + ")"; //$NON-NLS-1$;
				break;
			}
			// unlimited VARCHAR type is handled below
		}
		case Types.LONGVARCHAR:
		{
			// The exact sizes 255, 65535, 16777215 and 2147483647 pick MySQL's TINYTEXT, TEXT,
			// MEDIUMTEXT and LONGTEXT; other vendors get a sized CLOB, or the vendor CLOB type for
			// the largest size.
			if ("varchar".equalsIgnoreCase(origTypeName) && precision == 255) {
				if (support == VendorSupport.MySQL) {
					type = "TINYTEXT";
				}
				else {
					type = "CLOB (" + precision + ")";
				}
				break;
			}
			if (("text".equalsIgnoreCase(origTypeName) || "varchar".equalsIgnoreCase(origTypeName)) && precision == 65535) {
				// if type is LONGVARCHAR and mysql check if it need to change to type "text"
				if (support == VendorSupport.MySQL) {
					type = "TEXT";
				}
				else {
					type = "CLOB (" + precision + ")";
				}
				break;
			}
			if (("mediumtext".equalsIgnoreCase(origTypeName) || "varchar".equalsIgnoreCase(origTypeName)) && precision == 16777215) {
				if (support == VendorSupport.MySQL) {
					type = "MEDIUMTEXT";
				}
				else {
					type = "CLOB (" + precision + ")";
				}
				break;
			}
			if (("longtext".equalsIgnoreCase(origTypeName) || "varchar".equalsIgnoreCase(origTypeName))	&& precision == 2147483647) {
				// if type is LONGVARCHAR and mysql check if it need to change to type "LONGTEXT"
				if (support == VendorSupport.MySQL) {
					type = "LONGTEXT";
				}
				else {
					type = support.getCLOBDataType();
				}
				break;
			}
			// These names are matched in lower case only.
			if (support == VendorSupport.MSSQLServer || support == VendorSupport.MSSQLServerJTDS) {
				// differentiate 'xml' and 'ntext' columns
				if ("xml".equals(origTypeName)) {
					type = "xml";
					break;
				}
				else if ("ntext".equals(origTypeName)) {
					type = "ntext";
					break;
				}
			}
			// Derby has no sized long varchar and gets plain LONG VARCHAR, while other vendors get
			// LONGVARCHAR with the size, for example "LONGVARCHAR(1000)".
			if ( precision <= 0 )
			{
				type = "VARCHAR(" + DEFAULT_VARCHAR_LENGTH + ")";
			}
			else if ( precision < Integer.MAX_VALUE )
			{
				if (support == VendorSupport.Derby) {
					type = "LONG VARCHAR";
				}
				else {
					type = "LONGVARCHAR(" + precision + ")"; //$NON-NLS-1$
				}
			}
			else
			{
				// we have unlimited VARCHAR columns / unlimited CHAR columns
				// TODO Are there DB's that handle the CLOB type better than others?
				type = support.getCLOBDataType();
			}
			break;
		}
		case Types.BINARY:
		{
			if (support == VendorSupport.MySQL && "tinyblob".equalsIgnoreCase(origTypeName)) {
				type = "TINYBLOB";
				break;
			}
			// A timestamp or rowversion column on other vendors goes on to the checks below and is
			// treated as fixed binary.
			if ("timestamp".equals(origTypeName) || "rowversion".equals(origTypeName)) {
				if (support == VendorSupport.MSSQLServer || support == VendorSupport.MSSQLServerJTDS) {
					type = "rowversion";
					break;
				}
				else {
					// fall through to default below
				}
			}
			// The suffix test is case-insensitive because the name is upper-cased first; the null
			// check guards that call.
			if (origTypeName != null && origTypeName.toUpperCase().endsWith("FOR BIT DATA")) {
				type = "CHAR(" + precision + ")" + " FOR BIT DATA";
				break;
			}

			// Clearing notNull here changes the stored state, so later asSql calls also omit NOT
			// NULL for this column.
			if (support == VendorSupport.Derby) {
				type = "CHAR(" + precision + ")" + " FOR BIT DATA";
				notNull = "";
			}
			else {
				type = "BINARY" + "(" + precision + ")";
			}
			break;
		}
		case Types.VARBINARY:
		{
			// Plain SQL Server keeps hierarchyid and Derby gets VARCHAR(n); the jTDS driver
			// reports it as BLOB and is handled there.
			if ("hierarchyid".equals(origTypeName)) {
				if (support == VendorSupport.MSSQLServer) {
					type = origTypeName;
					break;
				}
				else if (support == VendorSupport.Derby) {
					type = "VARCHAR(" + precision + ")";
					break;
				}
			}
			if ("tinyblob".equalsIgnoreCase(origTypeName) && precision == 255) {
				// if type is BLOB and mysql check if it need to change to type "tinyblob"
				if (support == VendorSupport.MySQL) {
					type = origTypeName;
				}
				else {
					type = "BLOB (" + precision + ")";
				}
				break;
			}
			// Binary of precision Integer.MAX_VALUE has no break here and falls into
			// LONGVARBINARY, which maps it to LONGBLOB on MySQL or the vendor BLOB type.
			if ( precision < Integer.MAX_VALUE )
			{
				if (origTypeName != null && origTypeName.toUpperCase().endsWith("FOR BIT DATA")) {
					type = "VARCHAR(" + precision + ")" + " FOR BIT DATA";
					break;
				}

				if (support == VendorSupport.Derby) {
					type = "VARCHAR(" + precision + ")" + " FOR BIT DATA";
				}
				else {
					type = "VARBINARY(" + precision + ")";
				}
				break;
			}
			// unlimited VARBINARY is handled by the cases below, where we would use BLOB for unlimited VARBINARY columns.
		}
		// The sizes 65535 and 16777215 map to MySQL BLOB and MEDIUMBLOB, or to a sized BLOB on
		// other vendors.
		case Types.LONGVARBINARY:
		{
			if ( precision == 65535 )
			{
				if (support == VendorSupport.MySQL) {
					type = "BLOB";
				}
				else {
					type = "BLOB (" + precision + ")";
				}
				break;
			}
			if ( precision == 16777215 )
			{
				if (support == VendorSupport.MySQL) {
					type = "MEDIUMBLOB";
				}
				else {
					type = "BLOB (" + precision + ")";
				}
				break;
			}

			if ( precision == Integer.MAX_VALUE ) // Integer.MAX_VALUE denotes an unlimited binary column
			{
				if (support == VendorSupport.MySQL) {
					type = "LONGBLOB";
				}
				else {
					type = support.getBLOBDataType( ); // BLOB
				}

				break;
			}

			if ( precision < Integer.MAX_VALUE )
			{
				type = "LONGVARBINARY(" + precision + ")";
				break;
			}
		}
		// Apart from jTDS hierarchyid columns, every BLOB uses the vendor's BLOB type name.
		case Types.BLOB:
		{
			if (support == VendorSupport.MSSQLServerJTDS) {
				// JTDS returns 'hierarchyid' as BLOB type
				if ("hierarchyid".equals(origTypeName)) {
					type = origTypeName;
					break;
				}
			}
			// unlimited VARBINARY columns / unlimited CHAR columns
			// TODO Are there DB's that handle the BLOB type better than others?
			type = support.getBLOBDataType( );
			break;
		}
		case Types.CLOB:
		{
			if (support == VendorSupport.MSSQLServerJTDS) {
				// JTDS returns 'xml' as CLOB type
				if ("xml".equals(origTypeName)) {
					type = origTypeName;
					break;
				}
			}
			// unlimited CHAR columns / unlimited VARCHAR columns
			// TODO Are there DB's that handle the CLOB type better than others?
			type = support.getCLOBDataType( );
			break;
		}
		// Only a DB2 column reported with this code and the type name BOOLEAN gets a type; any
		// other case leaves it null.
		case Types.NULL:
			if (support == VendorSupport.DB2 && "BOOLEAN".equalsIgnoreCase(origTypeName)) {
				type = "BOOLEAN";
			}
			break;
		// NVARCHAR2 without a size defaults to 2000. NCHAR of 2000 or more leaves the type null
		// here, unlike getNCHARString, which returns the empty string.
		case Types.OTHER:
		{
			// PL/SQL specific types keep their original type name.
			if ("XML".equalsIgnoreCase(origTypeName) || "CURSOR".equalsIgnoreCase(origTypeName) || "BLOB".equalsIgnoreCase(origTypeName)
				|| "CLOB".equalsIgnoreCase(origTypeName) || "FLOAT".equalsIgnoreCase(origTypeName) || "BINARY_INTEGER".equalsIgnoreCase(origTypeName)
				|| "BINARY_DOUBLE".equalsIgnoreCase(origTypeName) ) {
				type = origTypeName;
			}
			else if ("REF CURSOR".equalsIgnoreCase(origTypeName)) {
				type = "SYS_REFCURSOR";
			}
			else if ("NVARCHAR2".equalsIgnoreCase(origTypeName)) {
				if (precision <= 0) {
					type = "NVARCHAR2(2000)";
				}
				else {
					type = "NVARCHAR2(" + precision + ")"; //$NON-NLS-1$;
				}
			}
			else if ("NCHAR".equalsIgnoreCase(origTypeName)) {
				if (precision <= 0) {
					type = "NCHAR(" + DEFAULT_CHAR_LENGTH + ")";
				}
				else if (precision < 2000) {
					type = "NCHAR(" + precision + ")"; //$NON-NLS-1$;
				}
			}
			break;
		}
		case TYPE_NCLOB:
			type = "NCLOB";
			break;
		case TYPE_SQLXML:
			type = "XML";
			break;
		}

		// The warning records name, original type name, type code, precision and scale, and null
		// is still returned to the caller.
		if (type == null) {
			log.log(Level.WARNING, "Failed to lookup type for column {0} with original type {1}, type {2}, precision {3}, scale {4}", new Object[] { name, origTypeName, this.type, precision, scale} );
		}

		return type;
	}
}
