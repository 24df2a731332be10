/*
 * Keeps one in-memory command queue per agent key and appends each added command to it, logging
 * it. Queues are created on first use, and the concurrent map and queues let many threads add at
 * once.
 */
package com.zaldarex.server.vie.server.agent;

import com.zaldarex.server.vie.server.datamodel.AgentInstance;
import com.zaldarex.vie.comms1.agent.AgentCommand;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Logger;

public class AgentInstructorImpl implements AgentInstructor {

    private static final Logger logger = Logger.getLogger(AgentInstructorImpl.class.getName());

    private final Map<String, Queue<AgentCommand>> commands = new ConcurrentHashMap<String, Queue<AgentCommand>>();

    /** The key of the agent that runs the instance: the agent's name. */
    public static String buildAgentKey(AgentInstance ai) {
        return ai.getAgent().getName();
    }

    @Override
    public void addCommand(String agentKey, AgentCommand command) {
        // computeIfAbsent creates the queue at most once per key even when threads race. No
        // command ends up in a queue that is then replaced.
        commands.computeIfAbsent(agentKey, k -> new ConcurrentLinkedQueue<AgentCommand>()).add(command);
        logger.info("Queued for agent " + agentKey + ": " + command);
    }
}
