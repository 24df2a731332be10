package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.DeployedProject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Deployed Project</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getUuid <em>Uuid</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getDomain <em>Domain</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getEnvironment <em>Environment</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getDeployString <em>Deploy String</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#isDedicatedDeployment <em>Dedicated
 *       Deployment</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployedProjectImpl#getDeploymentJvmOptions <em>Deployment
 *       Jvm Options</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class DeployedProjectImpl extends EObjectImpl implements DeployedProject {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUuid() <em>Uuid</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getUuid()
	 * @generated
	 * @ordered
	 */
	protected static final String UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUuid() <em>Uuid</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getUuid()
	 * @generated
	 * @ordered
	 */
	protected String uuid = UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected int status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDomain() <em>Domain</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected static final String DOMAIN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected String domain = DOMAIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnvironment() <em>Environment</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getEnvironment()
	 * @generated
	 * @ordered
	 */
	protected static final String ENVIRONMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnvironment() <em>Environment</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getEnvironment()
	 * @generated
	 * @ordered
	 */
	protected String environment = ENVIRONMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected static final String DEPLOY_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected String deployString = DEPLOY_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #isDedicatedDeployment() <em>Dedicated Deployment</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDedicatedDeployment()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEDICATED_DEPLOYMENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDedicatedDeployment() <em>Dedicated Deployment</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDedicatedDeployment()
	 * @generated
	 * @ordered
	 */
	protected boolean dedicatedDeployment = DEDICATED_DEPLOYMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDeploymentJvmOptions() <em>Deployment Jvm Options</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDeploymentJvmOptions()
	 * @generated
	 * @ordered
	 */
	protected EList<String> deploymentJvmOptions;

	protected DeployedProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.DEPLOYED_PROJECT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOYED_PROJECT__NAME, oldName,
					name));
		}
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOYED_PROJECT__UUID, oldUuid,
					uuid));
		}
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOYED_PROJECT__VERSION,
					oldVersion, version));
		}
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOYED_PROJECT__STATUS,
					oldStatus, status));
		}
	}

	@Override
	public String getDomain() {
		return domain;
	}

	@Override
	public void setDomain(String newDomain) {
		String oldDomain = domain;
		domain = newDomain;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOYED_PROJECT__DOMAIN,
					oldDomain, domain));
		}
	}

	@Override
	public String getEnvironment() {
		return environment;
	}

	@Override
	public void setEnvironment(String newEnvironment) {
		String oldEnvironment = environment;
		environment = newEnvironment;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldEnvironment, environment));
		}
	}

	@Override
	public String getDeployString() {
		return deployString;
	}

	@Override
	public void setDeployString(String newDeployString) {
		String oldDeployString = deployString;
		deployString = newDeployString;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldDeployString, deployString));
		}
	}

	@Override
	public boolean isDedicatedDeployment() {
		return dedicatedDeployment;
	}

	@Override
	public void setDedicatedDeployment(boolean newDedicatedDeployment) {
		boolean oldDedicatedDeployment = dedicatedDeployment;
		dedicatedDeployment = newDedicatedDeployment;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldDedicatedDeployment,
					dedicatedDeployment));
		}
	}

	@Override
	public EList<String> getDeploymentJvmOptions() {
		if (deploymentJvmOptions == null) {
			deploymentJvmOptions = new EDataTypeUniqueEList<String>(String.class, this,
					8);
		}
		return deploymentJvmOptions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AgentPackage.DEPLOYED_PROJECT__NAME:
			return getName();
		case AgentPackage.DEPLOYED_PROJECT__UUID:
			return getUuid();
		case AgentPackage.DEPLOYED_PROJECT__VERSION:
			return getVersion();
		case AgentPackage.DEPLOYED_PROJECT__STATUS:
			return getStatus();
		case AgentPackage.DEPLOYED_PROJECT__DOMAIN:
			return getDomain();
		case AgentPackage.DEPLOYED_PROJECT__ENVIRONMENT:
			return getEnvironment();
		case AgentPackage.DEPLOYED_PROJECT__DEPLOY_STRING:
			return getDeployString();
		case AgentPackage.DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT:
			return isDedicatedDeployment();
		case AgentPackage.DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS:
			return getDeploymentJvmOptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AgentPackage.DEPLOYED_PROJECT__NAME:
			setName((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__UUID:
			setUuid((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__VERSION:
			setVersion((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__STATUS:
			setStatus((Integer) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DOMAIN:
			setDomain((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__ENVIRONMENT:
			setEnvironment((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEPLOY_STRING:
			setDeployString((String) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT:
			setDedicatedDeployment((Boolean) newValue);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS:
			getDeploymentJvmOptions().clear();
			getDeploymentJvmOptions().addAll((Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AgentPackage.DEPLOYED_PROJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__UUID:
			setUuid(UUID_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__VERSION:
			setVersion(VERSION_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DOMAIN:
			setDomain(DOMAIN_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__ENVIRONMENT:
			setEnvironment(ENVIRONMENT_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEPLOY_STRING:
			setDeployString(DEPLOY_STRING_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT:
			setDedicatedDeployment(DEDICATED_DEPLOYMENT_EDEFAULT);
			return;
		case AgentPackage.DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS:
			getDeploymentJvmOptions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.DEPLOYED_PROJECT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AgentPackage.DEPLOYED_PROJECT__UUID:
			return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
		case AgentPackage.DEPLOYED_PROJECT__VERSION:
			return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		case AgentPackage.DEPLOYED_PROJECT__STATUS:
			return status != STATUS_EDEFAULT;
		case AgentPackage.DEPLOYED_PROJECT__DOMAIN:
			return DOMAIN_EDEFAULT == null ? domain != null : !DOMAIN_EDEFAULT.equals(domain);
		case AgentPackage.DEPLOYED_PROJECT__ENVIRONMENT:
			return ENVIRONMENT_EDEFAULT == null ? environment != null : !ENVIRONMENT_EDEFAULT.equals(environment);
		case AgentPackage.DEPLOYED_PROJECT__DEPLOY_STRING:
			return DEPLOY_STRING_EDEFAULT == null ? deployString != null : !DEPLOY_STRING_EDEFAULT.equals(deployString);
		case AgentPackage.DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT:
			return dedicatedDeployment != DEDICATED_DEPLOYMENT_EDEFAULT;
		case AgentPackage.DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS:
			return deploymentJvmOptions != null && !deploymentJvmOptions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", uuid: ");
		result.append(uuid);
		result.append(", version: ");
		result.append(version);
		result.append(", status: ");
		result.append(status);
		result.append(", domain: ");
		result.append(domain);
		result.append(", environment: ");
		result.append(environment);
		result.append(", deployString: ");
		result.append(deployString);
		result.append(", dedicatedDeployment: ");
		result.append(dedicatedDeployment);
		result.append(", deploymentJvmOptions: ");
		result.append(deploymentJvmOptions);
		result.append(')');
		return result.toString();
	}

} // DeployedProjectImpl
