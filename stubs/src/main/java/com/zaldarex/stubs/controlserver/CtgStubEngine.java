/*
 * Stand-in for the CICS TG stub engine (the control server's, not rebuilt here): answers the ECI requests the
 * CTG agent sends to a routing rule's destination with the reply the operator configured for their program.
 */
package com.zaldarex.stubs.controlserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.Properties;
import java.util.TreeSet;
import java.util.function.Consumer;

/**
 * The replies file, read again for each request, holds per program: {@code P.passthrough=true}, or any of
 * {@code P.commarea=text}, {@code P.bit.NAME=hex}, {@code P.char.NAME=text} (containers), {@code P.rc=n},
 * {@code P.abend=code}. A reply with codes and no data is sent as an error reply.
 */
class CtgStubEngine {
    private final Path replies;
    private final Consumer<String> out;

    CtgStubEngine(final Path replies, final Consumer<String> out) {
        this.replies = replies;
        this.out = out;
    }

    /** The reply body to send with status 200, or null for 404 (no reply configured: the agent goes on to CICS). */
    byte[] answer(final HttpExchange exchange, final byte[] body) throws IOException {
        final Proxy.CTGRecordedEvent request = Proxy.RecordedEvent.parseFrom(body).getCtgRecordedEvent();
        final String program = request.getProgram().trim();
        final Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(replies, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        final String stub = "STUB " + exchange.getRequestHeaders().get("X-GH-ActivityID") + " " + TextFormat.shortDebugString(request) + " -> ";
        final Proxy.CTGRecordedEvent.Builder reply = Proxy.CTGRecordedEvent.newBuilder().setType(Proxy.CTGRecordedEvent.Type.RESPONSE)
                .setCicsType(Proxy.CTGRecordedEvent.CICSType.TG).setServer(request.getServer()).setProgram(request.getProgram());
        boolean configured = false;
        for (final String key : new TreeSet<>(properties.stringPropertyNames())) {
            if (!key.startsWith(program + ".")) {
                continue;
            }
            configured = true;
            final String name = key.substring(program.length() + 1);
            final String value = properties.getProperty(key);
            if (name.equals("passthrough") && Boolean.parseBoolean(value)) {
                exchange.getResponseHeaders().set("X-GH-PassThrough", "PassThrough");
                out.accept(stub + "pass-through");
                return new byte[0];
            } else if (name.equals("commarea")) {
                final byte[] commarea = value.getBytes(StandardCharsets.ISO_8859_1);
                reply.setPayloadLength(commarea.length).setPayload(ByteString.copyFrom(commarea));
            } else if (name.equals("rc")) {
                reply.setCicsReturnCode(Integer.parseInt(value.trim()));
            } else if (name.equals("abend")) {
                reply.setCicsAbendCode(value.trim());
            } else if (name.startsWith("bit.")) {
                reply.getChannelBuilder().addContainersBuilder().setName(name.substring(4)).setType(1).setBitData(ByteString.copyFrom(HexFormat.of().parseHex(value.trim())));
            } else if (name.startsWith("char.")) {
                reply.getChannelBuilder().addContainersBuilder().setName(name.substring(5)).setType(2).setCharData(value);
            }
        }
        if (!configured) {
            out.accept(stub + "no reply configured for " + program);
            return null;
        }
        if (!reply.hasPayload() && !reply.hasChannel()) {
            exchange.getResponseHeaders().set("X-GH-PassThrough", "Error");
        }
        out.accept(stub + TextFormat.shortDebugString(reply));
        return Proxy.RecordedEvent.newBuilder().setType(Proxy.ProxyType.CTG).setTimestamp(System.currentTimeMillis())
                .setCtgRecordedEvent(reply).build().toByteArray();
    }
}
