package com.zaldarex.vie.comms1.agent;

/** Represents a command that is forwarded by the agent to an engine */
public interface EngineInstanceCommand extends Command {
	/**
	 * Returns the value of the '<em><b>Engine Name</b></em>' attribute.
	 * @return the value of the '<em>Engine Name</em>' attribute.
	 * @see #setEngineName(String)
	 */
	String getEngineName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.EngineInstanceCommand#getEngineName <em>Engine Name</em>}' attribute.
	 * @param value the new value of the '<em>Engine Name</em>' attribute.
	 * @see #getEngineName()
	 */
	void setEngineName(String value);

	/**
	 * Returns the value of the '<em><b>Instance Name</b></em>' attribute.
	 * @return the value of the '<em>Instance Name</em>' attribute.
	 * @see #setInstanceName(String)
	 */
	String getInstanceName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.EngineInstanceCommand#getInstanceName <em>Instance Name</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.EngineInstanceCommand#getInstanceUUID <em>Instance UUID</em>}' attribute.
	 * @param value the new value of the '<em>Instance UUID</em>' attribute.
	 * @see #getInstanceUUID()
	 */
	void setInstanceUUID(String value);

}
