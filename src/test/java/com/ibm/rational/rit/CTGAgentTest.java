/*
 * Runs the Gateway with the agent's intercept plug-in and recording exit against a ControlServer
 * that serves the configuration, the stub replies and the recording endpoint. The tests check
 * recording, stubbing, failure handling and condition matching. Setup writes the config and
 * registration files into a temp directory and sets the system properties before the Gateway is
 * created. Tests then drive requests through gateway.execute and read what the server printed into
 * a shared byte buffer, while two tests call agent classes directly without the gateway.
 */
package com.ibm.rational.rit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.GatewayIntercept.InterceptAction;
import com.ibm.ctg.monitoring.RequestData;
import com.ibm.rational.rit.recording.RequestDataRecordingData;
import com.zaldarex.stubs.controlserver.ControlServer;
import com.zaldarex.stubs.ctg.Gateway;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.transaction.xa.Xid;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The agent loaded by the gateway stand-in as its intercept plug-in and request exit, against the control-server stand-in. */
class CTGAgentTest {
    /**
     * Receives everything the server prints through an autoflushing PrintStream; awaitOutput
     * searches it line by line.
     */
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static ControlServer server;
    private static Gateway gateway;

    @BeforeAll
    static void start(@TempDir final Path dir) throws Exception {
        // A port that is bound and at once released, so nothing listens on it; the NOSTUB route
        // points there.
        final int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        // Port 0 lets the server pick a free port, so the config file it reads is written after
        // start, once that port can be put into it.
        server = new ControlServer(0, dir.resolve("config.textproto"), new PrintStream(output, true));
        server.setStubReplies(Files.writeString(dir.resolve("replies.properties"),
                "ACCTINQ.commarea=BALANCE 42\nACCTINQ.rc=0\nCUSTDATA.char.NAME=J SMITH\nCUSTDATA.bit.PHOTO=cafe\nLEGACY1.passthrough=true\n"));
        server.start();
        final String stub = "activities { routingActivity { id: \"%s\" destinations { host: \"127.0.0.1\" port: %d } } }";
        // CICSR requests are recorded to /rec, every program except NOSTUB is routed to the
        // server, and NOSTUB goes to the dead port.
        Files.writeString(dir.resolve("config.textproto"), "recorders { condition { type: SERVER_NAME stringCondition: \"CICSR\" }"
                + " activities { recording { id: \"rec\" url: \"http://127.0.0.1:" + server.getPort() + "/rec\" } } }\n"
                + "stubs { condition { type: NOT firstCondition { type: PROGRAM_NAME stringCondition: \"NOSTUB\" } } "
                + String.format(stub, "stub", server.getPort()) + " }\n"
                + "stubs { condition { type: PROGRAM_NAME stringCondition: \"NOSTUB\" } " + String.format(stub, "down", deadPort) + " }\n");
        System.setProperty("com.ibm.rational.rit.registration", Files.writeString(dir.resolve("registration.xml"),
                "<registration><server base-url=\"http://127.0.0.1:" + server.getPort() + "/\"/></registration>").toUri().toString());
        System.setProperty("gateway.intercept.plugin", "com.ibm.rational.rit.CTGRequestIntercept");
        System.setProperty("requestExits", "com.ibm.rational.rit.CTGRecordingExit");
        gateway = new Gateway();
    }

    @AfterAll
    static void stop() {
        gateway.shutdown();
        server.stop();
    }

    @Test
    void recordsRequestAndResponseOfAMatchingServer() throws Exception {
        // The stated length of 20 is recorded as payloadLength even though the commarea text is
        // only five bytes.
        gateway.execute(Gateway.parse("server=CICSR,program=PAYROLL,commarea=EMP42,length=20"));
        awaitOutput("RECORDED /rec [rec]: type: CTG", "type: REQUEST", "payloadLength: 20 payload: \"EMP42\"", "program: \"PAYROLL\"", "server: \"CICSR\"");
        awaitOutput("RECORDED /rec [rec]: type: CTG", "type: RESPONSE", "program: \"PAYROLL\"");
    }

    @Test
    void stubEngineAnswersRoutedProgramsAndOthersContinue() throws Exception {
        final ECIRequest commarea = Gateway.parse("server=CICSA,program=ACCTINQ,commarea=CUST0001,length=12");
        assertEquals(InterceptAction.Return, gateway.execute(commarea));
        // The 12-byte commarea holds the 10-character reply padded with two NUL bytes.
        assertEquals("BALANCE 42\0\0", new String(commarea.Commarea));
        final ECIRequest channel = Gateway.parse("server=CICSA,program=CUSTDATA,channel=CH,char.NAME=X");
        assertEquals(InterceptAction.Return, gateway.execute(channel));
        assertEquals("J SMITH", channel.getChannel().getContainer("NAME").getCHARData());
        assertArrayEquals(new byte[] {(byte) 0xca, (byte) 0xfe}, channel.getChannel().getContainer("PHOTO").getBITData());
        // PAYROLL has no reply entry and LEGACY1 is marked passthrough, so both continue to the
        // real program with the commarea unchanged.
        for (final String program : new String[] {"PAYROLL", "LEGACY1"}) {
            final ECIRequest request = Gateway.parse("server=CICSA,program=" + program + ",commarea=ABC");
            assertEquals(InterceptAction.Continue, gateway.execute(request), program);
            assertArrayEquals("ABC".getBytes(), request.Commarea);
        }
    }

    @Test
    void unreachableStubGivesErrorCodeAndAgentGoesOn() {
        final ECIRequest request = Gateway.parse("server=CICSA,program=NOSTUB,commarea=PING");
        // The route to the closed port still ends the request locally, with the return code the
        // test expects.
        assertEquals(InterceptAction.Return, gateway.execute(request));
        assertEquals(-9, request.Cics_Rc);
        // A following request is still stubbed, so the earlier failure left the agent working.
        assertEquals(InterceptAction.Return, gateway.execute(Gateway.parse("server=CICSA,program=ACCTINQ,commarea=X")));
    }

    @Test
    void conditionTreeAndCicsType() {
        final Proxy.Condition server = leaf(Proxy.Condition.Type.SERVER_NAME, "CICSA");
        final Proxy.Condition notP2 = Proxy.Condition.newBuilder().setType(Proxy.Condition.Type.NOT).setFirstCondition(leaf(Proxy.Condition.Type.PROGRAM_NAME, "P2")).build();
        final CTGAgentCondition condition = new CTGAgentCondition("u", "a");
        condition.setCondition(Proxy.Condition.newBuilder().setType(Proxy.Condition.Type.AND).setFirstCondition(server).setSecondCondition(notP2).build());
        assertTrue(condition.isTG());
        // The trailing blank in the server name still matches CICSA.
        assertTrue(condition.matches(data("CICSA ", "P1")));
        assertFalse(condition.matches(data("CICSA", "P2")));
        assertFalse(condition.matches(data("CICSB", "P1")));
        // A CICS_TYPE leaf of TS makes isTG false, while the server/program tree above gave true.
        condition.setCondition(leaf(Proxy.Condition.Type.CICS_TYPE, "TS"));
        assertFalse(condition.isTG());
    }

    @Test
    void recordedEventCarriesTheXid() {
        final Map<RequestData, Object> data = new EnumMap<>(RequestData.class);
        data.put(RequestData.Xid, new Xid() {
            public int getFormatId() { return 7; }
            public byte[] getGlobalTransactionId() { return new byte[] {1}; }
            public byte[] getBranchQualifier() { return new byte[] {2}; }
        });
        // The Xid's format ID and global transaction ID bytes must reach the REQUEST event.
        final Proxy.CTGRecordedEvent.Xid xid = new RequestDataRecordingData(data).getRecordedEvent(Proxy.CTGRecordedEvent.Type.REQUEST).getCtgRecordedEvent().getXid();
        assertEquals(7, xid.getFormatId());
        assertEquals(1, xid.getGlobalTransactionId().byteAt(0));
    }

    private static Proxy.Condition leaf(final Proxy.Condition.Type type, final String value) {
        return Proxy.Condition.newBuilder().setType(type).setStringCondition(value).build();
    }

    private static RequestDataRecordingData data(final String server, final String program) {
        final Map<RequestData, Object> data = new EnumMap<>(RequestData.class);
        data.put(RequestData.Server, server);
        data.put(RequestData.Program, program);
        return new RequestDataRecordingData(data);
    }

    /**
     * Polls every 50 ms for up to 10 seconds; all parts must occur on one output line, not spread
     * over several.
     */
    private static void awaitOutput(final String... parts) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (Arrays.stream(output.toString().split("\n")).anyMatch(line -> Arrays.stream(parts).allMatch(line::contains))) {
                return;
            }
            Thread.sleep(50);
        }
        fail("no line with " + Arrays.toString(parts) + " in:\n" + output);
    }
}
