/*
 * Defines the agent communication metamodel as an EMF package: the classes, attributes,
 * references, operations and enums for agent status reports, engine instance status, commands sent
 * to agents and engine instances, and error logs. The static init method builds one package
 * object, links it with the deployment package, creates and initializes the contents of both,
 * freezes it and registers it in the global package registry under its namespace URI.
 * createPackageContents must run before initializePackageContents, because initialization fills in
 * objects that creation only allocates. The feature getters read features by position in each
 * class's local feature list, so they rely on the exact order of the create calls.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.impl.DeploymentPackageImpl;
import com.zaldarex.vie.comms1.agent.AgentCommand;
import com.zaldarex.vie.comms1.agent.AgentError;
import com.zaldarex.vie.comms1.agent.AgentFactory;
import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.AgentStatus;
import com.zaldarex.vie.comms1.agent.AgentStatusContainer;
import com.zaldarex.vie.comms1.agent.BehaviourParameter;
import com.zaldarex.vie.comms1.agent.CloseProject;
import com.zaldarex.vie.comms1.agent.CloseWorkspace;
import com.zaldarex.vie.comms1.agent.Command;
import com.zaldarex.vie.comms1.agent.CreateNewInstance;
import com.zaldarex.vie.comms1.agent.DeployProject;
import com.zaldarex.vie.comms1.agent.DeployedProject;
import com.zaldarex.vie.comms1.agent.EngineInstanceCommand;
import com.zaldarex.vie.comms1.agent.EngineInstanceStatus;
import com.zaldarex.vie.comms1.agent.EngineStatusContainer;
import com.zaldarex.vie.comms1.agent.Instance;
import com.zaldarex.vie.comms1.agent.InstanceError;
import com.zaldarex.vie.comms1.agent.Instruction;
import com.zaldarex.vie.comms1.agent.Log;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one EClass or EEnum field per classifier and exposes those objects, and their features,
 * through the AgentPackage getters. EPackageImpl supplies the create, init and flag constants used
 * throughout.
 */
public class AgentPackageImpl extends EPackageImpl implements AgentPackage {
	/**
	 * Every classifier field starts null and is assigned only in createPackageContents, so any
	 * getter of this class called before that method has run dereferences null and throws a
	 * NullPointerException.
	 */
	private EClass agentStatusEClass = null;
	private EClass instanceEClass = null;
	private EClass systemStatsEClass = null;
	private EClass engineInstanceStatusEClass = null;
	private EClass deployedProjectEClass = null;
	private EClass taskEClass = null;
	private EClass metricEClass = null;
	private EClass propertyEClass = null;
	private EClass instructionEClass = null;
	private EClass commandEClass = null;
	private EClass agentCommandEClass = null;
	private EClass createNewInstanceEClass = null;
	private EClass engineInstanceCommandEClass = null;
	private EClass deployProjectEClass = null;
	private EClass runProjectEClass = null;
	private EClass closeWorkspaceEClass = null;
	private EClass startTaskEClass = null;
	private EClass stopTaskEClass = null;
	private EClass closeProjectEClass = null;
	private EClass resetMetricsEClass = null;
	private EClass setPropertiesEClass = null;
	private EClass logEClass = null;
	/**
	 * Backs the abstract Error class; initializePackageContents names its instance class by full
	 * package path, because a plain Error in this file would resolve to java.lang.Error.
	 */
	private EClass errorEClass = null;
	private EClass agentErrorEClass = null;
	private EClass instanceErrorEClass = null;
	private EClass agentStatusContainerEClass = null;
	private EClass engineStatusContainerEClass = null;
	private EClass registrationDomainEClass = null;
	private EClass registrationEnvironmentEClass = null;
	private EClass behaviourParameterEClass = null;
	/**
	 * Backs StringToStringMapEntry, whose instance class is Map.Entry with a key and a value
	 * attribute; EMF treats such a class as a map entry, so references typed by it, such as
	 * configurationMetadata, hold string-to-string maps.
	 */
	private EClass stringToStringMapEntryEClass = null;
	/**
	 * The three enum fields are created after all 31 classes and so take classifier ids 31, 32 and
	 * 33.
	 */
	private EEnum stateEEnum = null;
	private EEnum metricTypeEEnum = null;
	private EEnum propertyTypeEEnum = null;

	/**
	 * Private so that init is the only path to an instance; it hands the namespace URI and the
	 * agent factory singleton to EPackageImpl, and getAgentFactory later returns that factory.
	 */
	private AgentPackageImpl() {
		super("http://www.zaldarex.com/1/comms/agent", AgentFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every caller of init; once true, init builds nothing more and only
	 * looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Builds, wires and registers the agent package in a fixed order: reuse or construct the
	 * object, mark it inited, find the deployment package, create both contents, initialize both,
	 * freeze, then register. Later calls return the registered object instead of repeating the
	 * work.
	 */
	public static AgentPackage init() {
		// Later calls skip all work; once the first call has finished, the registry entry under
		// the agent namespace URI is the object that call stored at its end.
		if (isInited)
			return (AgentPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.zaldarex.com/1/comms/agent");

		// If the registry already maps the namespace URI to an AgentPackageImpl, that object is
		// reused; when the entry is absent or holds some other kind of value, a new package is
		// constructed instead.
		AgentPackageImpl theAgentPackage = (AgentPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.zaldarex.com/1/comms/agent") instanceof AgentPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.zaldarex.com/1/comms/agent") : new AgentPackageImpl());

		// Set before any contents are built, so a call to init made while the steps below are
		// still running takes the early return rather than starting a second build.
		isInited = true;

		// Takes the deployment package registered under its own namespace URI when that is a
		// DeploymentPackageImpl, and otherwise falls back to the DeploymentPackage singleton; the
		// cast to the implementation type gives access to its create and initialize methods.
		DeploymentPackageImpl theDeploymentPackage = (DeploymentPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.zaldarex.com/1/deployment") instanceof DeploymentPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.zaldarex.com/1/deployment") : DeploymentPackage.eINSTANCE);

		// Both packages are created before either is initialized, because initializing this
		// package's StartTask events reference needs the deployment package's Event class to exist
		// already.
		theAgentPackage.createPackageContents();

		theDeploymentPackage.createPackageContents();

		// Initialization sets names, supertypes, feature types, multiplicities and enum literals
		// on the objects created above; the isInitialized flag turns a repeated call into a no-op.
		theAgentPackage.initializePackageContents();

		theDeploymentPackage.initializePackageContents();

		// Freezing marks the finished metamodel as complete, and it happens before registration,
		// so the registry only ever receives a fully built package.
		theAgentPackage.freeze();

		// Publishing under the namespace URI is what lets the early return at the top of init, and
		// other packages, find this same object later.
		EPackage.Registry.INSTANCE.put("http://www.zaldarex.com/1/comms/agent", theAgentPackage);
		return theAgentPackage;
	}

	/**
	 * Returns the AgentStatus class created with classifier id 0; null until createPackageContents
	 * has run.
	 */
	public EClass getAgentStatus() {
		return agentStatusEClass;
	}

	/**
	 * Each feature getter indexes the class's own structural feature list, whose order is the
	 * order of the create calls in createPackageContents; index 0 is the first feature created for
	 * AgentStatus, the id attribute.
	 */
	public EAttribute getAgentStatus_Id() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAgentStatus_Host() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAgentStatus_HttpPort() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAgentStatus_Version() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAgentStatus_ConfigurationLocation() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The cast to EReference holds because the sixth feature created for AgentStatus came from
	 * createEReference; reordering those create calls would make these casts throw
	 * ClassCastException or return the wrong feature.
	 */
	public EReference getAgentStatus_SystemStats() {
		return (EReference) agentStatusEClass.getEStructuralFeatures().get(5);
	}

	public EReference getAgentStatus_Instances() {
		return (EReference) agentStatusEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is an attribute although it sits between references; the list mixes attributes and
	 * references in creation order, so the cast type has to match each position individually.
	 */
	public EAttribute getAgentStatus_AgentState() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the domains reference, a containment list of RegistrationDomain objects.
	 */
	public EReference getAgentStatus_Domains() {
		return (EReference) agentStatusEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getAgentStatus_Capabilities() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10 is the configurationMetadata reference, typed by the map entry class, so it carries
	 * string keys and string values.
	 */
	public EReference getAgentStatus_ConfigurationMetadata() {
		return (EReference) agentStatusEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAgentStatus_AgentTags() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAgentStatus_LogLines() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13 is the last of the fourteen AgentStatus features; adding a feature means appending
	 * a create call and a getter at index 14.
	 */
	public EAttribute getAgentStatus_IdentifierName() {
		return (EAttribute) agentStatusEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the Instance class, classifier id 1, which has three local features.
	 */
	public EClass getInstance() {
		return instanceEClass;
	}

	public EAttribute getInstance_Name() {
		return (EAttribute) instanceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInstance_Uuid() {
		return (EAttribute) instanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is the deployedProject reference; it is the only reference among Instance's three
	 * features.
	 */
	public EReference getInstance_DeployedProject() {
		return (EReference) instanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the SystemStats class, classifier id 2, whose six features are all attributes.
	 */
	public EClass getSystemStats() {
		return systemStatsEClass;
	}

	public EAttribute getSystemStats_OsName() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSystemStats_OsVersion() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSystemStats_Architecture() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSystemStats_Processors() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSystemStats_FreeMemory() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is loadAverage, the one double-typed SystemStats attribute.
	 */
	public EAttribute getSystemStats_LoadAverage() {
		return (EAttribute) systemStatsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the EngineInstanceStatus class, classifier id 3.
	 */
	public EClass getEngineInstanceStatus() {
		return engineInstanceStatusEClass;
	}

	public EAttribute getEngineInstanceStatus_Name() {
		return (EAttribute) engineInstanceStatusEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getEngineInstanceStatus_Uuid() {
		return (EAttribute) engineInstanceStatusEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2 is the tasks reference, a containment list of Task objects reported for the engine
	 * instance.
	 */
	public EReference getEngineInstanceStatus_Tasks() {
		return (EReference) engineInstanceStatusEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Index 3 is this class's own configurationMetadata reference, separate from the AgentStatus
	 * feature of the same name.
	 */
	public EReference getEngineInstanceStatus_ConfigurationMetadata() {
		return (EReference) engineInstanceStatusEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * Returns the DeployedProject class, classifier id 4, which has nine attributes and no
	 * references.
	 */
	public EClass getDeployedProject() {
		return deployedProjectEClass;
	}

	public EAttribute getDeployedProject_Name() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getDeployedProject_Uuid() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getDeployedProject_Version() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getDeployedProject_Status() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getDeployedProject_Domain() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getDeployedProject_Environment() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getDeployedProject_DeployString() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * Index 7 is the boolean dedicatedDeployment attribute, whose default literal is false.
	 */
	public EAttribute getDeployedProject_DedicatedDeployment() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * Index 8 is deploymentJvmOptions, a many-valued string attribute.
	 */
	public EAttribute getDeployedProject_DeploymentJvmOptions() {
		return (EAttribute) deployedProjectEClass.getEStructuralFeatures()
				.get(8);
	}

	/**
	 * Returns the Task class, classifier id 5, with eleven local features.
	 */
	public EClass getTask() {
		return taskEClass;
	}

	public EAttribute getTask_Id() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTask_Uuid() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTask_Name() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the metrics reference; indexes 3, 4 and 7 are the three Task references, and all
	 * other positions are attributes.
	 */
	public EReference getTask_Metrics() {
		return (EReference) taskEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTask_Properties() {
		return (EReference) taskEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTask_Group() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTask_TaskInstanceId() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is the behaviourParameters containment reference.
	 */
	public EReference getTask_BehaviourParameters() {
		return (EReference) taskEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTask_ExecutionId() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTask_LogLines() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10 is securityToken, the last Task feature.
	 */
	public EAttribute getTask_SecurityToken() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the Metric class, classifier id 6, whose name, type and value attributes are all
	 * required.
	 */
	public EClass getMetric() {
		return metricEClass;
	}

	public EAttribute getMetric_Name() {
		return (EAttribute) metricEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is type, typed by the MetricType enum rather than by an Ecore data type.
	 */
	public EAttribute getMetric_Type() {
		return (EAttribute) metricEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMetric_Value() {
		return (EAttribute) metricEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the Property class, classifier id 7; like Metric, it pairs a string value with an
	 * enum type.
	 */
	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Name() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getProperty_Type() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the Instruction class, classifier id 8, whose single feature is the commands list.
	 */
	public EClass getInstruction() {
		return instructionEClass;
	}

	/**
	 * Index 0 is the commands reference; it is typed by the abstract Command class, so it can
	 * contain any concrete command subclass.
	 */
	public EReference getInstruction_Commands() {
		return (EReference) instructionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Command class, classifier id 9; it declares no features of its own and serves
	 * only as the common supertype.
	 */
	public EClass getCommand() {
		return commandEClass;
	}

	/**
	 * Returns the AgentCommand class, classifier id 10, an abstract interface under Command with
	 * no features of its own.
	 */
	public EClass getAgentCommand() {
		return agentCommandEClass;
	}

	/**
	 * Returns CreateNewInstance, classifier id 11, a concrete AgentCommand with one instanceName
	 * attribute.
	 */
	public EClass getCreateNewInstance() {
		return createNewInstanceEClass;
	}

	public EAttribute getCreateNewInstance_InstanceName() {
		return (EAttribute) createNewInstanceEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns EngineInstanceCommand, classifier id 12; its three attributes are inherited by
	 * StartTask, StopTask, CloseProject, ResetMetrics and SetProperties.
	 */
	public EClass getEngineInstanceCommand() {
		return engineInstanceCommandEClass;
	}

	/**
	 * Index 0 is engineName, which subclasses reach through inheritance rather than through their
	 * own local feature lists.
	 */
	public EAttribute getEngineInstanceCommand_EngineName() {
		return (EAttribute) engineInstanceCommandEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getEngineInstanceCommand_InstanceName() {
		return (EAttribute) engineInstanceCommandEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getEngineInstanceCommand_InstanceUUID() {
		return (EAttribute) engineInstanceCommandEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns DeployProject, classifier id 13, the largest command class with fifteen local
	 * features.
	 */
	public EClass getDeployProject() {
		return deployProjectEClass;
	}

	public EAttribute getDeployProject_ProjectURL() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeployProject_Domain() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDeployProject_Environment() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDeployProject_SourceEnvironment() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is envProperties, the only reference among DeployProject's fifteen features.
	 */
	public EReference getDeployProject_EnvProperties() {
		return (EReference) deployProjectEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDeployProject_InstanceName() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDeployProject_InstanceUUID() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDeployProject_DeployString() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is overrideDbValues, the boolean that precedes the database attributes at indexes 9
	 * to 12.
	 */
	public EAttribute getDeployProject_OverrideDbValues() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDeployProject_DbDriver() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getDeployProject_DbUrl() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDeployProject_DbUser() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDeployProject_DbPass() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getDeployProject_DedicatedDeployment() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures()
				.get(13);
	}

	/**
	 * Index 14 is deploymentJvmOptions, the last DeployProject feature.
	 */
	public EAttribute getDeployProject_DeploymentJvmOptions() {
		return (EAttribute) deployProjectEClass.getEStructuralFeatures()
				.get(14);
	}

	/**
	 * Returns RunProject, classifier id 14, an AgentCommand with five string attributes.
	 */
	public EClass getRunProject() {
		return runProjectEClass;
	}

	public EAttribute getRunProject_ProjectURL() {
		return (EAttribute) runProjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRunProject_InstanceName() {
		return (EAttribute) runProjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRunProject_InstanceUUID() {
		return (EAttribute) runProjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRunProject_DeployString() {
		return (EAttribute) runProjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRunProject_SecurityToken() {
		return (EAttribute) runProjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns CloseWorkspace, classifier id 15, an AgentCommand with three string attributes.
	 */
	public EClass getCloseWorkspace() {
		return closeWorkspaceEClass;
	}

	public EAttribute getCloseWorkspace_InstanceName() {
		return (EAttribute) closeWorkspaceEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getCloseWorkspace_InstanceUUID() {
		return (EAttribute) closeWorkspaceEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getCloseWorkspace_DeployString() {
		return (EAttribute) closeWorkspaceEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns StartTask, classifier id 16, which adds eight features to the three inherited from
	 * EngineInstanceCommand.
	 */
	public EClass getStartTask() {
		return startTaskEClass;
	}

	/**
	 * getEStructuralFeatures holds only locally declared features, so its index starts at 0
	 * although these features were created with feature ids 3 to 10; get(0) here is the uuid
	 * attribute created with id 3.
	 */
	public EAttribute getStartTask_Uuid() {
		return (EAttribute) startTaskEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStartTask_EnvironmentName() {
		return (EAttribute) startTaskEClass.getEStructuralFeatures().get(1);
	}

	public EReference getStartTask_BehaviourParameters() {
		return (EReference) startTaskEClass.getEStructuralFeatures().get(2);
	}

	public EReference getStartTask_Properties() {
		return (EReference) startTaskEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getStartTask_Group() {
		return (EAttribute) startTaskEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStartTask_TaskInstanceId() {
		return (EAttribute) startTaskEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, created with feature id 9, is the events reference, typed by the Event class of the
	 * deployment package.
	 */
	public EReference getStartTask_Events() {
		return (EReference) startTaskEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getStartTask_SecurityToken() {
		return (EAttribute) startTaskEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns StopTask, classifier id 17, which adds a single id attribute.
	 */
	public EClass getStopTask() {
		return stopTaskEClass;
	}

	/**
	 * get(0) returns the id attribute that was created with feature id 3, directly after the three
	 * inherited features.
	 */
	public EAttribute getStopTask_Id() {
		return (EAttribute) stopTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns CloseProject, classifier id 18; it has no local features, so only the three
	 * inherited EngineInstanceCommand attributes apply.
	 */
	public EClass getCloseProject() {
		return closeProjectEClass;
	}

	public EClass getResetMetrics() {
		return resetMetricsEClass;
	}

	/**
	 * Index 0 is taskId, created with feature id 3; index 1 is metricNames, created with id 4.
	 */
	public EAttribute getResetMetrics_TaskId() {
		return (EAttribute) resetMetricsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResetMetrics_MetricNames() {
		return (EAttribute) resetMetricsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSetProperties() {
		return setPropertiesEClass;
	}

	/**
	 * Index 0 is taskId, created with feature id 3.
	 */
	public EAttribute getSetProperties_TaskId() {
		return (EAttribute) setPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the properties reference, created with feature id 4.
	 */
	public EReference getSetProperties_Properties() {
		return (EReference) setPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Log class, classifier id 21, an abstract interface with no features that Error
	 * extends.
	 */
	public EClass getLog() {
		return logEClass;
	}

	/**
	 * Returns the Error class, classifier id 22; its two attributes come first in the features of
	 * both error subclasses.
	 */
	public EClass getError() {
		return errorEClass;
	}

	public EAttribute getError_DomainName() {
		return (EAttribute) errorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getError_EnvironmentName() {
		return (EAttribute) errorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns AgentError, classifier id 23.
	 */
	public EClass getAgentError() {
		return agentErrorEClass;
	}

	/**
	 * get(0) is the deployedProject attribute created with feature id 2, since AgentError's own
	 * ids continue after Error's two inherited features.
	 */
	public EAttribute getAgentError_DeployedProject() {
		return (EAttribute) agentErrorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAgentError_ErrorMessage() {
		return (EAttribute) agentErrorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAgentError_AgentUUID() {
		return (EAttribute) agentErrorEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAgentError_InstanceUUID() {
		return (EAttribute) agentErrorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns InstanceError, classifier id 24, which adds five attributes after Error's two.
	 */
	public EClass getInstanceError() {
		return instanceErrorEClass;
	}

	public EAttribute getInstanceError_DeployedProject() {
		return (EAttribute) instanceErrorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInstanceError_TaskInstanceId() {
		return (EAttribute) instanceErrorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInstanceError_ErrorMessage() {
		return (EAttribute) instanceErrorEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInstanceError_InstanceUUID() {
		return (EAttribute) instanceErrorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is taskUUID, created with feature id 6, the last InstanceError feature.
	 */
	public EAttribute getInstanceError_TaskUUID() {
		return (EAttribute) instanceErrorEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns AgentStatusContainer, classifier id 25, a wrapper whose one feature holds a list of
	 * AgentStatus objects.
	 */
	public EClass getAgentStatusContainer() {
		return agentStatusContainerEClass;
	}

	public EReference getAgentStatusContainer_AgentStatuses() {
		return (EReference) agentStatusContainerEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns EngineStatusContainer, classifier id 26, the matching wrapper for
	 * EngineInstanceStatus objects.
	 */
	public EClass getEngineStatusContainer() {
		return engineStatusContainerEClass;
	}

	public EReference getEngineStatusContainer_EngineStatuses() {
		return (EReference) engineStatusContainerEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns RegistrationDomain, classifier id 27.
	 */
	public EClass getRegistrationDomain() {
		return registrationDomainEClass;
	}

	public EAttribute getRegistrationDomain_Id() {
		return (EAttribute) registrationDomainEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRegistrationDomain_Name() {
		return (EAttribute) registrationDomainEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2 is the environments containment reference to RegistrationEnvironment objects.
	 */
	public EReference getRegistrationDomain_Environments() {
		return (EReference) registrationDomainEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns RegistrationEnvironment, classifier id 28, with an optional id and a required name.
	 */
	public EClass getRegistrationEnvironment() {
		return registrationEnvironmentEClass;
	}

	public EAttribute getRegistrationEnvironment_Id() {
		return (EAttribute) registrationEnvironmentEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRegistrationEnvironment_Name() {
		return (EAttribute) registrationEnvironmentEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns BehaviourParameter, classifier id 29, three optional strings referenced from Task
	 * and StartTask.
	 */
	public EClass getBehaviourParameter() {
		return behaviourParameterEClass;
	}

	public EAttribute getBehaviourParameter_BehaviourName() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBehaviourParameter_ParameterName() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getBehaviourParameter_ParameterValue() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the map entry class, classifier id 30.
	 */
	public EClass getStringToStringMapEntry() {
		return stringToStringMapEntryEClass;
	}

	/**
	 * Index 0 is key and index 1 is value; EMF's map entry handling looks these features up by the
	 * names key and value.
	 */
	public EAttribute getStringToStringMapEntry_Key() {
		return (EAttribute) stringToStringMapEntryEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getStringToStringMapEntry_Value() {
		return (EAttribute) stringToStringMapEntryEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the State enum, classifier id 31, used by agentState.
	 */
	public EEnum getState() {
		return stateEEnum;
	}

	/**
	 * Returns the MetricType enum, classifier id 32, used by Metric.type.
	 */
	public EEnum getMetricType() {
		return metricTypeEEnum;
	}

	/**
	 * Returns the PropertyType enum, classifier id 33, used by Property.type.
	 */
	public EEnum getPropertyType() {
		return propertyTypeEEnum;
	}

	/**
	 * The cast holds because the constructor passed AgentFactory.eINSTANCE as this package's
	 * factory instance.
	 */
	public AgentFactory getAgentFactory() {
		return (AgentFactory) getEFactoryInstance();
	}

	/**
	 * Instance flag that makes createPackageContents run its body at most once per package object.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates every classifier and feature without names or types; initializePackageContents
	 * fills those in later. Classifier ids run from 0 to 33 in call order, and each class's
	 * feature order here fixes the index every getter reads.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// The flag is set before any object is created, so a second call returns at once instead
		// of adding duplicate classifiers.
		isCreated = true;

		// Classifier ids follow call order, 0 for AgentStatus through 30 for the map entry class;
		// each class's features are created right after it.
		agentStatusEClass = createEClass(0);
		createEAttribute(agentStatusEClass, 0);
		createEAttribute(agentStatusEClass, 1);
		createEAttribute(agentStatusEClass, 2);
		createEAttribute(agentStatusEClass, 3);
		createEAttribute(agentStatusEClass, 4);
		// createEReference here, rather than createEAttribute, is what makes the EReference cast
		// in getAgentStatus_SystemStats valid.
		createEReference(agentStatusEClass, 5);
		createEReference(agentStatusEClass, 6);
		createEAttribute(agentStatusEClass, 7);
		createEReference(agentStatusEClass, 8);
		createEAttribute(agentStatusEClass, 9);
		createEReference(agentStatusEClass, 10);
		createEAttribute(agentStatusEClass, 11);
		createEAttribute(agentStatusEClass, 12);
		createEAttribute(agentStatusEClass, 13);

		// Instance starts a new local list, so its feature ids begin again at 0.
		instanceEClass = createEClass(1);
		createEAttribute(instanceEClass, 0);
		createEAttribute(instanceEClass, 1);
		createEReference(instanceEClass, 2);

		systemStatsEClass = createEClass(2);
		createEAttribute(systemStatsEClass, 0);
		createEAttribute(systemStatsEClass, 1);
		createEAttribute(systemStatsEClass, 2);
		createEAttribute(systemStatsEClass, 3);
		createEAttribute(systemStatsEClass, 4);
		createEAttribute(systemStatsEClass, 5);

		// Two attributes then two references, matching the getters' casts at indexes 0 to 3.
		engineInstanceStatusEClass = createEClass(3);
		createEAttribute(engineInstanceStatusEClass, 0);
		createEAttribute(engineInstanceStatusEClass, 1);
		createEReference(engineInstanceStatusEClass, 2);
		createEReference(engineInstanceStatusEClass, 3);

		deployedProjectEClass = createEClass(4);
		createEAttribute(deployedProjectEClass, 0);
		createEAttribute(deployedProjectEClass, 1);
		createEAttribute(deployedProjectEClass, 2);
		createEAttribute(deployedProjectEClass, 3);
		createEAttribute(deployedProjectEClass, 4);
		createEAttribute(deployedProjectEClass, 5);
		createEAttribute(deployedProjectEClass, 6);
		createEAttribute(deployedProjectEClass, 7);
		createEAttribute(deployedProjectEClass, 8);

		// Attribute and reference calls alternate here to match Task's getters, which read
		// references at indexes 3, 4 and 7.
		taskEClass = createEClass(5);
		createEAttribute(taskEClass, 0);
		createEAttribute(taskEClass, 1);
		createEAttribute(taskEClass, 2);
		createEReference(taskEClass, 3);
		createEReference(taskEClass, 4);
		createEAttribute(taskEClass, 5);
		createEAttribute(taskEClass, 6);
		createEReference(taskEClass, 7);
		createEAttribute(taskEClass, 8);
		createEAttribute(taskEClass, 9);
		createEAttribute(taskEClass, 10);

		metricEClass = createEClass(6);
		createEAttribute(metricEClass, 0);
		createEAttribute(metricEClass, 1);
		createEAttribute(metricEClass, 2);

		propertyEClass = createEClass(7);
		createEAttribute(propertyEClass, 0);
		createEAttribute(propertyEClass, 1);
		createEAttribute(propertyEClass, 2);

		instructionEClass = createEClass(8);
		createEReference(instructionEClass, 0);

		// Command and AgentCommand get no create feature calls, so their local feature lists stay
		// empty.
		commandEClass = createEClass(9);

		agentCommandEClass = createEClass(10);

		createNewInstanceEClass = createEClass(11);
		createEAttribute(createNewInstanceEClass, 0);

		engineInstanceCommandEClass = createEClass(12);
		createEAttribute(engineInstanceCommandEClass, 0);
		createEAttribute(engineInstanceCommandEClass, 1);
		createEAttribute(engineInstanceCommandEClass, 2);

		// DeployProject extends AgentCommand, which has no features, so its feature ids start at
		// 0; the reference at id 4 matches getDeployProject_EnvProperties.
		deployProjectEClass = createEClass(13);
		createEAttribute(deployProjectEClass, 0);
		createEAttribute(deployProjectEClass, 1);
		createEAttribute(deployProjectEClass, 2);
		createEAttribute(deployProjectEClass, 3);
		createEReference(deployProjectEClass, 4);
		createEAttribute(deployProjectEClass, 5);
		createEAttribute(deployProjectEClass, 6);
		createEAttribute(deployProjectEClass, 7);
		createEAttribute(deployProjectEClass, 8);
		createEAttribute(deployProjectEClass, 9);
		createEAttribute(deployProjectEClass, 10);
		createEAttribute(deployProjectEClass, 11);
		createEAttribute(deployProjectEClass, 12);
		createEAttribute(deployProjectEClass, 13);
		createEAttribute(deployProjectEClass, 14);

		runProjectEClass = createEClass(14);
		createEAttribute(runProjectEClass, 0);
		createEAttribute(runProjectEClass, 1);
		createEAttribute(runProjectEClass, 2);
		createEAttribute(runProjectEClass, 3);
		createEAttribute(runProjectEClass, 4);

		closeWorkspaceEClass = createEClass(15);
		createEAttribute(closeWorkspaceEClass, 0);
		createEAttribute(closeWorkspaceEClass, 1);
		createEAttribute(closeWorkspaceEClass, 2);

		// Subclass feature ids continue after the three inherited engine instance command features.
		startTaskEClass = createEClass(16);
		createEAttribute(startTaskEClass, 3);
		createEAttribute(startTaskEClass, 4);
		createEReference(startTaskEClass, 5);
		createEReference(startTaskEClass, 6);
		createEAttribute(startTaskEClass, 7);
		createEAttribute(startTaskEClass, 8);
		createEReference(startTaskEClass, 9);
		createEAttribute(startTaskEClass, 10);

		// StopTask, ResetMetrics and SetProperties use the same numbering as StartTask, so each
		// starts its own feature ids at 3.
		stopTaskEClass = createEClass(17);
		createEAttribute(stopTaskEClass, 3);

		// CloseProject needs only a class object; its features are all inherited.
		closeProjectEClass = createEClass(18);

		resetMetricsEClass = createEClass(19);
		createEAttribute(resetMetricsEClass, 3);
		createEAttribute(resetMetricsEClass, 4);

		setPropertiesEClass = createEClass(20);
		createEAttribute(setPropertiesEClass, 3);
		createEReference(setPropertiesEClass, 4);

		logEClass = createEClass(21);

		// Error's two attributes take feature ids 0 and 1; Log, its supertype, contributes none.
		errorEClass = createEClass(22);
		createEAttribute(errorEClass, 0);
		createEAttribute(errorEClass, 1);

		// AgentError continues at feature id 2, after the two attributes inherited from Error.
		agentErrorEClass = createEClass(23);
		createEAttribute(agentErrorEClass, 2);
		createEAttribute(agentErrorEClass, 3);
		createEAttribute(agentErrorEClass, 4);
		createEAttribute(agentErrorEClass, 5);

		// InstanceError likewise starts at feature id 2 and ends at 6.
		instanceErrorEClass = createEClass(24);
		createEAttribute(instanceErrorEClass, 2);
		createEAttribute(instanceErrorEClass, 3);
		createEAttribute(instanceErrorEClass, 4);
		createEAttribute(instanceErrorEClass, 5);
		createEAttribute(instanceErrorEClass, 6);

		// Both container classes hold a single reference with feature id 0.
		agentStatusContainerEClass = createEClass(25);
		createEReference(agentStatusContainerEClass, 0);

		engineStatusContainerEClass = createEClass(26);
		createEReference(engineStatusContainerEClass, 0);

		registrationDomainEClass = createEClass(27);
		createEAttribute(registrationDomainEClass, 0);
		createEAttribute(registrationDomainEClass, 1);
		createEReference(registrationDomainEClass, 2);

		registrationEnvironmentEClass = createEClass(28);
		createEAttribute(registrationEnvironmentEClass, 0);
		createEAttribute(registrationEnvironmentEClass, 1);

		behaviourParameterEClass = createEClass(29);
		createEAttribute(behaviourParameterEClass, 0);
		createEAttribute(behaviourParameterEClass, 1);
		createEAttribute(behaviourParameterEClass, 2);

		// The key and value attributes are created in this order, so key is index 0 and value
		// index 1.
		stringToStringMapEntryEClass = createEClass(30);
		createEAttribute(stringToStringMapEntryEClass, 0);
		createEAttribute(stringToStringMapEntryEClass, 1);

		// Enums are created with their ids only; their literals are added in
		// initializePackageContents.
		stateEEnum = createEEnum(31);
		metricTypeEEnum = createEEnum(32);
		propertyTypeEEnum = createEEnum(33);
	}

	/**
	 * Instance flag that makes initializePackageContents run its body at most once per package
	 * object.
	 */
	private boolean isInitialized = false;

	/**
	 * Names the package, wires the supertypes, then gives every class, feature, operation and enum
	 * its name, type, multiplicity and flags. It depends on createPackageContents having run,
	 * since it reads the created objects through the getters.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The name agent, the prefix agent1 and the namespace URI identify this package when
		// models are saved and loaded.
		setName("agent");
		setNsPrefix("agent1");
		setNsURI("http://www.zaldarex.com/1/comms/agent");

		// The deployment package is read from the registry here; it is needed only for the type of
		// StartTask's events reference.
		DeploymentPackage theDeploymentPackage = (DeploymentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.zaldarex.com/1/deployment");

		// Supertypes are wired before any class is initialized, so each class already has its full
		// hierarchy when its own features are set up.
		agentCommandEClass.getESuperTypes().add(this.getCommand());
		createNewInstanceEClass.getESuperTypes().add(this.getAgentCommand());
		engineInstanceCommandEClass.getESuperTypes().add(this.getCommand());
		deployProjectEClass.getESuperTypes().add(this.getAgentCommand());
		runProjectEClass.getESuperTypes().add(this.getAgentCommand());
		closeWorkspaceEClass.getESuperTypes().add(this.getAgentCommand());
		// StartTask, StopTask, CloseProject, ResetMetrics and SetProperties all extend
		// EngineInstanceCommand, which is why their feature ids start at 3.
		startTaskEClass.getESuperTypes().add(this.getEngineInstanceCommand());
		stopTaskEClass.getESuperTypes().add(this.getEngineInstanceCommand());
		closeProjectEClass.getESuperTypes().add(this.getEngineInstanceCommand());
		resetMetricsEClass.getESuperTypes().add(this.getEngineInstanceCommand());
		setPropertiesEClass.getESuperTypes().add(this.getEngineInstanceCommand());
		// Error extends Log, and the two error classes extend Error, giving a Log to Error to
		// AgentError or InstanceError chain.
		errorEClass.getESuperTypes().add(this.getLog());
		agentErrorEClass.getESuperTypes().add(this.getError());
		instanceErrorEClass.getESuperTypes().add(this.getError());

		// initEClass names the class and binds it to its Java interface; the negated flags mark
		// AgentStatus as concrete and not an interface.
		initEClass(agentStatusEClass, AgentStatus.class, "AgentStatus", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AgentStatus.id is the one attribute in this package flagged IS_ID; lower bound 0 and
		// upper bound 1 make it optional and single-valued.
		initEAttribute(getAgentStatus_Id(), ecorePackage.getEString(), "id", null, 0, 1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Lower bound 1 makes host required; EMF validation reports an AgentStatus without a host.
		initEAttribute(getAgentStatus_Host(), ecorePackage.getEString(), "host", null, 1, 1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentStatus_HttpPort(), ecorePackage.getEInt(), "httpPort", null, 0,
				1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentStatus_Version(), ecorePackage.getEString(), "version", null, 0,
				1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentStatus_ConfigurationLocation(), ecorePackage.getEString(), "configurationLocation", null, 0,
				1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// IS_COMPOSITE makes this a containment, so the SystemStats object belongs to its
		// AgentStatus; proxy resolution is turned off for it.
		initEReference(getAgentStatus_SystemStats(), this.getSystemStats(), null, "systemStats", null, 0, 1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so instances is a list that may be empty.
		initEReference(getAgentStatus_Instances(), this.getInstance(), null, "instances", null, 0, -1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal OK is converted to the matching State literal, so an AgentStatus
		// whose state was never set reads as OK.
		initEAttribute(getAgentStatus_AgentState(), this.getState(), "agentState", "OK", 0, 1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getAgentStatus_Domains(), this.getRegistrationDomain(), null, "domains", null, 0, -1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 on an attribute makes capabilities a list of strings; with IS_UNIQUE the
		// list keeps each value at most once.
		initEAttribute(getAgentStatus_Capabilities(), ecorePackage.getEString(), "capabilities", null, 0,
				-1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Because its type is the map entry class, configurationMetadata is a containment list of
		// string-to-string entries.
		initEReference(getAgentStatus_ConfigurationMetadata(), this.getStringToStringMapEntry(), null, "configurationMetadata", null, 0,
				-1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAgentStatus_AgentTags(), ecorePackage.getEString(), "agentTags", null, 0,
				-1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// logLines is also a unique list, so an added line equal to one already present is not
		// added again.
		initEAttribute(getAgentStatus_LogLines(), ecorePackage.getEString(), "logLines", null, 0,
				-1, AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentStatus_IdentifierName(), ecorePackage.getEString(), "identifierName", null, 0, 1,
				AgentStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Declares in the model a getInstanceNames operation returning a list of strings; the op
		// variable is reused later for Task's operation.
		EOperation op = addEOperation(agentStatusEClass, ecorePackage.getEString(), "getInstanceNames", 0,
				-1, IS_UNIQUE, IS_ORDERED);

		// Instance requires a name and may carry one contained DeployedProject.
		initEClass(instanceEClass, Instance.class, "Instance", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstance_Name(), ecorePackage.getEString(), "name", null, 1,
				1, Instance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInstance_Uuid(), ecorePackage.getEString(), "uuid", null, 0, 1,
				Instance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The deployedProject reference is a single-valued containment, so the DeployedProject
		// belongs to its Instance.
		initEReference(getInstance_DeployedProject(), this.getDeployedProject(), null,
				"deployedProject", null, 0, 1, Instance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemStatsEClass, SystemStats.class, "SystemStats", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSystemStats_OsName(), ecorePackage.getEString(), "osName", null, 0,
				1, SystemStats.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSystemStats_OsVersion(), ecorePackage.getEString(), "osVersion",
				null, 0, 1, SystemStats.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSystemStats_Architecture(), ecorePackage.getEString(),
				"architecture", null, 0, 1, SystemStats.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSystemStats_Processors(), ecorePackage.getEInt(), "processors",
				null, 0, 1, SystemStats.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// freeMemory uses ELong, so the value maps to a Java long rather than an int.
		initEAttribute(getSystemStats_FreeMemory(), ecorePackage.getELong(), "freeMemory",
				null, 0, 1, SystemStats.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// loadAverage uses EDouble, the only floating-point attribute in SystemStats.
		initEAttribute(getSystemStats_LoadAverage(), ecorePackage.getEDouble(),
				"loadAverage", null, 0, 1, SystemStats.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(engineInstanceStatusEClass, EngineInstanceStatus.class,
				"EngineInstanceStatus", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// EngineInstanceStatus requires a name but leaves uuid optional.
		initEAttribute(getEngineInstanceStatus_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, EngineInstanceStatus.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineInstanceStatus_Uuid(), ecorePackage.getEString(), "uuid",
				null, 0, 1, EngineInstanceStatus.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tasks contains the Task objects of this engine instance; removing a status removes its
		// tasks along with it.
		initEReference(getEngineInstanceStatus_Tasks(), this.getTask(), null, "tasks",
				null, 0, -1, EngineInstanceStatus.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEngineInstanceStatus_ConfigurationMetadata(), this.getStringToStringMapEntry(),
				null, "configurationMetadata", null, 0, -1, EngineInstanceStatus.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deployedProjectEClass, DeployedProject.class, "DeployedProject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeployedProject_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, DeployedProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployedProject_Uuid(), ecorePackage.getEString(), "uuid", null,
				1, 1, DeployedProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name, uuid and version are all required on DeployedProject.
		initEAttribute(getDeployedProject_Version(), ecorePackage.getEString(), "version",
				null, 1, 1, DeployedProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployedProject_Status(), ecorePackage.getEInt(), "status",
				null, 0, 1, DeployedProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployedProject_Domain(), ecorePackage.getEString(), "domain",
				null, 0, 1, DeployedProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployedProject_Environment(), ecorePackage.getEString(),
				"environment", null, 0, 1, DeployedProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDeployedProject_DeployString(), ecorePackage.getEString(),
				"deployString", null, 0, 1, DeployedProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The default literal false gives dedicatedDeployment a false value when unset.
		initEAttribute(getDeployedProject_DedicatedDeployment(), ecorePackage.getEBoolean(),
				"dedicatedDeployment", "false", 0, 1, DeployedProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// deploymentJvmOptions is a unique list of strings, so a repeated option is kept once.
		initEAttribute(getDeployedProject_DeploymentJvmOptions(), ecorePackage.getEString(),
				"deploymentJvmOptions", null, 0, -1, DeployedProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Task.id is a required int; unlike AgentStatus.id it is not flagged IS_ID.
		initEAttribute(getTask_Id(), ecorePackage.getEInt(), "id", null, 1, 1, Task.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_Uuid(), ecorePackage.getEString(), "uuid", null, 1, 1,
				Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_Name(), ecorePackage.getEString(), "name", null, 0, 1,
				Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTask_Metrics(), this.getMetric(), null, "metrics", null, 0,
				-1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// properties contains Property objects owned by the task.
		initEReference(getTask_Properties(), this.getProperty(), null, "properties",
				null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_Group(), ecorePackage.getEString(), "group", null, 0,
				1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_TaskInstanceId(), ecorePackage.getEString(),
				"taskInstanceId", null, 0, 1, Task.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTask_BehaviourParameters(),
				this.getBehaviourParameter(), null, "behaviourParameters", null,
				0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_ExecutionId(), ecorePackage.getEString(), "executionId",
				null, 0, 1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_LogLines(), ecorePackage.getEString(), "logLines",
				null, 0, -1, Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTask_SecurityToken(), ecorePackage.getEString(), "securityToken", null, 0, 1,
				Task.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares in the model a getProperty operation with one optional string parameter called
		// name, returning at most one Property.
		op = addEOperation(taskEClass, this.getProperty(), "getProperty", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(metricEClass, Metric.class, "Metric", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetric_Name(), ecorePackage.getEString(), "name", null, 1, 1,
				Metric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type is typed by the MetricType enum, so it holds one of STRING, INTEGER, FLOAT or
		// BOOLEAN.
		initEAttribute(getMetric_Type(), this.getMetricType(), "type", null, 1, 1,
				Metric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetric_Value(), ecorePackage.getEString(), "value", null, 1, 1,
				Metric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name", null, 1, 1,
				Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 1, 1,
				Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Property.type uses the PropertyType enum, which has the same four literal names as
		// MetricType but is a separate enum.
		initEAttribute(getProperty_Type(), this.getPropertyType(), "type", null, 1, 1,
				Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(instructionEClass, Instruction.class, "Instruction",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// commands is typed by the abstract Command class, so one Instruction can contain a mix of
		// agent and engine instance commands.
		initEReference(getInstruction_Commands(), this.getCommand(), null,
				"commands", null, 0, -1, Instruction.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT and IS_INTERFACE together mean Command is a pure type: it cannot be
		// instantiated and declares no features.
		initEClass(commandEClass, Command.class, "Command", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(agentCommandEClass, AgentCommand.class, "AgentCommand",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(createNewInstanceEClass, CreateNewInstance.class,
				"CreateNewInstance", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCreateNewInstance_InstanceName(), ecorePackage.getEString(),
				"instanceName", null, 0, 1, CreateNewInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EngineInstanceCommand is abstract but not an interface, since it carries the three
		// attributes its subclasses inherit.
		initEClass(engineInstanceCommandEClass, EngineInstanceCommand.class,
				"EngineInstanceCommand", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// engineName and instanceName are required on every engine instance command; instanceUUID
		// is optional.
		initEAttribute(getEngineInstanceCommand_EngineName(), ecorePackage.getEString(),
				"engineName", null, 1, 1, EngineInstanceCommand.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineInstanceCommand_InstanceName(), ecorePackage.getEString(),
				"instanceName", null, 1, 1, EngineInstanceCommand.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEngineInstanceCommand_InstanceUUID(), ecorePackage.getEString(),
				"instanceUUID", null, 0, 1, EngineInstanceCommand.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(deployProjectEClass, DeployProject.class, "DeployProject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// projectURL, domain, environment, sourceEnvironment and instanceName are the required
		// DeployProject attributes.
		initEAttribute(getDeployProject_ProjectURL(), ecorePackage.getEString(), "projectURL", null,
				1, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_Domain(), ecorePackage.getEString(), "domain", null, 1, 1,
				DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_Environment(), ecorePackage.getEString(), "environment", null,
				1, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_SourceEnvironment(), ecorePackage.getEString(),
				"sourceEnvironment", null, 1, 1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// envProperties contains Property objects, the same class Task and StartTask use for their
		// properties.
		initEReference(getDeployProject_EnvProperties(), this.getProperty(), null,
				"envProperties", null, 0, -1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_InstanceName(), ecorePackage.getEString(),
				"instanceName", null, 1, 1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDeployProject_InstanceUUID(), ecorePackage.getEString(),
				"instanceUUID", null, 0, 1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDeployProject_DeployString(), ecorePackage.getEString(), "deployString",
				null, 0, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// overrideDbValues has no default literal, so an unset value reads as the boolean default
		// false.
		initEAttribute(getDeployProject_OverrideDbValues(), ecorePackage.getEBoolean(),
				"overrideDbValues", null, 0, 1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDeployProject_DbDriver(), ecorePackage.getEString(), "dbDriver",
				null, 0, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_DbUrl(), ecorePackage.getEString(), "dbUrl", null,
				0, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_DbUser(), ecorePackage.getEString(), "dbUser", null,
				0, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_DbPass(), ecorePackage.getEString(), "dbPass", null,
				0, 1, DeployProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployProject_DedicatedDeployment(), ecorePackage.getEBoolean(),
				"dedicatedDeployment", "false", 0, 1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDeployProject_DeploymentJvmOptions(), ecorePackage.getEString(),
				"deploymentJvmOptions", null, 0, -1, DeployProject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// RunProject requires projectURL and instanceName; the remaining three attributes are
		// optional.
		initEClass(runProjectEClass, RunProject.class, "RunProject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRunProject_ProjectURL(), ecorePackage.getEString(), "projectURL", null,
				1, 1, RunProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRunProject_InstanceName(), ecorePackage.getEString(), "instanceName",
				null, 1, 1, RunProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRunProject_InstanceUUID(), ecorePackage.getEString(), "instanceUUID",
				null, 0, 1, RunProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRunProject_DeployString(), ecorePackage.getEString(), "deployString",
				null, 0, 1, RunProject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRunProject_SecurityToken(), ecorePackage.getEString(), "securityToken", null, 0, 1,
				RunProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// CloseWorkspace requires only instanceName.
		initEClass(closeWorkspaceEClass, CloseWorkspace.class, "CloseWorkspace",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCloseWorkspace_InstanceName(), ecorePackage.getEString(),
				"instanceName", null, 1, 1, CloseWorkspace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getCloseWorkspace_InstanceUUID(), ecorePackage.getEString(),
				"instanceUUID", null, 0, 1, CloseWorkspace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getCloseWorkspace_DeployString(), ecorePackage.getEString(), "deployString",
				null, 0, 1, CloseWorkspace.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// StartTask's own features are initialized here; the three inherited ones were set up on
		// EngineInstanceCommand.
		initEClass(startTaskEClass, StartTask.class, "StartTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// uuid and environmentName are required; every other StartTask feature is optional.
		initEAttribute(getStartTask_Uuid(), ecorePackage.getEString(), "uuid", null, 1,
				1, StartTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartTask_EnvironmentName(), ecorePackage.getEString(),
				"environmentName", null, 1, 1, StartTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStartTask_BehaviourParameters(),
				this.getBehaviourParameter(), null, "behaviourParameters", null,
				0, -1, StartTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStartTask_Properties(), this.getProperty(), null, "properties",
				null, 0, -1, StartTask.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartTask_Group(), ecorePackage.getEString(), "group", null, 0,
				1, StartTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartTask_TaskInstanceId(), ecorePackage.getEString(),
				"taskInstanceId", null, 0, 1, StartTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The events reference is typed by the deployment package's Event class, which is why init
		// creates the deployment package contents before this method runs.
		initEReference(getStartTask_Events(), theDeploymentPackage.getEvent(),
				null, "events", null, 0, -1, StartTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartTask_SecurityToken(), ecorePackage.getEString(),
				"securityToken", null, 0, 1, StartTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// StopTask adds one required int id to the inherited engine instance attributes.
		initEClass(stopTaskEClass, StopTask.class, "StopTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStopTask_Id(), ecorePackage.getEInt(), "id", null, 1, 1,
				StopTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// CloseProject is concrete but adds nothing, so its instances carry only engineName,
		// instanceName and instanceUUID.
		initEClass(closeProjectEClass, CloseProject.class, "CloseProject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(resetMetricsEClass, ResetMetrics.class, "ResetMetrics",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ResetMetrics requires a taskId and takes an optional list of metric names.
		initEAttribute(getResetMetrics_TaskId(), ecorePackage.getEInt(), "taskId", null, 1,
				1, ResetMetrics.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// metricNames is a unique list, so repeating a name adds nothing.
		initEAttribute(getResetMetrics_MetricNames(), ecorePackage.getEString(),
				"metricNames", null, 0, -1, ResetMetrics.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setPropertiesEClass, SetProperties.class, "SetProperties",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// SetProperties targets a task by its required int taskId and contains the Property
		// objects to apply.
		initEAttribute(getSetProperties_TaskId(), ecorePackage.getEInt(), "taskId", null,
				1, 1, SetProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSetProperties_Properties(), this.getProperty(), null,
				"properties", null, 0, -1, SetProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Log is an abstract interface with no features; it only roots the error hierarchy.
		initEClass(logEClass, Log.class, "Log", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Error is abstract, so only AgentError and InstanceError can be instantiated; both
		// inherit the optional domainName and environmentName.
		initEClass(errorEClass, com.zaldarex.vie.comms1.agent.Error.class, "Error", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getError_DomainName(), ecorePackage.getEString(), "domainName", null, 0,
				1, com.zaldarex.vie.comms1.agent.Error.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getError_EnvironmentName(), ecorePackage.getEString(), "environmentName", null,
				0, 1, com.zaldarex.vie.comms1.agent.Error.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(agentErrorEClass, AgentError.class, "AgentError",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// deployedProject on AgentError is a plain required string, not a reference to a
		// DeployedProject object.
		initEAttribute(getAgentError_DeployedProject(), ecorePackage.getEString(),
				"deployedProject", null, 1, 1, AgentError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAgentError_ErrorMessage(), ecorePackage.getEString(),
				"errorMessage", null, 1, 1, AgentError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentError_AgentUUID(), ecorePackage.getEString(),
				"agentUUID", null, 0, 1, AgentError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAgentError_InstanceUUID(), ecorePackage.getEString(),
				"instanceUUID", "", 0, 1, AgentError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// InstanceError requires deployedProject, taskInstanceId and errorMessage; its two UUID
		// attributes are optional.
		initEClass(instanceErrorEClass, InstanceError.class, "InstanceError",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstanceError_DeployedProject(), ecorePackage.getEString(),
				"deployedProject", null, 1, 1, InstanceError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstanceError_TaskInstanceId(), ecorePackage.getEString(),
				"taskInstanceId", null, 1, 1, InstanceError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstanceError_ErrorMessage(), ecorePackage.getEString(),
				"errorMessage", null, 1, 1, InstanceError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInstanceError_InstanceUUID(), ecorePackage.getEString(),
				"instanceUUID", null, 0, 1, InstanceError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInstanceError_TaskUUID(), ecorePackage.getEString(),
				"taskUUID", null, 0, 1, InstanceError.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(agentStatusContainerEClass, AgentStatusContainer.class,
				"AgentStatusContainer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// agentStatuses contains AgentStatus objects, so a container can carry several agents'
		// reports together.
		initEReference(getAgentStatusContainer_AgentStatuses(),
				this.getAgentStatus(), null, "agentStatuses", null, 0, -1,
				AgentStatusContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(engineStatusContainerEClass, EngineStatusContainer.class,
				"EngineStatusContainer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// engineStatuses does the same for EngineInstanceStatus objects.
		initEReference(getEngineStatusContainer_EngineStatuses(),
				this.getEngineInstanceStatus(), null, "engineStatuses", null,
				0, -1, EngineStatusContainer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(registrationDomainEClass, RegistrationDomain.class,
				"RegistrationDomain", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegistrationDomain_Id(), ecorePackage.getEString(), "id", null,
				0, 1, RegistrationDomain.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// RegistrationDomain requires a name, while its id is optional.
		initEAttribute(getRegistrationDomain_Name(), ecorePackage.getEString(),
				"name", null, 1, 1, RegistrationDomain.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// environments contains the RegistrationEnvironment objects of the domain.
		initEReference(getRegistrationDomain_Environments(),
				this.getRegistrationEnvironment(), null, "environments", null,
				0, -1, RegistrationDomain.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(registrationEnvironmentEClass,
				RegistrationEnvironment.class, "RegistrationEnvironment",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegistrationEnvironment_Id(), ecorePackage.getEString(),
				"id", null, 0, 1, RegistrationEnvironment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// RegistrationEnvironment likewise requires a name and leaves id optional.
		initEAttribute(getRegistrationEnvironment_Name(), ecorePackage.getEString(),
				"name", null, 1, 1, RegistrationEnvironment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(behaviourParameterEClass, BehaviourParameter.class,
				"BehaviourParameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// All three BehaviourParameter attributes are optional strings.
		initEAttribute(getBehaviourParameter_BehaviourName(),
				ecorePackage.getEString(), "behaviourName", null, 0, 1,
				BehaviourParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBehaviourParameter_ParameterName(),
				ecorePackage.getEString(), "parameterName", null, 0, 1,
				BehaviourParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBehaviourParameter_ParameterValue(),
				ecorePackage.getEString(), "parameterValue", null, 0, 1,
				BehaviourParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// The negated generated-instance-class flag together with Map.Entry as the instance class
		// marks this as a map entry class rather than a normal model interface.
		initEClass(stringToStringMapEntryEClass, Map.Entry.class,
				"StringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringToStringMapEntry_Key(), ecorePackage.getEString(),
				"key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringToStringMapEntry_Value(), ecorePackage.getEString(),
				"value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Literals are added in order OK, WARNING, DISCONNECTED; OK is also the agentState default
		// literal.
		initEEnum(stateEEnum, State.class, "State");
		addEEnumLiteral(stateEEnum, State.OK);
		addEEnumLiteral(stateEEnum, State.WARNING);
		addEEnumLiteral(stateEEnum, State.DISCONNECTED);

		// MetricType's literals are added in order STRING, INTEGER, FLOAT, BOOLEAN.
		initEEnum(metricTypeEEnum, MetricType.class, "MetricType");
		addEEnumLiteral(metricTypeEEnum, MetricType.STRING);
		addEEnumLiteral(metricTypeEEnum, MetricType.INTEGER);
		addEEnumLiteral(metricTypeEEnum, MetricType.FLOAT);
		addEEnumLiteral(metricTypeEEnum, MetricType.BOOLEAN);

		// PropertyType gets the same four literal names in the same order.
		initEEnum(propertyTypeEEnum, PropertyType.class, "PropertyType");
		addEEnumLiteral(propertyTypeEEnum, PropertyType.STRING);
		addEEnumLiteral(propertyTypeEEnum, PropertyType.INTEGER);
		addEEnumLiteral(propertyTypeEEnum, PropertyType.FLOAT);
		addEEnumLiteral(propertyTypeEEnum, PropertyType.BOOLEAN);

		// Creates a resource for the namespace URI and places this package in it, so models that
		// refer to the package can be saved with references by that URI.
		createResource("http://www.zaldarex.com/1/comms/agent");
	}

} // AgentPackageImpl
