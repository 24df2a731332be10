/*
 * Stand-in for the CICS Transaction Gateway (a host product, not served): loads the intercept plug-in named by
 * -Dgateway.intercept.plugin and the request exits named by -DrequestExits, drives the ECI requests given on its
 * command line through them and prints what came back. No CICS stands behind it: a request the intercept lets
 * continue comes back as it went, with return code 0.
 */
package com.zaldarex.stubs.ctg;

import com.ibm.ctg.client.Channel;
import com.ibm.ctg.client.Container;
import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.GatewayIntercept;
import com.ibm.ctg.client.GatewayIntercept.InterceptAction;
import com.ibm.ctg.monitoring.FlowType;
import com.ibm.ctg.monitoring.RequestData;
import com.ibm.ctg.monitoring.RequestExit;
import com.ibm.ctg.monitoring.RequestExit.RequestEvent;
import com.ibm.ctg.monitoring.TransientPayLoad;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Usage: <code>Gateway REQUEST...</code>, each REQUEST a comma-separated list of
 * <code>server=S,program=P</code> and either <code>commarea=TEXT[,length=N]</code> or
 * <code>channel=C[,bit.NAME=HEX][,char.NAME=TEXT]...</code>.
 */
public class Gateway {
    private final GatewayIntercept intercept;
    private final List<RequestExit> exits = new ArrayList<>();

    public Gateway() throws ReflectiveOperationException {
        final String plugin = System.getProperty("gateway.intercept.plugin", "");
        intercept = plugin.isBlank() ? null : (GatewayIntercept) load(plugin.trim());
        for (final String exit : System.getProperty("requestExits", "").split(",")) {
            if (!exit.isBlank()) {
                exits.add((RequestExit) load(exit.trim()));
            }
        }
    }

    public static void main(final String[] args) throws Exception {
        final Gateway gateway = new Gateway();
        for (final String arg : args) {
            final ECIRequest request = parse(arg);
            final InterceptAction action = gateway.execute(request);
            System.out.println(describe(request, action));
        }
        gateway.shutdown();
    }

    /** Runs one request past the exits and the intercept, as the gateway does. */
    public InterceptAction execute(final ECIRequest request) {
        final Map<RequestData, Object> data = new EnumMap<>(RequestData.class);
        data.put(RequestData.Server, request.Server);
        data.put(RequestData.Program, request.Program);
        // The flow type is EciSynconreturn for every request here, whether it carries a commarea
        // or a channel, whereas the gateway reports each request's own flow type.
        data.put(RequestData.FlowType, FlowType.EciSynconreturn);
        data.put(RequestData.FlowTopology, request.getTopology());
        data.put(RequestData.CtgCorrelator, request.getCtgCorrelator());
        data.put(RequestData.Location, request.getLocation());
        data.put(RequestData.WireSize, request.getWireSize());
        data.put(RequestData.RequestReceived, System.currentTimeMillis());
        if (!request.hasChannel()) {
            data.put(RequestData.PayLoad, new TransientPayLoad(request.Commarea, request.Commarea_Length));
        }
        fire(RequestEvent.Request, data);
        final InterceptAction action = intercept == null ? InterceptAction.Continue : intercept.intercept(request);
        data.put(RequestData.CicsReturnCode, request.Cics_Rc);
        if (request.Abend_Code != null) {
            data.put(RequestData.CicsAbendCode, request.Abend_Code);
        }
        data.put(RequestData.LuwToken, request.Luw_Token);
        data.put(RequestData.ResponseSent, System.currentTimeMillis());
        fire(RequestEvent.Response, data);
        return action;
    }

    public void shutdown() {
        fire(RequestEvent.Shutdown, new EnumMap<>(RequestData.class));
    }

    public static ECIRequest parse(final String arg) {
        final Map<String, String> fields = new LinkedHashMap<>();
        for (final String field : arg.split(",")) {
            final int eq = field.indexOf('=');
            fields.put(field.substring(0, eq).trim(), field.substring(eq + 1));
        }
        final String server = fields.remove("server");
        final String program = fields.remove("program");
        final String channelName = fields.remove("channel");
        if (channelName == null) {
            final byte[] text = fields.getOrDefault("commarea", "").getBytes(StandardCharsets.ISO_8859_1);
            final int length = fields.containsKey("length") ? Integer.parseInt(fields.get("length").trim()) : text.length;
            return new ECIRequest(server, program, Arrays.copyOf(text, length), length);
        }
        final Channel channel = new Channel(channelName);
        fields.forEach((name, value) -> {
            if (name.startsWith("bit.")) {
                channel.createContainer(name.substring(4), HexFormat.of().parseHex(value.trim()));
            } else if (name.startsWith("char.")) {
                channel.createContainer(name.substring(5), value);
            }
        });
        return new ECIRequest(server, program, channel);
    }

    public static String describe(final ECIRequest request, final InterceptAction action) {
        final StringBuilder sb = new StringBuilder(request.Server + "/" + request.Program + ": "
                + (action == InterceptAction.Return ? "returned" : "continued") + " rc=" + request.Cics_Rc + " abend=" + request.Abend_Code);
        if (request.hasChannel()) {
            for (final Container container : request.getChannel().getContainers()) {
                sb.append(' ').append(container.getName()).append('(').append(container.getType()).append(")=")
                        .append(container.getType() == Container.ContainerType.BIT ? HexFormat.of().formatHex(container.getBITData()) : '"' + container.getCHARData() + '"');
            }
        } else {
            int end = request.Commarea_Length;
            while (end > 0 && request.Commarea[end - 1] == 0) {
                end--;
            }
            sb.append(" commarea[").append(request.Commarea_Length).append("]=\"").append(new String(request.Commarea, 0, end, StandardCharsets.ISO_8859_1)).append('"');
        }
        return sb.toString();
    }

    private void fire(final RequestEvent event, final Map<RequestData, Object> data) {
        for (final RequestExit exit : exits) {
            exit.onEvent(event, data);
        }
    }

    private static Object load(final String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
