/*
 * Stand-in for the control server (a server that commands other machines, not rebuilt here).
 * A small HTTP server on 127.0.0.1 that answers what the agents call: registration, configuration
 * polls, log and observation posts, the token exchange, and recording URLs. The configuration it
 * hands out is the one the operator wrote in a protobuf text-format file. Given a replies file, it also
 * plays the CICS TG stub engine (CtgStubEngine).
 */
package com.zaldarex.stubs.controlserver;

import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Usage: <code>ControlServer &lt;port&gt; &lt;configuration.textproto&gt;</code>. Port 0 picks a free port.
 */
public class ControlServer {

    private final HttpServer server;
    private final Path configurationFile;
    private final PrintStream out;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private volatile CtgStubEngine stubEngine;

    public ControlServer(final int port, final Path configurationFile, final PrintStream out) throws IOException {
        this.configurationFile = configurationFile;
        this.out = out;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(final String[] args) throws IOException {
        if (args.length != 2 && args.length != 3) {
            System.err.println("usage: ControlServer <port> <configuration.textproto> [<ctg-stub-replies.properties>]");
            System.exit(2);
        }
        final ControlServer controlServer = new ControlServer(Integer.parseInt(args[0]), Paths.get(args[1]), System.out);
        if (args.length == 3) {
            controlServer.setStubReplies(Paths.get(args[2]));
        }
        controlServer.start();
        System.out.println("control server stand-in listening on http://127.0.0.1:" + controlServer.getPort() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Plays the CICS TG stub engine at "/", the path of a routing rule's destination, with these replies. */
    public void setStubReplies(final Path replies) {
        stubEngine = new CtgStubEngine(replies, this::print);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/rest/tokens/") || path.equals("/rest/tokens")) {
                final String token = UUID.randomUUID().toString();
                tokens.add(token);
                print("TOKEN " + token + " handed out for " + new String(body, StandardCharsets.UTF_8));
                reply(exchange, 200, "application/json", ("{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            final String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ") && !tokens.contains(authorization.substring(7))) {
                print("REFUSED " + path + ": unknown token");
                reply(exchange, 401, "text/plain", "unknown token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            final String auth = authorization == null ? "" : " [" + authorization + "]";
            if (path.endsWith("/register")) {
                final Proxy.Registration.Builder registration = Proxy.Registration.parseFrom(body).toBuilder();
                if (!registration.hasId()) {
                    registration.setId("proxy-" + nextId.getAndIncrement());
                    print("REGISTERED " + registration.getId() + auth + ": " + TextFormat.shortDebugString(registration));
                }
                // The reply carries the level the operator set, as a control server's does.
                final Proxy.Configuration configuration = readConfiguration();
                if (configuration.hasLogLevel()) {
                    registration.setLogLevel(configuration.getLogLevel());
                }
                reply(exchange, 200, "application/x-protobuf", registration.build().toByteArray());
            } else if (path.contains("/config/")) {
                if (body.length > 0) {
                    print("METRICS " + path + auth + ": " + TextFormat.shortDebugString(Proxy.Configuration.parseFrom(body)));
                }
                reply(exchange, 200, "application/x-protobuf", readConfiguration().toByteArray());
            } else if (path.contains("/container/log")) {
                final Logger.LogEvent event = Logger.LogEvent.parseFrom(body);
                print("LOG " + event.getLevel() + " " + event.getSourceId() + auth + ": " + event.getMessage() + " "
                        + event.getContextList().stream().map(TextFormat::shortDebugString).collect(Collectors.toList()));
                reply(exchange, 200, "text/plain", new byte[0]);
            } else if (path.contains("/observation/")) {
                print("OBSERVATION " + path + auth + ": " + body.length + " bytes");
                reply(exchange, 200, "application/x-protobuf", new byte[0]);
            } else if (stubEngine != null && path.equals("/") && "POST".equals(exchange.getRequestMethod())) {
                final byte[] stubReply = stubEngine.answer(exchange, body);
                reply(exchange, stubReply == null ? 404 : 200, "application/x-gh-ctg", stubReply == null ? new byte[0] : stubReply);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                final Proxy.RecordedEvent event = Proxy.RecordedEvent.parseFrom(body);
                print("RECORDED " + path + " " + exchange.getRequestHeaders().get("X-GH-ActivityID") + ": " + TextFormat.shortDebugString(event));
                reply(exchange, 200, "text/plain", new byte[0]);
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (final IOException | RuntimeException e) {
            print("ERROR " + exchange.getRequestURI() + ": " + e);
            reply(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The operator's configuration, its lastUpdated the file's time unless the file sets one. */
    private Proxy.Configuration readConfiguration() throws IOException {
        final Proxy.Configuration.Builder configuration = Proxy.Configuration.newBuilder();
        try (Reader reader = Files.newBufferedReader(configurationFile, StandardCharsets.UTF_8)) {
            TextFormat.merge(reader, configuration);
        }
        if (!configuration.hasLastUpdated()) {
            configuration.setLastUpdated(Files.getLastModifiedTime(configurationFile).toMillis());
        }
        return configuration.build();
    }

    private synchronized void print(final String line) {
        out.println(line);
        out.flush();
    }

    private static void reply(final HttpExchange exchange, final int status, final String contentType, final byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
