package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;

/**
 * Agent-handled command describing one deployment. It shares the domain, environment, deploy
 * string, dedicated flag and JVM options with DeployedProject, plus the instance name and UUID.
 * Env properties are a containment list, so adding a Property taken from another holder, such as a
 * Task, moves it here. The two flags are primitive booleans, so their getters cannot tell an unset
 * flag from an explicit false. The database driver, URL, user and password are plain String
 * attributes that sit beside the override flag; nothing in this type ties them to that flag or
 * checks them. The deployment JVM options are an ordered string list with no setter, so they are
 * changed through the list returned by the getter. The source environment is a separate string
 * from the environment, and this type does not compare the two.
 */
public interface DeployProject extends AgentCommand {
	/**
	 * Returns the value of the '<em><b>Project URL</b></em>' attribute.
	 * @return the value of the '<em>Project URL</em>' attribute.
	 * @see #setProjectURL(String)
	 */
	String getProjectURL();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getProjectURL <em>Project URL</em>}' attribute.
	 * @param value the new value of the '<em>Project URL</em>' attribute.
	 * @see #getProjectURL()
	 */
	void setProjectURL(String value);

	/**
	 * Returns the value of the '<em><b>Domain</b></em>' attribute.
	 * @return the value of the '<em>Domain</em>' attribute.
	 * @see #setDomain(String)
	 */
	String getDomain();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDomain <em>Domain</em>}' attribute.
	 * @param value the new value of the '<em>Domain</em>' attribute.
	 * @see #getDomain()
	 */
	void setDomain(String value);

	/**
	 * Returns the value of the '<em><b>Environment</b></em>' attribute.
	 * @return the value of the '<em>Environment</em>' attribute.
	 * @see #setEnvironment(String)
	 */
	String getEnvironment();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getEnvironment <em>Environment</em>}' attribute.
	 * @param value the new value of the '<em>Environment</em>' attribute.
	 * @see #getEnvironment()
	 */
	void setEnvironment(String value);

	/**
	 * Returns the value of the '<em><b>Source Environment</b></em>' attribute.
	 * @return the value of the '<em>Source Environment</em>' attribute.
	 * @see #setSourceEnvironment(String)
	 */
	String getSourceEnvironment();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getSourceEnvironment <em>Source Environment</em>}' attribute.
	 * @param value the new value of the '<em>Source Environment</em>' attribute.
	 * @see #getSourceEnvironment()
	 */
	void setSourceEnvironment(String value);

	/**
	 * Returns the value of the '<em><b>Env Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Property}.
	 * @return the value of the '<em>Env Properties</em>' containment reference list.
	 */
	EList<Property> getEnvProperties();

	/**
	 * Returns the value of the '<em><b>Instance Name</b></em>' attribute.
	 * @return the value of the '<em>Instance Name</em>' attribute.
	 * @see #setInstanceName(String)
	 */
	String getInstanceName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getInstanceName <em>Instance Name</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getInstanceUUID <em>Instance UUID</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDeployString <em>Deploy String</em>}' attribute.
	 * @param value the new value of the '<em>Deploy String</em>' attribute.
	 * @see #getDeployString()
	 */
	void setDeployString(String value);

	/**
	 * Returns the value of the '<em><b>Override Db Values</b></em>' attribute.
	 * @return the value of the '<em>Override Db Values</em>' attribute.
	 * @see #setOverrideDbValues(boolean)
	 */
	boolean isOverrideDbValues();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#isOverrideDbValues <em>Override Db Values</em>}' attribute.
	 * @param value the new value of the '<em>Override Db Values</em>' attribute.
	 * @see #isOverrideDbValues()
	 */
	void setOverrideDbValues(boolean value);

	/**
	 * Returns the value of the '<em><b>Db Driver</b></em>' attribute.
	 * @return the value of the '<em>Db Driver</em>' attribute.
	 * @see #setDbDriver(String)
	 */
	String getDbDriver();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDbDriver <em>Db Driver</em>}' attribute.
	 * @param value the new value of the '<em>Db Driver</em>' attribute.
	 * @see #getDbDriver()
	 */
	void setDbDriver(String value);

	/**
	 * Returns the value of the '<em><b>Db Url</b></em>' attribute.
	 * @return the value of the '<em>Db Url</em>' attribute.
	 * @see #setDbUrl(String)
	 */
	String getDbUrl();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDbUrl <em>Db Url</em>}' attribute.
	 * @param value the new value of the '<em>Db Url</em>' attribute.
	 * @see #getDbUrl()
	 */
	void setDbUrl(String value);

	/**
	 * Returns the value of the '<em><b>Db User</b></em>' attribute.
	 * @return the value of the '<em>Db User</em>' attribute.
	 * @see #setDbUser(String)
	 */
	String getDbUser();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDbUser <em>Db User</em>}' attribute.
	 * @param value the new value of the '<em>Db User</em>' attribute.
	 * @see #getDbUser()
	 */
	void setDbUser(String value);

	/**
	 * Returns the value of the '<em><b>Db Pass</b></em>' attribute.
	 * @return the value of the '<em>Db Pass</em>' attribute.
	 * @see #setDbPass(String)
	 */
	String getDbPass();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#getDbPass <em>Db Pass</em>}' attribute.
	 * @param value the new value of the '<em>Db Pass</em>' attribute.
	 * @see #getDbPass()
	 */
	void setDbPass(String value);

	/**
	 * Returns the value of the '<em><b>Dedicated Deployment</b></em>' attribute.
	 * @return the value of the '<em>Dedicated Deployment</em>' attribute.
	 * @see #setDedicatedDeployment(boolean)
	 */
	boolean isDedicatedDeployment();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployProject#isDedicatedDeployment <em>Dedicated Deployment</em>}' attribute.
	 * @param value the new value of the '<em>Dedicated Deployment</em>' attribute.
	 * @see #isDedicatedDeployment()
	 */
	void setDedicatedDeployment(boolean value);

	/**
	 * Returns the value of the '<em><b>Deployment Jvm Options</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Deployment Jvm Options</em>' attribute list.
	 */
	EList<String> getDeploymentJvmOptions();

}
