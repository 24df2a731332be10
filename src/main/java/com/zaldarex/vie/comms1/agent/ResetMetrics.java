package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;

/**
 * Addresses the task by its int id, as in Task.getId, not by UUID. The metric names form a string
 * list.
 */
public interface ResetMetrics extends EngineInstanceCommand {
	/**
	 * Returns the value of the '<em><b>Task Id</b></em>' attribute.
	 * @return the value of the '<em>Task Id</em>' attribute.
	 * @see #setTaskId(int)
	 */
	int getTaskId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.ResetMetrics#getTaskId <em>Task Id</em>}' attribute.
	 * @param value the new value of the '<em>Task Id</em>' attribute.
	 * @see #getTaskId()
	 */
	void setTaskId(int value);

	/**
	 * Returns the value of the '<em><b>Metric Names</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Metric Names</em>' attribute list.
	 */
	EList<String> getMetricNames();

}
