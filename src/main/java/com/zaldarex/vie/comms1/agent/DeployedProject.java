package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Record of a project deployed on an instance, held by Instance as a containment reference, so it
 * has at most one owning instance. The name, UUID and version identify it. The domain,
 * environment, deploy string, dedicated flag and JVM options match the fields of DeployProject.
 * Status is a bare int, and this type gives it no named values. As a primitive it cannot be null,
 * so its getter cannot tell an unset status from a real one.
 */
public interface DeployedProject extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Uuid</b></em>' attribute.
	 * @return the value of the '<em>Uuid</em>' attribute.
	 * @see #setUuid(String)
	 */
	String getUuid();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getUuid <em>Uuid</em>}' attribute.
	 * @param value the new value of the '<em>Uuid</em>' attribute.
	 * @see #getUuid()
	 */
	void setUuid(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(String)
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getVersion <em>Version</em>}' attribute.
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see #setStatus(int)
	 */
	int getStatus();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see #getStatus()
	 */
	void setStatus(int value);

	/**
	 * Returns the value of the '<em><b>Domain</b></em>' attribute.
	 * @return the value of the '<em>Domain</em>' attribute.
	 * @see #setDomain(String)
	 */
	String getDomain();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getDomain <em>Domain</em>}' attribute.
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
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getEnvironment <em>Environment</em>}' attribute.
	 * @param value the new value of the '<em>Environment</em>' attribute.
	 * @see #getEnvironment()
	 */
	void setEnvironment(String value);

	/**
	 * Returns the value of the '<em><b>Deploy String</b></em>' attribute.
	 * @return the value of the '<em>Deploy String</em>' attribute.
	 * @see #setDeployString(String)
	 */
	String getDeployString();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#getDeployString <em>Deploy String</em>}' attribute.
	 * @param value the new value of the '<em>Deploy String</em>' attribute.
	 * @see #getDeployString()
	 */
	void setDeployString(String value);

	/**
	 * Returns the value of the '<em><b>Dedicated Deployment</b></em>' attribute.
	 * @return the value of the '<em>Dedicated Deployment</em>' attribute.
	 * @see #setDedicatedDeployment(boolean)
	 */
	boolean isDedicatedDeployment();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.DeployedProject#isDedicatedDeployment <em>Dedicated Deployment</em>}' attribute.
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
