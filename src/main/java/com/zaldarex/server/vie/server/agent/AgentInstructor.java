package com.zaldarex.server.vie.server.agent;

import com.zaldarex.vie.comms1.agent.AgentCommand;

/**
 * Queues the commands each agent picks up, by agent key.
 */
public interface AgentInstructor {

    void addCommand(String agentKey, AgentCommand command);
}
