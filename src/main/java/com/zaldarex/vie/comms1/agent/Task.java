package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * One task on an engine instance, contained by EngineInstanceStatus. It has two identities: an int
 * id, used by StopTask, ResetMetrics and SetProperties, and a UUID, plus a task instance id and an
 * execution id. Metrics, properties and behaviour parameters are contained lists, so adding an
 * object taken from elsewhere moves it here. The log lines are a plain string list. The group,
 * task instance id, properties, behaviour parameters and security token match the fields of
 * StartTask.
 */
public interface Task extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(int)
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(int value);

	/**
	 * Returns the value of the '<em><b>Uuid</b></em>' attribute.
	 * @return the value of the '<em>Uuid</em>' attribute.
	 * @see #setUuid(String)
	 */
	String getUuid();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getUuid <em>Uuid</em>}' attribute.
	 * @param value the new value of the '<em>Uuid</em>' attribute.
	 * @see #getUuid()
	 */
	void setUuid(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Metrics</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Metric}.
	 * @return the value of the '<em>Metrics</em>' containment reference list.
	 */
	EList<Metric> getMetrics();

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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getGroup <em>Group</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getTaskInstanceId <em>Task Instance Id</em>}' attribute.
	 * @param value the new value of the '<em>Task Instance Id</em>' attribute.
	 * @see #getTaskInstanceId()
	 */
	void setTaskInstanceId(String value);

	/**
	 * Returns the value of the '<em><b>Behaviour Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.BehaviourParameter}.
	 * @return the value of the '<em>Behaviour Parameters</em>' containment reference list.
	 */
	EList<BehaviourParameter> getBehaviourParameters();

	/**
	 * Returns the value of the '<em><b>Execution Id</b></em>' attribute.
	 * @return the value of the '<em>Execution Id</em>' attribute.
	 * @see #setExecutionId(String)
	 */
	String getExecutionId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getExecutionId <em>Execution Id</em>}' attribute.
	 * @param value the new value of the '<em>Execution Id</em>' attribute.
	 * @see #getExecutionId()
	 */
	void setExecutionId(String value);

	/**
	 * Returns the value of the '<em><b>Log Lines</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Log Lines</em>' attribute list.
	 */
	EList<String> getLogLines();

	/**
	 * Returns the value of the '<em><b>Security Token</b></em>' attribute.
	 * @return the value of the '<em>Security Token</em>' attribute.
	 * @see #setSecurityToken(String)
	 */
	String getSecurityToken();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Task#getSecurityToken <em>Security Token</em>}' attribute.
	 * @param value the new value of the '<em>Security Token</em>' attribute.
	 * @see #getSecurityToken()
	 */
	void setSecurityToken(String value);

	/**
	 * Declared apart from the feature accessors. This interface fixes neither the result when no
	 * property has this name nor which one is returned when several do.
	 */
	Property getProperty(String name);
}
