package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentError;
import com.zaldarex.vie.comms1.agent.AgentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Agent Error</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getDomainName <em>Domain Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getEnvironmentName <em>Environment Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getDeployedProject <em>Deployed Project</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getErrorMessage <em>Error Message</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getAgentUUID <em>Agent UUID</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentErrorImpl#getInstanceUUID <em>Instance UUID</em>}</li>
 * </ul>
 */
public class AgentErrorImpl extends EObjectImpl implements AgentError {
	/**
	 * The default value of the '{@link #getDomainName() <em>Domain Name</em>}' attribute.
	 * @see #getDomainName()
	 */
	protected static final String DOMAIN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomainName() <em>Domain Name</em>}' attribute.
	 * @see #getDomainName()
	 */
	protected String domainName = DOMAIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnvironmentName() <em>Environment Name</em>}' attribute.
	 * @see #getEnvironmentName()
	 */
	protected static final String ENVIRONMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnvironmentName() <em>Environment Name</em>}' attribute.
	 * @see #getEnvironmentName()
	 */
	protected String environmentName = ENVIRONMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeployedProject() <em>Deployed Project</em>}' attribute.
	 * @see #getDeployedProject()
	 */
	protected static final String DEPLOYED_PROJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeployedProject() <em>Deployed Project</em>}' attribute.
	 * @see #getDeployedProject()
	 */
	protected String deployedProject = DEPLOYED_PROJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getErrorMessage() <em>Error Message</em>}' attribute.
	 * @see #getErrorMessage()
	 */
	protected static final String ERROR_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorMessage() <em>Error Message</em>}' attribute.
	 * @see #getErrorMessage()
	 */
	protected String errorMessage = ERROR_MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAgentUUID() <em>Agent UUID</em>}' attribute.
	 * @see #getAgentUUID()
	 */
	protected static final String AGENT_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAgentUUID() <em>Agent UUID</em>}' attribute.
	 * @see #getAgentUUID()
	 */
	protected String agentUUID = AGENT_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * @see #getInstanceUUID()
	 */
	protected static final String INSTANCE_UUID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * @see #getInstanceUUID()
	 */
	protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

	/**
	 * Protected so that instances are normally made through AgentFactoryImpl.createAgentError(),
	 * which keeps creation in one place for EMF.
	 */
	protected AgentErrorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to the AGENT_ERROR metaclass; the AGENT_ERROR__* feature IDs used in
		// the switches below are only meaningful for that class.
		return AgentPackage.Literals.AGENT_ERROR;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String newDomainName) {
		String oldDomainName = domainName;
		domainName = newDomainName;
		// The old value is captured before assignment so listeners receive both values; the
		// notification object is built only when adapters are attached, so a plain set costs no
		// allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__DOMAIN_NAME, oldDomainName, domainName));
	}

	public String getEnvironmentName() {
		return environmentName;
	}

	public void setEnvironmentName(String newEnvironmentName) {
		String oldEnvironmentName = environmentName;
		environmentName = newEnvironmentName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__ENVIRONMENT_NAME, oldEnvironmentName, environmentName));
	}

	public String getDeployedProject() {
		return deployedProject;
	}

	public void setDeployedProject(String newDeployedProject) {
		String oldDeployedProject = deployedProject;
		deployedProject = newDeployedProject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__DEPLOYED_PROJECT, oldDeployedProject, deployedProject));
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String newErrorMessage) {
		String oldErrorMessage = errorMessage;
		errorMessage = newErrorMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__ERROR_MESSAGE, oldErrorMessage, errorMessage));
	}

	public String getAgentUUID() {
		return agentUUID;
	}

	public void setAgentUUID(String newAgentUUID) {
		String oldAgentUUID = agentUUID;
		agentUUID = newAgentUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__AGENT_UUID, oldAgentUUID, agentUUID));
	}

	public String getInstanceUUID() {
		return instanceUUID;
	}

	public void setInstanceUUID(String newInstanceUUID) {
		String oldInstanceUUID = instanceUUID;
		instanceUUID = newInstanceUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_ERROR__INSTANCE_UUID, oldInstanceUUID, instanceUUID));
	}

	/**
	 * Reflective read by feature ID; any ID not listed falls through to the superclass, which
	 * handles IDs it does not know.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.AGENT_ERROR__DOMAIN_NAME:
				return getDomainName();
			case AgentPackage.AGENT_ERROR__ENVIRONMENT_NAME:
				return getEnvironmentName();
			case AgentPackage.AGENT_ERROR__DEPLOYED_PROJECT:
				return getDeployedProject();
			case AgentPackage.AGENT_ERROR__ERROR_MESSAGE:
				return getErrorMessage();
			case AgentPackage.AGENT_ERROR__AGENT_UUID:
				return getAgentUUID();
			case AgentPackage.AGENT_ERROR__INSTANCE_UUID:
				return getInstanceUUID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to String, so a non-String value for one of these features throws
	 * ClassCastException. Setting goes through the public setters, so reflective writes notify
	 * listeners the same way direct calls do.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.AGENT_ERROR__DOMAIN_NAME:
				setDomainName((String)newValue);
				return;
			case AgentPackage.AGENT_ERROR__ENVIRONMENT_NAME:
				setEnvironmentName((String)newValue);
				return;
			case AgentPackage.AGENT_ERROR__DEPLOYED_PROJECT:
				setDeployedProject((String)newValue);
				return;
			case AgentPackage.AGENT_ERROR__ERROR_MESSAGE:
				setErrorMessage((String)newValue);
				return;
			case AgentPackage.AGENT_ERROR__AGENT_UUID:
				setAgentUUID((String)newValue);
				return;
			case AgentPackage.AGENT_ERROR__INSTANCE_UUID:
				setInstanceUUID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores each feature's EDEFAULT through its setter, so listeners see the reset.
	 * Instance UUID goes back to "" rather than null, unlike the other five.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.AGENT_ERROR__DOMAIN_NAME:
				setDomainName(DOMAIN_NAME_EDEFAULT);
				return;
			case AgentPackage.AGENT_ERROR__ENVIRONMENT_NAME:
				setEnvironmentName(ENVIRONMENT_NAME_EDEFAULT);
				return;
			case AgentPackage.AGENT_ERROR__DEPLOYED_PROJECT:
				setDeployedProject(DEPLOYED_PROJECT_EDEFAULT);
				return;
			case AgentPackage.AGENT_ERROR__ERROR_MESSAGE:
				setErrorMessage(ERROR_MESSAGE_EDEFAULT);
				return;
			case AgentPackage.AGENT_ERROR__AGENT_UUID:
				setAgentUUID(AGENT_UUID_EDEFAULT);
				return;
			case AgentPackage.AGENT_ERROR__INSTANCE_UUID:
				setInstanceUUID(INSTANCE_UUID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For the null defaults any
	 * non-null value is set; for instanceUUID, "" reads as unset while null reads as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.AGENT_ERROR__DOMAIN_NAME:
				return DOMAIN_NAME_EDEFAULT == null ? domainName != null : !DOMAIN_NAME_EDEFAULT.equals(domainName);
			case AgentPackage.AGENT_ERROR__ENVIRONMENT_NAME:
				return ENVIRONMENT_NAME_EDEFAULT == null ? environmentName != null : !ENVIRONMENT_NAME_EDEFAULT.equals(environmentName);
			case AgentPackage.AGENT_ERROR__DEPLOYED_PROJECT:
				return DEPLOYED_PROJECT_EDEFAULT == null ? deployedProject != null : !DEPLOYED_PROJECT_EDEFAULT.equals(deployedProject);
			case AgentPackage.AGENT_ERROR__ERROR_MESSAGE:
				return ERROR_MESSAGE_EDEFAULT == null ? errorMessage != null : !ERROR_MESSAGE_EDEFAULT.equals(errorMessage);
			case AgentPackage.AGENT_ERROR__AGENT_UUID:
				return AGENT_UUID_EDEFAULT == null ? agentUUID != null : !AGENT_UUID_EDEFAULT.equals(agentUUID);
			case AgentPackage.AGENT_ERROR__INSTANCE_UUID:
				// Because INSTANCE_UUID_EDEFAULT is non-null, this takes the equals branch:
				// setInstanceUUID(null) makes eIsSet return true, and setInstanceUUID("") makes it
				// return false.
				return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null : !INSTANCE_UUID_EDEFAULT.equals(instanceUUID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without its attribute values.
		if (eIsProxy()) return super.toString();

		// Output looks like "<base> (domainName: d, environmentName: e, ..., instanceUUID: u)";
		// null fields print as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (domainName: ");
		result.append(domainName);
		result.append(", environmentName: ");
		result.append(environmentName);
		result.append(", deployedProject: ");
		result.append(deployedProject);
		result.append(", errorMessage: ");
		result.append(errorMessage);
		result.append(", agentUUID: ");
		result.append(agentUUID);
		result.append(", instanceUUID: ");
		result.append(instanceUUID);
		result.append(')');
		return result.toString();
	}

} //AgentErrorImpl
