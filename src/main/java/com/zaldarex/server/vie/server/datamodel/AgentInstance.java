package com.zaldarex.server.vie.server.datamodel;

/**
 * An engine instance on an agent, by name and UUID (null until the instance exists).
 */
public class AgentInstance {

    private final String instanceName;
    private final String uuid;
    private final Agent agent;
    private final String[] capabilities;

    public AgentInstance(String instanceName, String uuid, Agent agent, String[] capabilities) {
        this.instanceName = instanceName;
        this.uuid = uuid;
        this.agent = agent;
        this.capabilities = capabilities;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Agent getAgent() {
        return agent;
    }

    @Override
    public String toString() {
        return instanceName + " (" + uuid + ") on agent " + agent.getName();
    }
}
