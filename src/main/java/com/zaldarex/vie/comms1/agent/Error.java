package com.zaldarex.vie.comms1.agent;

/**
 * Inside this package the simple name Error means this interface, not java.lang.Error. The domain
 * and environment names are shared by AgentError and InstanceError.
 */
public interface Error extends Log {
	/**
	 * Returns the value of the '<em><b>Domain Name</b></em>' attribute.
	 * @return the value of the '<em>Domain Name</em>' attribute.
	 * @see #setDomainName(String)
	 */
	String getDomainName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Error#getDomainName <em>Domain Name</em>}' attribute.
	 * @param value the new value of the '<em>Domain Name</em>' attribute.
	 * @see #getDomainName()
	 */
	void setDomainName(String value);

	/**
	 * Returns the value of the '<em><b>Environment Name</b></em>' attribute.
	 * @return the value of the '<em>Environment Name</em>' attribute.
	 * @see #setEnvironmentName(String)
	 */
	String getEnvironmentName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Error#getEnvironmentName <em>Environment Name</em>}' attribute.
	 * @param value the new value of the '<em>Environment Name</em>' attribute.
	 * @see #getEnvironmentName()
	 */
	void setEnvironmentName(String value);

}
