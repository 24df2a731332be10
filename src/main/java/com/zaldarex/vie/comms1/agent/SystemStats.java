package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/**
 * Host figures reported inside an AgentStatus, which contains them. The OS name, OS version and
 * architecture are strings. The processor count is an int, free memory a long and load average a
 * double. All three numbers are primitives, so a missing figure cannot be null. This type states
 * no units and no range for any of them.
 */
public interface SystemStats extends EObject {
	/**
	 * Returns the value of the '<em><b>Os Name</b></em>' attribute.
	 * @return the value of the '<em>Os Name</em>' attribute.
	 * @see #setOsName(String)
	 */
	String getOsName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getOsName <em>Os Name</em>}' attribute.
	 * @param value the new value of the '<em>Os Name</em>' attribute.
	 * @see #getOsName()
	 */
	void setOsName(String value);

	/**
	 * Returns the value of the '<em><b>Os Version</b></em>' attribute.
	 * @return the value of the '<em>Os Version</em>' attribute.
	 * @see #setOsVersion(String)
	 */
	String getOsVersion();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getOsVersion <em>Os Version</em>}' attribute.
	 * @param value the new value of the '<em>Os Version</em>' attribute.
	 * @see #getOsVersion()
	 */
	void setOsVersion(String value);

	/**
	 * Returns the value of the '<em><b>Architecture</b></em>' attribute.
	 * @return the value of the '<em>Architecture</em>' attribute.
	 * @see #setArchitecture(String)
	 */
	String getArchitecture();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getArchitecture <em>Architecture</em>}' attribute.
	 * @param value the new value of the '<em>Architecture</em>' attribute.
	 * @see #getArchitecture()
	 */
	void setArchitecture(String value);

	/**
	 * Returns the value of the '<em><b>Processors</b></em>' attribute.
	 * @return the value of the '<em>Processors</em>' attribute.
	 * @see #setProcessors(int)
	 */
	int getProcessors();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getProcessors <em>Processors</em>}' attribute.
	 * @param value the new value of the '<em>Processors</em>' attribute.
	 * @see #getProcessors()
	 */
	void setProcessors(int value);

	/**
	 * Returns the value of the '<em><b>Free Memory</b></em>' attribute.
	 * @return the value of the '<em>Free Memory</em>' attribute.
	 * @see #setFreeMemory(long)
	 */
	long getFreeMemory();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getFreeMemory <em>Free Memory</em>}' attribute.
	 * @param value the new value of the '<em>Free Memory</em>' attribute.
	 * @see #getFreeMemory()
	 */
	void setFreeMemory(long value);

	/**
	 * Returns the value of the '<em><b>Load Average</b></em>' attribute.
	 * @return the value of the '<em>Load Average</em>' attribute.
	 * @see #setLoadAverage(double)
	 */
	double getLoadAverage();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.SystemStats#getLoadAverage <em>Load Average</em>}' attribute.
	 * @param value the new value of the '<em>Load Average</em>' attribute.
	 * @see #getLoadAverage()
	 */
	void setLoadAverage(double value);

}
