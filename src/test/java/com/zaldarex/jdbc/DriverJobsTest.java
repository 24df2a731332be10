/*
 * Loads the JDBC driver through DriverManager against a ControlServer whose configuration routes
 * H2 file-database URLs to pass-through, recording, learning, simulation and inactive rules. Each
 * path is checked by comparing proxied results with direct H2 access. Setup writes the config,
 * starts the server, rewrites the recording URLs with the server's port and loads the driver. The
 * server's printed entries go to a shared buffer that awaitEntry and poll search with a 15 second
 * limit. All tests share one temp directory, so databases persist between them, and each test
 * works on tables with names of its own.
 */
package com.zaldarex.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.TextFormat;
import com.talnoro.ghv.jdbc.common.ColumnDefinition;
import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.SequenceHelper;
import com.talnoro.ghv.jdbc.common.TableHelper;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.ghv.jdbc.common.tester.SQLProcessor;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.handlers.StatementLearnAction;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.config.rest.Agent;
import com.zaldarex.jdbc.proxy.DynamicProxyStrategy;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;
import com.zaldarex.stubs.controlserver.ControlServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The driver as a JDBC application loads it, against the control-server stand-in. */
class DriverJobsTest {

    /**
     * Static and shared by all tests, so the H2 files last for the whole class.
     */
    @TempDir
    static Path dir;
    static final ByteArrayOutputStream lines = new ByteArrayOutputStream();
    static ControlServer server;
    static String live;
    static String recorded;
    static String shop;
    static String sim;
    /**
     * Credentials for connections opened directly with H2's own driver.
     */
    static final Properties sa = new Properties();

    @BeforeAll
    static void startServerAndLoadDriver() throws Exception {
        sa.setProperty("user", "sa");
        live = "jdbc:h2:" + dir.resolve("live");
        recorded = "jdbc:h2:" + dir.resolve("recorded");
        shop = "jdbc:h2:" + dir.resolve("shop");
        // Each connection to this URL runs the INIT clause, so the SIM schema exists before
        // anything reads it.
        sim = "jdbc:h2:" + dir.resolve("sim") + ";INIT=CREATE SCHEMA IF NOT EXISTS SIM";
        // Uses the same database file as sim but a TOOL schema, so one file holds two learned
        // schemas.
        final String tool = "jdbc:h2:" + dir.resolve("sim") + ";INIT=CREATE SCHEMA IF NOT EXISTS TOOL";
        // Recording URLs name port 1 at first. The rules are: LEARN from shop into SIM, capped at
        // two rows per table; SIMULATE from SIM for the file: form of shop; a restricted SIMULATE
        // when IFEXISTS is appended; LEARN into TOOL for shop with IFEXISTS; and an INACTIVE
        // activity for the Mixed path.
        final Path config = Files.writeString(dir.resolve("config.textproto"), "logLevel: DEBUG lastLogLevelUpdate: 1\n"
                + "recorders { condition { type: URL stringCondition: '" + recorded + "' }"
                + " activities { type: RECORDING recording { id: 'rec-1' url: 'http://127.0.0.1:1/recording' } } }\n"
                + "recorders { condition { type: URL stringCondition: '" + shop + "' }"
                + " activities { type: RECORDING recording { id: 'rec-2' url: 'http://127.0.0.1:1/recording' } } }\n"
                + jdbcRule(shop, "LEARN", sim, "SIM", "maxRowCount: 2") + jdbcRule(simulated(), "SIMULATE", sim, "SIM", "")
                + jdbcRule(simulated() + ";IFEXISTS=TRUE", "SIMULATE", sim, "SIM", "restricted: true")
                + jdbcRule(shop + ";IFEXISTS=TRUE", "LEARN", tool, "TOOL", "")
                + "stubs { condition { type: URL stringCondition: 'jdbc:h2:" + dir.resolve("Mixed") + "' }"
                + " activities { type: JDBC jdbcActivity { id: 'act-1' mode: INACTIVE } } }\n");
        // Port 0 picks a free port, which is known only after start.
        server = new ControlServer(0, config, new PrintStream(lines, true, StandardCharsets.UTF_8));
        server.start();
        Files.writeString(config, Files.readString(config).replace("127.0.0.1:1/", "127.0.0.1:" + server.getPort() + "/"));
        final Path registration = Files.writeString(dir.resolve("registration.xml"),
                "<registration><server base-url='http://127.0.0.1:" + server.getPort() + "/'/></registration>");
        System.setProperty("com.zaldarex.registration", registration.toString());
        System.setProperty("zaldarex.serverpoller.waitForRules", "15000");
        System.setProperty("jdbc.drivers", Driver.class.getName());
        // On the first load in this JVM the driver reports REGISTERED to the server, which the
        // next check looks for.
        Class.forName(Driver.class.getName());
        if (!out().contains("REGISTERED")) {
            // another test in this JVM loaded the driver first: point it at this server
            DriverConfigurationFactory.reset();
            DriverConfigurationFactory.getAgent().bootstrap();
        }
    }

    /**
     * The activity id is mode plus schema, so LEARN and SIM give 'LEARNSIM'; more adds fields
     * inside jdbcActivity.
     */
    static String jdbcRule(final String url, final String mode, final String simUrl, final String schema, final String more) {
        return "stubs { condition { type: URL stringCondition: '" + url + "' } activities { type: JDBC jdbcActivity { id: '"
                + mode + schema + "' mode: " + mode + " simulationURL: '" + simUrl + "' simulationUsername: 'sa' simulationSchema: '"
                + schema + "' " + more + " } } }\n";
    }

    /** The shop database under another URL, which the configuration simulates. */
    static String simulated() {
        return "jdbc:h2:file:" + dir.resolve("shop");
    }

    @AfterAll
    static void stop() {
        server.stop();
        System.clearProperty("zaldarex.serverpoller.waitForRules");
    }

    static String out() {
        return lines.toString(StandardCharsets.UTF_8);
    }

    /** The stand-in's entries; a log entry's context runs over several lines. */
    static Stream<String> entries() {
        // Splits before a newline followed by an upper-case word and a space, such as LOG or
        // RECORDED; the lookahead keeps that word with its entry.
        return Arrays.stream(out().split("\n(?=[A-Z]+ )"));
    }

    static void awaitEntry(final String... parts) throws InterruptedException {
        // Waits up to 15 seconds in 50 ms steps for one entry that holds every part; on timeout
        // the message carries the whole output.
        final long end = System.currentTimeMillis() + 15000;
        while (entries().noneMatch(e -> Arrays.stream(parts).allMatch(e::contains))) {
            assertTrue(System.currentTimeMillis() < end, "no entry with " + String.join(" & ", parts) + " in\n" + out());
            Thread.sleep(50);
        }
    }

    /**
     * Same 15 second limit for any condition, including conditions that query the database.
     */
    static void poll(final Callable<Boolean> done) throws Exception {
        final long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue(System.currentTimeMillis() < end, "timed out in\n" + out());
            Thread.sleep(50);
        }
    }

    /** Runs the statements and returns the rows of the last query, as "a|b;". */
    static String sql(final Connection c, final String... statements) throws SQLException {
        final StringBuilder rows = new StringBuilder();
        try (Statement s = c.createStatement()) {
            for (final String statement : statements) {
                if (s.execute(statement)) {
                    // Each result set replaces the rows collected so far and update counts leave
                    // them, so only the last query's rows are returned.
                    rows.setLength(0);
                    try (ResultSet rs = s.getResultSet()) {
                        while (rs.next()) {
                            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                                // Columns are joined with '|' and each row ends with ';', as in
                                // 'Ada|10;Grace|11;'.
                                rows.append(i > 1 ? "|" : "").append(rs.getString(i));
                            }
                            rows.append(';');
                        }
                    }
                }
            }
        }
        return rows.toString();
    }

    static String direct(final String url, final String... statements) throws SQLException {
        // Uses H2's own driver, so the driver under test sees none of these statements.
        try (Connection c = new org.h2.Driver().connect(url, sa)) {
            return sql(c, statements);
        }
    }

    static String proxied(final String url, final String... statements) throws SQLException {
        // Goes through DriverManager, where the driver under test is registered.
        try (Connection c = DriverManager.getConnection(url, "sa", "")) {
            return sql(c, statements);
        }
    }

    static String createInsertSelect(final String url, final String table) throws SQLException {
        try (Connection c = DriverManager.getConnection(url, "sa", ""); Statement s = c.createStatement()) {
            // Proves the connection is a wrapper and not H2's own class.
            assertFalse(c instanceof org.h2.jdbc.JdbcConnection);
            s.execute("CREATE TABLE " + table + "(ID INT PRIMARY KEY, NAME VARCHAR(20))");
            assertEquals(1, s.executeUpdate("INSERT INTO " + table + " VALUES(1, 'Ada')"));
            s.executeUpdate("INSERT INTO " + table + " VALUES(2, 'Grace')");
            final StringBuilder rows = new StringBuilder();
            try (ResultSet rs = s.executeQuery("SELECT ID, NAME FROM " + table + " ORDER BY ID")) {
                while (rs.next()) {
                    // Rows come out as id and name run together, as in '1Ada;'.
                    rows.append(rs.getInt(1)).append(rs.getString("NAME")).append(';');
                }
                // The result set must hand back the wrapping statement, not H2's.
                assertTrue(rs.getStatement() == s);
            }
            return rows.toString();
        }
    }

    @Test
    void passesThrough() throws Exception {
        assertEquals("1Ada;2Grace;", createInsertSelect(live, "FIXED"));
        // Reads the table back with H2 directly to show the rows reached the live database.
        try (Connection h2 = new org.h2.Driver().connect(live, sa);
                ResultSet rs = h2.createStatement().executeQuery("SELECT COUNT(*) FROM FIXED")) {
            rs.next();
            assertEquals(2, rs.getInt(1));
        }
        awaitEntry("REGISTERED proxy-", "type: JDBC");
        awaitEntry("LOG INFO proxy-", "Connection attempted for \"" + live + "\"");
        awaitEntry("LOG DEBUG proxy-", ": SELECT ID, NAME FROM FIXED ORDER BY ID ");
        // No recorder matches live, so nothing about FIXED may be recorded.
        assertTrue(entries().noneMatch(e -> e.startsWith("RECORDED") && e.contains("FIXED")), out());
    }

    @Test
    void passesThroughDynamicProxies() throws Exception {
        System.setProperty("com.zaldarex.jdbc.strategy", DynamicProxyStrategy.class.getName());
        // Clearing the stored strategy lets the next connection use the class named by the
        // property; the finally block clears both again.
        ProxyStrategyFactory.setStrategy(null);
        try (Connection c = DriverManager.getConnection(live, "sa", "")) {
            // This is java.lang.reflect.Proxy, not the protocol Proxy that is named in full
            // further down.
            assertTrue(Proxy.isProxyClass(c.getClass()));
            assertEquals("1Ada;2Grace;", createInsertSelect(live, "DYNAMIC"));
            // the database's own error, not one wrapped by reflection
            assertThrows(SQLException.class, () -> c.setTransactionIsolation(-1));
        } finally {
            System.clearProperty("com.zaldarex.jdbc.strategy");
            ProxyStrategyFactory.setStrategy(null);
        }
    }

    @Test
    void recordsStatementsAndPreparedParameters() throws Exception {
        // Creates CUSTOMER through the recorded URL, so these statements are recorded too.
        createInsertSelect(recorded, "CUSTOMER");
        try (Connection c = DriverManager.getConnection(recorded, "sa", "");
                PreparedStatement insert = c.prepareStatement("INSERT INTO CUSTOMER VALUES(?, ?)")) {
            insert.setInt(1, 3);
            insert.setString(2, "Edsger");
            assertEquals(1, insert.executeUpdate());
        }
        // Quotes in recorded SQL appear escaped as \' in the printed entry.
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"INSERT INTO CUSTOMER VALUES(2, \\'Grace\\')\"");
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"SELECT ID, NAME FROM CUSTOMER ORDER BY ID\"");
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"INSERT INTO CUSTOMER VALUES(3, \\'Edsger\\')\"");
    }

    @Test
    void aRecordingActivityMovedToAnotherUrlLeavesTheOldOne() throws Exception {
        // A separate Agent that is given the same recording id first with /old and then with /new.
        final Agent agent = new Agent();
        for (final String path : new String[] {"old", "new"}) {
            final com.zaldarex.vie.comms.proxy.Proxy.Configuration.Builder configuration = com.zaldarex.vie.comms.proxy.Proxy.Configuration.newBuilder();
            TextFormat.merge("recorders { condition { type: URL stringCondition: 'jdbc:h2:moved' } activities { type: RECORDING"
                    + " recording { id: 'rec-3' url: 'http://127.0.0.1:" + server.getPort() + "/" + path + "' } } }", configuration);
            agent.changed(configuration.build());
        }
        agent.sendNotification("jdbc:h2:moved", com.zaldarex.vie.comms.proxy.Proxy.JDBCRecordedEvent.Type.SQL, "SELECT 'moved'", null, null, null);
        awaitEntry("RECORDED /new [rec-3]", "SELECT \\'moved\\'");
        // After the change only /new may receive the event.
        assertTrue(entries().noneMatch(e -> e.startsWith("RECORDED /old")), out());
    }

    @Test
    void failingStatementFailsAsWithoutTheDriverAndLogsItsSql() throws Exception {
        final String sql = "SELECT * FROM NO_SUCH_TABLE";
        SQLException direct;
        try (Connection h2 = new org.h2.Driver().connect(live, sa)) {
            // The exception H2 throws without the driver, kept to compare its class and message.
            direct = assertThrows(SQLException.class, () -> h2.createStatement().executeQuery(sql));
        }
        try (Connection c = DriverManager.getConnection(live, "sa", ""); Statement s = c.createStatement()) {
            final SQLException e = assertThrows(SQLException.class, () -> s.executeQuery(sql));
            assertEquals(direct.getClass(), e.getClass());
            assertEquals(direct.getMessage(), e.getMessage());
        }
        // The debug entry holds the SQL followed by a space, and also its value field.
        awaitEntry("LOG DEBUG proxy-", ": " + sql + " ", "value: \"" + sql + "\"");
    }

    @Test
    void logLinesOfAMixedCaseUrlCarryItsActivityId() throws Exception {
        final String mixed = "jdbc:h2:" + dir.resolve("Mixed");
        // The path keeps its upper-case M, and the INACTIVE rule for it must still tag the log
        // entry with act-1.
        DriverManager.getConnection(mixed, "sa", "").close();
        awaitEntry("Connection attempted for \"" + mixed + "\"", "Activity Id", "act-1");
    }

    @Test
    void learnsTheTablesRowsAndStatementOfAJoinUpToTheRowCap() throws Exception {
        // Set up with H2 directly, so nothing is learned yet.
        direct(shop, "CREATE TABLE CUST(ID INT PRIMARY KEY, NAME VARCHAR(20))", "CREATE TABLE ORD(ID INT PRIMARY KEY, CUST_ID INT)",
                "INSERT INTO CUST VALUES(1, 'Ada'), (2, 'Grace'), (3, 'Edsger')", "INSERT INTO ORD VALUES(10, 1), (11, 2), (12, 3)");
        final String join = "SELECT C.NAME, O.ID FROM CUST C, ORD O WHERE C.ID = O.CUST_ID ORDER BY O.ID";
        assertEquals("Ada|10;Grace|11;Edsger|12;", proxied(shop, join));
        // maxRowCount 2 caps each table, so CUST and ORD each get 2 of their 3 rows.
        awaitEntry("RECORDED /recording [rec-2]", "learnReport: \"Created 2 table(s)\\n\\nTable summary:\\nCUST altered 2 row(s)\\nORD altered 2 row(s)");
        // With customer 3 and order 12 missing from SIM, the join there returns only the first two
        // pairs.
        assertEquals("Ada|10;Grace|11;", direct(sim, join.replace("FROM CUST C, ORD O", "FROM SIM.CUST C, SIM.ORD O")));
        // One column and one row: the learned statement text followed by ';'.
        assertEquals(join + ";", direct(sim, "SELECT * FROM SIM.COM_GH_STATEMENTS WHERE STATEMENT LIKE '%ORD O%'"));
    }

    @Test
    void simulatesFromTheLearnedSchemaAndLeavesTheLiveDatabaseAlone() throws Exception {
        direct(shop, "CREATE TABLE ITEM(ID INT PRIMARY KEY, NAME VARCHAR(20))", "INSERT INTO ITEM VALUES(1, 'Lamp'), (2, 'Desk')");
        // Learns ITEM with both of its rows, within the cap of two.
        proxied(shop, "SELECT * FROM ITEM");
        awaitEntry("RECORDED /recording [rec-2]", "ITEM altered 2 row(s)");
        // Changed after learning, so the simulation must not see 'Sold'.
        direct(shop, "UPDATE ITEM SET NAME = 'Sold'");
        // The insert and the select go to the simulation, which returns the learned Lamp and Desk
        // plus the new Chair.
        assertEquals("1|Lamp;2|Desk;3|Chair;", proxied(simulated(), "INSERT INTO ITEM VALUES(3, 'Chair')", "SELECT * FROM PUBLIC.ITEM ORDER BY ID"));
        assertEquals("1|Sold;2|Sold;", direct(shop, "SELECT * FROM ITEM ORDER BY ID"));
        DriverConstants.setRestrictedSQLInterval(300);
        try {
            final long start = System.currentTimeMillis();
            // Runs three statements on the restricted rule; 600 ms is two gaps of the 300 ms
            // interval. COUNT is 3 because Chair was inserted into the simulation above.
            assertEquals("3;", proxied(simulated() + ";IFEXISTS=TRUE", "SELECT COUNT(*) FROM ITEM", "SELECT COUNT(*) FROM ITEM", "SELECT COUNT(*) FROM ITEM"));
            assertTrue(System.currentTimeMillis() - start >= 600);
        } finally {
            // Restores the interval to 1000 for later tests.
            DriverConstants.setRestrictedSQLInterval(1000);
        }
    }

    @Test
    void unreadableAndUnlearnedStatementsFailWithTheDatabaseErrorAndTheDriverGoesOn() throws Exception {
        // TICK exists only in SIM and is created there directly.
        direct(sim, "CREATE TABLE SIM.TICK(ID INT)", "INSERT INTO SIM.TICK VALUES(1)");
        try (Connection c = DriverManager.getConnection(simulated(), "sa", "")) {
            for (final String bad : new String[] {"SELEKT 1", "SELECT * FROM NEVER_LEARNED"}) {
                // The expected message comes from H2 on the simulation database with SIM as the
                // default schema.
                final SQLException direct = assertThrows(SQLException.class, () -> direct(sim + ";SCHEMA=SIM", bad));
                assertEquals(direct.getMessage(), assertThrows(SQLException.class, () -> sql(c, bad)).getMessage());
            }
            // The driver still answers after the two failures.
            assertEquals("1;", sql(c, "SELECT * FROM TICK"));
        }
        awaitEntry("LOG ERROR proxy-", "Failed to parse SQL: SELEKT 1");
    }

    static <T extends ConnectionPoolDataSource> T dataSource(final T dataSource, final String liveUrl) {
        // Sets the live and simulation URLs plus the JNDI names that the test below binds.
        dataSource.setLiveDatabaseURL(liveUrl);
        dataSource.setSimulationDatabaseURL(sim);
        dataSource.setLiveJNDIName("jdbc/live");
        dataSource.setSimulationJNDIName("jdbc/sim");
        return dataSource;
    }

    /**
     * The pooled connection is closed in finally even when a statement fails.
     */
    static String pooled(final javax.sql.PooledConnection pooled, final String... statements) throws SQLException {
        try (Connection c = pooled.getConnection()) {
            return sql(c, statements);
        } finally {
            pooled.close();
        }
    }

    @Test
    void dataSourcesFromJndiPassThroughLearnAndSimulate() throws Exception {
        // An in-memory JNDI context from simple-jndi, with shared bindings.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        // closing a context leaves the bindings in place, as in an application server
        System.setProperty("org.osjava.sj.jndi.ignoreClose", "true");
        final JdbcDataSource live = new JdbcDataSource();
        live.setURL(shop);
        live.setUser("sa");
        final JdbcDataSource simulation = new JdbcDataSource();
        simulation.setURL(sim);
        simulation.setUser("sa");
        new InitialContext().rebind("jdbc/live", live);
        new InitialContext().rebind("jdbc/sim", simulation);
        direct(shop, "CREATE TABLE PART(ID INT PRIMARY KEY, NAME VARCHAR(20))", "INSERT INTO PART VALUES(1, 'Bolt')");
        // The live URL names a different file, yet shop's PART row comes back, so the connection
        // is taken from the jdbc/live binding.
        assertEquals("1|Bolt;", pooled(dataSource(new XADataSource(), "jdbc:h2:" + dir.resolve("none")).getXAConnection(), "SELECT * FROM PART"));
        // Nothing was learned through that XA connection, so SIM.PART does not exist yet.
        assertThrows(SQLException.class, () -> direct(sim, "SELECT * FROM SIM.PART"));
        final javax.sql.PooledConnection reused = dataSource(new ConnectionPoolDataSource(), shop).getPooledConnection();
        reused.getConnection().close();
        // Reads the private listener list; closing the logical connection must leave it empty.
        final Field listeners = PooledConnection.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertEquals(List.of(), listeners.get(reused));
        assertEquals("1|Bolt;", pooled(reused, "SELECT * FROM PART"));
        // Using the pooled connection for the shop URL learned PART into SIM.
        assertEquals("1|Bolt;", direct(sim, "SELECT * FROM SIM.PART"));
        direct(shop, "UPDATE PART SET NAME = 'Nut'");
        // On the simulated URL the insert goes to SIM, which still has 'Bolt' rather than the live
        // 'Nut'.
        assertEquals("1|Bolt;2|Screw;", pooled(dataSource(new XADataSource(), simulated()).getXAConnection(),
                "INSERT INTO PART VALUES(2, 'Screw')", "SELECT * FROM PART ORDER BY ID"));
        assertEquals("1|Nut;", direct(shop, "SELECT * FROM PART"));
    }

    static String names(final Collection<IdentifiedTable> tables) {
        // Returns the sorted names as a list string, such as '[COM_GH_STATEMENTS, TOOLED]'.
        return tables.stream().map(IdentifiedTable::getName).sorted().toList().toString();
    }

    @Test
    void helpersListDeleteAndDropTheLearnedSchema() throws Exception {
        // Matches the LEARN rule into the TOOL schema.
        final String learning = shop + ";IFEXISTS=TRUE";
        direct(shop, "CREATE TABLE TOOLED(ID INT PRIMARY KEY, NAME VARCHAR(20))", "INSERT INTO TOOLED VALUES(1, 'Saw'), (2, 'Drill')",
                "CREATE SEQUENCE TOOL_SEQ");
        proxied(learning, "SELECT TOOL_SEQ.nextval, NAME FROM TOOLED");
        try (Connection c = new org.h2.Driver().connect(sim, sa)) {
            final TableHelper tables = new TableHelper(c);
            final SequenceHelper sequences = new SequenceHelper(VendorSupport.getVendorSupport(c));
            // Polled because the learned sequence and rows appear only after the query has
            // returned.
            poll(() -> names(sequences.getSequences(c, "TOOL")).equals("[TOOL_SEQ]") && sql(c, "SELECT COUNT(*) FROM TOOL.TOOLED").equals("2;"));
            assertEquals("[COM_GH_STATEMENTS, TOOLED]", names(tables.getTables(c, "TOOL")));
            assertEquals("[ID INTEGER NOT NULL, NAME VARCHAR(20)]", tables.findTableDefinition(c, new IdentifiedTable("TOOLED", null, "TOOL"))
                    .stream().map(ColumnDefinition::asSql).toList().toString());
            final List<SQLProcessor.ProcessedQuery> queries = SQLProcessor.processQueries(
                    List.of("SELECT * FROM TOOLED T WHERE T.ID > 1 ORDER BY T.NAME", "SELECT * FROM TOOLED T, PART P WHERE T.ID = P.ID",
                            "SELECT * FROM TOOLED WHERE ID > 1 FETCH FIRST ROW ONLY"));
            // Query 0 splits into its table, its alias and the clause after them.
            assertEquals("TOOLED T WHERE T.ID > 1 ORDER BY T.NAME", queries.get(0).getTable() + " " + queries.get(0).getAlias() + " "
                    + queries.get(0).getTrailingClause());
            assertTrue(queries.get(1).isReadOnly());
            // FETCH FIRST ROW ONLY is left out of the trailing clause, which keeps a trailing
            // space.
            assertEquals("[WHERE ID > 1 ]", "[" + queries.get(2).getTrailingClause() + "]");
            // Deletes the TOOL rows that match ID > 1, so only Saw stays.
            queries.get(0).deleteMatchingData(c, "TOOL");
            assertEquals("1|Saw;", sql(c, "SELECT * FROM TOOL.TOOLED"));
            tables.dropAllTables(c, "TOOL");
            sequences.dropAllSequences(c, "TOOL");
            assertEquals("[][]", names(tables.getTables(c, "TOOL")) + names(sequences.getSequences(c, "TOOL")));
            // Clearing learned state lets the same query learn TOOLED again.
            StatementLearnAction.resetAllLearnedState();
            proxied(learning, "SELECT * FROM TOOLED");
            poll(() -> names(tables.getTables(c, "TOOL")).equals("[COM_GH_STATEMENTS, TOOLED]"));
        }
    }
}
