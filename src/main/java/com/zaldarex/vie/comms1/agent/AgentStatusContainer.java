package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Wraps a live containment list of agent statuses in a single EObject.
 */
public interface AgentStatusContainer extends EObject {
	/**
	 * Returns the value of the '<em><b>Agent Statuses</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.AgentStatus}.
	 * @return the value of the '<em>Agent Statuses</em>' containment reference list.
	 */
	EList<AgentStatus> getAgentStatuses();

}
