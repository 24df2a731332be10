/*
 * Declares the meta-model of an EMF package whose classes carry agent and engine status, commands
 * for agents and engine instances, and error reports. The same model is described in two forms:
 * int IDs give each classifier's number and each feature's position within its class, while the
 * getters return the matching EClass, EAttribute, EReference or EEnum object. The package object
 * comes from AgentPackageImpl.init() when this interface is first initialized. The nested Literals
 * interface reads every meta-object from that one instance, so Literals works only once that call
 * has succeeded.
 */
package com.zaldarex.vie.comms1.agent;

import com.zaldarex.vie.comms1.agent.impl.AgentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * As an interface, every field here is implicitly public, static and final. The int IDs are
 * compile-time constants, so classes compiled against them keep their own copies of the numbers.
 * After any renumbering, every class that uses them must be recompiled, or it keeps the old
 * values. Reading these ints does not initialize the interface; reading eINSTANCE does.
 */
public interface AgentPackage extends EPackage
{
  /**
   * Name, namespace URI and prefix of the package. In EMF the namespace URI is what identifies a
   * package when it is looked up or serialized. It must therefore stay unique and unchanged for
   * data written with it to be read back.
   */
  String eNAME = "agent";

  String eNS_URI = "http://www.zaldarex.com/1/comms/agent";

  /**
   * The prefix only abbreviates the namespace in XML output; the URI, not the prefix, identifies
   * the package.
   */
  String eNS_PREFIX = "agent1";

  /**
   * The only field here that runs code. It is set once, while this interface is initialized, to
   * whatever AgentPackageImpl.init() returns, and every caller and every Literals constant then
   * share that object. The first read of eINSTANCE or of any Literals field triggers
   * initialization. If init() throws, the interface fails to initialize, and later uses fail as
   * well.
   */
  AgentPackage eINSTANCE = AgentPackageImpl.init();

  /**
   * Classifier IDs run densely from 0 to 33, with the classes first and the three enums last. Each
   * class's feature IDs start again at 0, so the same number means a different feature in each
   * class. Every *_FEATURE_COUNT equals one past that class's last feature ID; for example,
   * AGENT_STATUS uses IDs 0 to 13, so its count is 14. Inserting a feature shifts every later ID
   * and the count, and any code that switches on these ints has to change with them.
   */
  int AGENT_STATUS = 0;
  /**
   * Feature IDs 5, 6, 8 and 10 are references, matching the EReference return types of their
   * getters below; the other ten are attributes. CONFIGURATION_METADATA also exists on
   * ENGINE_INSTANCE_STATUS, but at ID 3 there, so a feature ID means something only together with
   * its class ID.
   */
  int AGENT_STATUS__ID = 0;
  int AGENT_STATUS__HOST = 1;
  int AGENT_STATUS__HTTP_PORT = 2;
  int AGENT_STATUS__VERSION = 3;
  int AGENT_STATUS__CONFIGURATION_LOCATION = 4;
  int AGENT_STATUS__SYSTEM_STATS = 5;
  int AGENT_STATUS__INSTANCES = 6;
  int AGENT_STATUS__AGENT_STATE = 7;
  int AGENT_STATUS__DOMAINS = 8;
  int AGENT_STATUS__CAPABILITIES = 9;
  int AGENT_STATUS__CONFIGURATION_METADATA = 10;
  int AGENT_STATUS__AGENT_TAGS = 11;
  int AGENT_STATUS__LOG_LINES = 12;
  int AGENT_STATUS__IDENTIFIER_NAME = 13;
  int AGENT_STATUS_FEATURE_COUNT = 14;
  /**
   * Name at 0 and UUID at 1 are attributes; DEPLOYED_PROJECT at 2 is a reference.
   */
  int INSTANCE = 1;
  int INSTANCE__NAME = 0;
  int INSTANCE__UUID = 1;
  int INSTANCE__DEPLOYED_PROJECT = 2;
  int INSTANCE_FEATURE_COUNT = 3;
  /**
   * All six features are attributes, and their getters all return EAttribute.
   */
  int SYSTEM_STATS = 2;
  int SYSTEM_STATS__OS_NAME = 0;
  int SYSTEM_STATS__OS_VERSION = 1;
  int SYSTEM_STATS__ARCHITECTURE = 2;
  int SYSTEM_STATS__PROCESSORS = 3;
  int SYSTEM_STATS__FREE_MEMORY = 4;
  int SYSTEM_STATS__LOAD_AVERAGE = 5;
  int SYSTEM_STATS_FEATURE_COUNT = 6;
  /**
   * Name and UUID take IDs 0 and 1 as in INSTANCE; TASKS at 2 and CONFIGURATION_METADATA at 3 are
   * references.
   */
  int ENGINE_INSTANCE_STATUS = 3;
  int ENGINE_INSTANCE_STATUS__NAME = 0;
  int ENGINE_INSTANCE_STATUS__UUID = 1;
  int ENGINE_INSTANCE_STATUS__TASKS = 2;
  int ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA = 3;
  int ENGINE_INSTANCE_STATUS_FEATURE_COUNT = 4;
  /**
   * All nine features are attributes. Deploy string, dedicated deployment and JVM options sit here
   * at 6, 7 and 8, but in DEPLOY_PROJECT at 7, 13 and 14. Code copying values between the two must
   * therefore map each ID and not reuse the number.
   */
  int DEPLOYED_PROJECT = 4;
  int DEPLOYED_PROJECT__NAME = 0;
  int DEPLOYED_PROJECT__UUID = 1;
  int DEPLOYED_PROJECT__VERSION = 2;
  int DEPLOYED_PROJECT__STATUS = 3;
  int DEPLOYED_PROJECT__DOMAIN = 4;
  int DEPLOYED_PROJECT__ENVIRONMENT = 5;
  int DEPLOYED_PROJECT__DEPLOY_STRING = 6;
  int DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT = 7;
  int DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS = 8;
  int DEPLOYED_PROJECT_FEATURE_COUNT = 9;
  /**
   * Metrics at 3, properties at 4 and behaviour parameters at 7 are references; the rest are
   * attributes. START_TASK has features with the same names at other positions; for example, its
   * properties are at 6 rather than 4.
   */
  int TASK = 5;
  int TASK__ID = 0;
  int TASK__UUID = 1;
  int TASK__NAME = 2;
  int TASK__METRICS = 3;
  int TASK__PROPERTIES = 4;
  int TASK__GROUP = 5;
  int TASK__TASK_INSTANCE_ID = 6;
  int TASK__BEHAVIOUR_PARAMETERS = 7;
  int TASK__EXECUTION_ID = 8;
  int TASK__LOG_LINES = 9;
  int TASK__SECURITY_TOKEN = 10;
  int TASK_FEATURE_COUNT = 11;
  /**
   * The order here is name, type, value, while PROPERTY uses name, value, type. TYPE is therefore
   * 1 here but 2 there, and code that switches on IDs cannot be shared between the two classes.
   */
  int METRIC = 6;
  int METRIC__NAME = 0;
  int METRIC__TYPE = 1;
  int METRIC__VALUE = 2;
  int METRIC_FEATURE_COUNT = 3;
  int PROPERTY = 7;
  int PROPERTY__NAME = 0;
  int PROPERTY__VALUE = 1;
  int PROPERTY__TYPE = 2;
  int PROPERTY_FEATURE_COUNT = 3;
  /**
   * Its one feature, COMMANDS at 0, is a reference, so an instruction holds links to other objects
   * rather than plain values.
   */
  int INSTRUCTION = 8;
  int INSTRUCTION__COMMANDS = 0;
  int INSTRUCTION_FEATURE_COUNT = 1;
  /**
   * COMMAND and AGENT_COMMAND declare no features, so the getters below give only their EClass. A
   * count of 0 leaves ID-based code nothing to switch on for them.
   */
  int COMMAND = 9;
  int COMMAND_FEATURE_COUNT = 0;
  int AGENT_COMMAND = 10;
  int AGENT_COMMAND_FEATURE_COUNT = 0;
  /**
   * Its only attribute is the instance name at 0; unlike the engine-instance commands that follow,
   * it has no UUID feature.
   */
  int CREATE_NEW_INSTANCE = 11;
  int CREATE_NEW_INSTANCE__INSTANCE_NAME = 0;
  int CREATE_NEW_INSTANCE_FEATURE_COUNT = 1;
  /**
   * IDs 0 to 2 here are also the first three IDs of START_TASK, STOP_TASK, CLOSE_PROJECT,
   * RESET_METRICS and SET_PROPERTIES. A number in this range therefore picks the same-named
   * feature in each of those classes.
   */
  int ENGINE_INSTANCE_COMMAND = 12;
  int ENGINE_INSTANCE_COMMAND__ENGINE_NAME = 0;
  int ENGINE_INSTANCE_COMMAND__INSTANCE_NAME = 1;
  int ENGINE_INSTANCE_COMMAND__INSTANCE_UUID = 2;
  int ENGINE_INSTANCE_COMMAND_FEATURE_COUNT = 3;
  /**
   * Only ENV_PROPERTIES at 4 is a reference; the other fourteen features are attributes. Instance
   * name and UUID sit at 5 and 6 here, not at 1 and 2 as in the engine-instance commands.
   */
  int DEPLOY_PROJECT = 13;
  int DEPLOY_PROJECT__PROJECT_URL = 0;
  int DEPLOY_PROJECT__DOMAIN = 1;
  int DEPLOY_PROJECT__ENVIRONMENT = 2;
  int DEPLOY_PROJECT__SOURCE_ENVIRONMENT = 3;
  int DEPLOY_PROJECT__ENV_PROPERTIES = 4;
  int DEPLOY_PROJECT__INSTANCE_NAME = 5;
  int DEPLOY_PROJECT__INSTANCE_UUID = 6;
  int DEPLOY_PROJECT__DEPLOY_STRING = 7;
  int DEPLOY_PROJECT__OVERRIDE_DB_VALUES = 8;
  int DEPLOY_PROJECT__DB_DRIVER = 9;
  int DEPLOY_PROJECT__DB_URL = 10;
  int DEPLOY_PROJECT__DB_USER = 11;
  int DEPLOY_PROJECT__DB_PASS = 12;
  int DEPLOY_PROJECT__DEDICATED_DEPLOYMENT = 13;
  int DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS = 14;
  int DEPLOY_PROJECT_FEATURE_COUNT = 15;
  /**
   * Instance name and UUID are at 1 and 2, the same positions as in ENGINE_INSTANCE_COMMAND.
   * Project URL at 0, however, takes the place that command gives to the engine name.
   */
  int RUN_PROJECT = 14;
  int RUN_PROJECT__PROJECT_URL = 0;
  int RUN_PROJECT__INSTANCE_NAME = 1;
  int RUN_PROJECT__INSTANCE_UUID = 2;
  int RUN_PROJECT__DEPLOY_STRING = 3;
  int RUN_PROJECT__SECURITY_TOKEN = 4;
  int RUN_PROJECT_FEATURE_COUNT = 5;
  /**
   * Instance name and UUID start at 0 here. The same two features thus have three different
   * positions across CLOSE_WORKSPACE, RUN_PROJECT and DEPLOY_PROJECT: 0 and 1, 1 and 2, and 5 and
   * 6.
   */
  int CLOSE_WORKSPACE = 15;
  int CLOSE_WORKSPACE__INSTANCE_NAME = 0;
  int CLOSE_WORKSPACE__INSTANCE_UUID = 1;
  int CLOSE_WORKSPACE__DEPLOY_STRING = 2;
  int CLOSE_WORKSPACE_FEATURE_COUNT = 3;
  /**
   * IDs 0 to 2 repeat the engine name, instance name and instance UUID of ENGINE_INSTANCE_COMMAND,
   * and getStartTask has getters only from Uuid onward. Its own features therefore start at 3, and
   * the count of 11 is 3 shared plus 8 own. STOP_TASK, CLOSE_PROJECT, RESET_METRICS and
   * SET_PROPERTIES follow the same pattern.
   */
  int START_TASK = 16;
  int START_TASK__ENGINE_NAME = 0;
  int START_TASK__INSTANCE_NAME = 1;
  int START_TASK__INSTANCE_UUID = 2;
  int START_TASK__UUID = 3;
  int START_TASK__ENVIRONMENT_NAME = 4;
  /**
   * Of the eight own features, behaviour parameters at 5, properties at 6 and events at 9 are
   * references; the other five are attributes.
   */
  int START_TASK__BEHAVIOUR_PARAMETERS = 5;
  int START_TASK__PROPERTIES = 6;
  int START_TASK__GROUP = 7;
  int START_TASK__TASK_INSTANCE_ID = 8;
  int START_TASK__EVENTS = 9;
  int START_TASK__SECURITY_TOKEN = 10;
  int START_TASK_FEATURE_COUNT = 11;
  /**
   * One own feature, ID at 3, on top of the three shared ones gives the count of 4.
   */
  int STOP_TASK = 17;
  int STOP_TASK__ENGINE_NAME = 0;
  int STOP_TASK__INSTANCE_NAME = 1;
  int STOP_TASK__INSTANCE_UUID = 2;
  int STOP_TASK__ID = 3;
  int STOP_TASK_FEATURE_COUNT = 4;
  /**
   * The count of 3 covers only the shared engine name, instance name and instance UUID. Below,
   * getCloseProject has no feature getters after it.
   */
  int CLOSE_PROJECT = 18;
  int CLOSE_PROJECT__ENGINE_NAME = 0;
  int CLOSE_PROJECT__INSTANCE_NAME = 1;
  int CLOSE_PROJECT__INSTANCE_UUID = 2;
  int CLOSE_PROJECT_FEATURE_COUNT = 3;
  /**
   * TASK_ID at 3 and the count of 5 match SET_PROPERTIES, so feature 3 is the task ID in both.
   * Feature 4 differs: metric names, an attribute, here, and properties, a reference, there.
   */
  int RESET_METRICS = 19;
  int RESET_METRICS__ENGINE_NAME = 0;
  int RESET_METRICS__INSTANCE_NAME = 1;
  int RESET_METRICS__INSTANCE_UUID = 2;
  int RESET_METRICS__TASK_ID = 3;
  int RESET_METRICS__METRIC_NAMES = 4;
  int RESET_METRICS_FEATURE_COUNT = 5;
  int SET_PROPERTIES = 20;
  int SET_PROPERTIES__ENGINE_NAME = 0;
  int SET_PROPERTIES__INSTANCE_NAME = 1;
  int SET_PROPERTIES__INSTANCE_UUID = 2;
  int SET_PROPERTIES__TASK_ID = 3;
  int SET_PROPERTIES__PROPERTIES = 4;
  int SET_PROPERTIES_FEATURE_COUNT = 5;
  /**
   * No features and a count of 0; only getLog below describes this class.
   */
  int LOG = 21;
  int LOG_FEATURE_COUNT = 0;
  /**
   * Domain name at 0 and environment name at 1 reappear at the same IDs in AGENT_ERROR and
   * INSTANCE_ERROR. Those two classes have no getters of their own for these features, so
   * getError_DomainName and getError_EnvironmentName are the only getters for them.
   */
  int ERROR = 22;
  int ERROR__DOMAIN_NAME = 0;
  int ERROR__ENVIRONMENT_NAME = 1;
  int ERROR_FEATURE_COUNT = 2;
  /**
   * Two shared features plus four own ones, deployed project at 2 through instance UUID at 5, give
   * the count of 6.
   */
  int AGENT_ERROR = 23;
  int AGENT_ERROR__DOMAIN_NAME = 0;
  int AGENT_ERROR__ENVIRONMENT_NAME = 1;
  int AGENT_ERROR__DEPLOYED_PROJECT = 2;
  int AGENT_ERROR__ERROR_MESSAGE = 3;
  int AGENT_ERROR__AGENT_UUID = 4;
  int AGENT_ERROR__INSTANCE_UUID = 5;
  int AGENT_ERROR_FEATURE_COUNT = 6;
  /**
   * Two shared features plus five own ones give 7. Deployed project at 2 and instance UUID at 5
   * have the same IDs as in AGENT_ERROR, but error message moves from 3 there to 4 here.
   */
  int INSTANCE_ERROR = 24;
  int INSTANCE_ERROR__DOMAIN_NAME = 0;
  int INSTANCE_ERROR__ENVIRONMENT_NAME = 1;
  int INSTANCE_ERROR__DEPLOYED_PROJECT = 2;
  int INSTANCE_ERROR__TASK_INSTANCE_ID = 3;
  int INSTANCE_ERROR__ERROR_MESSAGE = 4;
  int INSTANCE_ERROR__INSTANCE_UUID = 5;
  int INSTANCE_ERROR__TASK_UUID = 6;
  int INSTANCE_ERROR_FEATURE_COUNT = 7;
  /**
   * Each of the two containers has exactly one feature, a reference at 0, and no attributes.
   */
  int AGENT_STATUS_CONTAINER = 25;
  int AGENT_STATUS_CONTAINER__AGENT_STATUSES = 0;
  int AGENT_STATUS_CONTAINER_FEATURE_COUNT = 1;
  int ENGINE_STATUS_CONTAINER = 26;
  int ENGINE_STATUS_CONTAINER__ENGINE_STATUSES = 0;
  int ENGINE_STATUS_CONTAINER_FEATURE_COUNT = 1;
  /**
   * ENVIRONMENTS at 2 is a reference. ID and name are attributes, as are the two features of
   * REGISTRATION_ENVIRONMENT, which uses the same order at 0 and 1.
   */
  int REGISTRATION_DOMAIN = 27;
  int REGISTRATION_DOMAIN__ID = 0;
  int REGISTRATION_DOMAIN__NAME = 1;
  int REGISTRATION_DOMAIN__ENVIRONMENTS = 2;
  int REGISTRATION_DOMAIN_FEATURE_COUNT = 3;
  int REGISTRATION_ENVIRONMENT = 28;
  int REGISTRATION_ENVIRONMENT__ID = 0;
  int REGISTRATION_ENVIRONMENT__NAME = 1;
  int REGISTRATION_ENVIRONMENT_FEATURE_COUNT = 2;
  /**
   * All three features are attributes, with behaviour name first.
   */
  int BEHAVIOUR_PARAMETER = 29;
  int BEHAVIOUR_PARAMETER__BEHAVIOUR_NAME = 0;
  int BEHAVIOUR_PARAMETER__PARAMETER_NAME = 1;
  int BEHAVIOUR_PARAMETER__PARAMETER_VALUE = 2;
  int BEHAVIOUR_PARAMETER_FEATURE_COUNT = 3;
  /**
   * Key at 0 and value at 1 are both attributes.
   */
  int STRING_TO_STRING_MAP_ENTRY = 30;
  int STRING_TO_STRING_MAP_ENTRY__KEY = 0;
  int STRING_TO_STRING_MAP_ENTRY__VALUE = 1;
  int STRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;
  /**
   * These three are enums; the getters below return EEnum, not EClass. They carry no feature IDs
   * or counts, and their IDs follow the last class at 30.
   */
  int STATE = 31;
  int METRIC_TYPE = 32;
  int PROPERTY_TYPE = 33;

  /**
   * Getters come in groups: one EClass getter per class, then one getter for each feature that
   * class declares itself, in the same order as the IDs above. The return type, EAttribute or
   * EReference, shows which kind each feature is.
   */
  EClass getAgentStatus();

  EAttribute getAgentStatus_Id();

  EAttribute getAgentStatus_Host();

  EAttribute getAgentStatus_HttpPort();

  EAttribute getAgentStatus_Version();

  EAttribute getAgentStatus_ConfigurationLocation();

  EReference getAgentStatus_SystemStats();

  EReference getAgentStatus_Instances();

  EAttribute getAgentStatus_AgentState();

  EReference getAgentStatus_Domains();

  EAttribute getAgentStatus_Capabilities();

  EReference getAgentStatus_ConfigurationMetadata();

  EAttribute getAgentStatus_AgentTags();

  EAttribute getAgentStatus_LogLines();

  EAttribute getAgentStatus_IdentifierName();

  EClass getInstance();

  EAttribute getInstance_Name();

  EAttribute getInstance_Uuid();

  EReference getInstance_DeployedProject();

  EClass getSystemStats();

  EAttribute getSystemStats_OsName();

  EAttribute getSystemStats_OsVersion();

  EAttribute getSystemStats_Architecture();

  EAttribute getSystemStats_Processors();

  EAttribute getSystemStats_FreeMemory();

  EAttribute getSystemStats_LoadAverage();

  EClass getEngineInstanceStatus();

  EAttribute getEngineInstanceStatus_Name();

  EAttribute getEngineInstanceStatus_Uuid();

  EReference getEngineInstanceStatus_Tasks();

  EReference getEngineInstanceStatus_ConfigurationMetadata();

  EClass getDeployedProject();

  EAttribute getDeployedProject_Name();

  EAttribute getDeployedProject_Uuid();

  EAttribute getDeployedProject_Version();

  EAttribute getDeployedProject_Status();

  EAttribute getDeployedProject_Domain();

  EAttribute getDeployedProject_Environment();

  EAttribute getDeployedProject_DeployString();

  EAttribute getDeployedProject_DedicatedDeployment();

  EAttribute getDeployedProject_DeploymentJvmOptions();

  EClass getTask();

  EAttribute getTask_Id();

  EAttribute getTask_Uuid();

  EAttribute getTask_Name();

  EReference getTask_Metrics();

  EReference getTask_Properties();

  EAttribute getTask_Group();

  EAttribute getTask_TaskInstanceId();

  EReference getTask_BehaviourParameters();

  EAttribute getTask_ExecutionId();

  EAttribute getTask_LogLines();

  EAttribute getTask_SecurityToken();

  EClass getMetric();

  EAttribute getMetric_Name();

  EAttribute getMetric_Type();

  EAttribute getMetric_Value();

  EClass getProperty();

  EAttribute getProperty_Name();

  EAttribute getProperty_Value();

  EAttribute getProperty_Type();

  EClass getInstruction();

  EReference getInstruction_Commands();

  /**
   * No feature getters follow getCommand or getAgentCommand, matching their feature count of 0.
   */
  EClass getCommand();

  EClass getAgentCommand();

  EClass getCreateNewInstance();

  EAttribute getCreateNewInstance_InstanceName();

  /**
   * These three getters are the only ones for IDs 0 to 2 of the engine-instance commands.
   * getStartTask, getStopTask and the rest describe only the features added after those three.
   */
  EClass getEngineInstanceCommand();

  EAttribute getEngineInstanceCommand_EngineName();

  EAttribute getEngineInstanceCommand_InstanceName();

  EAttribute getEngineInstanceCommand_InstanceUUID();

  EClass getDeployProject();

  EAttribute getDeployProject_ProjectURL();

  EAttribute getDeployProject_Domain();

  EAttribute getDeployProject_Environment();

  EAttribute getDeployProject_SourceEnvironment();

  EReference getDeployProject_EnvProperties();

  EAttribute getDeployProject_InstanceName();

  EAttribute getDeployProject_InstanceUUID();

  EAttribute getDeployProject_DeployString();

  EAttribute getDeployProject_OverrideDbValues();

  EAttribute getDeployProject_DbDriver();

  EAttribute getDeployProject_DbUrl();

  EAttribute getDeployProject_DbUser();

  EAttribute getDeployProject_DbPass();

  EAttribute getDeployProject_DedicatedDeployment();

  EAttribute getDeployProject_DeploymentJvmOptions();

  EClass getRunProject();

  EAttribute getRunProject_ProjectURL();

  EAttribute getRunProject_InstanceName();

  EAttribute getRunProject_InstanceUUID();

  EAttribute getRunProject_DeployString();

  EAttribute getRunProject_SecurityToken();

  EClass getCloseWorkspace();

  EAttribute getCloseWorkspace_InstanceName();

  EAttribute getCloseWorkspace_InstanceUUID();

  EAttribute getCloseWorkspace_DeployString();

  EClass getStartTask();

  EAttribute getStartTask_Uuid();

  EAttribute getStartTask_EnvironmentName();

  EReference getStartTask_BehaviourParameters();

  EReference getStartTask_Properties();

  EAttribute getStartTask_Group();

  EAttribute getStartTask_TaskInstanceId();

  EReference getStartTask_Events();

  EAttribute getStartTask_SecurityToken();

  EClass getStopTask();

  EAttribute getStopTask_Id();

  /**
   * No feature getters follow, so CLOSE_PROJECT's three features are described only by the
   * getEngineInstanceCommand getters above.
   */
  EClass getCloseProject();

  EClass getResetMetrics();

  EAttribute getResetMetrics_TaskId();

  EAttribute getResetMetrics_MetricNames();

  EClass getSetProperties();

  EAttribute getSetProperties_TaskId();

  EReference getSetProperties_Properties();

  EClass getLog();

  EClass getError();

  EAttribute getError_DomainName();

  EAttribute getError_EnvironmentName();

  EClass getAgentError();

  /**
   * This returns an EAttribute, while getInstance_DeployedProject returns an EReference, so the
   * same feature name is a plain value here and a link in INSTANCE. INSTANCE_ERROR follows the
   * attribute form.
   */
  EAttribute getAgentError_DeployedProject();

  EAttribute getAgentError_ErrorMessage();

  EAttribute getAgentError_AgentUUID();

  EAttribute getAgentError_InstanceUUID();

  EClass getInstanceError();

  EAttribute getInstanceError_DeployedProject();

  EAttribute getInstanceError_TaskInstanceId();

  EAttribute getInstanceError_ErrorMessage();

  EAttribute getInstanceError_InstanceUUID();

  EAttribute getInstanceError_TaskUUID();

  EClass getAgentStatusContainer();

  EReference getAgentStatusContainer_AgentStatuses();

  EClass getEngineStatusContainer();

  EReference getEngineStatusContainer_EngineStatuses();

  EClass getRegistrationDomain();

  EAttribute getRegistrationDomain_Id();

  EAttribute getRegistrationDomain_Name();

  EReference getRegistrationDomain_Environments();

  EClass getRegistrationEnvironment();

  EAttribute getRegistrationEnvironment_Id();

  EAttribute getRegistrationEnvironment_Name();

  EClass getBehaviourParameter();

  EAttribute getBehaviourParameter_BehaviourName();

  EAttribute getBehaviourParameter_ParameterName();

  EAttribute getBehaviourParameter_ParameterValue();

  EClass getStringToStringMapEntry();

  EAttribute getStringToStringMapEntry_Key();

  EAttribute getStringToStringMapEntry_Value();

  /**
   * The enum meta-objects for the three enum IDs 31 to 33.
   */
  EEnum getState();

  EEnum getMetricType();

  EEnum getPropertyType();

  AgentFactory getAgentFactory();

  /**
   * Holds the same meta-objects the getters return, fetched once so callers can use them as
   * constants. Each field is set, in declaration order, while Literals is initialized, by calling
   * a getter on eINSTANCE. That call first forces AgentPackage itself to initialize. Because the
   * fields are final, a getter that returned null would leave its constant null for good.
   */
  public static interface Literals
  {
    EClass AGENT_STATUS = eINSTANCE.getAgentStatus();

    EAttribute AGENT_STATUS__ID = eINSTANCE.getAgentStatus_Id();

    EAttribute AGENT_STATUS__HOST = eINSTANCE.getAgentStatus_Host();

    EAttribute AGENT_STATUS__HTTP_PORT = eINSTANCE.getAgentStatus_HttpPort();

    EAttribute AGENT_STATUS__VERSION = eINSTANCE.getAgentStatus_Version();

    EAttribute AGENT_STATUS__CONFIGURATION_LOCATION = eINSTANCE.getAgentStatus_ConfigurationLocation();

    EReference AGENT_STATUS__SYSTEM_STATS = eINSTANCE.getAgentStatus_SystemStats();

    EReference AGENT_STATUS__INSTANCES = eINSTANCE.getAgentStatus_Instances();

    EAttribute AGENT_STATUS__AGENT_STATE = eINSTANCE.getAgentStatus_AgentState();

    EReference AGENT_STATUS__DOMAINS = eINSTANCE.getAgentStatus_Domains();

    EAttribute AGENT_STATUS__CAPABILITIES = eINSTANCE.getAgentStatus_Capabilities();

    EReference AGENT_STATUS__CONFIGURATION_METADATA = eINSTANCE.getAgentStatus_ConfigurationMetadata();

    EAttribute AGENT_STATUS__AGENT_TAGS = eINSTANCE.getAgentStatus_AgentTags();

    EAttribute AGENT_STATUS__LOG_LINES = eINSTANCE.getAgentStatus_LogLines();

    EAttribute AGENT_STATUS__IDENTIFIER_NAME = eINSTANCE.getAgentStatus_IdentifierName();

    /**
     * Inside Literals, the simple name INSTANCE means this EClass and hides the int INSTANCE of
     * the outer interface, and the same holds for every name declared in both.
     * AgentPackage.INSTANCE gives the ID 1, while AgentPackage.Literals.INSTANCE gives the
     * meta-object.
     */
    EClass INSTANCE = eINSTANCE.getInstance();

    EAttribute INSTANCE__NAME = eINSTANCE.getInstance_Name();

    EAttribute INSTANCE__UUID = eINSTANCE.getInstance_Uuid();

    EReference INSTANCE__DEPLOYED_PROJECT = eINSTANCE.getInstance_DeployedProject();

    EClass SYSTEM_STATS = eINSTANCE.getSystemStats();

    EAttribute SYSTEM_STATS__OS_NAME = eINSTANCE.getSystemStats_OsName();

    EAttribute SYSTEM_STATS__OS_VERSION = eINSTANCE.getSystemStats_OsVersion();

    EAttribute SYSTEM_STATS__ARCHITECTURE = eINSTANCE.getSystemStats_Architecture();

    EAttribute SYSTEM_STATS__PROCESSORS = eINSTANCE.getSystemStats_Processors();

    EAttribute SYSTEM_STATS__FREE_MEMORY = eINSTANCE.getSystemStats_FreeMemory();

    EAttribute SYSTEM_STATS__LOAD_AVERAGE = eINSTANCE.getSystemStats_LoadAverage();

    EClass ENGINE_INSTANCE_STATUS = eINSTANCE.getEngineInstanceStatus();

    EAttribute ENGINE_INSTANCE_STATUS__NAME = eINSTANCE.getEngineInstanceStatus_Name();

    EAttribute ENGINE_INSTANCE_STATUS__UUID = eINSTANCE.getEngineInstanceStatus_Uuid();

    EReference ENGINE_INSTANCE_STATUS__TASKS = eINSTANCE.getEngineInstanceStatus_Tasks();

    EReference ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA = eINSTANCE.getEngineInstanceStatus_ConfigurationMetadata();

    EClass DEPLOYED_PROJECT = eINSTANCE.getDeployedProject();

    EAttribute DEPLOYED_PROJECT__NAME = eINSTANCE.getDeployedProject_Name();

    EAttribute DEPLOYED_PROJECT__UUID = eINSTANCE.getDeployedProject_Uuid();

    EAttribute DEPLOYED_PROJECT__VERSION = eINSTANCE.getDeployedProject_Version();

    EAttribute DEPLOYED_PROJECT__STATUS = eINSTANCE.getDeployedProject_Status();

    EAttribute DEPLOYED_PROJECT__DOMAIN = eINSTANCE.getDeployedProject_Domain();

    EAttribute DEPLOYED_PROJECT__ENVIRONMENT = eINSTANCE.getDeployedProject_Environment();

    EAttribute DEPLOYED_PROJECT__DEPLOY_STRING = eINSTANCE.getDeployedProject_DeployString();

    EAttribute DEPLOYED_PROJECT__DEDICATED_DEPLOYMENT = eINSTANCE.getDeployedProject_DedicatedDeployment();

    EAttribute DEPLOYED_PROJECT__DEPLOYMENT_JVM_OPTIONS = eINSTANCE.getDeployedProject_DeploymentJvmOptions();

    EClass TASK = eINSTANCE.getTask();

    EAttribute TASK__ID = eINSTANCE.getTask_Id();

    EAttribute TASK__UUID = eINSTANCE.getTask_Uuid();

    EAttribute TASK__NAME = eINSTANCE.getTask_Name();

    EReference TASK__METRICS = eINSTANCE.getTask_Metrics();

    EReference TASK__PROPERTIES = eINSTANCE.getTask_Properties();

    EAttribute TASK__GROUP = eINSTANCE.getTask_Group();

    EAttribute TASK__TASK_INSTANCE_ID = eINSTANCE.getTask_TaskInstanceId();

    EReference TASK__BEHAVIOUR_PARAMETERS = eINSTANCE.getTask_BehaviourParameters();

    EAttribute TASK__EXECUTION_ID = eINSTANCE.getTask_ExecutionId();

    EAttribute TASK__LOG_LINES = eINSTANCE.getTask_LogLines();

    EAttribute TASK__SECURITY_TOKEN = eINSTANCE.getTask_SecurityToken();

    EClass METRIC = eINSTANCE.getMetric();

    EAttribute METRIC__NAME = eINSTANCE.getMetric_Name();

    EAttribute METRIC__TYPE = eINSTANCE.getMetric_Type();

    EAttribute METRIC__VALUE = eINSTANCE.getMetric_Value();

    EClass PROPERTY = eINSTANCE.getProperty();

    EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();

    EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

    EAttribute PROPERTY__TYPE = eINSTANCE.getProperty_Type();

    EClass INSTRUCTION = eINSTANCE.getInstruction();

    EReference INSTRUCTION__COMMANDS = eINSTANCE.getInstruction_Commands();

    EClass COMMAND = eINSTANCE.getCommand();

    EClass AGENT_COMMAND = eINSTANCE.getAgentCommand();

    EClass CREATE_NEW_INSTANCE = eINSTANCE.getCreateNewInstance();

    EAttribute CREATE_NEW_INSTANCE__INSTANCE_NAME = eINSTANCE.getCreateNewInstance_InstanceName();

    EClass ENGINE_INSTANCE_COMMAND = eINSTANCE.getEngineInstanceCommand();

    EAttribute ENGINE_INSTANCE_COMMAND__ENGINE_NAME = eINSTANCE.getEngineInstanceCommand_EngineName();

    EAttribute ENGINE_INSTANCE_COMMAND__INSTANCE_NAME = eINSTANCE.getEngineInstanceCommand_InstanceName();

    EAttribute ENGINE_INSTANCE_COMMAND__INSTANCE_UUID = eINSTANCE.getEngineInstanceCommand_InstanceUUID();

    EClass DEPLOY_PROJECT = eINSTANCE.getDeployProject();

    EAttribute DEPLOY_PROJECT__PROJECT_URL = eINSTANCE.getDeployProject_ProjectURL();

    EAttribute DEPLOY_PROJECT__DOMAIN = eINSTANCE.getDeployProject_Domain();

    EAttribute DEPLOY_PROJECT__ENVIRONMENT = eINSTANCE.getDeployProject_Environment();

    EAttribute DEPLOY_PROJECT__SOURCE_ENVIRONMENT = eINSTANCE.getDeployProject_SourceEnvironment();

    EReference DEPLOY_PROJECT__ENV_PROPERTIES = eINSTANCE.getDeployProject_EnvProperties();

    EAttribute DEPLOY_PROJECT__INSTANCE_NAME = eINSTANCE.getDeployProject_InstanceName();

    EAttribute DEPLOY_PROJECT__INSTANCE_UUID = eINSTANCE.getDeployProject_InstanceUUID();

    EAttribute DEPLOY_PROJECT__DEPLOY_STRING = eINSTANCE.getDeployProject_DeployString();

    EAttribute DEPLOY_PROJECT__OVERRIDE_DB_VALUES = eINSTANCE.getDeployProject_OverrideDbValues();

    EAttribute DEPLOY_PROJECT__DB_DRIVER = eINSTANCE.getDeployProject_DbDriver();

    EAttribute DEPLOY_PROJECT__DB_URL = eINSTANCE.getDeployProject_DbUrl();

    EAttribute DEPLOY_PROJECT__DB_USER = eINSTANCE.getDeployProject_DbUser();

    EAttribute DEPLOY_PROJECT__DB_PASS = eINSTANCE.getDeployProject_DbPass();

    EAttribute DEPLOY_PROJECT__DEDICATED_DEPLOYMENT = eINSTANCE.getDeployProject_DedicatedDeployment();

    EAttribute DEPLOY_PROJECT__DEPLOYMENT_JVM_OPTIONS = eINSTANCE.getDeployProject_DeploymentJvmOptions();

    EClass RUN_PROJECT = eINSTANCE.getRunProject();

    EAttribute RUN_PROJECT__PROJECT_URL = eINSTANCE.getRunProject_ProjectURL();

    EAttribute RUN_PROJECT__INSTANCE_NAME = eINSTANCE.getRunProject_InstanceName();

    EAttribute RUN_PROJECT__INSTANCE_UUID = eINSTANCE.getRunProject_InstanceUUID();

    /**
     * Run, deploy and close-workspace all carry a deploy string, but at different IDs in each
     * class: 3, 7 and 2 respectively.
     */
    EAttribute RUN_PROJECT__DEPLOY_STRING = eINSTANCE.getRunProject_DeployString();

    EAttribute RUN_PROJECT__SECURITY_TOKEN = eINSTANCE.getRunProject_SecurityToken();

    EClass CLOSE_WORKSPACE = eINSTANCE.getCloseWorkspace();

    EAttribute CLOSE_WORKSPACE__INSTANCE_NAME = eINSTANCE.getCloseWorkspace_InstanceName();

    EAttribute CLOSE_WORKSPACE__INSTANCE_UUID = eINSTANCE.getCloseWorkspace_InstanceUUID();

    EAttribute CLOSE_WORKSPACE__DEPLOY_STRING = eINSTANCE.getCloseWorkspace_DeployString();

    EClass START_TASK = eINSTANCE.getStartTask();

    EAttribute START_TASK__UUID = eINSTANCE.getStartTask_Uuid();

    EAttribute START_TASK__ENVIRONMENT_NAME = eINSTANCE.getStartTask_EnvironmentName();

    EReference START_TASK__BEHAVIOUR_PARAMETERS = eINSTANCE.getStartTask_BehaviourParameters();

    EReference START_TASK__PROPERTIES = eINSTANCE.getStartTask_Properties();

    EAttribute START_TASK__GROUP = eINSTANCE.getStartTask_Group();

    EAttribute START_TASK__TASK_INSTANCE_ID = eINSTANCE.getStartTask_TaskInstanceId();

    EReference START_TASK__EVENTS = eINSTANCE.getStartTask_Events();

    EAttribute START_TASK__SECURITY_TOKEN = eINSTANCE.getStartTask_SecurityToken();

    EClass STOP_TASK = eINSTANCE.getStopTask();

    EAttribute STOP_TASK__ID = eINSTANCE.getStopTask_Id();

    EClass CLOSE_PROJECT = eINSTANCE.getCloseProject();

    EClass RESET_METRICS = eINSTANCE.getResetMetrics();

    EAttribute RESET_METRICS__TASK_ID = eINSTANCE.getResetMetrics_TaskId();

    EAttribute RESET_METRICS__METRIC_NAMES = eINSTANCE.getResetMetrics_MetricNames();

    EClass SET_PROPERTIES = eINSTANCE.getSetProperties();

    EAttribute SET_PROPERTIES__TASK_ID = eINSTANCE.getSetProperties_TaskId();

    EReference SET_PROPERTIES__PROPERTIES = eINSTANCE.getSetProperties_Properties();

    EClass LOG = eINSTANCE.getLog();

    /**
     * With static on-demand imports of both AgentPackage and Literals, a bare ERROR, like any
     * other name declared in both, is ambiguous and will not compile; qualify it.
     */
    EClass ERROR = eINSTANCE.getError();

    EAttribute ERROR__DOMAIN_NAME = eINSTANCE.getError_DomainName();

    EAttribute ERROR__ENVIRONMENT_NAME = eINSTANCE.getError_EnvironmentName();

    EClass AGENT_ERROR = eINSTANCE.getAgentError();

    EAttribute AGENT_ERROR__DEPLOYED_PROJECT = eINSTANCE.getAgentError_DeployedProject();

    EAttribute AGENT_ERROR__ERROR_MESSAGE = eINSTANCE.getAgentError_ErrorMessage();

    EAttribute AGENT_ERROR__AGENT_UUID = eINSTANCE.getAgentError_AgentUUID();

    EAttribute AGENT_ERROR__INSTANCE_UUID = eINSTANCE.getAgentError_InstanceUUID();

    EClass INSTANCE_ERROR = eINSTANCE.getInstanceError();

    EAttribute INSTANCE_ERROR__DEPLOYED_PROJECT = eINSTANCE.getInstanceError_DeployedProject();

    EAttribute INSTANCE_ERROR__TASK_INSTANCE_ID = eINSTANCE.getInstanceError_TaskInstanceId();

    EAttribute INSTANCE_ERROR__ERROR_MESSAGE = eINSTANCE.getInstanceError_ErrorMessage();

    EAttribute INSTANCE_ERROR__INSTANCE_UUID = eINSTANCE.getInstanceError_InstanceUUID();

    EAttribute INSTANCE_ERROR__TASK_UUID = eINSTANCE.getInstanceError_TaskUUID();

    EClass AGENT_STATUS_CONTAINER = eINSTANCE.getAgentStatusContainer();

    EReference AGENT_STATUS_CONTAINER__AGENT_STATUSES = eINSTANCE.getAgentStatusContainer_AgentStatuses();

    EClass ENGINE_STATUS_CONTAINER = eINSTANCE.getEngineStatusContainer();

    EReference ENGINE_STATUS_CONTAINER__ENGINE_STATUSES = eINSTANCE.getEngineStatusContainer_EngineStatuses();

    EClass REGISTRATION_DOMAIN = eINSTANCE.getRegistrationDomain();

    EAttribute REGISTRATION_DOMAIN__ID = eINSTANCE.getRegistrationDomain_Id();

    EAttribute REGISTRATION_DOMAIN__NAME = eINSTANCE.getRegistrationDomain_Name();

    EReference REGISTRATION_DOMAIN__ENVIRONMENTS = eINSTANCE.getRegistrationDomain_Environments();

    EClass REGISTRATION_ENVIRONMENT = eINSTANCE.getRegistrationEnvironment();

    EAttribute REGISTRATION_ENVIRONMENT__ID = eINSTANCE.getRegistrationEnvironment_Id();

    EAttribute REGISTRATION_ENVIRONMENT__NAME = eINSTANCE.getRegistrationEnvironment_Name();

    EClass BEHAVIOUR_PARAMETER = eINSTANCE.getBehaviourParameter();

    EAttribute BEHAVIOUR_PARAMETER__BEHAVIOUR_NAME = eINSTANCE.getBehaviourParameter_BehaviourName();

    EAttribute BEHAVIOUR_PARAMETER__PARAMETER_NAME = eINSTANCE.getBehaviourParameter_ParameterName();

    EAttribute BEHAVIOUR_PARAMETER__PARAMETER_VALUE = eINSTANCE.getBehaviourParameter_ParameterValue();

    EClass STRING_TO_STRING_MAP_ENTRY = eINSTANCE.getStringToStringMapEntry();

    EAttribute STRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getStringToStringMapEntry_Key();

    EAttribute STRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getStringToStringMapEntry_Value();

    /**
     * The last three literals are typed EEnum. Every classifier constant above them is typed
     * EClass, so these three cannot be passed where an EClass is expected.
     */
    EEnum STATE = eINSTANCE.getState();

    EEnum METRIC_TYPE = eINSTANCE.getMetricType();

    EEnum PROPERTY_TYPE = eINSTANCE.getPropertyType();
  }
}
