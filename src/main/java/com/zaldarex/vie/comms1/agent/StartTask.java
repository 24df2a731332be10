package com.zaldarex.vie.comms1.agent;

import com.zaldarex.vie.comms.deployment1.Event;

import org.eclipse.emf.common.util.EList;

/**
 * Engine command that starts a task. Its UUID, group, task instance id, properties, behaviour
 * parameters and security token match the same-named fields of Task. It carries no int id, while
 * StopTask, ResetMetrics and SetProperties address tasks by that int id. The events come from the
 * deployment1 package and, like the properties and behaviour parameters, are contained.
 */
public interface StartTask extends EngineInstanceCommand {
	/**
	 * Returns the value of the '<em><b>Uuid</b></em>' attribute.
	 * @return the value of the '<em>Uuid</em>' attribute.
	 * @see #setUuid(String)
	 */
	String getUuid();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StartTask#getUuid <em>Uuid</em>}' attribute.
	 * @param value the new value of the '<em>Uuid</em>' attribute.
	 * @see #getUuid()
	 */
	void setUuid(String value);

	/**
	 * Returns the value of the '<em><b>Environment Name</b></em>' attribute.
	 * @return the value of the '<em>Environment Name</em>' attribute.
	 * @see #setEnvironmentName(String)
	 */
	String getEnvironmentName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StartTask#getEnvironmentName <em>Environment Name</em>}' attribute.
	 * @param value the new value of the '<em>Environment Name</em>' attribute.
	 * @see #getEnvironmentName()
	 */
	void setEnvironmentName(String value);

	/**
	 * Returns the value of the '<em><b>Behaviour Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.BehaviourParameter}.
	 * @return the value of the '<em>Behaviour Parameters</em>' containment reference list.
	 */
	EList<BehaviourParameter> getBehaviourParameters();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Property}.
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 */
	EList<Property> getProperties();

	/**
	 * Returns the value of the '<em><b>Group</b></em>' attribute.
	 * @return the value of the '<em>Group</em>' attribute.
	 * @see #setGroup(String)
	 */
	String getGroup();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StartTask#getGroup <em>Group</em>}' attribute.
	 * @param value the new value of the '<em>Group</em>' attribute.
	 * @see #getGroup()
	 */
	void setGroup(String value);

	/**
	 * Returns the value of the '<em><b>Task Instance Id</b></em>' attribute.
	 * @return the value of the '<em>Task Instance Id</em>' attribute.
	 * @see #setTaskInstanceId(String)
	 */
	String getTaskInstanceId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StartTask#getTaskInstanceId <em>Task Instance Id</em>}' attribute.
	 * @param value the new value of the '<em>Task Instance Id</em>' attribute.
	 * @see #getTaskInstanceId()
	 */
	void setTaskInstanceId(String value);

	/**
	 * Returns the value of the '<em><b>Events</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms.deployment1.Event}.
	 * @return the value of the '<em>Events</em>' containment reference list.
	 */
	EList<Event> getEvents();

	/**
	 * Returns the value of the '<em><b>Security Token</b></em>' attribute.
	 * @return the value of the '<em>Security Token</em>' attribute.
	 * @see #setSecurityToken(String)
	 */
	String getSecurityToken();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StartTask#getSecurityToken <em>Security Token</em>}' attribute.
	 * @param value the new value of the '<em>Security Token</em>' attribute.
	 * @see #getSecurityToken()
	 */
	void setSecurityToken(String value);

}
