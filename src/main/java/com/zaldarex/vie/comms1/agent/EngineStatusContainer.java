package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Wraps a live containment list of engine instance statuses in a single EObject.
 */
public interface EngineStatusContainer extends EObject {
	/**
	 * Returns the value of the '<em><b>Engine Statuses</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.EngineInstanceStatus}.
	 * @return the value of the '<em>Engine Statuses</em>' containment reference list.
	 */
	EList<EngineInstanceStatus> getEngineStatuses();

}
