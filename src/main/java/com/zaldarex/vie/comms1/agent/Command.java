package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/** Represents a generic command that is sent by the hub to an agent. Agent commands are targeted at the agent, 
 * while engine commands are targeted at VS instances and it gets forwarded to the engine. */
public interface Command extends EObject {
}
