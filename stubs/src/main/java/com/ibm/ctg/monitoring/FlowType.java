// Stand-in for the gateway's kinds of request flow (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

public enum FlowType {
    EciSynconreturn, ExtendedModeEci
}
