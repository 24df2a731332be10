/*
 * Adapts one ECIRequest to the RecordingData interface so CTGRecorder can filter it by flow type,
 * match it against recorders by server and program, and turn it into an event to dispatch.
 * getRecordedEvent sets the event type and TG CICS type, lets setupCTGRecordedEvent copy the
 * request's fields into the same builder, then wraps the result in a CTG RecordedEvent stamped
 * with the current time. A channel request yields channel and container data with no payload
 * length. A commarea request yields a payload length and a trimmed payload, and CTGRecorder sends
 * only events whose payload length is nonzero.
 */
package com.ibm.rational.rit.recording;

import com.google.protobuf.ByteString;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.ibm.ctg.client.Channel;
import com.ibm.ctg.client.Container;
import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.IDID;
import com.ibm.ctg.monitoring.FlowTopology;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Iterator;

import javax.transaction.xa.Xid;

public class ECIRequestRecordingData implements RecordingData {
    /**
     * Only the reference is held, so every getter and getRecordedEvent read the request's fields
     * as they are at call time, not at construction.
     */
    private final ECIRequest request;

    public ECIRequestRecordingData(final ECIRequest request) {
        this.request = request;
    }

    @Override
    public String getServer() {
        return this.request.Server;
    }

    @Override
    public String getProgram() {
        return this.request.Program;
    }

    @Override
    public boolean allowRecordingOfFlow() {
        final int flowType = this.request.getFlowType();
        // Only flow types 1 and 3 are accepted; CTGRecorder.record checks this first and returns
        // before any recorder matching for every other flow type.
        return flowType == 1 || flowType == 3;
    }

    @Override
    public int getCtgCorrelator() {
        return this.request.getCtgCorrelator();
    }

    @Override
    public Proxy.RecordedEvent getRecordedEvent(final Proxy.CTGRecordedEvent.Type type) {
        final Proxy.CTGRecordedEvent.Builder builder = Proxy.CTGRecordedEvent.newBuilder();

        builder.setType(type);
        builder.setCicsType(Proxy.CTGRecordedEvent.CICSType.TG);

        // The builder is filled in place, so the returned reference is not needed here.
        this.setupCTGRecordedEvent(builder);

        final Proxy.RecordedEvent.Builder eventBuilder = Proxy.RecordedEvent.newBuilder();
        eventBuilder.setType(Proxy.ProxyType.CTG);
        // The timestamp is taken at each call, so two calls for the same request give two events
        // with different times.
        eventBuilder.setTimestamp(System.currentTimeMillis());
        eventBuilder.setCtgRecordedEvent(builder);
        final Proxy.RecordedEvent event = eventBuilder.build();

        return event;
    }

    private Proxy.CTGRecordedEvent.Builder setupCTGRecordedEvent(final Proxy.CTGRecordedEvent.Builder ctgBuilder) {
        // Channel and commarea data are exclusive: a channel request never sets a payload length,
        // which makes CTGRecorder log a warning for it instead of sending it.
        if (this.request.hasChannel()) {
            final Proxy.CTGRecordedEvent.Channel.Builder channelBuilder = Proxy.CTGRecordedEvent.Channel.newBuilder();
            final Channel channel = this.request.getChannel();

            String string = channel.getName();
            if (string != null) {
                channelBuilder.setName(string);
            }
            // The CCSID is a primitive int and is always set, unlike the nullable name and code
            // page.
            final int number = channel.getCCSID();
            channelBuilder.setCcsid(number);
            string = channel.getCodePage();
            if (string != null) {
                channelBuilder.setCodePage(string);
            }

            final Collection<Container> containers = channel.getContainers();
            final Iterator<Container> iterator = containers.iterator();
            while (iterator.hasNext()) {
                final Proxy.CTGRecordedEvent.Container.Builder containerBuilder = Proxy.CTGRecordedEvent.Container.newBuilder();
                final Container container = iterator.next();
                string = container.getName();
                if (string != null) {
                    containerBuilder.setName(string);
                }

                containerBuilder.setCcsid(container.getCCSID());
                // Any type other than BIT is recorded as character data, so the type field is 1
                // for BIT containers and 2 for all others.
                if (container.getType() == Container.ContainerType.BIT) {
                    containerBuilder.setType(1);
                    // A failure reading the data is swallowed, so the container is still added
                    // with its name, CCSID and type but no data field.
                    try {
                        final byte[] bytes = container.getBITData();
                        if (bytes != null) {
                            final ByteString byteString = ByteString.copyFrom(bytes);
                            containerBuilder.setBitData(byteString);
                        }
                    } catch (final Exception ex) {
                        // do nothing - no data set
                    }
                } else {
                    containerBuilder.setType(2);
                    try {
                        string = container.getCHARData();
                        if (string != null) {
                            containerBuilder.setCharData(string);
                        }
                    } catch (final Exception ex) {
                        // do nothing - no data set
                    }
                }
                final Proxy.CTGRecordedEvent.Container container2 = containerBuilder.build();
                channelBuilder.addContainers(container2);
            }
            final Proxy.CTGRecordedEvent.Channel cicsTGChannel = channelBuilder.build();
            ctgBuilder.setChannel(cicsTGChannel);
        } else {
            final byte[] payload = this.request.Commarea;
            // A null commarea leaves both payload length and payload unset, so CTGRecorder treats
            // the request like a channel request.
            if (payload != null) {
                int length = this.request.Commarea_Length;
                // The length recorded is the declared Commarea_Length before trimming, so the
                // receiver can tell how large the original area was.
                ctgBuilder.setPayloadLength(length);
                if (length > 0) {
                    // Strip trailing zero bytes from the payload
                    while (length > 0 && payload[length - 1] == 0) {
                        length--;
                    }
                }
                // An all-zero or empty commarea trims to 0, so no payload field is set although
                // the payload length is still reported.
                if (length > 0) {
                    final ByteString byteString = ByteString.copyFrom(payload, 0, length);
                    ctgBuilder.setPayload(byteString);
                }
            }
        }

        String string = this.request.Abend_Code;
        if (string != null) {
            ctgBuilder.setCicsAbendCode(string);
        }

        // Cics_Rc is boxed, so a null return code leaves the field unset instead of writing a
        // default.
        Integer number = this.request.Cics_Rc;
        if (number != null) {
            ctgBuilder.setCicsReturnCode(number);
        }

        string = this.request.clientApplid;
        if (string != null) {
            ctgBuilder.setClientCtgApplid(string);
        }

        string = this.request.clientApplidQualifier;
        if (string != null) {
            ctgBuilder.setClientCtgApplidQualifier(string);
        }

        number = this.request.getCtgCorrelator();
        if (number != null) {
            ctgBuilder.setCtgCorrelator(number);
        }

        // The distributed identity is optional; when present, its authenticated flag is always
        // copied while the name and realm are copied only when non-null.
        final IDID distId = this.request.getIdid();
        if (distId != null) {
            final Proxy.CTGRecordedEvent.DistributedIdentity.Builder distributedIdentityBuilder = Proxy.CTGRecordedEvent.DistributedIdentity.newBuilder();
            string = distId.getDistinguishedName();
            if (string != null) {
                distributedIdentityBuilder.setDistingishedName(string);
            }
            string = distId.getRealmName();
            if (string != null) {
                distributedIdentityBuilder.setRealmName(string);
            }
            distributedIdentityBuilder.setAuthenticated(distId.isAuthenticated());
            ctgBuilder.setDistributedIdentity(distributedIdentityBuilder);
        }

        final FlowTopology flowTopology = this.request.getTopology();
        if (flowTopology != null) {
            // The topology is stored by its enum constant name.
            ctgBuilder.setFlowTopology(flowTopology.name());
        }

        string = this.request.getGatewayUrl();
        if (string != null) {
            ctgBuilder.setGatewayUrl(string);
        }

        final InetAddress location = this.request.getLocation();
        if (location != null) {
            // InetAddress.toString gives the host name and literal address separated by a slash,
            // with an empty host name part when none is known.
            ctgBuilder.setLocation(location.toString());
        }

        number = this.request.Luw_Token;
        ctgBuilder.setLuwToken(number.intValue());

        string = this.request.Program;
        if (string != null) {
            ctgBuilder.setProgram(string);
        }

        string = this.request.Server;
        if (string != null) {
            ctgBuilder.setServer(string);
        }

        string = this.request.Userid;
        if (string != null) {
            ctgBuilder.setUserid(string);
        }

        // Wire size and worker wait are primitive values and are always set.
        number = Integer.valueOf(this.request.getWireSize());
        ctgBuilder.setWireSize(number.intValue());

        number = Integer.valueOf(this.request.getWorkerWait());
        ctgBuilder.setWorkerWaitTime(number.intValue());

        final Xid xa = this.request.getCTGXid();
        if (xa != null) {
            // Empty branch qualifier and transaction id arrays are left unset, while the format id
            // is always copied.
            final Proxy.CTGRecordedEvent.Xid.Builder xidBuilder = Proxy.CTGRecordedEvent.Xid.newBuilder();
            final byte[] bytes = xa.getBranchQualifier();
            if (bytes != null && bytes.length > 0) {
                final ByteString byteString = ByteString.copyFrom(bytes);
                xidBuilder.setBranchQualifier(byteString);
            }
            xidBuilder.setFormatId(xa.getFormatId());
            final byte[] bytes2 = xa.getGlobalTransactionId();
            if (bytes2 != null && bytes2.length > 0) {
                final ByteString byteString = ByteString.copyFrom(bytes2);
                xidBuilder.setGlobalTransactionId(byteString);
            }
            ctgBuilder.setXid(xidBuilder);
        }

        return ctgBuilder;
    }
}
