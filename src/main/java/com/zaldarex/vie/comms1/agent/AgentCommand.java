package com.zaldarex.vie.comms1.agent;

/** Represents a command that is only processed by an Agent and it is not forwarded to an engine */
public interface AgentCommand extends Command {
}
