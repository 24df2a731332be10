/*
 * Generates and runs vendor-specific SQL for database sequences: creation statements, lookup of a
 * start value, listing a schema's sequences, and dropping them all. Behaviour is chosen by
 * comparing the VendorSupport given at construction; for vendors other than Oracle, DB2 and H2,
 * findStartValue returns 0 and getSequences an empty list. Creation and dropping share one quoting
 * rule, quoting a name only when the vendor uses quoted identifiers and the name is not all upper
 * case, so a mixed-case sequence that was created can also be dropped.
 */
package com.talnoro.ghv.jdbc.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SequenceHelper {
    private static String CLASS = SequenceHelper.class.getName();
    private static final Logger log = Logger.getLogger(CLASS);

    private final VendorSupport support;

    public SequenceHelper(VendorSupport support) {
        this.support = support;
    }

    /**
     * Both names must be non-null because each is upper-cased for the quoting test; with quoting
     * on, schema APP, name orderSeq and start 5 give CREATE SEQUENCE APP.<quoted orderSeq> START
     * WITH 5 INCREMENT BY 1, with NOCACHE NOCYCLE added for Oracle and DB2.
     */
    public String getSequenceCreationSQL(String schema, String sequenceName, int startValue) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sequenceSQL = new StringBuilder("CREATE SEQUENCE ");

        if (schema.toUpperCase().equals(schema) || !support.useQuotedIdentifiers()) {
            sequenceSQL.append(schema);
        } else {
            sequenceSQL.append(support.quoteIdentifier(schema));
        }

        sequenceSQL.append(".");

        if (sequenceName.toUpperCase().equals(sequenceName) || !support.useQuotedIdentifiers()) {
            sequenceSQL.append(sequenceName);
        } else {
            sequenceSQL.append(support.quoteIdentifier(sequenceName));
        }

        sequenceSQL.append(" START WITH ");
        sequenceSQL.append(startValue);
        sequenceSQL.append(" INCREMENT BY 1");

        if (support == VendorSupport.Oracle || support == VendorSupport.DB2) {
            sequenceSQL.append(" NOCACHE NOCYCLE");
        }

        String sql = sequenceSQL.toString();
        log.log(Level.FINEST, "Sequence creation SQL: {0}", sql);
        return sql;
    }

    /**
     * Reads the value a new sequence should start from, using the table's name as the sequence
     * name; throws SQLException when the sequence row is not found.
     */
    public int findStartValue(Connection con, IdentifiedTable table) throws SQLException {
        Statement stmt = null;
        int startVal = 0;

        try {
            int adjust = 0; // Used to adjust value to next in sequence
            StringBuilder sql = new StringBuilder();
            // DB2 asks for NEXT VALUE, which itself advances the sequence, and uses that value
            // unchanged.
            if (support == VendorSupport.DB2) {
                sql.append("VALUES NEXT VALUE FOR ");
                if (table.getSchema() != null && table.getSchema().length() > 0) {
                    sql.append(table.getSchema());
                    sql.append(".");
                }
                sql.append(table.getName());
            } else if (support == VendorSupport.H2) {
                // Need to adjust for next available number, not highest used
                adjust = 1;
                sql.append("SELECT CURRENT_VALUE FROM INFORMATION_SCHEMA.SEQUENCES WHERE SEQUENCE_NAME='");
                // Single quotes are doubled so names stay valid inside the SQL string literal.
                sql.append(table.getName().replace("'", "''"));
                sql.append("'");

                if (table.getSchema() != null && table.getSchema().length() > 0) {
                    sql.append(" AND SEQUENCE_SCHEMA='");
                    sql.append(table.getSchema().replace("'", "''"));
                    sql.append("'");
                }
            } else if (support == VendorSupport.Oracle) {
                // With a schema, Oracle looks in ALL_SEQUENCES by owner; without one,
                // USER_SEQUENCES covers the current user's sequences.
                if (table.getSchema() != null && table.getSchema().length() > 0) {
                    sql.append("SELECT LAST_NUMBER FROM ALL_SEQUENCES WHERE SEQUENCE_NAME = '");
                    sql.append(table.getName().replace("'", "''"));
                    sql.append("' AND SEQUENCE_OWNER='");
                    sql.append(table.getSchema().replace("'", "''"));
                    sql.append("'");
                } else {
                    sql.append("SELECT LAST_NUMBER FROM USER_SEQUENCES WHERE SEQUENCE_NAME = '");
                    sql.append(table.getName().replace("'", "''"));
                    sql.append("'");
                }
            }

            // Empty SQL means an unsupported vendor, so no statement is made and 0 is returned.
            if (sql.length() > 0) {
                stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(sql.toString());
                if (rs.next()) {
                    // For H2 a CURRENT_VALUE of 41 yields 42.
                    startVal = rs.getInt(1) + adjust;
                } else {
                    String name = table.getName();
                    if (table.getSchema() != null && table.getSchema().length() > 0) {
                        name = table.getSchema() + "." + name;
                    }
                    throw new SQLException("Sequence " + name + " was not found in the database.");
                }
                stmt.close();
                // Nulling marks the statement closed so the finally block skips it; after an
                // exception the finally block closes it and logs any close failure.
                stmt = null; // Already closed
            }
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                    log.log(Level.FINEST, "Caught exception closing statement", e);
                }

            }
        }

        return startVal;
    }

    /**
     * Lists the sequence names in one schema through a vendor catalog query with the schema bound
     * as a parameter, wrapping each name in an IdentifiedTable built with that schema.
     */
    public Collection<IdentifiedTable> getSequences(Connection con, String schema) throws SQLException {
        PreparedStatement st = null;
        ResultSet rs = null;
        try {
            ArrayList<IdentifiedTable> tables = new ArrayList<IdentifiedTable>();

            String sql = null;
            if (support == VendorSupport.Oracle) {
                sql = "SELECT sequence_name from all_sequences where sequence_owner=?";
            } else if (support == VendorSupport.DB2) {
                // DB2 rows are restricted to origin 'U'.
                sql = "select seqname from syscat.sequences where seqschema=? and origin='U'";
            } else if (support == VendorSupport.H2) {
                sql = "select sequence_name from information_schema.sequences where sequence_schema=?";
            }

            if (sql != null) {
                st = con.prepareStatement(sql);
                st.setString(1, schema);
                rs = st.executeQuery();

                while (rs.next()) {
                    String tableName = rs.getString(1);

                    IdentifiedTable table = new IdentifiedTable(tableName, null, schema);
                    tables.add(table);
                }
            }

            return tables;
        } finally {
            // Result set then statement are closed even when the query fails; a failure while
            // closing propagates.
            if (rs != null) {
                rs.close();
            }

            if (st != null) {
                st.close();
            }
        }
    }

    /**
     * Drops every sequence getSequences finds in the schema, reusing one statement; the first
     * failing drop stops the loop and propagates, leaving later sequences in place.
     */
    public void dropAllSequences(Connection con, String schemaName) throws SQLException {
        Statement st = null;
        try {
            Collection<IdentifiedTable> sequences = getSequences(con, schemaName);
            if (!sequences.isEmpty()) {
                st = con.createStatement();
                for (IdentifiedTable sequence : sequences) {
                    // Schema and name are quoted the same way as in getSequenceCreationSQL.
                    String schema = sequence.getSchema();
                    String name = sequence.getName();
                    if (support.useQuotedIdentifiers() && !schema.toUpperCase().equals(schema)) {
                        schema = support.quoteIdentifier(schema);
                    }
                    if (support.useQuotedIdentifiers() && !name.toUpperCase().equals(name)) {
                        name = support.quoteIdentifier(name);
                    }
                    st.execute("DROP SEQUENCE " + schema + "." + name);
                }
            }
        } finally {
            if (st != null) {
                st.close();
            }
        }
    }
}
