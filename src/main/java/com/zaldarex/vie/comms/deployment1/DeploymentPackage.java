/*
 * Declares the EMF metamodel for deployment data: project metadata, domains, environments,
 * components, operations, stubs, scheduling and pass-through events, all in one EPackage. Its
 * singleton is built by DeploymentPackageImpl.init() when the interface is first loaded. Three
 * layers describe the same model. The int constants give each classifier an id and each structural
 * feature its index within its class's feature list. The getters return the live EClass,
 * EAttribute, EReference and EEnum objects from that singleton, and the nested Literals interface
 * caches those objects as constants. Some classes reuse another class's ids and count on from its
 * FEATURE_COUNT, so changing one count moves the ids built from it.
 */
package com.zaldarex.vie.comms.deployment1;

import com.zaldarex.vie.comms.deployment1.impl.DeploymentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EPackage supplies the generic reflective metamodel API. Here it gains typed accessors for each
 * classifier and feature of the deployment1 model, next to the numeric ids that identify them.
 */
public interface DeploymentPackage extends EPackage {
    /**
     * Package name as reported by EPackage.getName; here it is the same text as eNS_PREFIX.
     */
    String eNAME = "deployment1";

    /**
     * Namespace URI that identifies the package. EMF package registries and XML/XMI resources look
     * packages up by this URI, so documents written with it only resolve here while it stays
     * unchanged.
     */
    String eNS_URI = "http://www.zaldarex.com/1/deployment";

    /**
     * Prefix bound to eNS_URI when model instances are written as XML.
     */
    String eNS_PREFIX = "deployment1";

    /**
     * Singleton metamodel, created and filled by DeploymentPackageImpl.init() during this
     * interface's static initialisation. The getters below are called on it, and every Literals
     * constant is read from it.
     */
    DeploymentPackage eINSTANCE = DeploymentPackageImpl.init();

    /**
     * Classifier ids run from 0 to 25. Most class ids are followed by that class's feature ids,
     * numbered from 0, and then a FEATURE_COUNT equal to the next free index.
     */
    int PROJECT_METADATA = 0;

    int PROJECT_METADATA__DOMAIN = 0;

    int PROJECT_METADATA__PROJECT_DETAILS = 1;

    int PROJECT_METADATA__COMPONENTS = 2;

    /**
     * The count is the highest feature index plus one: indices 0 to 2 give 3.
     */
    int PROJECT_METADATA_FEATURE_COUNT = 3;

    int DOMAIN = 1;

    int DOMAIN__ID = 0;

    int DOMAIN__NAME = 1;

    int DOMAIN__ENVIRONMENTS = 2;

    int DOMAIN_FEATURE_COUNT = 3;

    int ENVIRONMENT = 2;

    int ENVIRONMENT__NAME = 0;

    int ENVIRONMENT__UUID = 1;

    int ENVIRONMENT_FEATURE_COUNT = 2;

    int PROJECT_DETAILS = 3;

    int PROJECT_DETAILS__PROJECT_UUID = 0;

    int PROJECT_DETAILS__PROJECT_NAME = 1;

    int PROJECT_DETAILS__VERSION_MINOR = 2;

    int PROJECT_DETAILS__VERSION_MAJOR = 3;

    int PROJECT_DETAILS__DB_DRIVER = 4;

    int PROJECT_DETAILS__DB_URL = 5;

    int PROJECT_DETAILS__DB_USER = 6;

    int PROJECT_DETAILS__DB_PASS = 7;

    int PROJECT_DETAILS__PUBLISHED = 8;

    int PROJECT_DETAILS__PUBLISHED_BY = 9;

    int PROJECT_DETAILS_FEATURE_COUNT = 10;

    /**
     * Component, DatabaseComponent and ServiceComponent take ids 4 to 6 here. Their feature ids
     * appear only after STUBABLE (id 8), because they are computed from STUBABLE_FEATURE_COUNT.
     * Operation (id 7) is laid out the same way.
     */
    int COMPONENT = 4;

    int DATABASE_COMPONENT = 5;

    int SERVICE_COMPONENT = 6;

    /**
     * Stubable has one feature, STUBS at index 0. Its count of 1 is the base from which Component
     * and Operation number their own features.
     */
    int STUBABLE = 8;

    int STUBABLE__STUBS = 0;

    int STUBABLE_FEATURE_COUNT = 1;

    /**
     * Component's stubs feature takes Stubable's index 0, so a Component's feature list starts
     * with Stubable's feature.
     */
    int COMPONENT__STUBS = STUBABLE__STUBS;

    /**
     * Component's own features start at STUBABLE_FEATURE_COUNT: UUID is 1 + 0 = 1, then NAME 2,
     * CHILDREN 3, TYPE 4 and PARENT 5.
     */
    int COMPONENT__UUID = STUBABLE_FEATURE_COUNT + 0;

    int COMPONENT__NAME = STUBABLE_FEATURE_COUNT + 1;

    int COMPONENT__CHILDREN = STUBABLE_FEATURE_COUNT + 2;

    int COMPONENT__TYPE = STUBABLE_FEATURE_COUNT + 3;

    int COMPONENT__PARENT = STUBABLE_FEATURE_COUNT + 4;

    /**
     * 1 + 5 gives 6 features in total. Raising STUBABLE_FEATURE_COUNT shifts every Component,
     * DatabaseComponent, ServiceComponent and Operation feature id after STUBS by the same amount.
     */
    int COMPONENT_FEATURE_COUNT = STUBABLE_FEATURE_COUNT + 5;

    /**
     * DatabaseComponent copies each of Component's six ids unchanged and adds none, so its count
     * stays at 6 + 0 = 6.
     */
    int DATABASE_COMPONENT__STUBS = COMPONENT__STUBS;

    int DATABASE_COMPONENT__UUID = COMPONENT__UUID;

    int DATABASE_COMPONENT__NAME = COMPONENT__NAME;

    int DATABASE_COMPONENT__CHILDREN = COMPONENT__CHILDREN;

    int DATABASE_COMPONENT__TYPE = COMPONENT__TYPE;

    int DATABASE_COMPONENT__PARENT = COMPONENT__PARENT;

    int DATABASE_COMPONENT_FEATURE_COUNT = COMPONENT_FEATURE_COUNT + 0;

    /**
     * ServiceComponent also copies Component's ids 0 through 5 before adding its own.
     */
    int SERVICE_COMPONENT__STUBS = COMPONENT__STUBS;

    int SERVICE_COMPONENT__UUID = COMPONENT__UUID;

    int SERVICE_COMPONENT__NAME = COMPONENT__NAME;

    int SERVICE_COMPONENT__CHILDREN = COMPONENT__CHILDREN;

    int SERVICE_COMPONENT__TYPE = COMPONENT__TYPE;

    int SERVICE_COMPONENT__PARENT = COMPONENT__PARENT;

    /**
     * OPERATIONS is the one feature ServiceComponent adds. It sits at COMPONENT_FEATURE_COUNT = 6,
     * which makes the count 7.
     */
    int SERVICE_COMPONENT__OPERATIONS = COMPONENT_FEATURE_COUNT + 0;

    int SERVICE_COMPONENT_FEATURE_COUNT = COMPONENT_FEATURE_COUNT + 1;

    /**
     * Operation builds on Stubable directly rather than on Component: STUBS 0, UUID 1 + 0 = 1,
     * NAME 2, and a count of 1 + 2 = 3.
     */
    int OPERATION = 7;

    int OPERATION__STUBS = STUBABLE__STUBS;

    int OPERATION__UUID = STUBABLE_FEATURE_COUNT + 0;

    int OPERATION__NAME = STUBABLE_FEATURE_COUNT + 1;

    int OPERATION_FEATURE_COUNT = STUBABLE_FEATURE_COUNT + 2;

    /**
     * Stub takes no ids from another class, so its features are numbered 0 to 17 directly and its
     * count is 18.
     */
    int STUB = 9;

    int STUB__UUID = 0;

    int STUB__NAME = 1;

    int STUB__PROPERTIES = 2;

    int STUB__INPUT_TAGS = 3;

    int STUB__OUTPUT_TAGS = 4;

    /**
     * getStub_OperationIds returns an EAttribute, so operation ids are held as data values in the
     * stub, not as references to Operation objects.
     */
    int STUB__OPERATION_IDS = 5;

    int STUB__BEHAVIOURS = 6;

    int STUB__TEST_DATA_SETS = 7;

    int STUB__ENVIRONMENT_TASKS = 8;

    int STUB__DESCRIPTION = 9;

    int STUB__EXTERNAL_ID = 10;

    int STUB__CREATED = 11;

    int STUB__CREATED_BY = 12;

    int STUB__UPDATED = 13;

    int STUB__UPDATED_BY = 14;

    int STUB__PUBLISHED = 15;

    int STUB__PUBLISHED_BY = 16;

    int STUB__EVENTS = 17;

    int STUB_FEATURE_COUNT = 18;

    int TAG = 10;

    int TAG__NAME = 0;

    int TAG__VALUE = 1;

    int TAG_FEATURE_COUNT = 2;

    int PROPERTY = 11;

    int PROPERTY__GROUP = 0;

    int PROPERTY__NAME = 1;

    int PROPERTY__VALUE = 2;

    int PROPERTY_FEATURE_COUNT = 3;

    int SCHEDULING = 12;

    int SCHEDULING__PROJECT_IDENTIFIER = 0;

    int SCHEDULING__TO_RUN = 1;

    /**
     * SCHEDULE is the only reference among Scheduling's five features. The getter types below show
     * the other four are attributes.
     */
    int SCHEDULING__SCHEDULE = 2;

    int SCHEDULING__ENVIRONMENT_ID = 3;

    int SCHEDULING__SLOW_FAIL = 4;

    int SCHEDULING_FEATURE_COUNT = 5;

    /**
     * Scheduler declares no features of its own. ONCE and CRON each count on from
     * SCHEDULER_FEATURE_COUNT = 0, so their single feature is at index 0 and each count is 0 + 1 =
     * 1.
     */
    int SCHEDULER = 13;

    int SCHEDULER_FEATURE_COUNT = 0;

    int ONCE = 14;

    int ONCE__TIME = 0;

    int ONCE_FEATURE_COUNT = SCHEDULER_FEATURE_COUNT + 1;

    int CRON = 15;

    int CRON__EXPRESSION = 0;

    int CRON_FEATURE_COUNT = SCHEDULER_FEATURE_COUNT + 1;

    /**
     * Holds its project metadata through its one reference feature, at index 0.
     */
    int PROJECT_METADATA_CONTAINER = 16;

    int PROJECT_METADATA_CONTAINER__PROJECT_METADATAS = 0;

    int PROJECT_METADATA_CONTAINER_FEATURE_COUNT = 1;

    int BEHAVIOUR = 17;

    int BEHAVIOUR__NAME = 0;

    int BEHAVIOUR__TYPE = 1;

    int BEHAVIOUR__DESCRIPTION = 2;

    int BEHAVIOUR__PARAMETERS = 3;

    int BEHAVIOUR_FEATURE_COUNT = 4;

    int BEHAVIOUR_PARAMETER = 18;

    int BEHAVIOUR_PARAMETER__NAME = 0;

    int BEHAVIOUR_PARAMETER__DESCRIPTION = 1;

    int BEHAVIOUR_PARAMETER__DEFAULT_VALUE = 2;

    int BEHAVIOUR_PARAMETER_FEATURE_COUNT = 3;

    int TEST_DATA_SET = 19;

    int TEST_DATA_SET__RESOURCE_ID = 0;

    int TEST_DATA_SET__NAME = 1;

    int TEST_DATA_SET__PATH = 2;

    int TEST_DATA_SET_FEATURE_COUNT = 3;

    int ENVIRONMENT_TASK = 20;

    int ENVIRONMENT_TASK__NAME = 0;

    int ENVIRONMENT_TASK__RESOURCE_ID = 1;

    int ENVIRONMENT_TASK_FEATURE_COUNT = 2;

    int PASS_THROUGH = 21;

    int PASS_THROUGH__BEHAVIOUR = 0;

    int PASS_THROUGH__TRANSPORT_TYPE = 1;

    int PASS_THROUGH__PROPERTIES = 2;

    int PASS_THROUGH_FEATURE_COUNT = 3;

    /**
     * Shares the feature names BEHAVIOUR and PROPERTIES with PassThrough, but the ids are
     * separate: 1 and 2 here against 0 and 2 there. Neither class counts on from the other.
     */
    int PASS_THROUGH_BEHAVIOUR_PROPERTIES = 22;

    int PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD = 0;

    int PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR = 1;

    int PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES = 2;

    int PASS_THROUGH_BEHAVIOUR_PROPERTIES_FEATURE_COUNT = 3;

    int EVENT = 23;

    int EVENT__UUID = 0;

    int EVENT__NAME = 1;

    int EVENT__PASS_THROUGH = 2;

    int EVENT_FEATURE_COUNT = 3;

    /**
     * Ids 24 and 25 belong to data types, not classes: getComponentType and
     * getPassThroughBehaviour return EEnum. These ids therefore have no feature ids or counts.
     */
    int COMPONENT_TYPE = 24;

    int PASS_THROUGH_BEHAVIOUR = 25;

    /**
     * Each getter returns the metaobject for one classifier or feature from the initialised
     * package. Unlike the int ids, these objects can be passed to reflective EObject calls such as
     * eGet and eSet.
     */
    EClass getProjectMetadata();

    EReference getProjectMetadata_Domain();

    EReference getProjectMetadata_ProjectDetails();

    EReference getProjectMetadata_Components();

    EClass getDomain();

    /**
     * The name accessor is declared before the id accessor, while DOMAIN__NAME is 1 and DOMAIN__ID
     * is 0. Accessor order here does not set feature positions; the int ids do.
     */
    EAttribute getDomain_Name();

    EAttribute getDomain_Id();

    EReference getDomain_Environments();

    EClass getEnvironment();

    EAttribute getEnvironment_Name();

    EAttribute getEnvironment_Uuid();

    EClass getProjectDetails();

    EAttribute getProjectDetails_ProjectUUID();

    EAttribute getProjectDetails_ProjectName();

    EAttribute getProjectDetails_VersionMinor();

    EAttribute getProjectDetails_VersionMajor();

    EAttribute getProjectDetails_DbDriver();

    EAttribute getProjectDetails_DbUrl();

    EAttribute getProjectDetails_DbUser();

    EAttribute getProjectDetails_DbPass();

    EAttribute getProjectDetails_Published();

    EAttribute getProjectDetails_PublishedBy();

    EClass getComponent();

    EAttribute getComponent_Uuid();

    EAttribute getComponent_Name();

    EReference getComponent_Children();

    EAttribute getComponent_Type();

    EReference getComponent_Parent();

    EClass getDatabaseComponent();

    EClass getServiceComponent();

    EReference getServiceComponent_Operations();

    EClass getOperation();

    EAttribute getOperation_Uuid();

    EAttribute getOperation_Name();

    EClass getStubable();

    EReference getStubable_Stubs();

    EClass getStub();

    EAttribute getStub_Uuid();

    EAttribute getStub_Name();

    EReference getStub_Properties();

    EReference getStub_InputTags();

    EReference getStub_OutputTags();

    EAttribute getStub_OperationIds();

    EReference getStub_Behaviours();

    EReference getStub_TestDataSets();

    EReference getStub_EnvironmentTasks();

    EAttribute getStub_Description();

    EAttribute getStub_ExternalId();

    EAttribute getStub_Created();

    EAttribute getStub_CreatedBy();

    EAttribute getStub_Updated();

    EAttribute getStub_UpdatedBy();

    EAttribute getStub_Published();

    EAttribute getStub_PublishedBy();

    EReference getStub_Events();

    EClass getTag();

    EAttribute getTag_Name();

    EAttribute getTag_Value();

    EClass getProperty();

    EAttribute getProperty_Group();

    EAttribute getProperty_Name();

    EAttribute getProperty_Value();

    EClass getScheduling();

    EAttribute getScheduling_ProjectIdentifier();

    EAttribute getScheduling_ToRun();

    EReference getScheduling_Schedule();

    EAttribute getScheduling_EnvironmentId();

    EAttribute getScheduling_SlowFail();

    EClass getScheduler();

    EClass getOnce();

    EAttribute getOnce_Time();

    EClass getCron();

    EAttribute getCron_Expression();

    EClass getProjectMetadataContainer();

    EReference getProjectMetadataContainer_ProjectMetadatas();

    EClass getBehaviour();

    EAttribute getBehaviour_Name();

    EAttribute getBehaviour_Type();

    EAttribute getBehaviour_Description();

    EReference getBehaviour_Parameters();

    EClass getBehaviourParameter();

    EAttribute getBehaviourParameter_Name();

    EAttribute getBehaviourParameter_Description();

    EAttribute getBehaviourParameter_DefaultValue();

    EClass getTestDataSet();

    EAttribute getTestDataSet_ResourceId();

    EAttribute getTestDataSet_Name();

    EAttribute getTestDataSet_Path();

    EClass getEnvironmentTask();

    EAttribute getEnvironmentTask_Name();

    EAttribute getEnvironmentTask_ResourceId();

    EClass getPassThrough();

    EAttribute getPassThrough_Behaviour();

    EAttribute getPassThrough_TransportType();

    EReference getPassThrough_Properties();

    EClass getPassThroughBehaviourProperties();

    EAttribute getPassThroughBehaviourProperties_DelayPeriod();

    EAttribute getPassThroughBehaviourProperties_Behaviour();

    EReference getPassThroughBehaviourProperties_Properties();

    EClass getEvent();

    EAttribute getEvent_Uuid();

    EAttribute getEvent_Name();

    EReference getEvent_PassThrough();

    /**
     * Return the enum metaobjects that match the COMPONENT_TYPE and PASS_THROUGH_BEHAVIOUR ids.
     */
    EEnum getComponentType();

    EEnum getPassThroughBehaviour();

    /**
     * Returns the package's factory typed as DeploymentFactory, instead of the plain EFactory that
     * EPackage.getEFactoryInstance declares.
     */
    DeploymentFactory getDeploymentFactory();

    /**
     * Holds the same metaobjects as the getters as constants, so code can write
     * Literals.STUB__NAME instead of eINSTANCE.getStub_Name(). As interface fields they are set
     * once, in declaration order, when Literals is first used. That first use also forces
     * DeploymentPackage to initialise, because each value is read through eINSTANCE.
     */
    interface Literals {
        /**
         * Every constant is fetched from eINSTANCE, so DeploymentPackageImpl.init() runs before
         * any of these getters is called.
         */
        EClass PROJECT_METADATA = DeploymentPackage.eINSTANCE.getProjectMetadata();

        EReference PROJECT_METADATA__DOMAIN = DeploymentPackage.eINSTANCE.getProjectMetadata_Domain();

        EReference PROJECT_METADATA__PROJECT_DETAILS = DeploymentPackage.eINSTANCE.getProjectMetadata_ProjectDetails();

        EReference PROJECT_METADATA__COMPONENTS = DeploymentPackage.eINSTANCE.getProjectMetadata_Components();

        EClass DOMAIN = DeploymentPackage.eINSTANCE.getDomain();

        EAttribute DOMAIN__NAME = DeploymentPackage.eINSTANCE.getDomain_Name();

        EAttribute DOMAIN__ID = DeploymentPackage.eINSTANCE.getDomain_Id();

        EReference DOMAIN__ENVIRONMENTS = DeploymentPackage.eINSTANCE.getDomain_Environments();

        EClass ENVIRONMENT = DeploymentPackage.eINSTANCE.getEnvironment();

        EAttribute ENVIRONMENT__NAME = DeploymentPackage.eINSTANCE.getEnvironment_Name();

        EAttribute ENVIRONMENT__UUID = DeploymentPackage.eINSTANCE.getEnvironment_Uuid();

        EClass PROJECT_DETAILS = DeploymentPackage.eINSTANCE.getProjectDetails();

        EAttribute PROJECT_DETAILS__PROJECT_UUID = DeploymentPackage.eINSTANCE.getProjectDetails_ProjectUUID();

        EAttribute PROJECT_DETAILS__PROJECT_NAME = DeploymentPackage.eINSTANCE.getProjectDetails_ProjectName();

        EAttribute PROJECT_DETAILS__VERSION_MINOR = DeploymentPackage.eINSTANCE.getProjectDetails_VersionMinor();

        EAttribute PROJECT_DETAILS__VERSION_MAJOR = DeploymentPackage.eINSTANCE.getProjectDetails_VersionMajor();

        EAttribute PROJECT_DETAILS__DB_DRIVER = DeploymentPackage.eINSTANCE.getProjectDetails_DbDriver();

        EAttribute PROJECT_DETAILS__DB_URL = DeploymentPackage.eINSTANCE.getProjectDetails_DbUrl();

        EAttribute PROJECT_DETAILS__DB_USER = DeploymentPackage.eINSTANCE.getProjectDetails_DbUser();

        EAttribute PROJECT_DETAILS__DB_PASS = DeploymentPackage.eINSTANCE.getProjectDetails_DbPass();

        EAttribute PROJECT_DETAILS__PUBLISHED = DeploymentPackage.eINSTANCE.getProjectDetails_Published();

        EAttribute PROJECT_DETAILS__PUBLISHED_BY = DeploymentPackage.eINSTANCE.getProjectDetails_PublishedBy();

        /**
         * Component has literals only for its own five features. Its stubs feature is reached
         * through STUBABLE__STUBS, matching the shared index 0 among the int ids.
         */
        EClass COMPONENT = DeploymentPackage.eINSTANCE.getComponent();

        EAttribute COMPONENT__UUID = DeploymentPackage.eINSTANCE.getComponent_Uuid();

        EAttribute COMPONENT__NAME = DeploymentPackage.eINSTANCE.getComponent_Name();

        EReference COMPONENT__CHILDREN = DeploymentPackage.eINSTANCE.getComponent_Children();

        EAttribute COMPONENT__TYPE = DeploymentPackage.eINSTANCE.getComponent_Type();

        EReference COMPONENT__PARENT = DeploymentPackage.eINSTANCE.getComponent_Parent();

        /**
         * DatabaseComponent has no feature literals and ServiceComponent has only OPERATIONS. The
         * features whose ids they copy from Component and Stubable use the COMPONENT_ and
         * STUBABLE_ literals.
         */
        EClass DATABASE_COMPONENT = DeploymentPackage.eINSTANCE.getDatabaseComponent();

        EClass SERVICE_COMPONENT = DeploymentPackage.eINSTANCE.getServiceComponent();

        EReference SERVICE_COMPONENT__OPERATIONS = DeploymentPackage.eINSTANCE.getServiceComponent_Operations();

        EClass OPERATION = DeploymentPackage.eINSTANCE.getOperation();

        EAttribute OPERATION__UUID = DeploymentPackage.eINSTANCE.getOperation_Uuid();

        EAttribute OPERATION__NAME = DeploymentPackage.eINSTANCE.getOperation_Name();

        EClass STUBABLE = DeploymentPackage.eINSTANCE.getStubable();

        EReference STUBABLE__STUBS = DeploymentPackage.eINSTANCE.getStubable_Stubs();

        EClass STUB = DeploymentPackage.eINSTANCE.getStub();

        EAttribute STUB__UUID = DeploymentPackage.eINSTANCE.getStub_Uuid();

        EAttribute STUB__NAME = DeploymentPackage.eINSTANCE.getStub_Name();

        EReference STUB__PROPERTIES = DeploymentPackage.eINSTANCE.getStub_Properties();

        EReference STUB__INPUT_TAGS = DeploymentPackage.eINSTANCE.getStub_InputTags();

        EReference STUB__OUTPUT_TAGS = DeploymentPackage.eINSTANCE.getStub_OutputTags();

        EAttribute STUB__OPERATION_IDS = DeploymentPackage.eINSTANCE.getStub_OperationIds();

        EReference STUB__BEHAVIOURS = DeploymentPackage.eINSTANCE.getStub_Behaviours();

        EReference STUB__TEST_DATA_SETS = DeploymentPackage.eINSTANCE.getStub_TestDataSets();

        EReference STUB__ENVIRONMENT_TASKS = DeploymentPackage.eINSTANCE.getStub_EnvironmentTasks();

        EAttribute STUB__DESCRIPTION = DeploymentPackage.eINSTANCE.getStub_Description();

        EAttribute STUB__EXTERNAL_ID = DeploymentPackage.eINSTANCE.getStub_ExternalId();

        EAttribute STUB__CREATED = DeploymentPackage.eINSTANCE.getStub_Created();

        EAttribute STUB__CREATED_BY = DeploymentPackage.eINSTANCE.getStub_CreatedBy();

        EAttribute STUB__UPDATED = DeploymentPackage.eINSTANCE.getStub_Updated();

        EAttribute STUB__UPDATED_BY = DeploymentPackage.eINSTANCE.getStub_UpdatedBy();

        EAttribute STUB__PUBLISHED = DeploymentPackage.eINSTANCE.getStub_Published();

        EAttribute STUB__PUBLISHED_BY = DeploymentPackage.eINSTANCE.getStub_PublishedBy();

        EReference STUB__EVENTS = DeploymentPackage.eINSTANCE.getStub_Events();

        EClass TAG = DeploymentPackage.eINSTANCE.getTag();

        EAttribute TAG__NAME = DeploymentPackage.eINSTANCE.getTag_Name();

        EAttribute TAG__VALUE = DeploymentPackage.eINSTANCE.getTag_Value();

        EClass PROPERTY = DeploymentPackage.eINSTANCE.getProperty();

        EAttribute PROPERTY__GROUP = DeploymentPackage.eINSTANCE.getProperty_Group();

        EAttribute PROPERTY__NAME = DeploymentPackage.eINSTANCE.getProperty_Name();

        EAttribute PROPERTY__VALUE = DeploymentPackage.eINSTANCE.getProperty_Value();

        EClass SCHEDULING = DeploymentPackage.eINSTANCE.getScheduling();

        EAttribute SCHEDULING__PROJECT_IDENTIFIER = DeploymentPackage.eINSTANCE.getScheduling_ProjectIdentifier();

        EAttribute SCHEDULING__TO_RUN = DeploymentPackage.eINSTANCE.getScheduling_ToRun();

        EReference SCHEDULING__SCHEDULE = DeploymentPackage.eINSTANCE.getScheduling_Schedule();

        EAttribute SCHEDULING__ENVIRONMENT_ID = DeploymentPackage.eINSTANCE.getScheduling_EnvironmentId();

        EAttribute SCHEDULING__SLOW_FAIL = DeploymentPackage.eINSTANCE.getScheduling_SlowFail();

        /**
         * Scheduler has no features, so only its class literal appears. Once and Cron each add one
         * attribute literal.
         */
        EClass SCHEDULER = DeploymentPackage.eINSTANCE.getScheduler();

        EClass ONCE = DeploymentPackage.eINSTANCE.getOnce();

        EAttribute ONCE__TIME = DeploymentPackage.eINSTANCE.getOnce_Time();

        EClass CRON = DeploymentPackage.eINSTANCE.getCron();

        EAttribute CRON__EXPRESSION = DeploymentPackage.eINSTANCE.getCron_Expression();

        EClass PROJECT_METADATA_CONTAINER = DeploymentPackage.eINSTANCE.getProjectMetadataContainer();

        EReference PROJECT_METADATA_CONTAINER__PROJECT_METADATAS = DeploymentPackage.eINSTANCE.getProjectMetadataContainer_ProjectMetadatas();

        EClass BEHAVIOUR = DeploymentPackage.eINSTANCE.getBehaviour();

        EAttribute BEHAVIOUR__NAME = DeploymentPackage.eINSTANCE.getBehaviour_Name();

        EAttribute BEHAVIOUR__TYPE = DeploymentPackage.eINSTANCE.getBehaviour_Type();

        EAttribute BEHAVIOUR__DESCRIPTION = DeploymentPackage.eINSTANCE.getBehaviour_Description();

        EReference BEHAVIOUR__PARAMETERS = DeploymentPackage.eINSTANCE.getBehaviour_Parameters();

        EClass BEHAVIOUR_PARAMETER = DeploymentPackage.eINSTANCE.getBehaviourParameter();

        EAttribute BEHAVIOUR_PARAMETER__NAME = DeploymentPackage.eINSTANCE.getBehaviourParameter_Name();

        EAttribute BEHAVIOUR_PARAMETER__DESCRIPTION = DeploymentPackage.eINSTANCE.getBehaviourParameter_Description();

        EAttribute BEHAVIOUR_PARAMETER__DEFAULT_VALUE = DeploymentPackage.eINSTANCE.getBehaviourParameter_DefaultValue();

        EClass TEST_DATA_SET = DeploymentPackage.eINSTANCE.getTestDataSet();

        EAttribute TEST_DATA_SET__RESOURCE_ID = DeploymentPackage.eINSTANCE.getTestDataSet_ResourceId();

        EAttribute TEST_DATA_SET__NAME = DeploymentPackage.eINSTANCE.getTestDataSet_Name();

        EAttribute TEST_DATA_SET__PATH = DeploymentPackage.eINSTANCE.getTestDataSet_Path();

        EClass ENVIRONMENT_TASK = DeploymentPackage.eINSTANCE.getEnvironmentTask();

        EAttribute ENVIRONMENT_TASK__NAME = DeploymentPackage.eINSTANCE.getEnvironmentTask_Name();

        EAttribute ENVIRONMENT_TASK__RESOURCE_ID = DeploymentPackage.eINSTANCE.getEnvironmentTask_ResourceId();

        EClass PASS_THROUGH = DeploymentPackage.eINSTANCE.getPassThrough();

        EAttribute PASS_THROUGH__BEHAVIOUR = DeploymentPackage.eINSTANCE.getPassThrough_Behaviour();

        EAttribute PASS_THROUGH__TRANSPORT_TYPE = DeploymentPackage.eINSTANCE.getPassThrough_TransportType();

        EReference PASS_THROUGH__PROPERTIES = DeploymentPackage.eINSTANCE.getPassThrough_Properties();

        EClass PASS_THROUGH_BEHAVIOUR_PROPERTIES = DeploymentPackage.eINSTANCE.getPassThroughBehaviourProperties();

        EAttribute PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD = DeploymentPackage.eINSTANCE.getPassThroughBehaviourProperties_DelayPeriod();

        EAttribute PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR = DeploymentPackage.eINSTANCE.getPassThroughBehaviourProperties_Behaviour();

        EReference PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES = DeploymentPackage.eINSTANCE.getPassThroughBehaviourProperties_Properties();

        EClass EVENT = DeploymentPackage.eINSTANCE.getEvent();

        EAttribute EVENT__UUID = DeploymentPackage.eINSTANCE.getEvent_Uuid();

        EAttribute EVENT__NAME = DeploymentPackage.eINSTANCE.getEvent_Name();

        EReference EVENT__PASS_THROUGH = DeploymentPackage.eINSTANCE.getEvent_PassThrough();

        /**
         * The two enum literals come last, matching classifier ids 24 and 25.
         */
        EEnum COMPONENT_TYPE = DeploymentPackage.eINSTANCE.getComponentType();

        EEnum PASS_THROUGH_BEHAVIOUR = DeploymentPackage.eINSTANCE.getPassThroughBehaviour();
    }
}
