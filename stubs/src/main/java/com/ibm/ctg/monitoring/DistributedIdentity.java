// Stand-in for the identity in the monitoring data (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

public interface DistributedIdentity {
    String getDistinguishedName();

    String getRealmName();

    boolean isAuthenticated();
}
