package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.AgentStatus;
import com.zaldarex.vie.comms1.agent.Instance;
import com.zaldarex.vie.comms1.agent.RegistrationDomain;
import com.zaldarex.vie.comms1.agent.State;
import com.zaldarex.vie.comms1.agent.SystemStats;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Status</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getHttpPort <em>Http Port</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getConfigurationLocation <em>Configuration Location</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getSystemStats <em>System Stats</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getInstances <em>Instances</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getAgentState <em>Agent State</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getDomains <em>Domains</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getCapabilities <em>Capabilities</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getConfigurationMetadata <em>Configuration Metadata</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getAgentTags <em>Agent Tags</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getLogLines <em>Log Lines</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusImpl#getIdentifierName <em>Identifier Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AgentStatusImpl extends EObjectImpl implements AgentStatus {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getHttpPort() <em>Http Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHttpPort()
	 * @generated
	 * @ordered
	 */
	protected static final int HTTP_PORT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHttpPort() <em>Http Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHttpPort()
	 * @generated
	 * @ordered
	 */
	protected int httpPort = HTTP_PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConfigurationLocation() <em>Configuration Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationLocation()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigurationLocation() <em>Configuration Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationLocation()
	 * @generated
	 * @ordered
	 */
	protected String configurationLocation = CONFIGURATION_LOCATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSystemStats() <em>System Stats</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemStats()
	 * @generated
	 * @ordered
	 */
	protected SystemStats systemStats;

	/**
	 * The cached value of the '{@link #getInstances() <em>Instances</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstances()
	 * @generated
	 * @ordered
	 */
	protected EList<Instance> instances;

	/**
	 * The default value of the '{@link #getAgentState() <em>Agent State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAgentState()
	 * @generated
	 * @ordered
	 */
	protected static final State AGENT_STATE_EDEFAULT = State.OK;

	/**
	 * The cached value of the '{@link #getAgentState() <em>Agent State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAgentState()
	 * @generated
	 * @ordered
	 */
	protected State agentState = AGENT_STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDomains() <em>Domains</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDomains()
	 * @generated
	 * @ordered
	 */
	protected EList<RegistrationDomain> domains;

	/**
	 * The cached value of the '{@link #getCapabilities() <em>Capabilities</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCapabilities()
	 * @generated
	 * @ordered
	 */
	protected EList<String> capabilities;

	/**
	 * The cached value of the '{@link #getConfigurationMetadata() <em>Configuration Metadata</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationMetadata()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> configurationMetadata;

	/**
	 * The cached value of the '{@link #getAgentTags() <em>Agent Tags</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAgentTags()
	 * @generated
	 * @ordered
	 */
	protected EList<String> agentTags;

	/**
	 * The cached value of the '{@link #getLogLines() <em>Log Lines</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogLines()
	 * @generated
	 * @ordered
	 */
	protected EList<String> logLines;

	/**
	 * The default value of the '{@link #getIdentifierName() <em>Identifier Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifierName()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifierName() <em>Identifier Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifierName()
	 * @generated
	 * @ordered
	 */
	protected String identifierName = IDENTIFIER_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AgentStatusImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.AGENT_STATUS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__HOST, oldHost, host));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getHttpPort() {
		return httpPort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHttpPort(int newHttpPort) {
		int oldHttpPort = httpPort;
		httpPort = newHttpPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__HTTP_PORT,
					oldHttpPort, httpPort));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__VERSION, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getConfigurationLocation() {
		return configurationLocation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setConfigurationLocation(String newConfigurationLocation) {
		String oldConfigurationLocation = configurationLocation;
		configurationLocation = newConfigurationLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__CONFIGURATION_LOCATION, oldConfigurationLocation, configurationLocation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SystemStats getSystemStats() {
		return systemStats;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSystemStats(SystemStats newSystemStats, NotificationChain msgs) {
		SystemStats oldSystemStats = systemStats;
		systemStats = newSystemStats;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__SYSTEM_STATS, oldSystemStats, newSystemStats);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSystemStats(SystemStats newSystemStats) {
		if (newSystemStats != systemStats) {
			NotificationChain msgs = null;
			if (systemStats != null)
				msgs = ((InternalEObject)systemStats).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newSystemStats != null)
				msgs = ((InternalEObject)newSystemStats).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetSystemStats(newSystemStats, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__SYSTEM_STATS, newSystemStats, newSystemStats));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Instance> getInstances() {
		if (instances == null) {
			instances = new EObjectContainmentEList<Instance>(Instance.class, this, 6);
		}
		return instances;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<String> getInstanceNames() {
		EList<String> result = new BasicEList<String>();
		EList<Instance> instances = getInstances();
		for (Instance instance : instances) {
			if (instance.getName() != null) {
				result.add(instance.getName());
			}
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public State getAgentState() {
		return agentState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAgentState(State newAgentState) {
		State oldAgentState = agentState;
		agentState = newAgentState == null ? AGENT_STATE_EDEFAULT : newAgentState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__AGENT_STATE, oldAgentState, agentState));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<RegistrationDomain> getDomains() {
		if (domains == null) {
			domains = new EObjectContainmentEList<RegistrationDomain>(RegistrationDomain.class, this, 8);
		}
		return domains;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getCapabilities() {
		if (capabilities == null) {
			capabilities = new EDataTypeUniqueEList<String>(String.class, this, 9);
		}
		return capabilities;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EMap<String, String> getConfigurationMetadata() {
		if (configurationMetadata == null) {
			configurationMetadata = new EcoreEMap<String,String>(AgentPackage.Literals.STRING_TO_STRING_MAP_ENTRY, StringToStringMapEntryImpl.class, this, 10);
		}
		return configurationMetadata;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getAgentTags() {
		if (agentTags == null) {
			agentTags = new EDataTypeUniqueEList<String>(String.class, this, 11);
		}
		return agentTags;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getLogLines() {
		if (logLines == null) {
			logLines = new EDataTypeUniqueEList<String>(String.class, this, 12);
		}
		return logLines;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getIdentifierName() {
		return identifierName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIdentifierName(String newIdentifierName) {
		String oldIdentifierName = identifierName;
		identifierName = newIdentifierName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.AGENT_STATUS__IDENTIFIER_NAME, oldIdentifierName, identifierName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS__SYSTEM_STATS:
				return basicSetSystemStats(null, msgs);
			case AgentPackage.AGENT_STATUS__INSTANCES:
				return ((InternalEList<?>)getInstances()).basicRemove(otherEnd, msgs);
			case AgentPackage.AGENT_STATUS__DOMAINS:
				return ((InternalEList<?>)getDomains()).basicRemove(otherEnd, msgs);
			case AgentPackage.AGENT_STATUS__CONFIGURATION_METADATA:
				return ((InternalEList<?>)getConfigurationMetadata()).basicRemove(otherEnd, msgs);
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
			case AgentPackage.AGENT_STATUS__ID:
				return getId();
			case AgentPackage.AGENT_STATUS__HOST:
				return getHost();
			case AgentPackage.AGENT_STATUS__HTTP_PORT:
				return getHttpPort();
			case AgentPackage.AGENT_STATUS__VERSION:
				return getVersion();
			case AgentPackage.AGENT_STATUS__CONFIGURATION_LOCATION:
				return getConfigurationLocation();
			case AgentPackage.AGENT_STATUS__SYSTEM_STATS:
				return getSystemStats();
			case AgentPackage.AGENT_STATUS__INSTANCES:
				return getInstances();
			case AgentPackage.AGENT_STATUS__AGENT_STATE:
				return getAgentState();
			case AgentPackage.AGENT_STATUS__DOMAINS:
				return getDomains();
			case AgentPackage.AGENT_STATUS__CAPABILITIES:
				return getCapabilities();
			case AgentPackage.AGENT_STATUS__CONFIGURATION_METADATA:
				if (coreType) return getConfigurationMetadata();
				else return getConfigurationMetadata().map();
			case AgentPackage.AGENT_STATUS__AGENT_TAGS:
				return getAgentTags();
			case AgentPackage.AGENT_STATUS__LOG_LINES:
				return getLogLines();
			case AgentPackage.AGENT_STATUS__IDENTIFIER_NAME:
				return getIdentifierName();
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
			case AgentPackage.AGENT_STATUS__ID:
				setId((String)newValue);
				return;
			case AgentPackage.AGENT_STATUS__HOST:
				setHost((String)newValue);
				return;
			case AgentPackage.AGENT_STATUS__HTTP_PORT:
				setHttpPort((Integer)newValue);
				return;
			case AgentPackage.AGENT_STATUS__VERSION:
				setVersion((String)newValue);
				return;
			case AgentPackage.AGENT_STATUS__CONFIGURATION_LOCATION:
				setConfigurationLocation((String)newValue);
				return;
			case AgentPackage.AGENT_STATUS__SYSTEM_STATS:
				setSystemStats((SystemStats)newValue);
				return;
			case AgentPackage.AGENT_STATUS__INSTANCES:
				getInstances().clear();
				getInstances().addAll((Collection<? extends Instance>)newValue);
				return;
			case AgentPackage.AGENT_STATUS__AGENT_STATE:
				setAgentState((State)newValue);
				return;
			case AgentPackage.AGENT_STATUS__DOMAINS:
				getDomains().clear();
				getDomains().addAll((Collection<? extends RegistrationDomain>)newValue);
				return;
			case AgentPackage.AGENT_STATUS__CAPABILITIES:
				getCapabilities().clear();
				getCapabilities().addAll((Collection<? extends String>)newValue);
				return;
			case AgentPackage.AGENT_STATUS__CONFIGURATION_METADATA:
				((EStructuralFeature.Setting)getConfigurationMetadata()).set(newValue);
				return;
			case AgentPackage.AGENT_STATUS__AGENT_TAGS:
				getAgentTags().clear();
				getAgentTags().addAll((Collection<? extends String>)newValue);
				return;
			case AgentPackage.AGENT_STATUS__LOG_LINES:
				getLogLines().clear();
				getLogLines().addAll((Collection<? extends String>)newValue);
				return;
			case AgentPackage.AGENT_STATUS__IDENTIFIER_NAME:
				setIdentifierName((String)newValue);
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
			case AgentPackage.AGENT_STATUS__ID:
				setId(ID_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__HOST:
				setHost(HOST_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__HTTP_PORT:
				setHttpPort(HTTP_PORT_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__CONFIGURATION_LOCATION:
				setConfigurationLocation(CONFIGURATION_LOCATION_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__SYSTEM_STATS:
				setSystemStats((SystemStats)null);
				return;
			case AgentPackage.AGENT_STATUS__INSTANCES:
				getInstances().clear();
				return;
			case AgentPackage.AGENT_STATUS__AGENT_STATE:
				setAgentState(AGENT_STATE_EDEFAULT);
				return;
			case AgentPackage.AGENT_STATUS__DOMAINS:
				getDomains().clear();
				return;
			case AgentPackage.AGENT_STATUS__CAPABILITIES:
				getCapabilities().clear();
				return;
			case AgentPackage.AGENT_STATUS__CONFIGURATION_METADATA:
				getConfigurationMetadata().clear();
				return;
			case AgentPackage.AGENT_STATUS__AGENT_TAGS:
				getAgentTags().clear();
				return;
			case AgentPackage.AGENT_STATUS__LOG_LINES:
				getLogLines().clear();
				return;
			case AgentPackage.AGENT_STATUS__IDENTIFIER_NAME:
				setIdentifierName(IDENTIFIER_NAME_EDEFAULT);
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
			case AgentPackage.AGENT_STATUS__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case AgentPackage.AGENT_STATUS__HOST:
				return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
			case AgentPackage.AGENT_STATUS__HTTP_PORT:
				return httpPort != HTTP_PORT_EDEFAULT;
			case AgentPackage.AGENT_STATUS__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case AgentPackage.AGENT_STATUS__CONFIGURATION_LOCATION:
				return CONFIGURATION_LOCATION_EDEFAULT == null ? configurationLocation != null : !CONFIGURATION_LOCATION_EDEFAULT.equals(configurationLocation);
			case AgentPackage.AGENT_STATUS__SYSTEM_STATS:
				return systemStats != null;
			case AgentPackage.AGENT_STATUS__INSTANCES:
				return instances != null && !instances.isEmpty();
			case AgentPackage.AGENT_STATUS__AGENT_STATE:
				return agentState != AGENT_STATE_EDEFAULT;
			case AgentPackage.AGENT_STATUS__DOMAINS:
				return domains != null && !domains.isEmpty();
			case AgentPackage.AGENT_STATUS__CAPABILITIES:
				return capabilities != null && !capabilities.isEmpty();
			case AgentPackage.AGENT_STATUS__CONFIGURATION_METADATA:
				return configurationMetadata != null && !configurationMetadata.isEmpty();
			case AgentPackage.AGENT_STATUS__AGENT_TAGS:
				return agentTags != null && !agentTags.isEmpty();
			case AgentPackage.AGENT_STATUS__LOG_LINES:
				return logLines != null && !logLines.isEmpty();
			case AgentPackage.AGENT_STATUS__IDENTIFIER_NAME:
				return IDENTIFIER_NAME_EDEFAULT == null ? identifierName != null : !IDENTIFIER_NAME_EDEFAULT.equals(identifierName);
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
		result.append(" (id: ");
		result.append(id);
		result.append(", host: ");
		result.append(host);
		result.append(", httpPort: ");
		result.append(httpPort);
		result.append(", version: ");
		result.append(version);
		result.append(", configurationLocation: ");
		result.append(configurationLocation);
		result.append(", agentState: ");
		result.append(agentState);
		result.append(", capabilities: ");
		result.append(capabilities);
		result.append(", agentTags: ");
		result.append(agentTags);
		result.append(", logLines: ");
		result.append(logLines);
		result.append(", identifierName: ");
		result.append(identifierName);
		result.append(')');
		return result.toString();
	}

} //AgentStatusImpl
