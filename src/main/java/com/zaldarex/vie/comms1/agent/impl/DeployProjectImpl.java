package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.DeployProject;
import com.zaldarex.vie.comms1.agent.Property;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deploy Project</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getProjectURL <em>Project URL</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDomain <em>Domain</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getEnvironment <em>Environment</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getInstanceName <em>Instance Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getInstanceUUID <em>Instance UUID</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDeployString <em>Deploy String</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#isOverrideDbValues <em>Override Db Values</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDbDriver <em>Db Driver</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDbUrl <em>Db Url</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDbUser <em>Db User</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.DeployProjectImpl#getDbPass <em>Db Pass</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DeployProjectImpl extends EObjectImpl implements DeployProject {
	/**
	 * The default value of the '{@link #getProjectURL() <em>Project URL</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectURL()
	 * @generated
	 * @ordered
	 */
	protected static final String PROJECT_URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProjectURL() <em>Project URL</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectURL()
	 * @generated
	 * @ordered
	 */
	protected String projectURL = PROJECT_URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getDomain() <em>Domain</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected static final String DOMAIN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected String domain = DOMAIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnvironment() <em>Environment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnvironment()
	 * @generated
	 * @ordered
	 */
	protected static final String ENVIRONMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnvironment() <em>Environment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnvironment()
	 * @generated
	 * @ordered
	 */
	protected String environment = ENVIRONMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected String instanceName = INSTANCE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected static final String DEPLOY_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected String deployString = DEPLOY_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #isOverrideDbValues() <em>Override Db Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOverrideDbValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean OVERRIDE_DB_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOverrideDbValues() <em>Override Db Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOverrideDbValues()
	 * @generated
	 * @ordered
	 */
	protected boolean overrideDbValues = OVERRIDE_DB_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbDriver() <em>Db Driver</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbDriver()
	 * @generated
	 * @ordered
	 */
	protected static final String DB_DRIVER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbDriver() <em>Db Driver</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbDriver()
	 * @generated
	 * @ordered
	 */
	protected String dbDriver = DB_DRIVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbUrl() <em>Db Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbUrl()
	 * @generated
	 * @ordered
	 */
	protected static final String DB_URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbUrl() <em>Db Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbUrl()
	 * @generated
	 * @ordered
	 */
	protected String dbUrl = DB_URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbUser()
	 * @generated
	 * @ordered
	 */
	protected static final String DB_USER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbUser()
	 * @generated
	 * @ordered
	 */
	protected String dbUser = DB_USER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbPass()
	 * @generated
	 * @ordered
	 */
	protected static final String DB_PASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDbPass()
	 * @generated
	 * @ordered
	 */
	protected String dbPass = DB_PASS_EDEFAULT;

	protected static final String SOURCE_ENVIRONMENT_EDEFAULT = null;

	protected String sourceEnvironment = SOURCE_ENVIRONMENT_EDEFAULT;

	protected EList<Property> envProperties;

	protected static final boolean DEDICATED_DEPLOYMENT_EDEFAULT = false;

	protected boolean dedicatedDeployment = DEDICATED_DEPLOYMENT_EDEFAULT;

	protected EList<String> deploymentJvmOptions;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DeployProjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.DEPLOY_PROJECT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getProjectURL() {
		return projectURL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setProjectURL(String newProjectURL) {
		String oldProjectURL = projectURL;
		projectURL = newProjectURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__PROJECT_URL, oldProjectURL, projectURL));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDomain() {
		return domain;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDomain(String newDomain) {
		String oldDomain = domain;
		domain = newDomain;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DOMAIN, oldDomain, domain));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getEnvironment() {
		return environment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setEnvironment(String newEnvironment) {
		String oldEnvironment = environment;
		environment = newEnvironment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__ENVIRONMENT, oldEnvironment, environment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInstanceName(String newInstanceName) {
		String oldInstanceName = instanceName;
		instanceName = newInstanceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__INSTANCE_NAME, oldInstanceName, instanceName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getInstanceUUID() {
		return instanceUUID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInstanceUUID(String newInstanceUUID) {
		String oldInstanceUUID = instanceUUID;
		instanceUUID = newInstanceUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__INSTANCE_UUID, oldInstanceUUID, instanceUUID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDeployString() {
		return deployString;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDeployString(String newDeployString) {
		String oldDeployString = deployString;
		deployString = newDeployString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DEPLOY_STRING, oldDeployString, deployString));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isOverrideDbValues() {
		return overrideDbValues;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOverrideDbValues(boolean newOverrideDbValues) {
		boolean oldOverrideDbValues = overrideDbValues;
		overrideDbValues = newOverrideDbValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__OVERRIDE_DB_VALUES, oldOverrideDbValues, overrideDbValues));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDbDriver() {
		return dbDriver;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDbDriver(String newDbDriver) {
		String oldDbDriver = dbDriver;
		dbDriver = newDbDriver;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DB_DRIVER, oldDbDriver, dbDriver));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDbUrl() {
		return dbUrl;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDbUrl(String newDbUrl) {
		String oldDbUrl = dbUrl;
		dbUrl = newDbUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DB_URL, oldDbUrl, dbUrl));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDbUser() {
		return dbUser;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDbUser(String newDbUser) {
		String oldDbUser = dbUser;
		dbUser = newDbUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DB_USER, oldDbUser, dbUser));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDbPass() {
		return dbPass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDbPass(String newDbPass) {
		String oldDbPass = dbPass;
		dbPass = newDbPass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DB_PASS, oldDbPass, dbPass));
	}

	@Override
	public String getSourceEnvironment() {
		return sourceEnvironment;
	}

	@Override
	public void setSourceEnvironment(String newSourceEnvironment) {
		String oldSourceEnvironment = sourceEnvironment;
		sourceEnvironment = newSourceEnvironment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__SOURCE_ENVIRONMENT, oldSourceEnvironment, sourceEnvironment));
	}

	@Override
	public EList<Property> getEnvProperties() {
		if (envProperties == null) {
			envProperties = new EObjectContainmentEList<Property>(Property.class, this, AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES);
		}
		return envProperties;
	}

	@Override
	public boolean isDedicatedDeployment() {
		return dedicatedDeployment;
	}

	@Override
	public void setDedicatedDeployment(boolean newDedicatedDeployment) {
		boolean oldDedicatedDeployment = dedicatedDeployment;
		dedicatedDeployment = newDedicatedDeployment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.DEPLOY_PROJECT__DEDICATED_DEPLOYMENT, oldDedicatedDeployment, dedicatedDeployment));
	}

	@Override
	public EList<String> getDeploymentJvmOptions() {
		if (deploymentJvmOptions == null) {
			deploymentJvmOptions = new EDataTypeUniqueEList<String>(String.class, this, AgentPackage.DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS);
		}
		return deploymentJvmOptions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES:
				return ((InternalEList<?>)getEnvProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.DEPLOY_PROJECT__PROJECT_URL:
				return getProjectURL();
			case AgentPackage.DEPLOY_PROJECT__DOMAIN:
				return getDomain();
			case AgentPackage.DEPLOY_PROJECT__ENVIRONMENT:
				return getEnvironment();
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_NAME:
				return getInstanceName();
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_UUID:
				return getInstanceUUID();
			case AgentPackage.DEPLOY_PROJECT__DEPLOY_STRING:
				return getDeployString();
			case AgentPackage.DEPLOY_PROJECT__OVERRIDE_DB_VALUES:
				return isOverrideDbValues();
			case AgentPackage.DEPLOY_PROJECT__DB_DRIVER:
				return getDbDriver();
			case AgentPackage.DEPLOY_PROJECT__DB_URL:
				return getDbUrl();
			case AgentPackage.DEPLOY_PROJECT__DB_USER:
				return getDbUser();
			case AgentPackage.DEPLOY_PROJECT__DB_PASS:
				return getDbPass();
			case AgentPackage.DEPLOY_PROJECT__SOURCE_ENVIRONMENT:
				return getSourceEnvironment();
			case AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES:
				return getEnvProperties();
			case AgentPackage.DEPLOY_PROJECT__DEDICATED_DEPLOYMENT:
				return isDedicatedDeployment();
			case AgentPackage.DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS:
				return getDeploymentJvmOptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.DEPLOY_PROJECT__PROJECT_URL:
				setProjectURL((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DOMAIN:
				setDomain((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__ENVIRONMENT:
				setEnvironment((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_NAME:
				setInstanceName((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_UUID:
				setInstanceUUID((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DEPLOY_STRING:
				setDeployString((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__OVERRIDE_DB_VALUES:
				setOverrideDbValues((Boolean)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_DRIVER:
				setDbDriver((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_URL:
				setDbUrl((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_USER:
				setDbUser((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_PASS:
				setDbPass((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__SOURCE_ENVIRONMENT:
				setSourceEnvironment((String)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES:
				getEnvProperties().clear();
				getEnvProperties().addAll((Collection<? extends Property>)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DEDICATED_DEPLOYMENT:
				setDedicatedDeployment((Boolean)newValue);
				return;
			case AgentPackage.DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS:
				getDeploymentJvmOptions().clear();
				getDeploymentJvmOptions().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.DEPLOY_PROJECT__PROJECT_URL:
				setProjectURL(PROJECT_URL_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DOMAIN:
				setDomain(DOMAIN_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__ENVIRONMENT:
				setEnvironment(ENVIRONMENT_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_NAME:
				setInstanceName(INSTANCE_NAME_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_UUID:
				setInstanceUUID(INSTANCE_UUID_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DEPLOY_STRING:
				setDeployString(DEPLOY_STRING_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__OVERRIDE_DB_VALUES:
				setOverrideDbValues(OVERRIDE_DB_VALUES_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_DRIVER:
				setDbDriver(DB_DRIVER_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_URL:
				setDbUrl(DB_URL_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_USER:
				setDbUser(DB_USER_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DB_PASS:
				setDbPass(DB_PASS_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__SOURCE_ENVIRONMENT:
				setSourceEnvironment(SOURCE_ENVIRONMENT_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES:
				getEnvProperties().clear();
				return;
			case AgentPackage.DEPLOY_PROJECT__DEDICATED_DEPLOYMENT:
				setDedicatedDeployment(DEDICATED_DEPLOYMENT_EDEFAULT);
				return;
			case AgentPackage.DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS:
				getDeploymentJvmOptions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.DEPLOY_PROJECT__PROJECT_URL:
				return PROJECT_URL_EDEFAULT == null ? projectURL != null : !PROJECT_URL_EDEFAULT.equals(projectURL);
			case AgentPackage.DEPLOY_PROJECT__DOMAIN:
				return DOMAIN_EDEFAULT == null ? domain != null : !DOMAIN_EDEFAULT.equals(domain);
			case AgentPackage.DEPLOY_PROJECT__ENVIRONMENT:
				return ENVIRONMENT_EDEFAULT == null ? environment != null : !ENVIRONMENT_EDEFAULT.equals(environment);
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_NAME:
				return INSTANCE_NAME_EDEFAULT == null ? instanceName != null : !INSTANCE_NAME_EDEFAULT.equals(instanceName);
			case AgentPackage.DEPLOY_PROJECT__INSTANCE_UUID:
				return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null : !INSTANCE_UUID_EDEFAULT.equals(instanceUUID);
			case AgentPackage.DEPLOY_PROJECT__DEPLOY_STRING:
				return DEPLOY_STRING_EDEFAULT == null ? deployString != null : !DEPLOY_STRING_EDEFAULT.equals(deployString);
			case AgentPackage.DEPLOY_PROJECT__OVERRIDE_DB_VALUES:
				return overrideDbValues != OVERRIDE_DB_VALUES_EDEFAULT;
			case AgentPackage.DEPLOY_PROJECT__DB_DRIVER:
				return DB_DRIVER_EDEFAULT == null ? dbDriver != null : !DB_DRIVER_EDEFAULT.equals(dbDriver);
			case AgentPackage.DEPLOY_PROJECT__DB_URL:
				return DB_URL_EDEFAULT == null ? dbUrl != null : !DB_URL_EDEFAULT.equals(dbUrl);
			case AgentPackage.DEPLOY_PROJECT__DB_USER:
				return DB_USER_EDEFAULT == null ? dbUser != null : !DB_USER_EDEFAULT.equals(dbUser);
			case AgentPackage.DEPLOY_PROJECT__DB_PASS:
				return DB_PASS_EDEFAULT == null ? dbPass != null : !DB_PASS_EDEFAULT.equals(dbPass);
			case AgentPackage.DEPLOY_PROJECT__SOURCE_ENVIRONMENT:
				return SOURCE_ENVIRONMENT_EDEFAULT == null ? sourceEnvironment != null : !SOURCE_ENVIRONMENT_EDEFAULT.equals(sourceEnvironment);
			case AgentPackage.DEPLOY_PROJECT__ENV_PROPERTIES:
				return envProperties != null && !envProperties.isEmpty();
			case AgentPackage.DEPLOY_PROJECT__DEDICATED_DEPLOYMENT:
				return dedicatedDeployment != DEDICATED_DEPLOYMENT_EDEFAULT;
			case AgentPackage.DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS:
				return deploymentJvmOptions != null && !deploymentJvmOptions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (projectURL: ");
		result.append(projectURL);
		result.append(", domain: ");
		result.append(domain);
		result.append(", environment: ");
		result.append(environment);
		result.append(", instanceName: ");
		result.append(instanceName);
		result.append(", instanceUUID: ");
		result.append(instanceUUID);
		result.append(", deployString: ");
		result.append(deployString);
		result.append(", overrideDbValues: ");
		result.append(overrideDbValues);
		result.append(", dbDriver: ");
		result.append(dbDriver);
		result.append(", dbUrl: ");
		result.append(dbUrl);
		result.append(", dbUser: ");
		result.append(dbUser);
		result.append(", dbPass: ");
		result.append(dbPass);
		result.append(", sourceEnvironment: ");
		result.append(sourceEnvironment);
		result.append(", dedicatedDeployment: ");
		result.append(dedicatedDeployment);
		result.append(", deploymentJvmOptions: ");
		result.append(deploymentJvmOptions);
		result.append(')');
		return result.toString();
	}

} //DeployProjectImpl
