package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/**  Represents a log line that is sent by the agent to the hub. */
public interface Log extends EObject {
}
