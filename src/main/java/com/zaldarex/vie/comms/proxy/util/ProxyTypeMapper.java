/*
 * Converts between a proxy registration's type and a text intercept label, in both directions,
 * with CTG registrations split into two CICS labels.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy;

public class ProxyTypeMapper {

    public static String getInterceptTypeForProxy(final Proxy.Registration proxyRegistration) {
        switch (proxyRegistration.getType()) {

            case CTG:
                // Without a CICS type, assume CICS TG
                if (proxyRegistration.hasCtgRegistration() &&
                        proxyRegistration.getCtgRegistration().hasCicsType() &&
                        proxyRegistration.getCtgRegistration().getCicsType() == Proxy.CTGRegistration.CICSRegType.TS) {
                    return "CICS DPL";
                }
                return "CICS TG";

            case JAVA_AGENT:
                return "JAVA";

            default:
                // Other types use their enum constant name, which the reverse mapping turns back
                // with valueOf.
                return proxyRegistration.getType().name();
        }
    }

    /**
     * Both CICS labels map back to CTG, so the TS distinction is lost on the way back.
     */
    public static Proxy.ProxyType getProxyTypeFromInterceptType(final String interceptType) {
        if ("CICS TG".equals(interceptType) || "CICS DPL".equals(interceptType)) {
            return Proxy.ProxyType.CTG;
        } else if ("JAVA".equals(interceptType)) {
            return Proxy.ProxyType.JAVA_AGENT;
        }
        // Any other label must match an enum constant name exactly; otherwise valueOf throws
        // IllegalArgumentException, or NullPointerException for null.
        return Proxy.ProxyType.valueOf(interceptType);
    }
}
