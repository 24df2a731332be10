package com.zaldarex.vie.comms1.agent;

/**
 * Addresses the task by its int id, as in Task.getId, not by UUID.
 */
public interface StopTask extends EngineInstanceCommand {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(int)
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.StopTask#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(int value);

}
