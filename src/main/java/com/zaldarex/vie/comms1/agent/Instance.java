package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/**
 * An instance owns at most one deployed project through containment. Setting a new one detaches
 * the previous one.
 */
public interface Instance extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Instance#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Uuid</b></em>' attribute.
	 * @return the value of the '<em>Uuid</em>' attribute.
	 * @see #setUuid(String)
	 */
	String getUuid();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Instance#getUuid <em>Uuid</em>}' attribute.
	 * @param value the new value of the '<em>Uuid</em>' attribute.
	 * @see #getUuid()
	 */
	void setUuid(String value);

	/**
	 * Returns the value of the '<em><b>Deployed Project</b></em>' containment reference.
	 * @return the value of the '<em>Deployed Project</em>' containment reference.
	 * @see #setDeployedProject(DeployedProject)
	 */
	DeployedProject getDeployedProject();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Instance#getDeployedProject <em>Deployed Project</em>}' containment reference.
	 * @param value the new value of the '<em>Deployed Project</em>' containment reference.
	 * @see #getDeployedProject()
	 */
	void setDeployedProject(DeployedProject value);

}
