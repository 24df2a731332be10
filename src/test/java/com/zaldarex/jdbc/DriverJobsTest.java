package com.zaldarex.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.proxy.DynamicProxyStrategy;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;
import com.zaldarex.stubs.controlserver.ControlServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The driver as a JDBC application loads it, against the control-server stand-in. */
class DriverJobsTest {

    @TempDir
    static Path dir;
    static final ByteArrayOutputStream lines = new ByteArrayOutputStream();
    static ControlServer server;
    static String live;
    static String recorded;
    static final Properties sa = new Properties();

    @BeforeAll
    static void startServerAndLoadDriver() throws Exception {
        sa.setProperty("user", "sa");
        live = "jdbc:h2:" + dir.resolve("live");
        recorded = "jdbc:h2:" + dir.resolve("recorded");
        final Path config = Files.writeString(dir.resolve("config.textproto"), "logLevel: DEBUG lastLogLevelUpdate: 1\n"
                + "recorders { condition { type: URL stringCondition: '" + recorded + "' }"
                + " activities { type: RECORDING recording { id: 'rec-1' url: 'http://127.0.0.1:1/recording' } } }\n"
                + "stubs { condition { type: URL stringCondition: 'jdbc:h2:" + dir.resolve("Mixed") + "' }"
                + " activities { type: JDBC jdbcActivity { id: 'act-1' mode: INACTIVE } } }\n");
        server = new ControlServer(0, config, new PrintStream(lines, true, StandardCharsets.UTF_8));
        server.start();
        Files.writeString(config, Files.readString(config).replace("127.0.0.1:1/", "127.0.0.1:" + server.getPort() + "/"));
        final Path registration = Files.writeString(dir.resolve("registration.xml"),
                "<registration><server base-url='http://127.0.0.1:" + server.getPort() + "/'/></registration>");
        System.setProperty("com.zaldarex.registration", registration.toString());
        System.setProperty("zaldarex.serverpoller.waitForRules", "15000");
        System.setProperty("jdbc.drivers", Driver.class.getName());
        Class.forName(Driver.class.getName());
        if (!out().contains("REGISTERED")) {
            // another test in this JVM loaded the driver first: point it at this server
            DriverConfigurationFactory.reset();
            DriverConfigurationFactory.getAgent().bootstrap();
        }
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
        return Arrays.stream(out().split("\n(?=[A-Z]+ )"));
    }

    static void awaitEntry(final String... parts) throws InterruptedException {
        final long end = System.currentTimeMillis() + 15000;
        while (entries().noneMatch(e -> Arrays.stream(parts).allMatch(e::contains))) {
            assertTrue(System.currentTimeMillis() < end, "no entry with " + String.join(" & ", parts) + " in\n" + out());
            Thread.sleep(50);
        }
    }

    static String createInsertSelect(final String url, final String table) throws SQLException {
        try (Connection c = DriverManager.getConnection(url, "sa", ""); Statement s = c.createStatement()) {
            assertFalse(c instanceof org.h2.jdbc.JdbcConnection);
            s.execute("CREATE TABLE " + table + "(ID INT PRIMARY KEY, NAME VARCHAR(20))");
            assertEquals(1, s.executeUpdate("INSERT INTO " + table + " VALUES(1, 'Ada')"));
            s.executeUpdate("INSERT INTO " + table + " VALUES(2, 'Grace')");
            final StringBuilder rows = new StringBuilder();
            try (ResultSet rs = s.executeQuery("SELECT ID, NAME FROM " + table + " ORDER BY ID")) {
                while (rs.next()) {
                    rows.append(rs.getInt(1)).append(rs.getString("NAME")).append(';');
                }
                assertTrue(rs.getStatement() == s);
            }
            return rows.toString();
        }
    }

    @Test
    void passesThrough() throws Exception {
        assertEquals("1Ada;2Grace;", createInsertSelect(live, "FIXED"));
        try (Connection h2 = new org.h2.Driver().connect(live, sa);
                ResultSet rs = h2.createStatement().executeQuery("SELECT COUNT(*) FROM FIXED")) {
            rs.next();
            assertEquals(2, rs.getInt(1));
        }
        awaitEntry("REGISTERED proxy-", "type: JDBC");
        awaitEntry("LOG INFO proxy-", "Connection attempted for \"" + live + "\"");
        awaitEntry("LOG DEBUG proxy-", ": SELECT ID, NAME FROM FIXED ORDER BY ID ");
        assertTrue(entries().noneMatch(e -> e.startsWith("RECORDED") && e.contains("FIXED")), out());
    }

    @Test
    void passesThroughDynamicProxies() throws Exception {
        System.setProperty("com.zaldarex.jdbc.strategy", DynamicProxyStrategy.class.getName());
        ProxyStrategyFactory.setStrategy(null);
        try (Connection c = DriverManager.getConnection(live, "sa", "")) {
            assertTrue(Proxy.isProxyClass(c.getClass()));
            assertEquals("1Ada;2Grace;", createInsertSelect(live, "DYNAMIC"));
        } finally {
            System.clearProperty("com.zaldarex.jdbc.strategy");
            ProxyStrategyFactory.setStrategy(null);
        }
    }

    @Test
    void recordsStatementsAndPreparedParameters() throws Exception {
        createInsertSelect(recorded, "CUSTOMER");
        try (Connection c = DriverManager.getConnection(recorded, "sa", "");
                PreparedStatement insert = c.prepareStatement("INSERT INTO CUSTOMER VALUES(?, ?)")) {
            insert.setInt(1, 3);
            insert.setString(2, "Edsger");
            assertEquals(1, insert.executeUpdate());
        }
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"INSERT INTO CUSTOMER VALUES(2, \\'Grace\\')\"");
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"SELECT ID, NAME FROM CUSTOMER ORDER BY ID\"");
        awaitEntry("RECORDED /recording [rec-1]: type: JDBC", "sqlStatement: \"INSERT INTO CUSTOMER VALUES(3, \\'Edsger\\')\"");
    }

    @Test
    void failingStatementFailsAsWithoutTheDriverAndLogsItsSql() throws Exception {
        final String sql = "SELECT * FROM NO_SUCH_TABLE";
        SQLException direct;
        try (Connection h2 = new org.h2.Driver().connect(live, sa)) {
            direct = assertThrows(SQLException.class, () -> h2.createStatement().executeQuery(sql));
        }
        try (Connection c = DriverManager.getConnection(live, "sa", ""); Statement s = c.createStatement()) {
            final SQLException e = assertThrows(SQLException.class, () -> s.executeQuery(sql));
            assertEquals(direct.getClass(), e.getClass());
            assertEquals(direct.getMessage(), e.getMessage());
        }
        awaitEntry("LOG DEBUG proxy-", ": " + sql + " ", "value: \"" + sql + "\"");
    }

    @Test
    void logLinesOfAMixedCaseUrlCarryItsActivityId() throws Exception {
        final String mixed = "jdbc:h2:" + dir.resolve("Mixed");
        DriverManager.getConnection(mixed, "sa", "").close();
        awaitEntry("Connection attempted for \"" + mixed + "\"", "Activity Id", "act-1");
    }
}
