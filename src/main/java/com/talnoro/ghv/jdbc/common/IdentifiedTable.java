/*
 * Holds one table reference taken from SQL, by name, alias and schema, and rewrites that
 * reference's schema qualifier in SQL text. Equality and hashing compare all three fields
 * case-sensitively and accept nulls, so instances can serve as set or map keys.
 */
package com.talnoro.ghv.jdbc.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentifiedTable {

    private final String name;
    private final String alias;
    private final String schema;

    public IdentifiedTable(final String name, final String alias, final String schema) {
        this.name = name;
        this.alias = alias;
        this.schema = schema;
    }

    public String getName() {
        return this.name;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getSchema() {
        return this.schema;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, counting null as 0, so equal
        // instances hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.alias == null) ? 0 : this.alias.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.schema == null) ? 0 : this.schema.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class check, so an instance never equals an instance of a subclass.
        if (getClass() != obj.getClass())
            return false;
        final IdentifiedTable other = (IdentifiedTable)obj;
        if (this.alias == null) {
            if (other.alias != null)
                return false;
        }
        else if (!this.alias.equals(other.alias))
            return false;
        if (this.name == null) {
            if (other.name != null)
                return false;
        }
        else if (!this.name.equals(other.name))
            return false;
        if (this.schema == null) {
            if (other.schema != null)
                return false;
        }
        else if (!this.schema.equals(other.schema))
            return false;
        return true;
    }

    @Override
    public String toString() {
        final StringBuffer buff = new StringBuffer();
        buff.append(getClass().getName());
        buff.append("[name=");
        buff.append(this.name);
        buff.append(",alias=");
        buff.append(this.alias);
        buff.append(",schema=");
        buff.append(this.schema);
        buff.append("]");

        return buff.toString();
    }

    /**
     * Replace every schema qualified reference to this table in the sql with one
     * qualified by the new schema, ignoring case.
     * 
     * @param sql the sql to rewrite
     * @param newSchema the schema to use instead
     * @param support the vendor support used to quote the new schema
     * @return sql with schema replaced
     */
    public String replaceSchema(final String sql, final String newSchema,
                                final VendorSupport support) {
        // Without a schema there is no qualified reference to replace, so the sql is returned
        // unchanged.
        if (this.schema == null || this.schema.length() == 0) return sql;

        // Quoted schema and name match literally, and the guards stop partial words, e.g. for
        // schema app and table orders, APP . orders matches but myapp.orders and app.orders_x do
        // not.
        final String regex = "(?i)(?<!\\w)" + Pattern.quote(this.schema) + "\\s*\\.\\s*" + Pattern.quote(this.name) + "(?!\\w)";

        final StringBuffer buff = new StringBuffer();
        // The new schema is quoted only if it holds a lowercase letter and the vendor uses quoted
        // identifiers.
        if (support.useQuotedIdentifiers() && !newSchema.toUpperCase().equals(newSchema)) {
        	buff.append(support.quoteIdentifier(newSchema));
        }
        else {
            buff.append(newSchema);
        }
        buff.append('.');
        // The name is written as stored, so a match written in another case takes this object's
        // case.
        buff.append(this.name);

        // quoteReplacement keeps any dollar sign or backslash in the names literal instead of
        // reading them as group references.
        return sql.replaceAll(regex, Matcher.quoteReplacement(buff.toString()));
    }
}
