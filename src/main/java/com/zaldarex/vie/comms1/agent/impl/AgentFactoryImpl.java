/*
 * Builds the agent model's objects and turns its three enum data types to and from strings. init
 * asks the global package registry for a factory already registered under the agent namespace URI,
 * and only creates a new one if none is found. create maps an EClass's classifier ID to one of the
 * typed create methods, each of which returns a fresh implementation object. createFromString and
 * convertToString dispatch in the same way over the enum data types, and parsing falls back to a
 * fixed default literal when a string matches none.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentError;
import com.zaldarex.vie.comms1.agent.AgentFactory;
import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.AgentStatus;
import com.zaldarex.vie.comms1.agent.AgentStatusContainer;
import com.zaldarex.vie.comms1.agent.BehaviourParameter;
import com.zaldarex.vie.comms1.agent.CloseProject;
import com.zaldarex.vie.comms1.agent.CloseWorkspace;
import com.zaldarex.vie.comms1.agent.CreateNewInstance;
import com.zaldarex.vie.comms1.agent.DeployProject;
import com.zaldarex.vie.comms1.agent.DeployedProject;
import com.zaldarex.vie.comms1.agent.EngineInstanceStatus;
import com.zaldarex.vie.comms1.agent.EngineStatusContainer;
import com.zaldarex.vie.comms1.agent.Instance;
import com.zaldarex.vie.comms1.agent.InstanceError;
import com.zaldarex.vie.comms1.agent.Instruction;
import com.zaldarex.vie.comms1.agent.Metric;
import com.zaldarex.vie.comms1.agent.MetricType;
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.PropertyType;
import com.zaldarex.vie.comms1.agent.RegistrationDomain;
import com.zaldarex.vie.comms1.agent.RegistrationEnvironment;
import com.zaldarex.vie.comms1.agent.ResetMetrics;
import com.zaldarex.vie.comms1.agent.RunProject;
import com.zaldarex.vie.comms1.agent.SetProperties;
import com.zaldarex.vie.comms1.agent.StartTask;
import com.zaldarex.vie.comms1.agent.State;
import com.zaldarex.vie.comms1.agent.StopTask;
import com.zaldarex.vie.comms1.agent.SystemStats;
import com.zaldarex.vie.comms1.agent.Task;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AgentFactoryImpl extends EFactoryImpl implements AgentFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static AgentFactory init() {
		// The lookup is wrapped so that any failure, such as the registered factory not being an
		// AgentFactory, is logged and handled like a missing entry rather than stopping
		// initialisation.
		try {
			AgentFactory theAgentFactory = (AgentFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.zaldarex.com/1/comms/agent"); 
			if (theAgentFactory != null) {
				return theAgentFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw, so the caller always gets a
		// usable factory, though it is not the registered one.
		return new AgentFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public AgentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is on the numeric classifier ID, so these cases must follow the IDs declared in
		// AgentPackage; if the two fall out of step, the wrong type is built with no error.
		switch (eClass.getClassifierID()) {
			case AgentPackage.AGENT_STATUS: return createAgentStatus();
			case AgentPackage.INSTANCE: return createInstance();
			case AgentPackage.SYSTEM_STATS: return createSystemStats();
			case AgentPackage.ENGINE_INSTANCE_STATUS: return createEngineInstanceStatus();
			case AgentPackage.DEPLOYED_PROJECT: return createDeployedProject();
			case AgentPackage.TASK: return createTask();
			case AgentPackage.METRIC: return createMetric();
			case AgentPackage.PROPERTY: return createProperty();
			case AgentPackage.INSTRUCTION: return createInstruction();
			case AgentPackage.CREATE_NEW_INSTANCE: return createCreateNewInstance();
			case AgentPackage.DEPLOY_PROJECT: return createDeployProject();
			case AgentPackage.RUN_PROJECT: return createRunProject();
			case AgentPackage.CLOSE_WORKSPACE: return createCloseWorkspace();
			case AgentPackage.START_TASK: return createStartTask();
			case AgentPackage.STOP_TASK: return createStopTask();
			case AgentPackage.CLOSE_PROJECT: return createCloseProject();
			case AgentPackage.RESET_METRICS: return createResetMetrics();
			case AgentPackage.SET_PROPERTIES: return createSetProperties();
			case AgentPackage.AGENT_ERROR: return createAgentError();
			case AgentPackage.INSTANCE_ERROR: return createInstanceError();
			case AgentPackage.AGENT_STATUS_CONTAINER: return createAgentStatusContainer();
			case AgentPackage.ENGINE_STATUS_CONTAINER: return createEngineStatusContainer();
			case AgentPackage.REGISTRATION_DOMAIN: return createRegistrationDomain();
			case AgentPackage.REGISTRATION_ENVIRONMENT: return createRegistrationEnvironment();
			case AgentPackage.BEHAVIOUR_PARAMETER: return createBehaviourParameter();
			// createStringToStringMapEntry is declared to return Map.Entry, so its result is cast
			// back to EObject to fit create's return type.
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY: return (EObject)createStringToStringMapEntry();
			default:
				// Any ID without a case lands here, including the enum data types STATE,
				// METRIC_TYPE and PROPERTY_TYPE, since those go through createFromString instead.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the three enum data types can be parsed; any other data type throws
		// IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case AgentPackage.STATE:
				return createStateFromString(eDataType, initialValue);
			case AgentPackage.METRIC_TYPE:
				return createMetricTypeFromString(eDataType, initialValue);
			case AgentPackage.PROPERTY_TYPE:
				return createPropertyTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString, so every data type parsed there can also be written out, and
		// any other type throws.
		switch (eDataType.getClassifierID()) {
			case AgentPackage.STATE:
				return convertStateToString(eDataType, instanceValue);
			case AgentPackage.METRIC_TYPE:
				return convertMetricTypeToString(eDataType, instanceValue);
			case AgentPackage.PROPERTY_TYPE:
				return convertPropertyTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The implementation constructors are protected, so code outside this package creates model
	 * objects through these methods.
	 */
	public AgentStatus createAgentStatus() {
		AgentStatusImpl agentStatus = new AgentStatusImpl();
		return agentStatus;
	}

	public Instance createInstance() {
		InstanceImpl instance = new InstanceImpl();
		return instance;
	}

	public SystemStats createSystemStats() {
		SystemStatsImpl systemStats = new SystemStatsImpl();
		return systemStats;
	}

	public EngineInstanceStatus createEngineInstanceStatus() {
		EngineInstanceStatusImpl engineInstanceStatus = new EngineInstanceStatusImpl();
		return engineInstanceStatus;
	}

	public DeployedProject createDeployedProject() {
		DeployedProjectImpl deployedProject = new DeployedProjectImpl();
		return deployedProject;
	}

	public Task createTask() {
		TaskImpl task = new TaskImpl();
		return task;
	}

	public Metric createMetric() {
		MetricImpl metric = new MetricImpl();
		return metric;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Instruction createInstruction() {
		InstructionImpl instruction = new InstructionImpl();
		return instruction;
	}

	public CreateNewInstance createCreateNewInstance() {
		CreateNewInstanceImpl createNewInstance = new CreateNewInstanceImpl();
		return createNewInstance;
	}

	public DeployProject createDeployProject() {
		DeployProjectImpl deployProject = new DeployProjectImpl();
		return deployProject;
	}

	public RunProject createRunProject() {
		RunProjectImpl runProject = new RunProjectImpl();
		return runProject;
	}

	public CloseWorkspace createCloseWorkspace() {
		CloseWorkspaceImpl closeWorkspace = new CloseWorkspaceImpl();
		return closeWorkspace;
	}

	public StartTask createStartTask() {
		StartTaskImpl startTask = new StartTaskImpl();
		return startTask;
	}

	public StopTask createStopTask() {
		StopTaskImpl stopTask = new StopTaskImpl();
		return stopTask;
	}

	public CloseProject createCloseProject() {
		CloseProjectImpl closeProject = new CloseProjectImpl();
		return closeProject;
	}

	public ResetMetrics createResetMetrics() {
		ResetMetricsImpl resetMetrics = new ResetMetricsImpl();
		return resetMetrics;
	}

	public SetProperties createSetProperties() {
		SetPropertiesImpl setProperties = new SetPropertiesImpl();
		return setProperties;
	}

	public AgentError createAgentError() {
		AgentErrorImpl agentError = new AgentErrorImpl();
		return agentError;
	}

	public InstanceError createInstanceError() {
		InstanceErrorImpl instanceError = new InstanceErrorImpl();
		return instanceError;
	}

	public AgentStatusContainer createAgentStatusContainer() {
		AgentStatusContainerImpl agentStatusContainer = new AgentStatusContainerImpl();
		return agentStatusContainer;
	}

	public EngineStatusContainer createEngineStatusContainer() {
		EngineStatusContainerImpl engineStatusContainer = new EngineStatusContainerImpl();
		return engineStatusContainer;
	}

	public RegistrationDomain createRegistrationDomain() {
		RegistrationDomainImpl registrationDomain = new RegistrationDomainImpl();
		return registrationDomain;
	}

	public RegistrationEnvironment createRegistrationEnvironment() {
		RegistrationEnvironmentImpl registrationEnvironment = new RegistrationEnvironmentImpl();
		return registrationEnvironment;
	}

	public BehaviourParameter createBehaviourParameter() {
		BehaviourParameterImpl behaviourParameter = new BehaviourParameterImpl();
		return behaviourParameter;
	}

	/**
	 * The entry is returned through the Map.Entry view, which lets it be held in the map-valued
	 * features of the model.
	 */
	public Map.Entry<String, String> createStringToStringMapEntry() {
		StringToStringMapEntryImpl stringToStringMapEntry = new StringToStringMapEntryImpl();
		return stringToStringMapEntry;
	}

	public State createStateFromString(EDataType eDataType, String initialValue) {
		// When get finds no literal for the string it returns null, and the method then gives
		// State.OK, so an unknown value such as a misspelt name parses as OK without raising an
		// error.
		State result = State.get(initialValue);
		if (result == null) return State.OK;
		return result;
	}

	public String convertStateToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null rather than a string; any other value is written out with its
		// own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MetricType createMetricTypeFromString(EDataType eDataType, String initialValue) {
		MetricType result = MetricType.get(initialValue);
		// As with State, a string that matches no literal becomes MetricType.STRING, so a bad
		// value silently parses as the string type.
		if (result == null) return MetricType.STRING;
		return result;
	}

	public String convertMetricTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PropertyType createPropertyTypeFromString(EDataType eDataType, String initialValue) {
		PropertyType result = PropertyType.get(initialValue);
		// An unmatched string becomes PropertyType.STRING.
		if (result == null) return PropertyType.STRING;
		return result;
	}

	public String convertPropertyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AgentPackage getAgentPackage() {
		// Returns the package this factory is attached to, cast to the agent package type.
		return (AgentPackage)getEPackage();
	}

	@Deprecated
	public static AgentPackage getPackage() {
		// Unlike getAgentPackage, this ignores the instance and reads the static package
		// singleton.
		return AgentPackage.eINSTANCE;
	}

} //AgentFactoryImpl
