package com.ibm.rational.rit;

import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.GatewayIntercept;

/**
 * The gateway's intercept plug-in (-Dgateway.intercept.plugin): starts the agent on the first
 * request and hands each ECI request to the stub client.
 */
public class CTGRequestIntercept implements GatewayIntercept {

    @Override
    public InterceptAction intercept(final ECIRequest request) {
        try {
            return CTGAgent.getInstance().registerStubClient().handleRequest(request);
        } catch (final Exception e) {
            // The agent has logged why it could not start; it retries on the next request.
            return InterceptAction.Continue;
        }
    }
}
