package com.zaldarex.vie.comms1.agent;

/**
 * Error raised within an instance, typically by a task. Compared with AgentError it has no agent
 * UUID but adds the task UUID and task instance id, the same two identifiers that Task carries.
 * The deployed project is held as a String, not as a DeployedProject object.
 */
public interface InstanceError extends Error {
	/**
	 * Returns the value of the '<em><b>Deployed Project</b></em>' attribute.
	 * @return the value of the '<em>Deployed Project</em>' attribute.
	 * @see #setDeployedProject(String)
	 */
	String getDeployedProject();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.InstanceError#getDeployedProject <em>Deployed Project</em>}' attribute.
	 * @param value the new value of the '<em>Deployed Project</em>' attribute.
	 * @see #getDeployedProject()
	 */
	void setDeployedProject(String value);

	/**
	 * Returns the value of the '<em><b>Task Instance Id</b></em>' attribute.
	 * @return the value of the '<em>Task Instance Id</em>' attribute.
	 * @see #setTaskInstanceId(String)
	 */
	String getTaskInstanceId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.InstanceError#getTaskInstanceId <em>Task Instance Id</em>}' attribute.
	 * @param value the new value of the '<em>Task Instance Id</em>' attribute.
	 * @see #getTaskInstanceId()
	 */
	void setTaskInstanceId(String value);

	/**
	 * Returns the value of the '<em><b>Error Message</b></em>' attribute.
	 * @return the value of the '<em>Error Message</em>' attribute.
	 * @see #setErrorMessage(String)
	 */
	String getErrorMessage();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.InstanceError#getErrorMessage <em>Error Message</em>}' attribute.
	 * @param value the new value of the '<em>Error Message</em>' attribute.
	 * @see #getErrorMessage()
	 */
	void setErrorMessage(String value);

	/**
	 * Returns the value of the '<em><b>Instance UUID</b></em>' attribute.
	 * @return the value of the '<em>Instance UUID</em>' attribute.
	 * @see #setInstanceUUID(String)
	 */
	String getInstanceUUID();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.InstanceError#getInstanceUUID <em>Instance UUID</em>}' attribute.
	 * @param value the new value of the '<em>Instance UUID</em>' attribute.
	 * @see #getInstanceUUID()
	 */
	void setInstanceUUID(String value);

	/**
	 * Returns the value of the '<em><b>Task UUID</b></em>' attribute.
	 * @return the value of the '<em>Task UUID</em>' attribute.
	 * @see #setTaskUUID(String)
	 */
	String getTaskUUID();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.InstanceError#getTaskUUID <em>Task UUID</em>}' attribute.
	 * @param value the new value of the '<em>Task UUID</em>' attribute.
	 * @see #getTaskUUID()
	 */
	void setTaskUUID(String value);

}
