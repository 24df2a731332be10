package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;

/**
 * Addresses the task by its int id and carries a contained list of properties to apply.
 */
public interface SetProperties extends EngineInstanceCommand {
	/**
	 * Returns the value of the '<em><b>Task Id</b></em>' attribute.
	 * @return the value of the '<em>Task Id</em>' attribute.
	 * @see #setTaskId(int)
	 */
	int getTaskId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SetProperties#getTaskId <em>Task Id</em>}' attribute.
	 * @param value the new value of the '<em>Task Id</em>' attribute.
	 * @see #getTaskId()
	 */
	void setTaskId(int value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Property}.
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 */
	EList<Property> getProperties();

}
