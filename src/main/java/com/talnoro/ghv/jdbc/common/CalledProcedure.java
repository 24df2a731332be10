package com.talnoro.ghv.jdbc.common;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mapping for a procedure names, schema and object args in an sql statement
 */
public class CalledProcedure {

    private final String name;
    private final String schema;
    private final boolean returnExpected;
    private final List<String> args;

    /**
     * Mapping for a procedure names, schema and object args in an sql statement
     */
    public CalledProcedure(final String name, final String schema,
                           final boolean returnExpected, final List<String> args) {
        this.name = name;
        this.schema = schema;
        this.returnExpected = returnExpected;
        this.args = args;
    }

    /**
     * @return the name of the procedure that the statement calls
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return the schema of the procedure that the statement calls
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * @return whether a return value is expected
     */
    public boolean isReturnExpected() {
        return this.returnExpected;
    }

    /**
     * @return the argument placeholders of the procedure
     */
    public List<String> getArgs() {
        return this.args;
    }

    /**
     * Replace every schema qualified reference to this procedure in the sql with one
     * qualified by the new schema, ignoring case.
     * 
     * @param sql the sql to rewrite
     * @param newSchema the schema to use instead
     * @param support the vendor support used to quote the new schema
     * @return sql with schema replaced
     */
    public String replaceSchema(final String sql, final String newSchema,
                                final VendorSupport support) {
        // With no schema the statement holds no qualified reference to rewrite, so the sql is
        // returned unchanged.
        if (this.schema == null || this.schema.length() == 0) return sql;

        // Both names are quoted so dots or brackets in them match literally. Whitespace around the
        // dot is allowed, so "hr . proc" matches as well as "HR.proc".
        final String regex = "(?i)" + Pattern.quote(this.schema) + "\\s*\\.\\s*" + Pattern.quote(this.name);

        final StringBuffer buff = new StringBuffer();
        // Only a schema that is not already all upper case is quoted; "SALES" stays bare, while
        // "Sales" is quoted when the vendor quotes identifiers.
        if (support.useQuotedIdentifiers() && !newSchema.toUpperCase().equals(newSchema)) {
            buff.append(support.quoteIdentifier(newSchema));
        }
        else {
            buff.append(newSchema);
        }
        buff.append('.');
        buff.append(this.name);

        // quoteReplacement stops a '$' or '\' in the schema or name from being read as a group
        // reference.
        return sql.replaceAll(regex, Matcher.quoteReplacement(buff.toString()));
    }
}
