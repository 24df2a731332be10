package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Status of one engine instance: name, UUID, its tasks and a string metadata map. Tasks are
 * contained, so each task belongs to one status at a time. The metadata is an EMap, so putting an
 * existing key replaces its value.
 */
public interface EngineInstanceStatus extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.EngineInstanceStatus#getName <em>Name</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.EngineInstanceStatus#getUuid <em>Uuid</em>}' attribute.
	 * @param value the new value of the '<em>Uuid</em>' attribute.
	 * @see #getUuid()
	 */
	void setUuid(String value);

	/**
	 * Returns the value of the '<em><b>Tasks</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Task}.
	 * @return the value of the '<em>Tasks</em>' containment reference list.
	 */
	EList<Task> getTasks();

	/**
	 * Returns the value of the '<em><b>Configuration Metadata</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Configuration Metadata</em>' map.
	 */
	EMap<String, String> getConfigurationMetadata();

}
