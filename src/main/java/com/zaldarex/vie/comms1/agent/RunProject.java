package com.zaldarex.vie.comms1.agent;

/**
 * Agent-handled command to run a project from a URL. It names the instance by name and by UUID and
 * carries a deploy string and a security token. Unlike DeployProject it has no domain,
 * environment, database or JVM option fields.
 */
public interface RunProject extends AgentCommand {
	/**
	 * Returns the value of the '<em><b>Project URL</b></em>' attribute.
	 * @return the value of the '<em>Project URL</em>' attribute.
	 * @see #setProjectURL(String)
	 */
	String getProjectURL();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.RunProject#getProjectURL <em>Project URL</em>}' attribute.
	 * @param value the new value of the '<em>Project URL</em>' attribute.
	 * @see #getProjectURL()
	 */
	void setProjectURL(String value);

	/**
	 * Returns the value of the '<em><b>Instance Name</b></em>' attribute.
	 * @return the value of the '<em>Instance Name</em>' attribute.
	 * @see #setInstanceName(String)
	 */
	String getInstanceName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.RunProject#getInstanceName <em>Instance Name</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.RunProject#getInstanceUUID <em>Instance UUID</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.RunProject#getDeployString <em>Deploy String</em>}' attribute.
	 * @param value the new value of the '<em>Deploy String</em>' attribute.
	 * @see #getDeployString()
	 */
	void setDeployString(String value);

	/**
	 * Returns the value of the '<em><b>Security Token</b></em>' attribute.
	 * @return the value of the '<em>Security Token</em>' attribute.
	 * @see #setSecurityToken(String)
	 */
	String getSecurityToken();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.RunProject#getSecurityToken <em>Security Token</em>}' attribute.
	 * @param value the new value of the '<em>Security Token</em>' attribute.
	 * @see #getSecurityToken()
	 */
	void setSecurityToken(String value);

}
