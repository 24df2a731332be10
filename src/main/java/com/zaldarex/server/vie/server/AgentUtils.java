package com.zaldarex.server.vie.server;

import com.zaldarex.server.vie.server.agent.AgentStore;
import com.zaldarex.server.vie.server.datamodel.Agent;
import com.zaldarex.server.vie.server.model.vie1.Engine;

import java.util.HashSet;
import java.util.Set;

public final class AgentUtils {

    private AgentUtils() {
    }

    /**
     * Names a new instance on the agent "&lt;agent&gt;_&lt;n&gt;", with the lowest n no engine of
     * that agent has yet.
     */
    public static String createNewInstanceName(AgentStore agentStore, Agent agent) {
        Set<String> taken = new HashSet<String>();
        for (Engine engine : agentStore.getDashboardAgent(agent.getName()).getEngines()) {
            taken.add(engine.getName());
        }
        int n = 1;
        while (taken.contains(agent.getName() + "_" + n)) {
            n++;
        }
        return agent.getName() + "_" + n;
    }
}
