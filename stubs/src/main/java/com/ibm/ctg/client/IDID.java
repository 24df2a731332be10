// Stand-in for the identity a request carries (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client;

public interface IDID {
    String getDistinguishedName();

    String getRealmName();

    boolean isAuthenticated();
}
