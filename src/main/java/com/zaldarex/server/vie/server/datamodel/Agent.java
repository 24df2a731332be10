package com.zaldarex.server.vie.server.datamodel;

/**
 * An agent known to the server: its name, the address it runs at and its HTTP port.
 */
public class Agent {

    public enum Status {
        OK
    }

    private final String name;
    private final String remoteAddress;
    private final int httpPort;
    private final Status status = Status.OK;

    public Agent(String name, String remoteAddress, int httpPort) {
        this.name = name;
        this.remoteAddress = remoteAddress;
        this.httpPort = httpPort;
    }

    public String getName() {
        return name;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public Status getStatus() {
        return status;
    }
}
