// Stand-in for the gateway's ECI request (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client;

import com.ibm.ctg.monitoring.FlowTopology;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.transaction.xa.Xid;

/**
 * A synchronous ECI call to a CICS program, with either a commarea or a channel; the gateway fills
 * the return code, abend code and data in place.
 */
public class ECIRequest {
    private static final AtomicInteger CORRELATORS = new AtomicInteger();

    public String Server;
    public String Program;
    public String Userid;
    public byte[] Commarea;
    public int Commarea_Length;
    public int Cics_Rc;
    public String Abend_Code;
    public int Luw_Token;
    public String clientApplid;
    public String clientApplidQualifier;

    private final Channel channel;
    private final int ctgCorrelator = CORRELATORS.incrementAndGet();
    private short eciTimeout;

    public ECIRequest(final String server, final String program, final byte[] commarea, final int commareaLength) {
        Server = server;
        Program = program;
        Commarea = commarea;
        Commarea_Length = commareaLength;
        channel = null;
    }

    public ECIRequest(final String server, final String program, final Channel channel) {
        Server = server;
        Program = program;
        this.channel = channel;
    }

    public boolean hasChannel() {
        return channel != null;
    }

    public Channel getChannel() {
        return channel;
    }

    /** 1: a synchronous call, the only kind this stand-in makes. */
    public int getFlowType() {
        return 1;
    }

    public int getCtgCorrelator() {
        return ctgCorrelator;
    }

    /** No identity is propagated by this stand-in. */
    public IDID getIdid() {
        return null;
    }

    public FlowTopology getTopology() {
        return FlowTopology.LocalGateway;
    }

    public String getGatewayUrl() {
        return "local:";
    }

    public InetAddress getLocation() {
        return InetAddress.getLoopbackAddress();
    }

    public int getWireSize() {
        return hasChannel() ? channel.getDataLength() : Commarea_Length;
    }

    public int getWorkerWait() {
        return 0;
    }

    /** Calls run outside any XA transaction here. */
    public Xid getCTGXid() {
        return null;
    }

    public short getECITimeout() {
        return eciTimeout;
    }

    public void setECITimeout(final short seconds) {
        eciTimeout = seconds;
    }
}
