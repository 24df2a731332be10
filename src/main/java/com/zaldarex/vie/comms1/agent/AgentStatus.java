package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Status report of one agent as an EMF object. System stats, instances and domains are containment
 * features, so an object sits in one container at a time: adding it here detaches it from its
 * previous owner. The list and map features have no setters; callers change them through the live
 * lists returned by the getters. Instance names are a separate string list from the instances
 * themselves, and nothing in this type keeps the two in step. The configuration metadata is an
 * EMap, so putting an existing key replaces its value rather than adding a second entry. The HTTP
 * port is a primitive int, so its getter cannot report a missing port as null; the same holds for
 * every primitive attribute in this package.
 */
public interface AgentStatus extends EObject {

	/**
	 * Property for agent executable location.
	 */
	public static final String AGENT_EXECUTABLE_LOCATION = "AgentExecutableLocation";

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Host</b></em>' attribute.
	 * @return the value of the '<em>Host</em>' attribute.
	 * @see #setHost(String)
	 */
	String getHost();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getHost <em>Host</em>}' attribute.
	 * @param value the new value of the '<em>Host</em>' attribute.
	 * @see #getHost()
	 */
	void setHost(String value);

	/**
	 * Returns the value of the '<em><b>Http Port</b></em>' attribute.
	 * @return the value of the '<em>Http Port</em>' attribute.
	 * @see #setHttpPort(int)
	 */
	int getHttpPort();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getHttpPort <em>Http Port</em>}' attribute.
	 * @param value the new value of the '<em>Http Port</em>' attribute.
	 * @see #getHttpPort()
	 */
	void setHttpPort(int value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(String)
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getVersion <em>Version</em>}' attribute.
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Configuration Location</b></em>' attribute.
	 * @return the value of the '<em>Configuration Location</em>' attribute.
	 * @see #setConfigurationLocation(String)
	 */
	String getConfigurationLocation();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getConfigurationLocation <em>Configuration Location</em>}' attribute.
	 * @param value the new value of the '<em>Configuration Location</em>' attribute.
	 * @see #getConfigurationLocation()
	 */
	void setConfigurationLocation(String value);

	/**
	 * Returns the value of the '<em><b>System Stats</b></em>' containment reference.
	 * @return the value of the '<em>System Stats</em>' containment reference.
	 * @see #setSystemStats(SystemStats)
	 */
	SystemStats getSystemStats();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getSystemStats <em>System Stats</em>}' containment reference.
	 * @param value the new value of the '<em>System Stats</em>' containment reference.
	 * @see #getSystemStats()
	 */
	void setSystemStats(SystemStats value);

	/**
	 * Returns the value of the '<em><b>Instances</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Instance}.
	 * @return the value of the '<em>Instances</em>' containment reference list.
	 */
	EList<Instance> getInstances();

	/**
	 * Returns the value of the '<em><b>Instance Names</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Instance Names</em>' attribute list.
	 */
	EList<String> getInstanceNames();

	/**
	 * Returns the value of the '<em><b>Agent State</b></em>' attribute.
	 * @return the value of the '<em>Agent State</em>' attribute.
	 * @see #setAgentState(State)
	 */
	State getAgentState();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getAgentState <em>Agent State</em>}' attribute.
	 * @param value the new value of the '<em>Agent State</em>' attribute.
	 * @see #getAgentState()
	 */
	void setAgentState(State value);

	/**
	 * Returns the value of the '<em><b>Domains</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.RegistrationDomain}.
	 * @return the value of the '<em>Domains</em>' containment reference list.
	 */
	EList<RegistrationDomain> getDomains();

	/**
	 * Returns the value of the '<em><b>Capabilities</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Capabilities</em>' attribute list.
	 */
	EList<String> getCapabilities();

	/**
	 * Returns the value of the '<em><b>Configuration Metadata</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Configuration Metadata</em>' map.
	 */
	EMap<String, String> getConfigurationMetadata();

	/**
	 * Returns the value of the '<em><b>Agent Tags</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Agent Tags</em>' attribute list.
	 */
	EList<String> getAgentTags();

	/**
	 * Returns the value of the '<em><b>Log Lines</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Log Lines</em>' attribute list.
	 */
	EList<String> getLogLines();

	/**
	 * Returns the value of the '<em><b>Identifier Name</b></em>' attribute.
	 * @return the value of the '<em>Identifier Name</em>' attribute.
	 * @see #setIdentifierName(String)
	 */
	String getIdentifierName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.AgentStatus#getIdentifierName <em>Identifier Name</em>}' attribute.
	 * @param value the new value of the '<em>Identifier Name</em>' attribute.
	 * @see #getIdentifierName()
	 */
	void setIdentifierName(String value);
}
