// Stand-in for the gateway's request intercept plug-in type (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client;

/** The plug-in named by -Dgateway.intercept.plugin sees each ECI request before it goes to CICS. */
public interface GatewayIntercept {
    /** Return: the request was answered in place and goes back to the caller; Continue: it goes on to CICS. */
    enum InterceptAction {
        Continue, Return
    }

    InterceptAction intercept(ECIRequest request);
}
