/*
 * Checks three SQL rules against the H2 dialect. `TableIdentifier` lists the tables and sequences
 * a statement touches. A replayed `nativeSQL` call rewrites schema qualifiers to a target schema.
 * `SQLParameterExpander` inlines recorded setter values into the placeholders. The helpers turn
 * each result into one string so each case is a single equality check.
 */
package com.zaldarex.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.fsm.handlers.DriverConnectionHandler;
import com.talnoro.gotno.jdbc.fsm.handlers.RecordedInvocation;
import com.talnoro.gotno.jdbc.fsm.learn.SQLParameterExpander;
import com.talnoro.gotno.jdbc.fsm.learn.TableIdentifier;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** The rules learning and simulation rest on: table identification, schema rewriting, parameter expansion. */
class SqlRulesTest {

    /**
     * Tables print as "schema.name alias" and sequences as "sequence schema.name". The combined
     * list is sorted so discovery order does not matter. An unqualified table prints its schema as
     * "null" through string concatenation.
     */
    static String identify(final String sql) {
        final TableIdentifier identifier = new TableIdentifier(VendorSupport.H2);
        identifier.parse(sql, null);
        return Stream.concat(identifier.getTables().stream().map(t -> t.getSchema() + "." + t.getName() + " " + t.getAlias()),
                identifier.getSequences().stream().map(t -> "sequence " + t.getSchema() + "." + t.getName())).sorted().toList().toString();
    }

    @Test
    void identifiesTheTablesAndSequencesOfSelectInsertUpdateAndDelete() {
        // Unquoted names and aliases come back upper-cased, schema-qualified or not. A table with
        // no alias gets its own name as alias, as with ITEMS.
        assertEquals("[APP.CUSTOMER C, APP.ITEMS ITEMS, null.ORDERS O]",
                identify("SELECT C.NAME FROM app.customer c JOIN ORDERS O ON C.ID = O.CUST_ID WHERE O.ITEM IN (SELECT NAME FROM APP.ITEMS)"));
        assertEquals("[null.A A, null.B B, null.C X]", identify("SELECT * FROM A, B WHERE EXISTS (SELECT 1 FROM C X WHERE X.ID = B.ID)"));
        // The derived table aliased X is not listed; only the base tables A and B inside the query
        // and the union are.
        assertEquals("[null.A A, null.B B]", identify("SELECT * FROM (SELECT * FROM A) X UNION SELECT * FROM B"));
        assertEquals("[APP.ARCHIVE ARCHIVE, APP.ORDERS ORDERS]", identify("INSERT INTO APP.ARCHIVE SELECT * FROM APP.ORDERS WHERE ID < 10"));
        // `APP.ORDER_SEQ.nextval` is reported as a sequence, not as a table with schema APP.
        assertEquals("[null.ORDERS ORDERS, sequence APP.ORDER_SEQ]", identify("INSERT INTO ORDERS (ID, ITEM) VALUES (APP.ORDER_SEQ.nextval, 'x')"));
        assertEquals("[null.CUSTOMER CUSTOMER, null.ITEMS ITEMS, null.ORDERS ORDERS]",
                identify("UPDATE CUSTOMER SET NAME = (SELECT MAX(NAME) FROM ITEMS) WHERE ID IN (SELECT CUST_ID FROM ORDERS)"));
        assertEquals("[APP.ORDERS ORDERS, null.CUSTOMER CUSTOMER]", identify("DELETE FROM APP.ORDERS WHERE CUST_ID IN (SELECT ID FROM CUSTOMER)"));
        // A quoted identifier keeps its quotes and case, while the unquoted alias m is upper-cased
        // to M.
        assertEquals("[null.\"Mixed\" M]", identify("SELECT * FROM \"Mixed\" m"));
        // A statement that does not parse yields an empty list rather than an exception.
        assertEquals("[]", identify("SELEKT * FROM A"));
    }

    @Test
    void rewritesSchemaQualifiedNamesToTheSimulationSchema() throws Exception {
        // The handler and the real H2 connection use the same in-memory URL.
        final DriverConnectionHandler handler = new DriverConnectionHandler("jdbc:h2:mem:rules", new Properties());
        final Method nativeSql = Connection.class.getMethod("nativeSQL", String.class);
        try (Connection h2 = new org.h2.Driver().connect("jdbc:h2:mem:rules", new Properties())) {
            // Each row is input SQL, target schema, expected SQL. Spaces around the dot ("APP .
            // ORDERS") are still rewritten, and a mixed-case target "Sim" is quoted. Unqualified
            // names are left alone, a null target leaves the text unchanged, and unparseable SQL
            // is returned as given.
            final String[][] cases = {
                {"select * from app.customer c join APP . ORDERS o on c.id = o.cust_id where o.item in (select name from app.items)", "SIM",
                    "select * from SIM.CUSTOMER c join SIM.ORDERS o on c.id = o.cust_id where o.item in (select name from SIM.ITEMS)"},
                {"INSERT INTO APP.ORDERS VALUES (APP.ORDER_SEQ.nextval, 'x')", "SIM", "INSERT INTO SIM.ORDERS VALUES (SIM.ORDER_SEQ.nextval, 'x')"},
                {"DELETE FROM APP.ORDERS WHERE CUST_ID IN (SELECT ID FROM APP.CUSTOMER)", "Sim",
                    "DELETE FROM \"Sim\".ORDERS WHERE CUST_ID IN (SELECT ID FROM \"Sim\".CUSTOMER)"},
                {"SELECT * FROM CUSTOMER", "SIM", "SELECT * FROM CUSTOMER"},
                {"SELECT * FROM APP.CUSTOMER", null, "SELECT * FROM APP.CUSTOMER"},
                {"SELEKT * FROM APP.CUSTOMER", "SIM", "SELEKT * FROM APP.CUSTOMER"},
            };
            for (final String[] c : cases) {
                // Replaying the recorded `nativeSQL` call returns the rewritten text.
                assertEquals(c[2], new RecordedInvocation(nativeSql, new Object[] {c[0]}).replay(handler, h2, c[1], VendorSupport.H2));
            }
        }
    }

    /**
     * Each setter is {method name, parameter index, value}. The `PreparedStatement` method is
     * picked by name, two parameters and a leading int. For example, "setObject" resolves to
     * `setObject(int, Object)` and not its longer overloads.
     */
    static String expand(final String sql, final Object[]... setters) throws Exception {
        final List<RecordedInvocation> calls = new ArrayList<>();
        for (final Object[] setter : setters) {
            final Method method = Stream.of(PreparedStatement.class.getDeclaredMethods())
                    .filter(m -> m.getName().equals(setter[0]) && m.getParameterCount() == 2 && m.getParameterTypes()[0] == int.class)
                    .findFirst().orElseThrow();
            calls.add(new RecordedInvocation(method, new Object[] {setter[1], setter[2]}));
        }
        return new SQLParameterExpander(sql, calls, null).getExpandedSQL();
    }

    @Test
    void expandsBoundParametersIntoTheSql() throws Exception {
        // Index 1 is set twice and the later value 8 wins. The quote in O'Brien is doubled,
        // `setNull` gives NULL and boolean true gives TRUE. Bytes {10, -1} become hex 0x0aff, and
        // F has no setter so its ? stays.
        assertEquals("SELECT * FROM T WHERE A = 8 AND B = 'O''Brien' AND C = NULL AND D = TRUE AND E = 0x0aff AND F = ?",
                expand("SELECT * FROM T WHERE A = ? AND B = ? AND C = ? AND D = ? AND E = ? AND F = ?",
                        new Object[] {"setString", 2, "O'Brien"}, new Object[] {"setInt", 1, 7}, new Object[] {"setInt", 1, 8},
                        new Object[] {"setNull", 3, Types.VARCHAR}, new Object[] {"setObject", 4, true},
                        new Object[] {"setBytes", 5, new byte[] {10, -1}}));
        // The ? inside the bound string 'a?' is not taken as a placeholder. The clob value is not
        // inlined, so the third ? stays.
        assertEquals("INSERT INTO T VALUES('a?', 3, ?)", expand("INSERT INTO T VALUES(?, ?, ?)",
                new Object[] {"setString", 1, "a?"}, new Object[] {"setLong", 2, 3L}, new Object[] {"setClob", 3, new javax.sql.rowset.serial.SerialClob(new char[] {'x'})}));
        // national strings are quoted; values beyond the last placeholder are left out
        assertEquals("SELECT 'O''Brien', 'a?'", expand("SELECT ?, ?", new Object[] {"setNString", 1, "O'Brien"},
                new Object[] {"setString", 2, "a?"}, new Object[] {"setString", 3, "b"}, new Object[] {"setString", 4, "c"}));
    }
}
