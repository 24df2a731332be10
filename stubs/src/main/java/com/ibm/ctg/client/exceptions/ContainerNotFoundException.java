// Stand-in for the gateway's missing-container error (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client.exceptions;

public class ContainerNotFoundException extends Exception {
    public ContainerNotFoundException(final String name) {
        super("container " + name + " not found");
    }
}
