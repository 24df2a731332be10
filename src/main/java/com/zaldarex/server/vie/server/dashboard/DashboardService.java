package com.zaldarex.server.vie.server.dashboard;

import com.zaldarex.server.vie.server.model.vie1.Agent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dashboard's model of each agent, by agent name.
 */
public class DashboardService {

    private final Map<String, Agent> agents = new ConcurrentHashMap<String, Agent>();

    public Agent getAgent(String name) {
        return agents.computeIfAbsent(name, n -> new Agent());
    }
}
