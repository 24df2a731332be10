// Stand-in for where a request flows through the gateway (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

public enum FlowTopology {
    LocalGateway
}
