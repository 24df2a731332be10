package com.zaldarex.vie.comms1.agent;

/**
 * Handled by the agent and not forwarded to an engine. It names the instance both by name and by
 * UUID and adds a deploy string. Nothing in this type requires both identifiers or checks that
 * they agree.
 */
public interface CloseWorkspace extends AgentCommand {
	/**
	 * Returns the value of the '<em><b>Instance Name</b></em>' attribute.
	 * @return the value of the '<em>Instance Name</em>' attribute.
	 * @see #setInstanceName(String)
	 */
	String getInstanceName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.CloseWorkspace#getInstanceName <em>Instance Name</em>}' attribute.
	 * @param value the new value of the '<em>Instance Name</em>' attribute.
	 * @see #getInstanceName()
	 */
	void setInstanceName(String value);

	/**
	 * Returns the value of the '<em><b>Instance UUID</b></em>' attribute.
	 * @return the value of the '<em>Instance UUID</em>' attribute.
	 * @see #setInstanceUUID(String)
	 */
	String getInstanceUUID();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.CloseWorkspace#getInstanceUUID <em>Instance UUID</em>}' attribute.
	 * @param value the new value of the '<em>Instance UUID</em>' attribute.
	 * @see #getInstanceUUID()
	 */
	void setInstanceUUID(String value);

	/**
	 * Returns the value of the '<em><b>Deploy String</b></em>' attribute.
	 * @return the value of the '<em>Deploy String</em>' attribute.
	 * @see #setDeployString(String)
	 */
	String getDeployString();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.CloseWorkspace#getDeployString <em>Deploy String</em>}' attribute.
	 * @param value the new value of the '<em>Deploy String</em>' attribute.
	 * @see #getDeployString()
	 */
	void setDeployString(String value);

}
