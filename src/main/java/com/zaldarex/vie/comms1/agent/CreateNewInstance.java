package com.zaldarex.vie.comms1.agent;

/**
 * Carries only the instance name, with no UUID, unlike the commands that address an existing
 * instance.
 */
public interface CreateNewInstance extends AgentCommand {
	/**
	 * Returns the value of the '<em><b>Instance Name</b></em>' attribute.
	 * @return the value of the '<em>Instance Name</em>' attribute.
	 * @see #setInstanceName(String)
	 */
	String getInstanceName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.CreateNewInstance#getInstanceName <em>Instance Name</em>}' attribute.
	 * @param value the new value of the '<em>Instance Name</em>' attribute.
	 * @see #getInstanceName()
	 */
	void setInstanceName(String value);

}
