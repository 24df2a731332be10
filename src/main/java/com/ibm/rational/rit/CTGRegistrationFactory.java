/*
 * Supplies the CICS TG part of the agent's proxy registration: the source type marks its log
 * events as coming from a CTG proxy, and the stubbing and recording flags fixed at construction
 * are copied into a CTG registration whose CICS type is always TG.
 */
package com.ibm.rational.rit;

import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.util.ProxyRegistrationFactory;

/** Registers the agent as a CICS TG proxy, saying whether the gateway loaded it for stubbing and for recording. */
public class CTGRegistrationFactory extends ProxyRegistrationFactory {
    private final boolean stubbing;
    private final boolean recording;

    public CTGRegistrationFactory(final String configLocation, final boolean stubbing, final boolean recording) {
        super(configLocation);
        this.stubbing = stubbing;
        this.recording = recording;
    }

    @Override
    protected Logger.LogEvent.SourceType getSourceType() {
        return Logger.LogEvent.SourceType.CTG_PROXY;
    }

    @Override
    protected Proxy.Registration.Builder createSpecificRegistration() {
        // A new builder is made on each call, with both flags set explicitly.
        return Proxy.Registration.newBuilder().setType(Proxy.ProxyType.CTG).setCtgRegistration(Proxy.CTGRegistration.newBuilder()
                .setCicsType(Proxy.CTGRegistration.CICSRegType.TG).setStubbing(stubbing).setRecording(recording));
    }
}
