/*
 * Finds a free engine by walking the agents from AgentStore, then each agent's engines from
 * DashboardService, and takes the first match.
 */
package com.zaldarex.server.vie.server.agent;

import com.zaldarex.server.vie.server.dashboard.DashboardService;
import com.zaldarex.server.vie.server.datamodel.Agent;
import com.zaldarex.server.vie.server.datamodel.AgentInstance;
import com.zaldarex.server.vie.server.model.vie1.Engine;
import com.zaldarex.server.vie.server.model.vie1.EngineStatus;

import java.util.Set;

public class AgentStoreTools {

    private final AgentStore agentStore;
    private final DashboardService dashboardService;

    public AgentStoreTools(AgentStore agentStore, DashboardService dashboardService) {
        this.agentStore = agentStore;
        this.dashboardService = dashboardService;
    }

    /**
     * The first free (EMPTY) engine on an OK agent with the capabilities, or null when there is none.
     */
    public AgentInstance getAvailableInstance(Set<String> capabilities) {
        // Agents are tried in AgentStore's list order, so an agent added earlier wins when several
        // have free engines.
        for (Agent agent : agentStore.getAgents(capabilities)) {
            if (agent.getStatus() != Agent.Status.OK) {
                continue;
            }
            // getAgent creates an empty dashboard entry for a name it does not know. Such an agent
            // has no engines and is simply passed over.
            for (Engine engine : dashboardService.getAgent(agent.getName()).getEngines()) {
                if (engine.getStatus() == EngineStatus.EMPTY) {
                    // The result carries the engine's name, a null UUID and an empty capability
                    // array.
                    return new AgentInstance(engine.getName(), null, agent, new String[0]);
                }
            }
        }
        return null;
    }
}
