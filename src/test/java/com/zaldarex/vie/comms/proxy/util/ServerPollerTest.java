/*
 * Runs ServerPoller against a local ControlServer and checks registration, configuration polling,
 * remote logging, metrics and token use. Each test starts the server on a textproto config file
 * and captures the lines it prints. newPoller writes a registration XML that points at the
 * server's port, then builds and initialises a registration factory from that file. The poller it
 * creates passes every Configuration it receives to a queue. Assertions wait on that queue or
 * search the captured text. Every test stops the poller before the server, in a finally block.
 */
package com.zaldarex.vie.comms.proxy.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldarex.stubs.controlserver.ControlServer;
import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerPollerTest {

    /**
     * JUnit gives each test a fresh directory for its registration and config files.
     */
    @TempDir
    Path dir;
    /**
     * Set again by every newPoller call, so a test can reach the server logger of the factory its
     * poller uses.
     */
    TestRegistrationFactory factory;

    /**
     * Fixing a JDBC registration here is why the server's registration line is expected to read
     * "type: JDBC".
     */
    static class TestRegistrationFactory extends ProxyRegistrationFactory {
        TestRegistrationFactory(final String configLocation) {
            super(configLocation);
        }

        @Override
        protected Logger.LogEvent.SourceType getSourceType() {
            return Logger.LogEvent.SourceType.JDBC_PROXY;
        }

        @Override
        protected Proxy.Registration.Builder createSpecificRegistration() {
            return Proxy.Registration.newBuilder().setType(Proxy.ProxyType.JDBC);
        }
    }

    /**
     * Remote logs and metrics arrive asynchronously, so this retries every 50 ms and fails with
     * "timed out" after 15 seconds.
     */
    static void await(final BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(50);
        }
    }

    /**
     * Split from newPoller so the metrics test can record counts on a poller that has not started
     * yet.
     */
    private ServerPoller startPoller(final ControlServer server, final String serverAttributes, final BlockingQueue<Proxy.Configuration> received) throws Exception {
        final ServerPoller poller = newPoller(server, serverAttributes, received);
        poller.start();
        return poller;
    }

    private ServerPoller newPoller(final ControlServer server, final String serverAttributes, final BlockingQueue<Proxy.Configuration> received) throws Exception {
        // serverAttributes is spliced into the server element, for example
        // security-token="refresh-me". The base URL uses the port the server reports, since it was
        // created with port 0.
        final Path registration = Files.writeString(dir.resolve("registration.xml"),
                "<registration><server base-url=\"http://127.0.0.1:" + server.getPort() + "/\" " + serverAttributes + "/>"
                        + "<identifier name=\"test agent\"/><logger level=\"info\"/></registration>");
        factory = new TestRegistrationFactory(registration.toUri().toString());
        // init must run before getSecurityToken is read on the next line and before the poller
        // uses the factory.
        factory.init();
        return new ServerPoller(factory, received::add, factory.getSecurityToken());
    }

    @Test
    void registersPollsConfigurationAndLogsRemotely() throws Exception {
        final Path config = Files.writeString(dir.resolve("config.textproto"), "observationLevel: 0\n");
        final ByteArrayOutputStream lines = new ByteArrayOutputStream();
        final ControlServer server = new ControlServer(0, config, new PrintStream(lines, true, StandardCharsets.UTF_8));
        server.start();
        final BlockingQueue<Proxy.Configuration> received = new LinkedBlockingQueue<>();
        final ServerPoller poller = startPoller(server, "", received);
        try {
            final Proxy.Configuration first = received.poll(15, TimeUnit.SECONDS);
            // The first configuration's lastUpdated is expected to equal the config file's
            // modification time in milliseconds.
            assertEquals(Files.getLastModifiedTime(config).toMillis(), first.getLastUpdated());
            assertTrue(lines.toString(StandardCharsets.UTF_8).contains("REGISTERED proxy-1: id: \"proxy-1\" type: JDBC"));

            // The file is rewritten to set the DEBUG level.
            Files.writeString(config, "logLevel: DEBUG\nlastLogLevelUpdate: 1\n");
            // Its modification time is then pushed a second past the first stamp, so the change is
            // visible even if the write kept the old timestamp.
            Files.setLastModifiedTime(config, FileTime.fromMillis(first.getLastUpdated() + 1000));
            assertEquals(Logger.LogEvent.Level.DEBUG, received.poll(15, TimeUnit.SECONDS).getLogLevel());

            factory.getServerLogger().info("hello from the agent");
            // This debug line is only sent because the configuration just received raised the
            // level to DEBUG; the registration file asked for info.
            factory.getServerLogger().debug("now sent too");
            // The test waits for the debug line, then checks that the earlier info line also
            // reached the server.
            await(() -> lines.toString(StandardCharsets.UTF_8).contains("LOG DEBUG proxy-1: now sent too"));
            assertTrue(lines.toString(StandardCharsets.UTF_8).contains("LOG INFO proxy-1: hello from the agent"));
        } finally {
            poller.stop();
            server.stop();
        }
    }

    @Test
    void metricsCountedBeforeTheFirstRegistrationArePostedWithTheFirstPoll() throws Exception {
        final ByteArrayOutputStream lines = new ByteArrayOutputStream();
        final ControlServer server = new ControlServer(0, Files.writeString(dir.resolve("m.textproto"), ""),
                new PrintStream(lines, true, StandardCharsets.UTF_8));
        server.start();
        final ServerPoller poller = newPoller(server, "", new LinkedBlockingQueue<>());
        try {
            // Counts are recorded before start, so before any registration, and are expected in
            // the first metrics post for proxy-1.
            poller.clearMetrics();
            // Records activity "act-1" with an invocation count of 3, as the expected metrics line
            // shows.
            poller.addMetrics("act-1", 3, 0);
            poller.start();
            await(() -> lines.toString(StandardCharsets.UTF_8).contains("METRICS /rest/virtualization/config/proxy-1: metrics { activityId: \"act-1\" invocationCount: 3"));
        } finally {
            poller.stop();
            server.stop();
        }
    }

    @Test
    void callsCarryTheTokenTheServerHandedOut() throws Exception {
        final ByteArrayOutputStream lines = new ByteArrayOutputStream();
        final ControlServer server = new ControlServer(0, Files.writeString(dir.resolve("c.textproto"), ""),
                new PrintStream(lines, true, StandardCharsets.UTF_8));
        server.start();
        final BlockingQueue<Proxy.Configuration> received = new LinkedBlockingQueue<>();
        // The security-token attribute supplies the refresh token, which the server is expected to
        // exchange for a new token.
        final ServerPoller poller = startPoller(server, "security-token=\"refresh-me\"", received);
        try {
            // Waiting for the first configuration ensures registration has happened before the
            // output is read.
            received.poll(15, TimeUnit.SECONDS);
            final String out = lines.toString(StandardCharsets.UTF_8);
            // Cuts the token out of "TOKEN <t> handed out for refresh_token=refresh-me". For
            // example, "TOKEN abc handed out ..." yields "abc".
            final String token = out.split("TOKEN ")[1].split(" handed out for refresh_token=refresh-me")[0];
            // Registration must carry the exchanged token as a Bearer header, not the refresh
            // token, and the server must have refused nothing.
            assertTrue(out.contains("REGISTERED proxy-1 [Bearer " + token + "]"), out);
            assertTrue(!out.contains("REFUSED"), out);
        } finally {
            poller.stop();
            server.stop();
        }
    }
}
