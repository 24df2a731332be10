/*
 * Adapts a monitoring request map, keyed by RequestData, to the RecordingData interface and turns
 * it into protobuf recorded events. The getters read single entries so a caller can decide whether
 * to record a flow and how to correlate it. getRecordedEvent then builds a CTGRecordedEvent of the
 * given type, fills it through setupCTGRecordedEvent from whichever map entries are present, and
 * wraps it in a CTG RecordedEvent stamped with the current wall-clock time. The map is read afresh
 * on every call, so the output reflects its contents at that moment.
 */
package com.ibm.rational.rit.recording;

import com.google.protobuf.ByteString;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.ibm.ctg.monitoring.DistributedIdentity;
import com.ibm.ctg.monitoring.FlowTopology;
import com.ibm.ctg.monitoring.FlowType;
import com.ibm.ctg.monitoring.RequestData;
import com.ibm.ctg.monitoring.TransientPayLoad;
import com.ibm.ctg.util.OriginData;

import java.net.InetAddress;
import java.util.Map;

import javax.transaction.xa.Xid;

/**
 * RecordingData view of a monitoring request map; each value is cast to the type its key is
 * expected to hold, and absent keys leave the matching event field unset.
 */
public class RequestDataRecordingData implements RecordingData {
    /**
     * The map reference is stored as given, so any change to the map between calls shows up in
     * later getter results and events.
     */
    private final Map<RequestData, Object> data;

    /**
     * The map is not checked for null; a null map makes the first getter or getRecordedEvent call
     * throw NullPointerException.
     */
    public RequestDataRecordingData(final Map<RequestData, Object> data) {
        this.data = data;
    }

    @Override
    public String getServer() {
        // An absent Server key yields null, while a value that is not a String throws
        // ClassCastException at this cast.
        return (String) this.data.get(RequestData.Server);
    }

    @Override
    public String getProgram() {
        return (String) this.data.get(RequestData.Program);
    }

    @Override
    public boolean allowRecordingOfFlow() {
        // Only EciSynconreturn and ExtendedModeEci flows are recorded; CTGRecorder.record returns
        // at once for any other flow type.
        final FlowType flowType = (FlowType) this.data.get(RequestData.FlowType);
        // This check is needed because a switch on a null enum throws NullPointerException, so an
        // absent flow type counts as not recordable.
        if (flowType == null) {
            return false;
        }
        switch (flowType) {
            case EciSynconreturn:
            case ExtendedModeEci:
                return true;
            default:
                return false;

        }
    }

    @Override
    public int getCtgCorrelator() {
        // Unlike the other getters, this unboxes directly, so an absent CtgCorrelator entry throws
        // NullPointerException instead of returning a default.
        return ((Integer) this.data.get(RequestData.CtgCorrelator)).intValue();
    }

    @Override
    public Proxy.RecordedEvent getRecordedEvent(final Proxy.CTGRecordedEvent.Type type) {
        final Proxy.CTGRecordedEvent.Builder builder = Proxy.CTGRecordedEvent.newBuilder();

        // The caller's type and the fixed TG CICS type are set before the map fields, and
        // setupCTGRecordedEvent never touches either of them.
        builder.setType(type);
        builder.setCicsType(Proxy.CTGRecordedEvent.CICSType.TG);

        // The returned builder is the same object that was passed in, so the result can be ignored
        // here.
        this.setupCTGRecordedEvent(builder);

        final Proxy.RecordedEvent.Builder eventBuilder = Proxy.RecordedEvent.newBuilder();
        eventBuilder.setType(Proxy.ProxyType.CTG);
        // This is the time the event is built, not any of the request timestamps copied from the
        // map.
        eventBuilder.setTimestamp(System.currentTimeMillis());
        // The CTGRecordedEvent builder is passed as is, and protobuf builds it at this point, so
        // setup must already be complete.
        eventBuilder.setCtgRecordedEvent(builder);
        final Proxy.RecordedEvent event = eventBuilder.build();

        return event;
    }

    private Proxy.CTGRecordedEvent.Builder setupCTGRecordedEvent(final Proxy.CTGRecordedEvent.Builder ctgBuilder) {
        // Each optional value is copied only when present, so the matching field of the event
        // stays unset and has-checks on it return false.
        String string = (String) this.data.get(RequestData.CicsAbendCode);
        if (string != null) {
            ctgBuilder.setCicsAbendCode(string);
        }

        // Each cast fails with ClassCastException if the map holds a value of a different type
        // under the key.
        Integer number = (Integer) this.data.get(RequestData.CicsReturnCode);
        if (number != null) {
            ctgBuilder.setCicsReturnCode(number.intValue());
        }

        string = (String) this.data.get(RequestData.CicsServer);
        if (string != null) {
            // CicsServer is copied into its own field, separate from the Server entry that is
            // copied further down.
            ctgBuilder.setCicsServer(string);
        }

        string = (String) this.data.get(RequestData.ClientCtgApplid);
        if (string != null) {
            ctgBuilder.setClientCtgApplid(string);
        }

        string = (String) this.data.get(RequestData.ClientCtgApplidQualifier);
        if (string != null) {
            ctgBuilder.setClientCtgApplidQualifier(string);
        }

        number = (Integer) this.data.get(RequestData.ClientCtgCorrelator);
        if (number != null) {
            ctgBuilder.setClientCtgCorrelator(number.intValue());
        }

        final InetAddress clientLocation = (InetAddress) this.data.get(RequestData.ClientLocation);
        if (clientLocation != null) {
            // InetAddress.toString gives the host name, a slash and then the literal address, with
            // nothing before the slash when no host name is known.
            ctgBuilder.setClientLocation(clientLocation.toString());
        }

        string = (String) this.data.get(RequestData.CtgApplid);
        if (string != null) {
            ctgBuilder.setCtgApplid(string);
        }

        string = (String) this.data.get(RequestData.CtgApplidQualifier);
        if (string != null) {
            ctgBuilder.setCtgApplidQualifier(string);
        }

        number = (Integer) this.data.get(RequestData.CtgCorrelator);
        if (number != null) {
            // This reads the same key as getCtgCorrelator, but here an absent entry simply leaves
            // the field unset.
            ctgBuilder.setCtgCorrelator(number.intValue());
        }

        final DistributedIdentity distId = (DistributedIdentity) this.data.get(RequestData.DistributedIdentity);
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

            // Once an identity is present, the authenticated flag is always set, even when both
            // names are null.
            distributedIdentityBuilder.setAuthenticated(distId.isAuthenticated());

            ctgBuilder.setDistributedIdentity(distributedIdentityBuilder);
        }

        // The topology is stored by constant name, while the flow type below is stored through
        // toString.
        final FlowTopology flowTopology = (FlowTopology) this.data.get(RequestData.FlowTopology);
        if (flowTopology != null) {
            ctgBuilder.setFlowTopology(flowTopology.name());
        }

        final FlowType flowType = (FlowType) this.data.get(RequestData.FlowType);
        if (flowType != null) {
            ctgBuilder.setFlowType(flowType.toString());
        }

        string = (String) this.data.get(RequestData.GatewayUrl);
        if (string != null) {
            ctgBuilder.setGatewayUrl(string);
        }

        final InetAddress location = (InetAddress) this.data.get(RequestData.Location);
        if (location != null) {
            ctgBuilder.setLocation(location.toString());
        }

        number = (Integer) this.data.get(RequestData.LuwToken);
        if (number != null) {
            // The LUW token is copied only when present; there is no default value.
            ctgBuilder.setLuwToken(number.intValue());
        }

        // Client port and start STCK are always set; the other origin fields only when present.
        final OriginData originData = (OriginData) this.data.get(RequestData.OriginData);
        if (originData != null) {
            final Proxy.CTGRecordedEvent.OriginData.Builder originDataBuilder = Proxy.CTGRecordedEvent.OriginData.newBuilder();

            string = originData.getApplid();
            if (string != null) {
                originDataBuilder.setApplId(string);
            }
            string = originData.getApplidQualifier();
            if (string != null) {
                originDataBuilder.setApplIdQualifier(string);
            }
            final InetAddress inetAddress = originData.getClientIpaddr();
            if (inetAddress != null) {
                // Stored in the same host-name, slash, address text form as the client location
                // above.
                originDataBuilder.setClientIPAddr(inetAddress.toString());
            }
            originDataBuilder.setClientPort(originData.getClientPort());
            string = originData.getIpAddrFamily();
            if (string != null) {
                originDataBuilder.setIpAddrFamily(string);
            }
            final byte[] bytes = originData.getPrincipalFacilityType();
            // Empty arrays are treated like null and leave the field unset.
            if (bytes != null && bytes.length > 0) {
                final ByteString byteString = ByteString.copyFrom(bytes);
                originDataBuilder.setPrincipalFacilityType(byteString);
            }
            originDataBuilder.setStartStck(originData.getStartStck());
            final byte[] bytes2 = originData.getTransGroupId();
            if (bytes2 != null && bytes2.length > 0) {
                final ByteString byteString = ByteString.copyFrom(bytes2);
                originDataBuilder.setTransGroupId(byteString);
            }
            string = originData.getTransId();
            if (string != null) {
                originDataBuilder.setTransId(string);
            }
            string = originData.getUserid();
            if (string != null) {
                originDataBuilder.setUserId(string);
            }

            // Only a present OriginData entry creates the nested message; without it, the origin
            // field stays unset.
            ctgBuilder.setOriginData(originDataBuilder);
        }

        // With no payload entry, no payload length is set, and CTGRecorder.record treats the
        // request as channel based and does not send it.
        final TransientPayLoad payload = (TransientPayLoad) this.data.get(RequestData.PayLoad);
        if (payload != null) {
            int length = payload.getLength();
            // The untrimmed length is recorded; a length of 0 is set too, and CTGRecorder.record
            // treats that the same as an absent length.
            ctgBuilder.setPayloadLength(length);
            if (length > 0) {
                // Only the first length bytes are fetched, so the trimming loop never looks past
                // the declared length.
                final byte[] data = payload.getBytes(0, length);
                // Strip trailing zero bytes from the payload
                while (length > 0 && data[length - 1] == 0) {
                    // Trimming removes trailing zeros only: for a length of 6 with bytes
                    // [5,0,7,0,0,0], the loop stops at index 2, giving 3 payload bytes [5,0,7],
                    // while the payload length stays 6.
                    length--;
                }
                // An all-zero payload gets no bytes but keeps its nonzero length, so it is still
                // recorded.
                if (length > 0) {
                    // Copying with an offset and a count keeps only the trimmed prefix; copyFrom
                    // copies, so later changes to data do not affect the event.
                    final ByteString byteString = ByteString.copyFrom(data, 0, length);
                    ctgBuilder.setPayload(byteString);
                }
            }
        }
        string = (String) this.data.get(RequestData.Program);
        if (string != null) {
            ctgBuilder.setProgram(string);
        }
        // The four timestamps are copied unchanged, with no unit conversion.
        final Long timeStamp = (Long) this.data.get(RequestData.RequestReceived);
        if (timeStamp != null) {
            ctgBuilder.setRequestReceived(timeStamp.longValue());
        }

        final Long timeStamp2 = (Long) this.data.get(RequestData.RequestSent);
        if (timeStamp2 != null) {
            ctgBuilder.setRequestSent(timeStamp2.longValue());
        }

        final Long timeStamp3 = (Long) this.data.get(RequestData.ResponseReceived);
        if (timeStamp3 != null) {
            ctgBuilder.setResponseReceived(timeStamp3.longValue());
        }

        final Long timeStamp4 = (Long) this.data.get(RequestData.ResponseSent);
        if (timeStamp4 != null) {
            ctgBuilder.setResponseSent(timeStamp4.longValue());
        }

        number = (Integer) this.data.get(RequestData.RetryCount);
        if (number != null) {
            // Retry count, wire size and worker wait time below are copied as ints only when their
            // entries exist.
            ctgBuilder.setRetryCount(number.intValue());
        }

        string = (String) this.data.get(RequestData.Server);
        if (string != null) {
            ctgBuilder.setServer(string);
        }

        string = (String) this.data.get(RequestData.TranName);
        if (string != null) {
            ctgBuilder.setTranName(string);
        }

        string = (String) this.data.get(RequestData.TpnName);
        // TranName and TpnName are copied into their own separate fields, each only when present.
        if (string != null) {
            ctgBuilder.setTpnName(string);
        }

        string = (String) this.data.get(RequestData.Userid);
        if (string != null) {
            ctgBuilder.setUserid(string);
        }

        number = (Integer) this.data.get(RequestData.WireSize);
        if (number != null) {
            ctgBuilder.setWireSize(number.intValue());
        }

        number = (Integer) this.data.get(RequestData.WorkerWaitTime);
        if (number != null) {
            ctgBuilder.setWorkerWaitTime(number.intValue());
        }

        final Xid xa = (Xid) this.data.get(RequestData.Xid);
        if (xa != null) {
            // As with the origin data, empty branch-qualifier or global-transaction-id arrays
            // leave those fields unset, while the format id is always copied.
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
            // The Xid builder is built here by protobuf, so all of its fields must be set before
            // this call.
            ctgBuilder.setXid(xidBuilder);
        }

        // The same builder is returned that was passed in, now holding every field found in the
        // map.
        return ctgBuilder;
    }
}
