package com.zaldarex.vie.comms1.agent;

/**
 * Error reported by the agent itself rather than by a task. It carries both the agent UUID and an
 * instance UUID. The deployed project is held as a String attribute here, not as a DeployedProject
 * object like the one Instance holds.
 */
public interface AgentError extends Error {
	/**
	 * Returns the value of the '<em><b>Deployed Project</b></em>' attribute.
	 * @return the value of the '<em>Deployed Project</em>' attribute.
	 * @see #setDeployedProject(String)
	 */
	String getDeployedProject();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentError#getDeployedProject <em>Deployed Project</em>}' attribute.
	 * @param value the new value of the '<em>Deployed Project</em>' attribute.
	 * @see #getDeployedProject()
	 */
	void setDeployedProject(String value);

	/**
	 * Returns the value of the '<em><b>Error Message</b></em>' attribute.
	 * @return the value of the '<em>Error Message</em>' attribute.
	 * @see #setErrorMessage(String)
	 */
	String getErrorMessage();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentError#getErrorMessage <em>Error Message</em>}' attribute.
	 * @param value the new value of the '<em>Error Message</em>' attribute.
	 * @see #getErrorMessage()
	 */
	void setErrorMessage(String value);

	/**
	 * Returns the value of the '<em><b>Agent UUID</b></em>' attribute.
	 * @return the value of the '<em>Agent UUID</em>' attribute.
	 * @see #setAgentUUID(String)
	 */
	String getAgentUUID();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentError#getAgentUUID <em>Agent UUID</em>}' attribute.
	 * @param value the new value of the '<em>Agent UUID</em>' attribute.
	 * @see #getAgentUUID()
	 */
	void setAgentUUID(String value);

	/**
	 * Returns the value of the '<em><b>Instance UUID</b></em>' attribute.
	 * @return the value of the '<em>Instance UUID</em>' attribute.
	 * @see #setInstanceUUID(String)
	 */
	String getInstanceUUID();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentError#getInstanceUUID <em>Instance UUID</em>}' attribute.
	 * @param value the new value of the '<em>Instance UUID</em>' attribute.
	 * @see #getInstanceUUID()
	 */
	void setInstanceUUID(String value);

}
