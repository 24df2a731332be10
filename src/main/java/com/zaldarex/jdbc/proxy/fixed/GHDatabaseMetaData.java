/*
 * Implements DatabaseMetaData by sending each interface method through the superclass's invoke or
 * safeInvoke, so callers get a DatabaseMetaData while the work happens behind the
 * InvocationHandler given to the constructor. Each interface method is resolved once into a static
 * Method field during class initialization. Each public method then pairs exactly one of those
 * fields with its own arguments, in declared order, and casts the Object result back to the
 * interface's return type. The only shared state is that set of static fields: every instance
 * reads them, and nothing here reassigns them. The two driver version methods declare no checked
 * exception and use safeInvoke, and every other method uses invoke.
 */
package com.zaldarex.jdbc.proxy.fixed;

import com.zaldarex.jdbc.proxy.AbstractFixedProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * Final implementation of DatabaseMetaData in which every public method forwards to the inherited
 * invoke or safeInvoke, passing the matching cached Method and the caller's arguments unchanged.
 * Apart from the shared static Method fields below, the class keeps no state of its own, so each
 * result comes from that call and nothing is cached here.
 */
public final class GHDatabaseMetaData extends AbstractFixedProxy implements DatabaseMetaData
{
	/**
	 * The Method objects are resolved once, when the class is initialized, and shared by all
	 * instances. A lookup's name and parameter types must match a DatabaseMetaData method exactly,
	 * because reflection finds a method by name plus parameter list. noMethodArgs takes the place
	 * of an empty parameter-type list here, while noCallArgs below takes the place of an empty
	 * argument list at call time, and the two are not interchangeable. A field's suffix records
	 * its parameter types, so overloads and similar names stay apart.
	 */
	private static Method getURL = getMethod(DatabaseMetaData.class, "getURL", noMethodArgs);
	/**
	 * The fields are static and non-final, yet nothing in this class assigns them after their
	 * initializers. Each one therefore keeps the Method found at class initialization for as long
	 * as the class is loaded.
	 */
	private static Method isReadOnly = getMethod(DatabaseMetaData.class, "isReadOnly", noMethodArgs);
	/**
	 * The four String.class entries follow the declared parameter order. The lookup would still
	 * succeed if they were reordered, since all four have the same type, so only the order of the
	 * arguments at the call site keeps them matched.
	 */
	private static Method getAttributes_String_String_String_String = getMethod(DatabaseMetaData.class, "getAttributes", String.class, String.class, String.class, String.class);
	/**
	 * The field getConnection has the same name as the method getConnection below. Java keeps
	 * fields and methods in separate namespaces, so the bare name inside that method's body reads
	 * this field and does not call the method again.
	 */
	private static Method getConnection = getMethod(DatabaseMetaData.class, "getConnection", noMethodArgs);
	/**
	 * This lookup is the no-argument getResultSetHoldability. supportsResultSetHoldability takes
	 * an int and has its own field further down, and reflection matches the whole name, so the two
	 * never resolve to each other.
	 */
	private static Method getResultSetHoldability = getMethod(DatabaseMetaData.class, "getResultSetHoldability", noMethodArgs);
	private static Method allProceduresAreCallable = getMethod(DatabaseMetaData.class, "allProceduresAreCallable", noMethodArgs);
	private static Method allTablesAreSelectable = getMethod(DatabaseMetaData.class, "allTablesAreSelectable", noMethodArgs);
	/**
	 * These two names share a long prefix, so each public method must name its own field. Both
	 * fields are plain Method, so a swap would compile and quietly return the other answer.
	 */
	private static Method dataDefinitionCausesTransactionCommit = getMethod(DatabaseMetaData.class, "dataDefinitionCausesTransactionCommit", noMethodArgs);
	private static Method dataDefinitionIgnoredInTransactions = getMethod(DatabaseMetaData.class, "dataDefinitionIgnoredInTransactions", noMethodArgs);
	/**
	 * int.class here, not Integer.class, because reflection treats a primitive parameter and its
	 * wrapper as different types. Integer.class would not find deletesAreDetected. The same holds
	 * for every _int field below.
	 */
	private static Method deletesAreDetected_int = getMethod(DatabaseMetaData.class, "deletesAreDetected", int.class);
	/**
	 * Any exception escaping a getMethod call in these initializers would fail class
	 * initialization. After that, later attempts to use the class fail too, so one bad name or
	 * parameter list disables every method, not just one.
	 */
	private static Method doesMaxRowSizeIncludeBlobs = getMethod(DatabaseMetaData.class, "doesMaxRowSizeIncludeBlobs", noMethodArgs);
	/**
	 * The parameter list is three Strings, then a primitive int, then a primitive boolean, in that
	 * order. Both primitives must be given as int.class and boolean.class to match.
	 */
	private static Method getBestRowIdentifier_String_String_String_int_boolean = getMethod(DatabaseMetaData.class, "getBestRowIdentifier", String.class, String.class, String.class, int.class, boolean.class);
	/**
	 * getCatalogSeparator, getCatalogTerm and getCatalogs are three separate lookups. Their names
	 * share only a prefix, and reflection matches the full name, so no one of them can be found in
	 * place of another.
	 */
	private static Method getCatalogSeparator = getMethod(DatabaseMetaData.class, "getCatalogSeparator", noMethodArgs);
	private static Method getCatalogTerm = getMethod(DatabaseMetaData.class, "getCatalogTerm", noMethodArgs);
	private static Method getCatalogs = getMethod(DatabaseMetaData.class, "getCatalogs", noMethodArgs);
	/**
	 * Four Strings match getColumnPrivileges. A lookup with three Strings would not find it,
	 * because the parameter count is part of the list reflection compares.
	 */
	private static Method getColumnPrivileges_String_String_String_String = getMethod(DatabaseMetaData.class, "getColumnPrivileges", String.class, String.class, String.class, String.class);
	/**
	 * getColumns has the same four-String shape as getColumnPrivileges, so only the method name
	 * separates these two lookups.
	 */
	private static Method getColumns_String_String_String_String = getMethod(DatabaseMetaData.class, "getColumns", String.class, String.class, String.class, String.class);
	/**
	 * Six String parameters. The first three describe the parent table and the last three the
	 * foreign table, and only the order at the call site tells them apart.
	 */
	private static Method getCrossReference_String_String_String_String_String_String = getMethod(DatabaseMetaData.class, "getCrossReference", String.class, String.class, String.class, String.class, String.class, String.class);
	/**
	 * The major and minor database versions are separate no-argument lookups, and their public
	 * methods return each as its own int without combining them.
	 */
	private static Method getDatabaseMajorVersion = getMethod(DatabaseMetaData.class, "getDatabaseMajorVersion", noMethodArgs);
	private static Method getDatabaseMinorVersion = getMethod(DatabaseMetaData.class, "getDatabaseMinorVersion", noMethodArgs);
	private static Method getDatabaseProductName = getMethod(DatabaseMetaData.class, "getDatabaseProductName", noMethodArgs);
	private static Method getDatabaseProductVersion = getMethod(DatabaseMetaData.class, "getDatabaseProductVersion", noMethodArgs);
	private static Method getDefaultTransactionIsolation = getMethod(DatabaseMetaData.class, "getDefaultTransactionIsolation", noMethodArgs);
	/**
	 * The driver version lookups resolve like the rest, even though their public methods call
	 * safeInvoke. The lookup does not depend on which forwarding call later uses it.
	 */
	private static Method getDriverMajorVersion = getMethod(DatabaseMetaData.class, "getDriverMajorVersion", noMethodArgs);
	private static Method getDriverMinorVersion = getMethod(DatabaseMetaData.class, "getDriverMinorVersion", noMethodArgs);
	private static Method getDriverName = getMethod(DatabaseMetaData.class, "getDriverName", noMethodArgs);
	private static Method getDriverVersion = getMethod(DatabaseMetaData.class, "getDriverVersion", noMethodArgs);
	/**
	 * getExportedKeys and getImportedKeys both take three Strings. Only the names tell them apart,
	 * so each public method must pass its matching field.
	 */
	private static Method getExportedKeys_String_String_String = getMethod(DatabaseMetaData.class, "getExportedKeys", String.class, String.class, String.class);
	private static Method getExtraNameCharacters = getMethod(DatabaseMetaData.class, "getExtraNameCharacters", noMethodArgs);
	private static Method getIdentifierQuoteString = getMethod(DatabaseMetaData.class, "getIdentifierQuoteString", noMethodArgs);
	private static Method getImportedKeys_String_String_String = getMethod(DatabaseMetaData.class, "getImportedKeys", String.class, String.class, String.class);
	/**
	 * The two trailing boolean.class entries stand for the unique and approximate flags, in that
	 * order.
	 */
	private static Method getIndexInfo_String_String_String_boolean_boolean = getMethod(DatabaseMetaData.class, "getIndexInfo", String.class, String.class, String.class, boolean.class, boolean.class);
	private static Method getJDBCMajorVersion = getMethod(DatabaseMetaData.class, "getJDBCMajorVersion", noMethodArgs);
	private static Method getJDBCMinorVersion = getMethod(DatabaseMetaData.class, "getJDBCMinorVersion", noMethodArgs);
	/**
	 * The getMax lookups from here to getMaxUserNameLength all pass noMethodArgs. Names such as
	 * getMaxStatements and getMaxStatementLength differ only near the end, but reflection matches
	 * the whole name, so each resolves to its own method.
	 */
	private static Method getMaxBinaryLiteralLength = getMethod(DatabaseMetaData.class, "getMaxBinaryLiteralLength", noMethodArgs);
	private static Method getMaxCatalogNameLength = getMethod(DatabaseMetaData.class, "getMaxCatalogNameLength", noMethodArgs);
	private static Method getMaxCharLiteralLength = getMethod(DatabaseMetaData.class, "getMaxCharLiteralLength", noMethodArgs);
	private static Method getMaxColumnNameLength = getMethod(DatabaseMetaData.class, "getMaxColumnNameLength", noMethodArgs);
	private static Method getMaxColumnsInGroupBy = getMethod(DatabaseMetaData.class, "getMaxColumnsInGroupBy", noMethodArgs);
	private static Method getMaxColumnsInIndex = getMethod(DatabaseMetaData.class, "getMaxColumnsInIndex", noMethodArgs);
	private static Method getMaxColumnsInOrderBy = getMethod(DatabaseMetaData.class, "getMaxColumnsInOrderBy", noMethodArgs);
	private static Method getMaxColumnsInSelect = getMethod(DatabaseMetaData.class, "getMaxColumnsInSelect", noMethodArgs);
	private static Method getMaxColumnsInTable = getMethod(DatabaseMetaData.class, "getMaxColumnsInTable", noMethodArgs);
	private static Method getMaxConnections = getMethod(DatabaseMetaData.class, "getMaxConnections", noMethodArgs);
	private static Method getMaxCursorNameLength = getMethod(DatabaseMetaData.class, "getMaxCursorNameLength", noMethodArgs);
	private static Method getMaxIndexLength = getMethod(DatabaseMetaData.class, "getMaxIndexLength", noMethodArgs);
	private static Method getMaxProcedureNameLength = getMethod(DatabaseMetaData.class, "getMaxProcedureNameLength", noMethodArgs);
	private static Method getMaxRowSize = getMethod(DatabaseMetaData.class, "getMaxRowSize", noMethodArgs);
	private static Method getMaxSchemaNameLength = getMethod(DatabaseMetaData.class, "getMaxSchemaNameLength", noMethodArgs);
	private static Method getMaxStatementLength = getMethod(DatabaseMetaData.class, "getMaxStatementLength", noMethodArgs);
	private static Method getMaxStatements = getMethod(DatabaseMetaData.class, "getMaxStatements", noMethodArgs);
	private static Method getMaxTableNameLength = getMethod(DatabaseMetaData.class, "getMaxTableNameLength", noMethodArgs);
	private static Method getMaxTablesInSelect = getMethod(DatabaseMetaData.class, "getMaxTablesInSelect", noMethodArgs);
	private static Method getMaxUserNameLength = getMethod(DatabaseMetaData.class, "getMaxUserNameLength", noMethodArgs);
	private static Method getNumericFunctions = getMethod(DatabaseMetaData.class, "getNumericFunctions", noMethodArgs);
	/**
	 * getPrimaryKeys takes catalog, schema and table, three Strings, and its public method
	 * forwards them in that order.
	 */
	private static Method getPrimaryKeys_String_String_String = getMethod(DatabaseMetaData.class, "getPrimaryKeys", String.class, String.class, String.class);
	/**
	 * getProcedureColumns takes four Strings and getProcedures below takes three, so the two
	 * lookups differ in parameter count as well as in name.
	 */
	private static Method getProcedureColumns_String_String_String_String = getMethod(DatabaseMetaData.class, "getProcedureColumns", String.class, String.class, String.class, String.class);
	private static Method getProcedureTerm = getMethod(DatabaseMetaData.class, "getProcedureTerm", noMethodArgs);
	private static Method getProcedures_String_String_String = getMethod(DatabaseMetaData.class, "getProcedures", String.class, String.class, String.class);
	private static Method getSQLKeywords = getMethod(DatabaseMetaData.class, "getSQLKeywords", noMethodArgs);
	private static Method getSQLStateType = getMethod(DatabaseMetaData.class, "getSQLStateType", noMethodArgs);
	private static Method getSchemaTerm = getMethod(DatabaseMetaData.class, "getSchemaTerm", noMethodArgs);
	/**
	 * This is the no-argument getSchemas. The two-String overload is resolved separately near the
	 * end of the class as getSchemas_String_String, and each public overload uses its own field.
	 */
	private static Method getSchemas = getMethod(DatabaseMetaData.class, "getSchemas", noMethodArgs);
	private static Method getSearchStringEscape = getMethod(DatabaseMetaData.class, "getSearchStringEscape", noMethodArgs);
	private static Method getStringFunctions = getMethod(DatabaseMetaData.class, "getStringFunctions", noMethodArgs);
	/**
	 * getSuperTables and getSuperTypes both take three Strings and differ only in name.
	 */
	private static Method getSuperTables_String_String_String = getMethod(DatabaseMetaData.class, "getSuperTables", String.class, String.class, String.class);
	private static Method getSuperTypes_String_String_String = getMethod(DatabaseMetaData.class, "getSuperTypes", String.class, String.class, String.class);
	private static Method getSystemFunctions = getMethod(DatabaseMetaData.class, "getSystemFunctions", noMethodArgs);
	/**
	 * getTablePrivileges takes three Strings, one fewer than getColumnPrivileges, and the lookup
	 * would miss if the count were wrong.
	 */
	private static Method getTablePrivileges_String_String_String = getMethod(DatabaseMetaData.class, "getTablePrivileges", String.class, String.class, String.class);
	/**
	 * getTableTypes takes no parameters, unlike getTables, whose lookup below ends with a String
	 * array.
	 */
	private static Method getTableTypes = getMethod(DatabaseMetaData.class, "getTableTypes", noMethodArgs);
	/**
	 * The last parameter is String[].class, the array type. Giving String.class would not match
	 * getTables.
	 */
	private static Method getTables_String_String_String_StringArray = getMethod(DatabaseMetaData.class, "getTables", String.class, String.class, String.class, String[].class);
	private static Method getTimeDateFunctions = getMethod(DatabaseMetaData.class, "getTimeDateFunctions", noMethodArgs);
	private static Method getTypeInfo = getMethod(DatabaseMetaData.class, "getTypeInfo", noMethodArgs);
	/**
	 * The last parameter is int[].class, a primitive array. Neither Integer[].class nor int.class
	 * would match getUDTs.
	 */
	private static Method getUDTs_String_String_String_intArray = getMethod(DatabaseMetaData.class, "getUDTs", String.class, String.class, String.class, int[].class);
	private static Method getUserName = getMethod(DatabaseMetaData.class, "getUserName", noMethodArgs);
	/**
	 * getVersionColumns has the same catalog, schema and table shape as getPrimaryKeys, so the
	 * name is the only thing separating the two lookups.
	 */
	private static Method getVersionColumns_String_String_String = getMethod(DatabaseMetaData.class, "getVersionColumns", String.class, String.class, String.class);
	/**
	 * insertsAreDetected takes one primitive int, like deletesAreDetected and updatesAreDetected,
	 * and each of the three has its own field.
	 */
	private static Method insertsAreDetected_int = getMethod(DatabaseMetaData.class, "insertsAreDetected", int.class);
	private static Method isCatalogAtStart = getMethod(DatabaseMetaData.class, "isCatalogAtStart", noMethodArgs);
	private static Method locatorsUpdateCopy = getMethod(DatabaseMetaData.class, "locatorsUpdateCopy", noMethodArgs);
	private static Method nullPlusNonNullIsNull = getMethod(DatabaseMetaData.class, "nullPlusNonNullIsNull", noMethodArgs);
	/**
	 * The four nullsAreSorted lookups all take no parameters and all return boolean from their
	 * public methods, so only the name picks among them.
	 */
	private static Method nullsAreSortedAtEnd = getMethod(DatabaseMetaData.class, "nullsAreSortedAtEnd", noMethodArgs);
	private static Method nullsAreSortedAtStart = getMethod(DatabaseMetaData.class, "nullsAreSortedAtStart", noMethodArgs);
	private static Method nullsAreSortedHigh = getMethod(DatabaseMetaData.class, "nullsAreSortedHigh", noMethodArgs);
	private static Method nullsAreSortedLow = getMethod(DatabaseMetaData.class, "nullsAreSortedLow", noMethodArgs);
	/**
	 * The three others and three own visibility lookups each take one primitive int, so every one
	 * of the six needs int.class to resolve.
	 */
	private static Method othersDeletesAreVisible_int = getMethod(DatabaseMetaData.class, "othersDeletesAreVisible", int.class);
	private static Method othersInsertsAreVisible_int = getMethod(DatabaseMetaData.class, "othersInsertsAreVisible", int.class);
	private static Method othersUpdatesAreVisible_int = getMethod(DatabaseMetaData.class, "othersUpdatesAreVisible", int.class);
	private static Method ownDeletesAreVisible_int = getMethod(DatabaseMetaData.class, "ownDeletesAreVisible", int.class);
	private static Method ownInsertsAreVisible_int = getMethod(DatabaseMetaData.class, "ownInsertsAreVisible", int.class);
	private static Method ownUpdatesAreVisible_int = getMethod(DatabaseMetaData.class, "ownUpdatesAreVisible", int.class);
	/**
	 * The six stores*Identifiers lookups tell quoted from unquoted, and lower, mixed or upper
	 * case, by name alone. All take no parameters.
	 */
	private static Method storesLowerCaseIdentifiers = getMethod(DatabaseMetaData.class, "storesLowerCaseIdentifiers", noMethodArgs);
	private static Method storesLowerCaseQuotedIdentifiers = getMethod(DatabaseMetaData.class, "storesLowerCaseQuotedIdentifiers", noMethodArgs);
	private static Method storesMixedCaseIdentifiers = getMethod(DatabaseMetaData.class, "storesMixedCaseIdentifiers", noMethodArgs);
	private static Method storesMixedCaseQuotedIdentifiers = getMethod(DatabaseMetaData.class, "storesMixedCaseQuotedIdentifiers", noMethodArgs);
	private static Method storesUpperCaseIdentifiers = getMethod(DatabaseMetaData.class, "storesUpperCaseIdentifiers", noMethodArgs);
	private static Method storesUpperCaseQuotedIdentifiers = getMethod(DatabaseMetaData.class, "storesUpperCaseQuotedIdentifiers", noMethodArgs);
	/**
	 * The three ANSI92 level lookups are independent of each other, and nothing here assumes one
	 * level from another.
	 */
	private static Method supportsANSI92EntryLevelSQL = getMethod(DatabaseMetaData.class, "supportsANSI92EntryLevelSQL", noMethodArgs);
	private static Method supportsANSI92FullSQL = getMethod(DatabaseMetaData.class, "supportsANSI92FullSQL", noMethodArgs);
	private static Method supportsANSI92IntermediateSQL = getMethod(DatabaseMetaData.class, "supportsANSI92IntermediateSQL", noMethodArgs);
	private static Method supportsAlterTableWithAddColumn = getMethod(DatabaseMetaData.class, "supportsAlterTableWithAddColumn", noMethodArgs);
	private static Method supportsAlterTableWithDropColumn = getMethod(DatabaseMetaData.class, "supportsAlterTableWithDropColumn", noMethodArgs);
	private static Method supportsBatchUpdates = getMethod(DatabaseMetaData.class, "supportsBatchUpdates", noMethodArgs);
	/**
	 * Catalog support is looked up once per context. The five supportsSchemasIn fields further
	 * down mirror these five supportsCatalogsIn fields one for one.
	 */
	private static Method supportsCatalogsInDataManipulation = getMethod(DatabaseMetaData.class, "supportsCatalogsInDataManipulation", noMethodArgs);
	private static Method supportsCatalogsInIndexDefinitions = getMethod(DatabaseMetaData.class, "supportsCatalogsInIndexDefinitions", noMethodArgs);
	private static Method supportsCatalogsInPrivilegeDefinitions = getMethod(DatabaseMetaData.class, "supportsCatalogsInPrivilegeDefinitions", noMethodArgs);
	private static Method supportsCatalogsInProcedureCalls = getMethod(DatabaseMetaData.class, "supportsCatalogsInProcedureCalls", noMethodArgs);
	private static Method supportsCatalogsInTableDefinitions = getMethod(DatabaseMetaData.class, "supportsCatalogsInTableDefinitions", noMethodArgs);
	private static Method supportsColumnAliasing = getMethod(DatabaseMetaData.class, "supportsColumnAliasing", noMethodArgs);
	/**
	 * First of an overload pair. This field is the no-argument supportsConvert, and the next one
	 * takes two ints. Each needs its own Method because the name alone does not identify the
	 * method.
	 */
	private static Method supportsConvert = getMethod(DatabaseMetaData.class, "supportsConvert", noMethodArgs);
	/**
	 * Two-int overload of supportsConvert, kept apart from the no-argument form by its suffix.
	 */
	private static Method supportsConvert_int_int = getMethod(DatabaseMetaData.class, "supportsConvert", int.class, int.class);
	/**
	 * supportsCoreSQLGrammar, supportsExtendedSQLGrammar and supportsMinimumSQLGrammar are
	 * separate lookups, and each passes noMethodArgs.
	 */
	private static Method supportsCoreSQLGrammar = getMethod(DatabaseMetaData.class, "supportsCoreSQLGrammar", noMethodArgs);
	private static Method supportsCorrelatedSubqueries = getMethod(DatabaseMetaData.class, "supportsCorrelatedSubqueries", noMethodArgs);
	private static Method supportsDataDefinitionAndDataManipulationTransactions = getMethod(DatabaseMetaData.class, "supportsDataDefinitionAndDataManipulationTransactions", noMethodArgs);
	private static Method supportsDataManipulationTransactionsOnly = getMethod(DatabaseMetaData.class, "supportsDataManipulationTransactionsOnly", noMethodArgs);
	private static Method supportsDifferentTableCorrelationNames = getMethod(DatabaseMetaData.class, "supportsDifferentTableCorrelationNames", noMethodArgs);
	private static Method supportsExpressionsInOrderBy = getMethod(DatabaseMetaData.class, "supportsExpressionsInOrderBy", noMethodArgs);
	private static Method supportsExtendedSQLGrammar = getMethod(DatabaseMetaData.class, "supportsExtendedSQLGrammar", noMethodArgs);
	/**
	 * supportsFullOuterJoins, supportsLimitedOuterJoins and supportsOuterJoins are three different
	 * methods, even though one name ends the other two. Reflection matches the whole name, so none
	 * of them resolves to another.
	 */
	private static Method supportsFullOuterJoins = getMethod(DatabaseMetaData.class, "supportsFullOuterJoins", noMethodArgs);
	private static Method supportsGetGeneratedKeys = getMethod(DatabaseMetaData.class, "supportsGetGeneratedKeys", noMethodArgs);
	/**
	 * supportsGroupBy and its two longer-named variants resolve separately, for the same
	 * whole-name reason.
	 */
	private static Method supportsGroupBy = getMethod(DatabaseMetaData.class, "supportsGroupBy", noMethodArgs);
	private static Method supportsGroupByBeyondSelect = getMethod(DatabaseMetaData.class, "supportsGroupByBeyondSelect", noMethodArgs);
	private static Method supportsGroupByUnrelated = getMethod(DatabaseMetaData.class, "supportsGroupByUnrelated", noMethodArgs);
	private static Method supportsIntegrityEnhancementFacility = getMethod(DatabaseMetaData.class, "supportsIntegrityEnhancementFacility", noMethodArgs);
	private static Method supportsLikeEscapeClause = getMethod(DatabaseMetaData.class, "supportsLikeEscapeClause", noMethodArgs);
	private static Method supportsLimitedOuterJoins = getMethod(DatabaseMetaData.class, "supportsLimitedOuterJoins", noMethodArgs);
	private static Method supportsMinimumSQLGrammar = getMethod(DatabaseMetaData.class, "supportsMinimumSQLGrammar", noMethodArgs);
	private static Method supportsMixedCaseIdentifiers = getMethod(DatabaseMetaData.class, "supportsMixedCaseIdentifiers", noMethodArgs);
	private static Method supportsMixedCaseQuotedIdentifiers = getMethod(DatabaseMetaData.class, "supportsMixedCaseQuotedIdentifiers", noMethodArgs);
	/**
	 * supportsMultipleOpenResults and supportsMultipleResultSets are different methods. Because
	 * both fields are plain Method, passing one in place of the other would compile.
	 */
	private static Method supportsMultipleOpenResults = getMethod(DatabaseMetaData.class, "supportsMultipleOpenResults", noMethodArgs);
	private static Method supportsMultipleResultSets = getMethod(DatabaseMetaData.class, "supportsMultipleResultSets", noMethodArgs);
	private static Method supportsMultipleTransactions = getMethod(DatabaseMetaData.class, "supportsMultipleTransactions", noMethodArgs);
	private static Method supportsNamedParameters = getMethod(DatabaseMetaData.class, "supportsNamedParameters", noMethodArgs);
	private static Method supportsNonNullableColumns = getMethod(DatabaseMetaData.class, "supportsNonNullableColumns", noMethodArgs);
	/**
	 * The four open-cursor and open-statement lookups cover commit and rollback, and each
	 * combination has its own field.
	 */
	private static Method supportsOpenCursorsAcrossCommit = getMethod(DatabaseMetaData.class, "supportsOpenCursorsAcrossCommit", noMethodArgs);
	private static Method supportsOpenCursorsAcrossRollback = getMethod(DatabaseMetaData.class, "supportsOpenCursorsAcrossRollback", noMethodArgs);
	private static Method supportsOpenStatementsAcrossCommit = getMethod(DatabaseMetaData.class, "supportsOpenStatementsAcrossCommit", noMethodArgs);
	private static Method supportsOpenStatementsAcrossRollback = getMethod(DatabaseMetaData.class, "supportsOpenStatementsAcrossRollback", noMethodArgs);
	private static Method supportsOrderByUnrelated = getMethod(DatabaseMetaData.class, "supportsOrderByUnrelated", noMethodArgs);
	private static Method supportsOuterJoins = getMethod(DatabaseMetaData.class, "supportsOuterJoins", noMethodArgs);
	private static Method supportsPositionedDelete = getMethod(DatabaseMetaData.class, "supportsPositionedDelete", noMethodArgs);
	private static Method supportsPositionedUpdate = getMethod(DatabaseMetaData.class, "supportsPositionedUpdate", noMethodArgs);
	/**
	 * Two int parameters, type then concurrency. The lookup cannot tell them apart from each
	 * other, so the call site must keep this order.
	 */
	private static Method supportsResultSetConcurrency_int_int = getMethod(DatabaseMetaData.class, "supportsResultSetConcurrency", int.class, int.class);
	/**
	 * supportsResultSetHoldability and supportsResultSetType each take one int, unlike the two-int
	 * supportsResultSetConcurrency above.
	 */
	private static Method supportsResultSetHoldability_int = getMethod(DatabaseMetaData.class, "supportsResultSetHoldability", int.class);
	private static Method supportsResultSetType_int = getMethod(DatabaseMetaData.class, "supportsResultSetType", int.class);
	private static Method supportsSavepoints = getMethod(DatabaseMetaData.class, "supportsSavepoints", noMethodArgs);
	private static Method supportsSchemasInDataManipulation = getMethod(DatabaseMetaData.class, "supportsSchemasInDataManipulation", noMethodArgs);
	private static Method supportsSchemasInIndexDefinitions = getMethod(DatabaseMetaData.class, "supportsSchemasInIndexDefinitions", noMethodArgs);
	private static Method supportsSchemasInPrivilegeDefinitions = getMethod(DatabaseMetaData.class, "supportsSchemasInPrivilegeDefinitions", noMethodArgs);
	private static Method supportsSchemasInProcedureCalls = getMethod(DatabaseMetaData.class, "supportsSchemasInProcedureCalls", noMethodArgs);
	private static Method supportsSchemasInTableDefinitions = getMethod(DatabaseMetaData.class, "supportsSchemasInTableDefinitions", noMethodArgs);
	private static Method supportsSelectForUpdate = getMethod(DatabaseMetaData.class, "supportsSelectForUpdate", noMethodArgs);
	private static Method supportsStatementPooling = getMethod(DatabaseMetaData.class, "supportsStatementPooling", noMethodArgs);
	private static Method supportsStoredProcedures = getMethod(DatabaseMetaData.class, "supportsStoredProcedures", noMethodArgs);
	/**
	 * The four subquery lookups follow. Each takes no parameters and is resolved on its own.
	 */
	private static Method supportsSubqueriesInComparisons = getMethod(DatabaseMetaData.class, "supportsSubqueriesInComparisons", noMethodArgs);
	private static Method supportsSubqueriesInExists = getMethod(DatabaseMetaData.class, "supportsSubqueriesInExists", noMethodArgs);
	private static Method supportsSubqueriesInIns = getMethod(DatabaseMetaData.class, "supportsSubqueriesInIns", noMethodArgs);
	private static Method supportsSubqueriesInQuantifieds = getMethod(DatabaseMetaData.class, "supportsSubqueriesInQuantifieds", noMethodArgs);
	private static Method supportsTableCorrelationNames = getMethod(DatabaseMetaData.class, "supportsTableCorrelationNames", noMethodArgs);
	/**
	 * supportsTransactionIsolationLevel takes a primitive int level. supportsTransactions below
	 * takes none, so the two differ in parameter count as well as in name.
	 */
	private static Method supportsTransactionIsolationLevel_int = getMethod(DatabaseMetaData.class, "supportsTransactionIsolationLevel", int.class);
	private static Method supportsTransactions = getMethod(DatabaseMetaData.class, "supportsTransactions", noMethodArgs);
	/**
	 * supportsUnion and supportsUnionAll are separate methods, and the lookup for one never
	 * returns the other.
	 */
	private static Method supportsUnion = getMethod(DatabaseMetaData.class, "supportsUnion", noMethodArgs);
	private static Method supportsUnionAll = getMethod(DatabaseMetaData.class, "supportsUnionAll", noMethodArgs);
	private static Method updatesAreDetected_int = getMethod(DatabaseMetaData.class, "updatesAreDetected", int.class);
	/**
	 * The remaining Method fields are declared after the methods. They still run as part of the
	 * same static initialization, in textual order.
	 */
	private static Method usesLocalFilePerTable = getMethod(DatabaseMetaData.class, "usesLocalFilePerTable", noMethodArgs);
	private static Method usesLocalFiles = getMethod(DatabaseMetaData.class, "usesLocalFiles", noMethodArgs);

	/**
	 * The handler is passed straight to the superclass, and this class keeps no reference of its
	 * own.
	 */
	public GHDatabaseMetaData(InvocationHandler ih)
	{
		// Java requires this call to come first. The static Method fields are already resolved
		// when it runs, because a class is initialized before any instance of it is created.
		super(ih);
	}
	
	/**
	 * A String result is cast as it comes back, so a null result is returned as null. Any other
	 * non-String result throws ClassCastException here.
	 */
	public String getURL() throws SQLException
	{
		return (String) invoke(getURL, noCallArgs);
	}

	public boolean isReadOnly() throws SQLException
	{
		// Casting the Object result to boolean first casts to Boolean and then unboxes it. A null
		// result therefore throws NullPointerException, and a non-Boolean result throws
		// ClassCastException. Every boolean method in this class behaves the same way.
		return (boolean) invoke(isReadOnly, noCallArgs);
	}

	/**
	 * Null for any of the four Strings is forwarded as null, because nothing here checks or
	 * replaces the arguments. Any pattern characters in them also reach invoke untouched.
	 */
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException
	{
		// The arguments are forwarded in declared order. Because all four are Strings, swapping
		// any two would compile and run but would query different names.
		return (ResultSet) invoke(getAttributes_String_String_String_String, catalog, schemaPattern, typeNamePattern, attributeNamePattern);
	}

	public Connection getConnection() throws SQLException
	{
		// The returned object is cast to Connection and handed back as it is, without being
		// wrapped here. A result that does not implement Connection throws ClassCastException.
		return (Connection) invoke(getConnection, noCallArgs);
	}

	public int getResultSetHoldability() throws SQLException
	{
		// Casting to int first casts to Integer and then unboxes it. A null result throws
		// NullPointerException, and a non-Integer result throws ClassCastException. Every int
		// method in this class behaves the same way.
		return (int) invoke(getResultSetHoldability, noCallArgs);
	}

	/**
	 * The field and the method have the same name. Without parentheses the name reads the static
	 * Method field, so this is a forwarding call and not a recursive one.
	 */
	public boolean allProceduresAreCallable() throws SQLException
	{
		return (boolean) invoke(allProceduresAreCallable, noCallArgs);
	}

	/**
	 * allTablesAreSelectable differs from allProceduresAreCallable only in which field it passes.
	 * Swapping the two fields would compile and return the other answer.
	 */
	public boolean allTablesAreSelectable() throws SQLException
	{
		return (boolean) invoke(allTablesAreSelectable, noCallArgs);
	}

	/**
	 * noCallArgs stands for the empty argument list here, matching the no-parameter lookup of
	 * dataDefinitionCausesTransactionCommit.
	 */
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		return (boolean) invoke(dataDefinitionCausesTransactionCommit, noCallArgs);
	}

	/**
	 * This method uses its own field, not the similarly named
	 * dataDefinitionCausesTransactionCommit field. Only the name keeps the two apart.
	 */
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		return (boolean) invoke(dataDefinitionIgnoredInTransactions, noCallArgs);
	}

	public boolean deletesAreDetected(int type) throws SQLException
	{
		// type is autoboxed to Integer before it is passed to invoke. The reflective call then has
		// to unbox it to match the int parameter of deletesAreDetected.
		return (boolean) invoke(deletesAreDetected_int, type);
	}

	/**
	 * doesMaxRowSizeIncludeBlobs stays separate from getMaxRowSize. One returns a boolean flag and
	 * the other an int, and each casts to its own type.
	 */
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		return (boolean) invoke(doesMaxRowSizeIncludeBlobs, noCallArgs);
	}

	/**
	 * Arguments are forwarded in declared order: three Strings, then scope and nullable.
	 */
	public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException
	{
		// scope is boxed to Integer and nullable to Boolean as they are passed to invoke, so these
		// primitives travel as objects.
		return (ResultSet) invoke(getBestRowIdentifier_String_String_String_int_boolean, catalog, schema, table, scope, nullable);
	}

	public String getCatalogSeparator() throws SQLException
	{
		// A String result comes back unchanged, so an empty separator stays empty and null stays
		// null.
		return (String) invoke(getCatalogSeparator, noCallArgs);
	}

	public String getCatalogTerm() throws SQLException
	{
		// getCatalogTerm returns whatever String invoke yields, and no default term is supplied
		// here when it is null.
		return (String) invoke(getCatalogTerm, noCallArgs);
	}

	/**
	 * A ResultSet result is cast and returned as it is, and null passes through as null. Every
	 * ResultSet method here behaves the same way.
	 */
	public ResultSet getCatalogs() throws SQLException
	{
		return (ResultSet) invoke(getCatalogs, noCallArgs);
	}

	public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException
	{
		// The four arguments pass in declared order. columnNamePattern goes through with any
		// pattern characters intact, exactly as catalog, schema and table do.
		return (ResultSet) invoke(getColumnPrivileges_String_String_String_String, catalog, schema, table, columnNamePattern);
	}

	public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		// All four arguments are passed as they are, so a null catalog reaches invoke as null and
		// is not replaced.
		return (ResultSet) invoke(getColumns_String_String_String_String, catalog, schemaPattern, tableNamePattern, columnNamePattern);
	}

	/**
	 * Parent arguments come first and foreign arguments last. All six are Strings, so nothing at
	 * compile time or in reflection catches a mix-up between the two groups.
	 */
	public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException
	{
		return (ResultSet) invoke(getCrossReference_String_String_String_String_String_String, parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
	}

	public int getDatabaseMajorVersion() throws SQLException
	{
		// A full version takes two calls. For example, major 12 and then minor 4 come from two
		// separate invocations.
		return (int) invoke(getDatabaseMajorVersion, noCallArgs);
	}

	public int getDatabaseMinorVersion() throws SQLException
	{
		// This call is independent of getDatabaseMajorVersion. Nothing is cached, so each of the
		// two reads goes through invoke on its own.
		return (int) invoke(getDatabaseMinorVersion, noCallArgs);
	}

	public String getDatabaseProductName() throws SQLException
	{
		// The result is cast to String, and nothing here trims or normalizes the product name.
		return (String) invoke(getDatabaseProductName, noCallArgs);
	}

	public String getDatabaseProductVersion() throws SQLException
	{
		// The product version comes back as a String, while getDatabaseMajorVersion and
		// getDatabaseMinorVersion return ints through the unboxing cast.
		return (String) invoke(getDatabaseProductVersion, noCallArgs);
	}

	public int getDefaultTransactionIsolation() throws SQLException
	{
		// The int result is not checked against the Connection isolation constants, so any value
		// invoke yields passes straight through.
		return (int) invoke(getDefaultTransactionIsolation, noCallArgs);
	}

	/**
	 * DatabaseMetaData declares getDriverMajorVersion without throws SQLException, so this
	 * override cannot declare it either. For that reason it calls safeInvoke rather than invoke,
	 * which the methods declaring SQLException use.
	 */
	public int getDriverMajorVersion()
	{
		// The int cast follows the same unboxing rule as the other int methods, so a null or
		// non-Integer result fails here.
		return (int) safeInvoke(getDriverMajorVersion, noCallArgs);
	}

	/**
	 * Like getDriverMajorVersion, this method has no checked exception in the interface, so it
	 * uses safeInvoke as well.
	 */
	public int getDriverMinorVersion()
	{
		// A null or non-Integer result makes the int cast throw NullPointerException or
		// ClassCastException. Both are unchecked, so this method may throw them without declaring
		// anything.
		return (int) safeInvoke(getDriverMinorVersion, noCallArgs);
	}

	public String getDriverName() throws SQLException
	{
		// getDriverName declares SQLException, so it uses invoke, unlike the two driver version
		// methods above.
		return (String) invoke(getDriverName, noCallArgs);
	}

	public String getDriverVersion() throws SQLException
	{
		// The driver version comes back as a String, separate from the int major and minor driver
		// versions, and is reached through invoke rather than safeInvoke.
		return (String) invoke(getDriverVersion, noCallArgs);
	}

	public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException
	{
		// catalog, schema and table pass unchanged. getImportedKeys has the same signature, so the
		// field chosen is what decides which method runs.
		return (ResultSet) invoke(getExportedKeys_String_String_String, catalog, schema, table);
	}

	public String getExtraNameCharacters() throws SQLException
	{
		// The String result passes through as is, so an empty String stays empty rather than
		// becoming null.
		return (String) invoke(getExtraNameCharacters, noCallArgs);
	}

	public String getIdentifierQuoteString() throws SQLException
	{
		// The result is returned exactly as invoke yields it, so a single space or an empty String
		// reaches the caller unchanged.
		return (String) invoke(getIdentifierQuoteString, noCallArgs);
	}

	public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException
	{
		// This passes getImportedKeys_String_String_String. The exported-keys field would also
		// compile with these same three arguments, so the field name is the only safeguard.
		return (ResultSet) invoke(getImportedKeys_String_String_String, catalog, schema, table);
	}

	/**
	 * unique and approximate are forwarded in that order. Both are booleans, so swapping them
	 * would compile and would silently change the query.
	 */
	public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException
	{
		return (ResultSet) invoke(getIndexInfo_String_String_String_boolean_boolean, catalog, schema, table, unique, approximate);
	}

	public int getJDBCMajorVersion() throws SQLException
	{
		// The JDBC major version is read separately from the minor one, and each read goes through
		// invoke.
		return (int) invoke(getJDBCMajorVersion, noCallArgs);
	}

	public int getJDBCMinorVersion() throws SQLException
	{
		// The int is returned as given, and no lower bound or default is applied.
		return (int) invoke(getJDBCMinorVersion, noCallArgs);
	}

	public int getMaxBinaryLiteralLength() throws SQLException
	{
		// The int is returned without any check, so 0 reaches the caller as 0 and a negative value
		// stays negative.
		return (int) invoke(getMaxBinaryLiteralLength, noCallArgs);
	}

	public int getMaxCatalogNameLength() throws SQLException
	{
		// getMaxCatalogNameLength pairs with its own field. The neighboring getMax fields have the
		// same no-argument shape, so only the name keeps the right one in place.
		return (int) invoke(getMaxCatalogNameLength, noCallArgs);
	}

	public int getMaxCharLiteralLength() throws SQLException
	{
		// The character literal length is read separately from the binary literal length above,
		// and the two calls share nothing.
		return (int) invoke(getMaxCharLiteralLength, noCallArgs);
	}

	public int getMaxColumnNameLength() throws SQLException
	{
		// The answer is not cached, so each call reaches invoke again.
		return (int) invoke(getMaxColumnNameLength, noCallArgs);
	}

	public int getMaxColumnsInGroupBy() throws SQLException
	{
		// The GROUP BY column limit is read fresh on every call, like the ORDER BY and SELECT
		// limits that follow.
		return (int) invoke(getMaxColumnsInGroupBy, noCallArgs);
	}

	public int getMaxColumnsInIndex() throws SQLException
	{
		return (int) invoke(getMaxColumnsInIndex, noCallArgs);
	}

	public int getMaxColumnsInOrderBy() throws SQLException
	{
		// getMaxColumnsInOrderBy uses its own field. Passing getMaxColumnsInGroupBy instead would
		// compile and return the wrong limit.
		return (int) invoke(getMaxColumnsInOrderBy, noCallArgs);
	}

	public int getMaxColumnsInSelect() throws SQLException
	{
		return (int) invoke(getMaxColumnsInSelect, noCallArgs);
	}

	public int getMaxColumnsInTable() throws SQLException
	{
		// The per-table column limit is an unboxed int, with no adjustment here.
		return (int) invoke(getMaxColumnsInTable, noCallArgs);
	}

	public int getMaxConnections() throws SQLException
	{
		// getMaxConnections only returns an int from invoke, and this class does not count or
		// limit connections itself.
		return (int) invoke(getMaxConnections, noCallArgs);
	}

	public int getMaxCursorNameLength() throws SQLException
	{
		return (int) invoke(getMaxCursorNameLength, noCallArgs);
	}

	public int getMaxIndexLength() throws SQLException
	{
		// The index length and the columns-in-index limit come from two different lookups,
		// getMaxIndexLength and getMaxColumnsInIndex.
		return (int) invoke(getMaxIndexLength, noCallArgs);
	}

	public int getMaxProcedureNameLength() throws SQLException
	{
		return (int) invoke(getMaxProcedureNameLength, noCallArgs);
	}

	public int getMaxRowSize() throws SQLException
	{
		// getMaxRowSize returns the limit as an int. Whether that limit covers blobs is reported
		// separately by doesMaxRowSizeIncludeBlobs.
		return (int) invoke(getMaxRowSize, noCallArgs);
	}

	public int getMaxSchemaNameLength() throws SQLException
	{
		return (int) invoke(getMaxSchemaNameLength, noCallArgs);
	}

	public int getMaxStatementLength() throws SQLException
	{
		// getMaxStatementLength is a different call from getMaxStatements below, and each reads
		// its own field. Mixing up the two names would cause a silent swap.
		return (int) invoke(getMaxStatementLength, noCallArgs);
	}

	public int getMaxStatements() throws SQLException
	{
		// This is the count of statements, not their length, and its field is getMaxStatements.
		return (int) invoke(getMaxStatements, noCallArgs);
	}

	public int getMaxTableNameLength() throws SQLException
	{
		return (int) invoke(getMaxTableNameLength, noCallArgs);
	}

	public int getMaxTablesInSelect() throws SQLException
	{
		// This is the limit on tables in a SELECT, separate from the limit on columns in a SELECT
		// above.
		return (int) invoke(getMaxTablesInSelect, noCallArgs);
	}

	public int getMaxUserNameLength() throws SQLException
	{
		return (int) invoke(getMaxUserNameLength, noCallArgs);
	}

	public String getNumericFunctions() throws SQLException
	{
		// The function list is a single String that is passed through, and nothing here splits it.
		return (String) invoke(getNumericFunctions, noCallArgs);
	}

	public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException
	{
		// The three names are forwarded unchanged, in declared order.
		return (ResultSet) invoke(getPrimaryKeys_String_String_String, catalog, schema, table);
	}

	public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException
	{
		// schemaPattern, procedureNamePattern and columnNamePattern go through unchanged along
		// with catalog, as four Strings in the order the lookup expects.
		return (ResultSet) invoke(getProcedureColumns_String_String_String_String, catalog, schemaPattern, procedureNamePattern, columnNamePattern);
	}

	public String getProcedureTerm() throws SQLException
	{
		return (String) invoke(getProcedureTerm, noCallArgs);
	}

	public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException
	{
		// getProcedures forwards three Strings, while getProcedureColumns above needs four, so the
		// two calls also differ in argument count.
		return (ResultSet) invoke(getProcedures_String_String_String, catalog, schemaPattern, procedureNamePattern);
	}

	public String getSQLKeywords() throws SQLException
	{
		// The keyword list comes back as one String and is not parsed here.
		return (String) invoke(getSQLKeywords, noCallArgs);
	}

	public int getSQLStateType() throws SQLException
	{
		// The SQL state type is an int code returned as is, and it is not compared against any
		// constant here.
		return (int) invoke(getSQLStateType, noCallArgs);
	}

	public String getSchemaTerm() throws SQLException
	{
		return (String) invoke(getSchemaTerm, noCallArgs);
	}

	public ResultSet getSchemas() throws SQLException
	{
		// Java chooses between this method and the two-String getSchemas overload near the end of
		// the class by argument count at compile time. Each overload uses its own field.
		return (ResultSet) invoke(getSchemas, noCallArgs);
	}

	public String getSearchStringEscape() throws SQLException
	{
		// The escape String passes through unchanged, so callers that build patterns from it get
		// exactly what invoke returned.
		return (String) invoke(getSearchStringEscape, noCallArgs);
	}

	public String getStringFunctions() throws SQLException
	{
		return (String) invoke(getStringFunctions, noCallArgs);
	}

	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
	{
		// getSuperTables forwards three Strings. getSuperTypes below has the same shape but uses a
		// different field.
		return (ResultSet) invoke(getSuperTables_String_String_String, catalog, schemaPattern, tableNamePattern);
	}

	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException
	{
		// typeNamePattern is the third argument here, in the position where getSuperTables passes
		// tableNamePattern.
		return (ResultSet) invoke(getSuperTypes_String_String_String, catalog, schemaPattern, typeNamePattern);
	}

	public String getSystemFunctions() throws SQLException
	{
		return (String) invoke(getSystemFunctions, noCallArgs);
	}

	public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
	{
		// The three Strings, one fewer than getColumnPrivileges takes, are forwarded as given.
		return (ResultSet) invoke(getTablePrivileges_String_String_String, catalog, schemaPattern, tableNamePattern);
	}

	public ResultSet getTableTypes() throws SQLException
	{
		// The table types come back as a ResultSet, and this class does not use them to check the
		// types array that getTables receives.
		return (ResultSet) invoke(getTableTypes, noCallArgs);
	}

	/**
	 * The types array is passed on as one argument, together with the three Strings before it.
	 */
	public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException
	{
		return (ResultSet) invoke(getTables_String_String_String_StringArray, catalog, schemaPattern, tableNamePattern, types);
	}

	public String getTimeDateFunctions() throws SQLException
	{
		return (String) invoke(getTimeDateFunctions, noCallArgs);
	}

	public ResultSet getTypeInfo() throws SQLException
	{
		return (ResultSet) invoke(getTypeInfo, noCallArgs);
	}

	/**
	 * The int array types is passed on as one argument. It must stay an int[] to match the
	 * int[].class lookup.
	 */
	public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException
	{
		return (ResultSet) invoke(getUDTs_String_String_String_intArray, catalog, schemaPattern, typeNamePattern, types);
	}

	public String getUserName() throws SQLException
	{
		// The user name String passes through unchanged, including null.
		return (String) invoke(getUserName, noCallArgs);
	}

	public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException
	{
		// catalog, schema and table pass in order to getVersionColumns. This is the same shape as
		// getPrimaryKeys, but with a different field.
		return (ResultSet) invoke(getVersionColumns_String_String_String, catalog, schema, table);
	}

	public boolean insertsAreDetected(int type) throws SQLException
	{
		// type reaches invoke as given, with no check that it is one of the ResultSet type
		// constants.
		return (boolean) invoke(insertsAreDetected_int, type);
	}

	public boolean isCatalogAtStart() throws SQLException
	{
		return (boolean) invoke(isCatalogAtStart, noCallArgs);
	}

	public boolean locatorsUpdateCopy() throws SQLException
	{
		return (boolean) invoke(locatorsUpdateCopy, noCallArgs);
	}

	public boolean nullPlusNonNullIsNull() throws SQLException
	{
		return (boolean) invoke(nullPlusNonNullIsNull, noCallArgs);
	}

	public boolean nullsAreSortedAtEnd() throws SQLException
	{
		// nullsAreSortedAtEnd and nullsAreSortedAtStart are separate calls, and this class does
		// not work out one from the other.
		return (boolean) invoke(nullsAreSortedAtEnd, noCallArgs);
	}

	public boolean nullsAreSortedAtStart() throws SQLException
	{
		return (boolean) invoke(nullsAreSortedAtStart, noCallArgs);
	}

	public boolean nullsAreSortedHigh() throws SQLException
	{
		// nullsAreSortedHigh is not computed from nullsAreSortedLow, and each result comes from
		// its own invoke.
		return (boolean) invoke(nullsAreSortedHigh, noCallArgs);
	}

	public boolean nullsAreSortedLow() throws SQLException
	{
		return (boolean) invoke(nullsAreSortedLow, noCallArgs);
	}

	public boolean othersDeletesAreVisible(int type) throws SQLException
	{
		// type passes unchanged. The others and own variants use six different fields that all
		// take the same single int.
		return (boolean) invoke(othersDeletesAreVisible_int, type);
	}

	public boolean othersInsertsAreVisible(int type) throws SQLException
	{
		return (boolean) invoke(othersInsertsAreVisible_int, type);
	}

	public boolean othersUpdatesAreVisible(int type) throws SQLException
	{
		return (boolean) invoke(othersUpdatesAreVisible_int, type);
	}

	public boolean ownDeletesAreVisible(int type) throws SQLException
	{
		// ownDeletesAreVisible differs from othersDeletesAreVisible only in its field, and both
		// take the same int.
		return (boolean) invoke(ownDeletesAreVisible_int, type);
	}

	public boolean ownInsertsAreVisible(int type) throws SQLException
	{
		return (boolean) invoke(ownInsertsAreVisible_int, type);
	}

	public boolean ownUpdatesAreVisible(int type) throws SQLException
	{
		return (boolean) invoke(ownUpdatesAreVisible_int, type);
	}

	public boolean storesLowerCaseIdentifiers() throws SQLException
	{
		// storesLowerCaseIdentifiers and storesLowerCaseQuotedIdentifiers are separate calls, and
		// neither result is derived from the other here.
		return (boolean) invoke(storesLowerCaseIdentifiers, noCallArgs);
	}

	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
	{
		return (boolean) invoke(storesLowerCaseQuotedIdentifiers, noCallArgs);
	}

	public boolean storesMixedCaseIdentifiers() throws SQLException
	{
		return (boolean) invoke(storesMixedCaseIdentifiers, noCallArgs);
	}

	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
	{
		return (boolean) invoke(storesMixedCaseQuotedIdentifiers, noCallArgs);
	}

	public boolean storesUpperCaseIdentifiers() throws SQLException
	{
		return (boolean) invoke(storesUpperCaseIdentifiers, noCallArgs);
	}

	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
	{
		return (boolean) invoke(storesUpperCaseQuotedIdentifiers, noCallArgs);
	}

	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		// Each ANSI92 level is asked on its own. A true entry-level answer does not lead this
		// class to assume anything about the intermediate or full levels.
		return (boolean) invoke(supportsANSI92EntryLevelSQL, noCallArgs);
	}

	public boolean supportsANSI92FullSQL() throws SQLException
	{
		return (boolean) invoke(supportsANSI92FullSQL, noCallArgs);
	}

	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		return (boolean) invoke(supportsANSI92IntermediateSQL, noCallArgs);
	}

	/**
	 * Support for adding a column and for dropping one comes from two separate calls.
	 */
	public boolean supportsAlterTableWithAddColumn() throws SQLException
	{
		return (boolean) invoke(supportsAlterTableWithAddColumn, noCallArgs);
	}

	public boolean supportsAlterTableWithDropColumn() throws SQLException
	{
		return (boolean) invoke(supportsAlterTableWithDropColumn, noCallArgs);
	}

	public boolean supportsBatchUpdates() throws SQLException
	{
		// The Boolean from invoke is unboxed and returned, and no batching takes place in this
		// class.
		return (boolean) invoke(supportsBatchUpdates, noCallArgs);
	}

	public boolean supportsCatalogsInDataManipulation() throws SQLException
	{
		// Each of the five supportsCatalogsIn methods reads its own field, and none is combined
		// with the matching supportsSchemasIn method.
		return (boolean) invoke(supportsCatalogsInDataManipulation, noCallArgs);
	}

	public boolean supportsCatalogsInIndexDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsCatalogsInIndexDefinitions, noCallArgs);
	}

	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsCatalogsInPrivilegeDefinitions, noCallArgs);
	}

	public boolean supportsCatalogsInProcedureCalls() throws SQLException
	{
		return (boolean) invoke(supportsCatalogsInProcedureCalls, noCallArgs);
	}

	public boolean supportsCatalogsInTableDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsCatalogsInTableDefinitions, noCallArgs);
	}

	public boolean supportsColumnAliasing() throws SQLException
	{
		return (boolean) invoke(supportsColumnAliasing, noCallArgs);
	}

	/**
	 * The no-argument overload. Its cached Method is separate from the two-int form below.
	 */
	public boolean supportsConvert() throws SQLException
	{
		return (boolean) invoke(supportsConvert, noCallArgs);
	}

	/**
	 * fromType and toType are forwarded in that order. Both are ints, so swapping them would ask
	 * about the reverse conversion with no error.
	 */
	public boolean supportsConvert(int fromType, int toType) throws SQLException
	{
		return (boolean) invoke(supportsConvert_int_int, fromType, toType);
	}

	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		// supportsCoreSQLGrammar is asked separately from the minimum and extended grammar
		// methods.
		return (boolean) invoke(supportsCoreSQLGrammar, noCallArgs);
	}

	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		return (boolean) invoke(supportsCorrelatedSubqueries, noCallArgs);
	}

	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
	{
		// Support for mixing data definition with manipulation in transactions and support for
		// manipulation only use two different fields.
		return (boolean) invoke(supportsDataDefinitionAndDataManipulationTransactions, noCallArgs);
	}

	public boolean supportsDataManipulationTransactionsOnly() throws SQLException
	{
		return (boolean) invoke(supportsDataManipulationTransactionsOnly, noCallArgs);
	}

	public boolean supportsDifferentTableCorrelationNames() throws SQLException
	{
		return (boolean) invoke(supportsDifferentTableCorrelationNames, noCallArgs);
	}

	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		return (boolean) invoke(supportsExpressionsInOrderBy, noCallArgs);
	}

	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		return (boolean) invoke(supportsExtendedSQLGrammar, noCallArgs);
	}

	public boolean supportsFullOuterJoins() throws SQLException
	{
		// supportsFullOuterJoins says nothing here about supportsOuterJoins, which makes its own
		// call.
		return (boolean) invoke(supportsFullOuterJoins, noCallArgs);
	}

	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		return (boolean) invoke(supportsGetGeneratedKeys, noCallArgs);
	}

	public boolean supportsGroupBy() throws SQLException
	{
		return (boolean) invoke(supportsGroupBy, noCallArgs);
	}

	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		return (boolean) invoke(supportsGroupByBeyondSelect, noCallArgs);
	}

	public boolean supportsGroupByUnrelated() throws SQLException
	{
		return (boolean) invoke(supportsGroupByUnrelated, noCallArgs);
	}

	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		return (boolean) invoke(supportsIntegrityEnhancementFacility, noCallArgs);
	}

	public boolean supportsLikeEscapeClause() throws SQLException
	{
		return (boolean) invoke(supportsLikeEscapeClause, noCallArgs);
	}

	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		return (boolean) invoke(supportsLimitedOuterJoins, noCallArgs);
	}

	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		return (boolean) invoke(supportsMinimumSQLGrammar, noCallArgs);
	}

	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		return (boolean) invoke(supportsMixedCaseIdentifiers, noCallArgs);
	}

	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		return (boolean) invoke(supportsMixedCaseQuotedIdentifiers, noCallArgs);
	}

	public boolean supportsMultipleOpenResults() throws SQLException
	{
		// Multiple open results and multiple result sets use two different fields. A swap would
		// compile and return the other answer.
		return (boolean) invoke(supportsMultipleOpenResults, noCallArgs);
	}

	public boolean supportsMultipleResultSets() throws SQLException
	{
		return (boolean) invoke(supportsMultipleResultSets, noCallArgs);
	}

	public boolean supportsMultipleTransactions() throws SQLException
	{
		return (boolean) invoke(supportsMultipleTransactions, noCallArgs);
	}

	public boolean supportsNamedParameters() throws SQLException
	{
		return (boolean) invoke(supportsNamedParameters, noCallArgs);
	}

	public boolean supportsNonNullableColumns() throws SQLException
	{
		return (boolean) invoke(supportsNonNullableColumns, noCallArgs);
	}

	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		// The commit and rollback variants for cursors and for statements are four separate calls,
		// each with its own field.
		return (boolean) invoke(supportsOpenCursorsAcrossCommit, noCallArgs);
	}

	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		return (boolean) invoke(supportsOpenCursorsAcrossRollback, noCallArgs);
	}

	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		return (boolean) invoke(supportsOpenStatementsAcrossCommit, noCallArgs);
	}

	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		return (boolean) invoke(supportsOpenStatementsAcrossRollback, noCallArgs);
	}

	public boolean supportsOrderByUnrelated() throws SQLException
	{
		return (boolean) invoke(supportsOrderByUnrelated, noCallArgs);
	}

	public boolean supportsOuterJoins() throws SQLException
	{
		return (boolean) invoke(supportsOuterJoins, noCallArgs);
	}

	public boolean supportsPositionedDelete() throws SQLException
	{
		return (boolean) invoke(supportsPositionedDelete, noCallArgs);
	}

	public boolean supportsPositionedUpdate() throws SQLException
	{
		return (boolean) invoke(supportsPositionedUpdate, noCallArgs);
	}

	/**
	 * type and concurrency are both ints, and they must reach invoke in that order to match the
	 * parameter order.
	 */
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
	{
		return (boolean) invoke(supportsResultSetConcurrency_int_int, type, concurrency);
	}

	public boolean supportsResultSetHoldability(int holdability) throws SQLException
	{
		// holdability passes unchanged as one int, with no range check here.
		return (boolean) invoke(supportsResultSetHoldability_int, holdability);
	}

	public boolean supportsResultSetType(int type) throws SQLException
	{
		// type is the only int argument here, whereas supportsResultSetConcurrency above takes
		// type together with concurrency.
		return (boolean) invoke(supportsResultSetType_int, type);
	}

	public boolean supportsSavepoints() throws SQLException
	{
		return (boolean) invoke(supportsSavepoints, noCallArgs);
	}

	public boolean supportsSchemasInDataManipulation() throws SQLException
	{
		// Schema support for each context mirrors the catalog methods above, and each is asked
		// separately.
		return (boolean) invoke(supportsSchemasInDataManipulation, noCallArgs);
	}

	public boolean supportsSchemasInIndexDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsSchemasInIndexDefinitions, noCallArgs);
	}

	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsSchemasInPrivilegeDefinitions, noCallArgs);
	}

	public boolean supportsSchemasInProcedureCalls() throws SQLException
	{
		return (boolean) invoke(supportsSchemasInProcedureCalls, noCallArgs);
	}

	public boolean supportsSchemasInTableDefinitions() throws SQLException
	{
		return (boolean) invoke(supportsSchemasInTableDefinitions, noCallArgs);
	}

	public boolean supportsSelectForUpdate() throws SQLException
	{
		return (boolean) invoke(supportsSelectForUpdate, noCallArgs);
	}

	public boolean supportsStatementPooling() throws SQLException
	{
		return (boolean) invoke(supportsStatementPooling, noCallArgs);
	}

	public boolean supportsStoredProcedures() throws SQLException
	{
		return (boolean) invoke(supportsStoredProcedures, noCallArgs);
	}

	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		// The four subquery methods are separate calls, and none is inferred from another.
		return (boolean) invoke(supportsSubqueriesInComparisons, noCallArgs);
	}

	public boolean supportsSubqueriesInExists() throws SQLException
	{
		return (boolean) invoke(supportsSubqueriesInExists, noCallArgs);
	}

	public boolean supportsSubqueriesInIns() throws SQLException
	{
		return (boolean) invoke(supportsSubqueriesInIns, noCallArgs);
	}

	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		return (boolean) invoke(supportsSubqueriesInQuantifieds, noCallArgs);
	}

	public boolean supportsTableCorrelationNames() throws SQLException
	{
		return (boolean) invoke(supportsTableCorrelationNames, noCallArgs);
	}

	/**
	 * level is boxed to Integer for the forwarded call, the same as every other int argument in
	 * this class.
	 */
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException
	{
		return (boolean) invoke(supportsTransactionIsolationLevel_int, level);
	}

	public boolean supportsTransactions() throws SQLException
	{
		// supportsTransactions takes no argument, unlike supportsTransactionIsolationLevel above.
		return (boolean) invoke(supportsTransactions, noCallArgs);
	}

	public boolean supportsUnion() throws SQLException
	{
		return (boolean) invoke(supportsUnion, noCallArgs);
	}

	public boolean supportsUnionAll() throws SQLException
	{
		// supportsUnionAll reads its own field, and its answer is not inferred from supportsUnion.
		return (boolean) invoke(supportsUnionAll, noCallArgs);
	}

	public boolean updatesAreDetected(int type) throws SQLException
	{
		// type passes unchanged, the same shape as deletesAreDetected and insertsAreDetected.
		return (boolean) invoke(updatesAreDetected_int, type);
	}

	public boolean usesLocalFilePerTable() throws SQLException
	{
		// usesLocalFilePerTable and usesLocalFiles each reach invoke on their own, and neither
		// answer is derived from the other.
		return (boolean) invoke(usesLocalFilePerTable, noCallArgs);
	}

	public boolean usesLocalFiles() throws SQLException
	{
		return (boolean) invoke(usesLocalFiles, noCallArgs);
	}

	/**
	 * Class.class is the right parameter type, because unwrap(Class<T>) erases to a plain Class
	 * parameter. A lookup cannot name Class<T> itself.
	 */
	private static Method unwrap_Class = getMethod(DatabaseMetaData.class, "unwrap", Class.class);
	/**
	 * These fields come after the methods in the source, but they are static initializers too.
	 * They are assigned during class initialization, before any instance exists, so placing them
	 * after the methods that read them makes no difference.
	 */
	private static Method autoCommitFailureClosesAllResultSets = getMethod(DatabaseMetaData.class, "autoCommitFailureClosesAllResultSets", noMethodArgs);
	private static Method generatedKeyAlwaysReturned = getMethod(DatabaseMetaData.class, "generatedKeyAlwaysReturned", noMethodArgs);
	private static Method supportsStoredFunctionsUsingCallSyntax = getMethod(DatabaseMetaData.class, "supportsStoredFunctionsUsingCallSyntax", noMethodArgs);
	/**
	 * Class.class is used again, because isWrapperFor(Class<?>) also erases to a Class parameter.
	 */
	private static Method isWrapperFor_Class = getMethod(DatabaseMetaData.class, "isWrapperFor", Class.class);
	private static Method getClientInfoProperties = getMethod(DatabaseMetaData.class, "getClientInfoProperties", noMethodArgs);
	/**
	 * getFunctionColumns takes four Strings, the same shape as getProcedureColumns and getColumns,
	 * so the method name is what picks among them.
	 */
	private static Method getFunctionColumns_String_String_String_String = getMethod(DatabaseMetaData.class, "getFunctionColumns", String.class, String.class, String.class, String.class);
	private static Method getFunctions_String_String_String = getMethod(DatabaseMetaData.class, "getFunctions", String.class, String.class, String.class);
	/**
	 * getPseudoColumns takes four Strings like getColumns, and the lookup finds it only by its own
	 * name.
	 */
	private static Method getPseudoColumns_String_String_String_String = getMethod(DatabaseMetaData.class, "getPseudoColumns", String.class, String.class, String.class, String.class);
	/**
	 * This is the two-String getSchemas overload, separate from the no-argument getSchemas field
	 * resolved earlier. The suffix keeps the two field names apart.
	 */
	private static Method getSchemas_String_String = getMethod(DatabaseMetaData.class, "getSchemas", String.class, String.class);
	private static Method getRowIdLifetime = getMethod(DatabaseMetaData.class, "getRowIdLifetime", noMethodArgs);

	/**
	 * The (T) cast is unchecked because T is erased at run time, so the result is not tested
	 * against iface here. A mismatch shows up as ClassCastException only where the caller uses the
	 * result as a concrete type. iface itself is passed to invoke as given.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		return (T) invoke(unwrap_Class, iface);
	}

	public boolean autoCommitFailureClosesAllResultSets() throws SQLException
	{
		return (boolean) invoke(autoCommitFailureClosesAllResultSets, noCallArgs);
	}

	public boolean generatedKeyAlwaysReturned() throws SQLException
	{
		return (boolean) invoke(generatedKeyAlwaysReturned, noCallArgs);
	}

	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
	{
		return (boolean) invoke(supportsStoredFunctionsUsingCallSyntax, noCallArgs);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		// iface is forwarded as given, including null, and the result then goes through the same
		// boolean cast as the other boolean methods.
		return (boolean) invoke(isWrapperFor_Class, iface);
	}

	public ResultSet getClientInfoProperties() throws SQLException
	{
		// The ResultSet comes straight from invoke, and none is built here.
		return (ResultSet) invoke(getClientInfoProperties, noCallArgs);
	}

	public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException
	{
		// The four arguments go in declared order, with functionNamePattern third. getFunctions
		// below takes only the first three.
		return (ResultSet) invoke(getFunctionColumns_String_String_String_String, catalog, schemaPattern, functionNamePattern, columnNamePattern);
	}

	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException
	{
		return (ResultSet) invoke(getFunctions_String_String_String, catalog, schemaPattern, functionNamePattern);
	}

	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		// tableNamePattern and columnNamePattern are the last two of the four Strings, forwarded
		// in order.
		return (ResultSet) invoke(getPseudoColumns_String_String_String_String, catalog, schemaPattern, tableNamePattern, columnNamePattern);
	}

	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
	{
		// This overload pairs with getSchemas_String_String. Java picks it over the no-argument
		// getSchemas by argument count at compile time.
		return (ResultSet) invoke(getSchemas_String_String, catalog, schemaPattern);
	}

	public RowIdLifetime getRowIdLifetime() throws SQLException
	{
		// RowIdLifetime is an enum, so the cast returns whatever constant invoke yields, and a
		// null result passes through as null.
		return (RowIdLifetime) invoke(getRowIdLifetime, noCallArgs);
	}
}
