// Stand-in for where a request came from (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.util;

import java.net.InetAddress;

public interface OriginData {
    String getApplid();

    String getApplidQualifier();

    InetAddress getClientIpaddr();

    int getClientPort();

    String getIpAddrFamily();

    byte[] getPrincipalFacilityType();

    long getStartStck();

    byte[] getTransGroupId();

    String getTransId();

    String getUserid();
}
