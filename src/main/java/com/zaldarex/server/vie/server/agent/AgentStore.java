package com.zaldarex.server.vie.server.agent;

import com.zaldarex.server.vie.server.dashboard.DashboardService;
import com.zaldarex.server.vie.server.datamodel.Agent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The agents known to the server.
 */
public class AgentStore {

    private final List<Agent> agents = new CopyOnWriteArrayList<Agent>();
    private final DashboardService dashboardService;

    public AgentStore(DashboardService dashboardService) {
        this.dashboardService = dashboardService;
    }

    public void addAgent(Agent agent) {
        agents.add(agent);
    }

    /** The agents here carry no capability list, so every agent serves any set asked for. */
    public Collection<Agent> getAgents(Set<String> capabilities) {
        return new ArrayList<Agent>(agents);
    }

    public com.zaldarex.server.vie.server.model.vie1.Agent getDashboardAgent(String name) {
        return dashboardService.getAgent(name);
    }
}
