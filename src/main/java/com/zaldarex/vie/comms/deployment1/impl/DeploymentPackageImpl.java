/*
 * Builds and registers the Ecore metadata for the deployment model: twenty-four classes and two
 * enumerations under a single namespace URI. The static init() finds or makes the package
 * instance. It then has this package and the agent package create their bare classifiers and
 * features. Next it fills in names, types, multiplicities, supertypes and containment, and finally
 * it freezes the package and registers it under its URI. Each getter hands out a feature by its
 * position in the owning class's local feature list. This means the getters, createPackageContents
 * and initializePackageContents must agree on the order in which features are created.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Behaviour;
import com.zaldarex.vie.comms.deployment1.BehaviourParameter;
import com.zaldarex.vie.comms.deployment1.Component;
import com.zaldarex.vie.comms.deployment1.ComponentType;
import com.zaldarex.vie.comms.deployment1.Cron;
import com.zaldarex.vie.comms.deployment1.DatabaseComponent;
import com.zaldarex.vie.comms.deployment1.DeploymentFactory;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Domain;
import com.zaldarex.vie.comms.deployment1.Environment;
import com.zaldarex.vie.comms.deployment1.EnvironmentTask;
import com.zaldarex.vie.comms.deployment1.Event;
import com.zaldarex.vie.comms.deployment1.Once;
import com.zaldarex.vie.comms.deployment1.Operation;
import com.zaldarex.vie.comms.deployment1.PassThrough;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviour;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviourProperties;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;
import com.zaldarex.vie.comms.deployment1.ProjectMetadata;
import com.zaldarex.vie.comms.deployment1.ProjectMetadataContainer;
import com.zaldarex.vie.comms.deployment1.Property;
import com.zaldarex.vie.comms.deployment1.Scheduler;
import com.zaldarex.vie.comms.deployment1.Scheduling;
import com.zaldarex.vie.comms.deployment1.ServiceComponent;
import com.zaldarex.vie.comms.deployment1.Stub;
import com.zaldarex.vie.comms.deployment1.Stubable;
import com.zaldarex.vie.comms.deployment1.Tag;
import com.zaldarex.vie.comms.deployment1.TestDataSet;
import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.impl.AgentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the metadata for every deployment classifier and implements the interface's getters over
 * it; other code reaches the single instance through init() or the registry rather than the
 * private constructor.
 */
public class DeploymentPackageImpl extends EPackageImpl implements
		DeploymentPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs; any getter called before
	 * that returns null or throws when it indexes into a null class.
	 */
	private EClass projectMetadataEClass = null;

	private EClass domainEClass = null;

	private EClass environmentEClass = null;

	private EClass projectDetailsEClass = null;

	private EClass componentEClass = null;

	private EClass databaseComponentEClass = null;

	private EClass serviceComponentEClass = null;

	private EClass operationEClass = null;

	private EClass stubableEClass = null;

	private EClass stubEClass = null;

	private EClass tagEClass = null;

	private EClass propertyEClass = null;

	private EClass schedulingEClass = null;

	private EClass schedulerEClass = null;

	private EClass onceEClass = null;

	private EClass cronEClass = null;

	private EClass projectMetadataContainerEClass = null;

	private EClass behaviourEClass = null;

	private EClass behaviourParameterEClass = null;

	private EClass testDataSetEClass = null;

	private EClass environmentTaskEClass = null;

	private EClass passThroughEClass = null;

	private EClass passThroughBehaviourPropertiesEClass = null;

	private EClass eventEClass = null;

	/**
	 * The two enumeration classifiers are created after all classes, with classifier ids 24 and
	 * 25, and get their literals only during initializePackageContents.
	 */
	private EEnum componentTypeEEnum = null;

	private EEnum passThroughBehaviourEEnum = null;

	/**
	 * Private, so the only way in is init(); the super call records the namespace URI and the
	 * factory instance that later backs getDeploymentFactory().
	 */
	private DeploymentPackageImpl() {
		super("http://www.zaldarex.com/1/deployment", DeploymentFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every caller of init(); once set, later calls skip all building and
	 * only consult the package registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered deployment package, building it on the first call. Creation and
	 * initialization are split across two packages, so both must be created before either is
	 * initialized, and the result is registered only at the very end.
	 */
	public static DeploymentPackage init() {
		// On a repeat call the package is looked up by URI. This depends on the first call having
		// reached the registry put at the end of this method.
		if (isInited)
			return (DeploymentPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.zaldarex.com/1/deployment");

		// If the registry already maps this URI to an instance of this class, that instance is
		// reused; otherwise a fresh one is built through the private constructor.
		DeploymentPackageImpl theDeploymentPackage = (DeploymentPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.zaldarex.com/1/deployment") instanceof DeploymentPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.zaldarex.com/1/deployment") : new DeploymentPackageImpl());

		// The flag is set before any contents are built, so a nested call to init() during
		// creation goes to the registry lookup instead of starting a second build.
		isInited = true;

		// Uses the agent package from the registry when it is an AgentPackageImpl, otherwise the
		// agent package's own eINSTANCE; either way the result is cast to AgentPackageImpl.
		AgentPackageImpl theAgentPackage = (AgentPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.zaldarex.com/1/comms/agent") instanceof AgentPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.zaldarex.com/1/comms/agent")
				: AgentPackage.eINSTANCE);

		// All classifiers of both packages exist before either package is initialized.
		// Initialization can therefore point at classes and features of the other package without
		// finding nulls.
		theDeploymentPackage.createPackageContents();
		theAgentPackage.createPackageContents();

		// Each initialize call is guarded by its own flag, so calling it on an agent package that
		// is already initialized does nothing.
		theDeploymentPackage.initializePackageContents();
		theAgentPackage.initializePackageContents();

		// Only this package is frozen here. The call comes after initialization, once no more
		// classifiers or features will be added.
		theDeploymentPackage.freeze();

		// Registration comes last, so a caller of init() sees the package in the registry only
		// after it has been fully initialized.
		EPackage.Registry.INSTANCE.put("http://www.zaldarex.com/1/deployment",
				theDeploymentPackage);
		return theDeploymentPackage;
	}

	@Override
	public EClass getProjectMetadata() {
		return projectMetadataEClass;
	}

	/**
	 * Feature lists are local to each class, so get(0) here is the first createEReference call
	 * made for ProjectMetadata, the one later initialized as "domain".
	 */
	@Override
	public EReference getProjectMetadata_Domain() {
		return (EReference) projectMetadataEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EReference getProjectMetadata_ProjectDetails() {
		return (EReference) projectMetadataEClass.getEStructuralFeatures().get(
				1);
	}

	@Override
	public EReference getProjectMetadata_Components() {
		return (EReference) projectMetadataEClass.getEStructuralFeatures().get(
				2);
	}

	@Override
	public EClass getDomain() {
		return domainEClass;
	}

	/**
	 * Positions follow creation order, not getter order: the first attribute created for Domain is
	 * initialized as "id" (index 0) and the second as "name" (index 1), so Name reads index 1 even
	 * though its getter comes first.
	 */
	@Override
	public EAttribute getDomain_Name() {
		return (EAttribute) domainEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDomain_Id() {
		return (EAttribute) domainEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDomain_Environments() {
		// Index 2 is the single reference created for Domain after its two attributes.
		return (EReference) domainEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEnvironment() {
		return environmentEClass;
	}

	@Override
	public EAttribute getEnvironment_Name() {
		// Environment has two attributes only, created name first and uuid second.
		return (EAttribute) environmentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEnvironment_Uuid() {
		return (EAttribute) environmentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProjectDetails() {
		return projectDetailsEClass;
	}

	@Override
	public EAttribute getProjectDetails_ProjectUUID() {
		// ProjectDetails has ten attributes, indices 0 through 9 in the order of the ten create
		// calls: UUID, name, minor and major version, four database settings, then published and
		// publishedBy.
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getProjectDetails_ProjectName() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getProjectDetails_VersionMinor() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getProjectDetails_VersionMajor() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EAttribute getProjectDetails_DbDriver() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EAttribute getProjectDetails_DbUrl() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EAttribute getProjectDetails_DbUser() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EAttribute getProjectDetails_DbPass() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(7);
	}

	@Override
	public EAttribute getProjectDetails_Published() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(8);
	}

	@Override
	public EAttribute getProjectDetails_PublishedBy() {
		return (EAttribute) projectDetailsEClass.getEStructuralFeatures()
				.get(9);
	}

	@Override
	public EClass getComponent() {
		return componentEClass;
	}

	/**
	 * Component's local list starts at index 0, but every feature on it was created with a feature
	 * id one higher. For example, uuid is local index 0 and feature id 1, because the inherited
	 * stubs feature takes id 0.
	 */
	@Override
	public EAttribute getComponent_Uuid() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComponent_Name() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getComponent_Children() {
		// Local index 2 holds the children reference, whose feature id is 3; it is paired with
		// parent at index 4 as opposites.
		return (EReference) componentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getComponent_Type() {
		// Index 3 is the enumeration-typed attribute, created with feature id 4 between the two
		// references.
		return (EAttribute) componentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getComponent_Parent() {
		return (EReference) componentEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDatabaseComponent() {
		return databaseComponentEClass;
	}

	@Override
	public EClass getServiceComponent() {
		return serviceComponentEClass;
	}

	@Override
	public EReference getServiceComponent_Operations() {
		// ServiceComponent declares one feature of its own, so it sits at local index 0 while
		// carrying feature id 6. That id counts stubs plus Component's five features.
		return (EReference) serviceComponentEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EClass getOperation() {
		return operationEClass;
	}

	@Override
	public EAttribute getOperation_Uuid() {
		// Operation also extends Stubable, so uuid and name sit at local indices 0 and 1 but carry
		// feature ids 1 and 2.
		return (EAttribute) operationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOperation_Name() {
		return (EAttribute) operationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStubable() {
		return stubableEClass;
	}

	@Override
	public EReference getStubable_Stubs() {
		// Stubable declares only stubs, at index 0 and feature id 0, which is why Component and
		// Operation number their own features from 1.
		return (EReference) stubableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStub() {
		return stubEClass;
	}

	@Override
	public EAttribute getStub_Uuid() {
		// Stub has eighteen features, indices 0 through 17. Attributes and references are
		// interleaved, so each getter's cast must match the kind of create call made at that
		// index.
		return (EAttribute) stubEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStub_Name() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStub_Properties() {
		return (EReference) stubEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStub_InputTags() {
		return (EReference) stubEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStub_OutputTags() {
		return (EReference) stubEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStub_OperationIds() {
		// Index 5 is an attribute even though it falls between two runs of references; it holds a
		// list of strings rather than links to Operation objects.
		return (EAttribute) stubEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getStub_Behaviours() {
		return (EReference) stubEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getStub_TestDataSets() {
		return (EReference) stubEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getStub_EnvironmentTasks() {
		return (EReference) stubEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getStub_Description() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getStub_ExternalId() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getStub_Created() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getStub_CreatedBy() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getStub_Updated() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getStub_UpdatedBy() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getStub_Published() {
		// Indices 15 and 16 are the two Stub features initialized as transient, volatile, derived
		// and not changeable, unlike every other feature in this package.
		return (EAttribute) stubEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getStub_PublishedBy() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getStub_Events() {
		// The last Stub feature, index 17, is the events containment reference created after all
		// the audit attributes.
		return (EReference) stubEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EClass getTag() {
		return tagEClass;
	}

	@Override
	public EAttribute getTag_Name() {
		return (EAttribute) tagEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTag_Value() {
		return (EAttribute) tagEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProperty() {
		return propertyEClass;
	}

	@Override
	public EAttribute getProperty_Group() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProperty_Name() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getProperty_Value() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getScheduling() {
		return schedulingEClass;
	}

	@Override
	public EAttribute getScheduling_ProjectIdentifier() {
		// Scheduling mixes attributes and one reference: index 2 is the schedule reference, while
		// indices 3 and 4 are attributes again.
		return (EAttribute) schedulingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getScheduling_ToRun() {
		return (EAttribute) schedulingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getScheduling_Schedule() {
		return (EReference) schedulingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getScheduling_EnvironmentId() {
		return (EAttribute) schedulingEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getScheduling_SlowFail() {
		return (EAttribute) schedulingEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getScheduler() {
		return schedulerEClass;
	}

	@Override
	public EClass getOnce() {
		return onceEClass;
	}

	@Override
	public EAttribute getOnce_Time() {
		// Once and Cron each declare exactly one attribute at index 0, and Scheduler, their shared
		// supertype, declares none.
		return (EAttribute) onceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCron() {
		return cronEClass;
	}

	@Override
	public EAttribute getCron_Expression() {
		return (EAttribute) cronEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getProjectMetadataContainer() {
		return projectMetadataContainerEClass;
	}

	@Override
	public EReference getProjectMetadataContainer_ProjectMetadatas() {
		// The container's single feature is the containment list of ProjectMetadata objects, which
		// makes it a root that can hold several projects.
		return (EReference) projectMetadataContainerEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBehaviour() {
		return behaviourEClass;
	}

	@Override
	public EAttribute getBehaviour_Name() {
		return (EAttribute) behaviourEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBehaviour_Type() {
		return (EAttribute) behaviourEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBehaviour_Description() {
		return (EAttribute) behaviourEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBehaviour_Parameters() {
		// Behaviour's fourth feature, index 3, is the reference to its parameters; the first three
		// are plain string attributes.
		return (EReference) behaviourEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getBehaviourParameter() {
		return behaviourParameterEClass;
	}

	@Override
	public EAttribute getBehaviourParameter_Name() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getBehaviourParameter_Description() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getBehaviourParameter_DefaultValue() {
		return (EAttribute) behaviourParameterEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getTestDataSet() {
		return testDataSetEClass;
	}

	@Override
	public EAttribute getTestDataSet_ResourceId() {
		return (EAttribute) testDataSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestDataSet_Name() {
		return (EAttribute) testDataSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestDataSet_Path() {
		return (EAttribute) testDataSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEnvironmentTask() {
		return environmentTaskEClass;
	}

	@Override
	public EAttribute getEnvironmentTask_Name() {
		return (EAttribute) environmentTaskEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getEnvironmentTask_ResourceId() {
		return (EAttribute) environmentTaskEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EClass getPassThrough() {
		return passThroughEClass;
	}

	@Override
	public EAttribute getPassThrough_Behaviour() {
		// PassThrough's index 0 is typed by the PassThroughBehaviour enumeration rather than by a
		// string.
		return (EAttribute) passThroughEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPassThrough_TransportType() {
		return (EAttribute) passThroughEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPassThrough_Properties() {
		return (EReference) passThroughEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getPassThroughBehaviourProperties() {
		return passThroughBehaviourPropertiesEClass;
	}

	@Override
	public EAttribute getPassThroughBehaviourProperties_DelayPeriod() {
		// The same enumeration type appears again at index 1 of PassThroughBehaviourProperties,
		// alongside a string delay and a property list.
		return (EAttribute) passThroughBehaviourPropertiesEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPassThroughBehaviourProperties_Behaviour() {
		return (EAttribute) passThroughBehaviourPropertiesEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPassThroughBehaviourProperties_Properties() {
		return (EReference) passThroughBehaviourPropertiesEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEvent() {
		return eventEClass;
	}

	@Override
	public EAttribute getEvent_Uuid() {
		return (EAttribute) eventEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEvent_Name() {
		return (EAttribute) eventEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEvent_PassThrough() {
		// Index 2 of Event is a single-valued containment reference to one PassThrough.
		return (EReference) eventEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getComponentType() {
		// Both enumerations are plain field reads, returning null before createPackageContents has
		// run.
		return componentTypeEEnum;
	}

	@Override
	public EEnum getPassThroughBehaviour() {
		return passThroughBehaviourEEnum;
	}

	@Override
	public DeploymentFactory getDeploymentFactory() {
		// Returns the factory passed to the constructor, cast to the deployment factory interface;
		// it is the shared DeploymentFactory.eINSTANCE.
		return (DeploymentFactory) getEFactoryInstance();
	}

	/**
	 * Instance guard that makes createPackageContents run its body once per package object,
	 * however many times init() paths call it.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty classifiers and features in a fixed order. The classifier ids passed here
	 * become positions in the package's classifier list, and each class's create calls fix the
	 * local indices that the getters read.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Classifier ids run from 0 to 23 for classes in this order. Inserting a class in the
		// middle would shift every id after it.
		projectMetadataEClass = createEClass(0);
		createEReference(projectMetadataEClass, 0);
		createEReference(projectMetadataEClass, 1);
		createEReference(projectMetadataEClass, 2);

		domainEClass = createEClass(1);
		createEAttribute(domainEClass, 0);
		createEAttribute(domainEClass, 1);
		createEReference(domainEClass, 2);

		environmentEClass = createEClass(2);
		createEAttribute(environmentEClass, 0);
		createEAttribute(environmentEClass, 1);

		projectDetailsEClass = createEClass(3);
		createEAttribute(projectDetailsEClass, 0);
		createEAttribute(projectDetailsEClass, 1);
		createEAttribute(projectDetailsEClass, 2);
		createEAttribute(projectDetailsEClass, 3);
		createEAttribute(projectDetailsEClass, 4);
		createEAttribute(projectDetailsEClass, 5);
		createEAttribute(projectDetailsEClass, 6);
		createEAttribute(projectDetailsEClass, 7);
		createEAttribute(projectDetailsEClass, 8);
		createEAttribute(projectDetailsEClass, 9);

		// feature ids continue after the inherited Stubable "stubs" feature
		componentEClass = createEClass(4);
		// Five features get ids 1 to 5, so the inherited stubs plus these give Component six
		// features in total, ids 0 through 5.
		createEAttribute(componentEClass, 1);
		createEAttribute(componentEClass, 2);
		createEReference(componentEClass, 3);
		createEAttribute(componentEClass, 4);
		createEReference(componentEClass, 5);

		// DatabaseComponent gets a classifier and no features of its own; everything it has comes
		// from Component and Stubable.
		databaseComponentEClass = createEClass(5);

		serviceComponentEClass = createEClass(6);
		// Feature id 6 follows Component's ids 0 to 5 that ServiceComponent inherits; adding a
		// feature to Component or Stubable would require renumbering here.
		createEReference(serviceComponentEClass, 6);

		operationEClass = createEClass(7);
		// Ids start at 1 because Operation inherits stubs at id 0 from Stubable.
		createEAttribute(operationEClass, 1);
		createEAttribute(operationEClass, 2);

		// Stubable is created after the classes that extend it. That is allowed because supertypes
		// are attached only in initializePackageContents.
		stubableEClass = createEClass(8);
		createEReference(stubableEClass, 0);

		stubEClass = createEClass(9);
		// Stub features take ids 0 to 17 in exactly the order its getters index them; reordering
		// these calls changes which feature each getter returns.
		createEAttribute(stubEClass, 0);
		createEAttribute(stubEClass, 1);
		createEReference(stubEClass, 2);
		createEReference(stubEClass, 3);
		createEReference(stubEClass, 4);
		createEAttribute(stubEClass, 5);
		createEReference(stubEClass, 6);
		createEReference(stubEClass, 7);
		createEReference(stubEClass, 8);
		createEAttribute(stubEClass, 9);
		createEAttribute(stubEClass, 10);
		createEAttribute(stubEClass, 11);
		createEAttribute(stubEClass, 12);
		createEAttribute(stubEClass, 13);
		createEAttribute(stubEClass, 14);
		createEAttribute(stubEClass, 15);
		createEAttribute(stubEClass, 16);
		createEReference(stubEClass, 17);

		tagEClass = createEClass(10);
		createEAttribute(tagEClass, 0);
		createEAttribute(tagEClass, 1);

		propertyEClass = createEClass(11);
		createEAttribute(propertyEClass, 0);
		createEAttribute(propertyEClass, 1);
		createEAttribute(propertyEClass, 2);

		schedulingEClass = createEClass(12);
		createEAttribute(schedulingEClass, 0);
		createEAttribute(schedulingEClass, 1);
		createEReference(schedulingEClass, 2);
		createEAttribute(schedulingEClass, 3);
		createEAttribute(schedulingEClass, 4);

		// Scheduler gets no features, so it exists only as the common type that Once and Cron are
		// attached to.
		schedulerEClass = createEClass(13);

		onceEClass = createEClass(14);
		createEAttribute(onceEClass, 0);

		cronEClass = createEClass(15);
		createEAttribute(cronEClass, 0);

		projectMetadataContainerEClass = createEClass(16);
		createEReference(projectMetadataContainerEClass, 0);

		behaviourEClass = createEClass(17);
		createEAttribute(behaviourEClass, 0);
		createEAttribute(behaviourEClass, 1);
		createEAttribute(behaviourEClass, 2);
		createEReference(behaviourEClass, 3);

		behaviourParameterEClass = createEClass(18);
		createEAttribute(behaviourParameterEClass, 0);
		createEAttribute(behaviourParameterEClass, 1);
		createEAttribute(behaviourParameterEClass, 2);

		testDataSetEClass = createEClass(19);
		createEAttribute(testDataSetEClass, 0);
		createEAttribute(testDataSetEClass, 1);
		createEAttribute(testDataSetEClass, 2);

		environmentTaskEClass = createEClass(20);
		createEAttribute(environmentTaskEClass, 0);
		createEAttribute(environmentTaskEClass, 1);

		passThroughEClass = createEClass(21);
		createEAttribute(passThroughEClass, 0);
		createEAttribute(passThroughEClass, 1);
		createEReference(passThroughEClass, 2);

		passThroughBehaviourPropertiesEClass = createEClass(22);
		createEAttribute(passThroughBehaviourPropertiesEClass, 0);
		createEAttribute(passThroughBehaviourPropertiesEClass, 1);
		createEReference(passThroughBehaviourPropertiesEClass, 2);

		eventEClass = createEClass(23);
		createEAttribute(eventEClass, 0);
		createEAttribute(eventEClass, 1);
		createEReference(eventEClass, 2);

		// Enumerations share the classifier numbering with classes, taking ids 24 and 25 right
		// after Event's 23.
		componentTypeEEnum = createEEnum(24);
		passThroughBehaviourEEnum = createEEnum(25);
	}

	/**
	 * Per-instance guard for initializePackageContents, separate from isCreated, so each phase can
	 * be called once independently.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the created objects. Every reference in this package is containment except
	 * Component's parent, and every reference is unique, ordered and resolves no proxies. It must
	 * run after createPackageContents, since the getters it calls index into lists built there.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The name, prefix and URI are all set here. The URI matches the one the constructor,
		// init() and createResource use, so registry lookups and resource creation agree.
		setName("deployment1");
		setNsPrefix("deployment1");
		setNsURI("http://www.zaldarex.com/1/deployment");

		// Supertypes are attached before any initEClass call: Component and Operation inherit the
		// stubs list, DatabaseComponent and ServiceComponent inherit Component, and Once and Cron
		// inherit Scheduler.
		componentEClass.getESuperTypes().add(this.getStubable());
		databaseComponentEClass.getESuperTypes().add(this.getComponent());
		serviceComponentEClass.getESuperTypes().add(this.getComponent());
		operationEClass.getESuperTypes().add(this.getStubable());
		onceEClass.getESuperTypes().add(this.getScheduler());
		cronEClass.getESuperTypes().add(this.getScheduler());

		// ProjectMetadata is concrete and requires exactly one domain and one projectDetails
		// (bounds 1,1). Components are optional and unbounded, with an upper bound of -1.
		initEClass(projectMetadataEClass, ProjectMetadata.class,
				"ProjectMetadata", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Composite means the Domain is owned by its ProjectMetadata; attaching the same Domain to
		// another owner moves it out of this one.
		initEReference(getProjectMetadata_Domain(), this.getDomain(), null,
				"domain", null, 1, 1, ProjectMetadata.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectMetadata_ProjectDetails(),
				this.getProjectDetails(), null, "projectDetails", null, 1, 1,
				ProjectMetadata.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectMetadata_Components(), this.getComponent(),
				null, "components", null, 0, -1, ProjectMetadata.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(domainEClass, Domain.class, "Domain", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both Domain attributes are required strings, yet none is flagged as an ID attribute, so
		// "id" here is ordinary data and is not used for lookup.
		initEAttribute(getDomain_Id(), ecorePackage.getEString(), "id", null,
				1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// A Domain owns zero or more Environment objects, and each Environment requires both a
		// name and a uuid string.
		initEReference(getDomain_Environments(), this.getEnvironment(), null,
				"environments", null, 0, -1, Domain.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(environmentEClass, Environment.class, "Environment",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnvironment_Name(), ecorePackage.getEString(),
				"name", null, 1, 1, Environment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getEnvironment_Uuid(), ecorePackage.getEString(),
				"uuid", null, 1, 1, Environment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(projectDetailsEClass, ProjectDetails.class,
				"ProjectDetails", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProjectDetails_ProjectUUID(),
				ecorePackage.getEString(), "projectUUID", null, 1, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectDetails_ProjectName(),
				ecorePackage.getEString(), "projectName", null, 1, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Version numbers are required primitive ints, while all four database settings that
		// follow are optional strings with bounds 0,1.
		initEAttribute(getProjectDetails_VersionMinor(),
				ecorePackage.getEInt(), "versionMinor", null, 1, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectDetails_VersionMajor(),
				ecorePackage.getEInt(), "versionMajor", null, 1, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectDetails_DbDriver(), ecorePackage.getEString(),
				"dbDriver", null, 0, 1, ProjectDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDetails_DbUrl(), ecorePackage.getEString(),
				"dbUrl", null, 0, 1, ProjectDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDetails_DbUser(), ecorePackage.getEString(),
				"dbUser", null, 0, 1, ProjectDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDetails_DbPass(), ecorePackage.getEString(),
				"dbPass", null, 0, 1, ProjectDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Published is stored as a long and publishedBy as a string, both optional; on
		// ProjectDetails they are ordinary persisted attributes, unlike the derived ones on Stub.
		initEAttribute(getProjectDetails_Published(),
				ecorePackage.getELong(), "published", null, 0, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectDetails_PublishedBy(),
				ecorePackage.getEString(), "publishedBy", null, 0, 1,
				ProjectDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Component is both abstract and an interface in the model, so instances are made only
		// through DatabaseComponent or ServiceComponent.
		initEClass(componentEClass, Component.class, "Component", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponent_Uuid(), ecorePackage.getEString(), "uuid",
				null, 1, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getComponent_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Children and parent name each other as opposites. Adding a child to a list sets that
		// child's parent, and setting a parent adds the child to that parent's list.
		initEReference(getComponent_Children(), this.getComponent(),
				this.getComponent_Parent(), "children", null, 0, -1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Type uses the ComponentType enumeration defined later in this method. It can refer to it
		// here because the enum classifier already exists from createPackageContents.
		initEAttribute(getComponent_Type(), this.getComponentType(), "type",
				null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Parent is the non-containment side of the pair, so a component is owned through its
		// parent's children list and not through this reference.
		initEReference(getComponent_Parent(), this.getComponent(),
				this.getComponent_Children(), "parent", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(databaseComponentEClass, DatabaseComponent.class,
				"DatabaseComponent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(serviceComponentEClass, ServiceComponent.class,
				"ServiceComponent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A ServiceComponent owns its operations; since Operation is also Stubable, stubs can hang
		// from either a component or an operation.
		initEReference(getServiceComponent_Operations(), this.getOperation(),
				null, "operations", null, 0, -1, ServiceComponent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(operationEClass, Operation.class, "Operation", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOperation_Uuid(), ecorePackage.getEString(), "uuid",
				null, 1, 1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getOperation_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(stubableEClass, Stubable.class, "Stubable", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Stubs is the one feature every Stubable supplies, so each Stub is owned by exactly one
		// component or operation at a time.
		initEReference(getStubable_Stubs(), this.getStub(), null, "stubs",
				null, 0, -1, Stubable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stubEClass, Stub.class, "Stub", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Stub requires uuid and name with bounds 1,1; every other Stub attribute is optional.
		initEAttribute(getStub_Uuid(), ecorePackage.getEString(), "uuid",
				null, 1, 1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getStub_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getStub_Properties(), this.getProperty(), null,
				"properties", null, 0, -1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStub_InputTags(), this.getTag(), null, "inputTags",
				null, 0, -1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStub_OutputTags(), this.getTag(), null, "outputTags",
				null, 0, -1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OperationIds is a list of strings (0..-1) rather than a reference. Links to Operation
		// objects are kept only as identifier text, and uniqueness forbids the same string twice.
		initEAttribute(getStub_OperationIds(), ecorePackage.getEString(),
				"operationIds", null, 0, -1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getStub_Behaviours(), this.getBehaviour(), null,
				"behaviours", null, 0, -1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStub_TestDataSets(), this.getTestDataSet(), null,
				"testDataSets", null, 0, -1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStub_EnvironmentTasks(), this.getEnvironmentTask(),
				null, "environmentTasks", null, 0, -1, Stub.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getStub_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStub_ExternalId(), ecorePackage.getEString(),
				"externalId", null, 0, 1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Created and updated are long values stored as ordinary attributes, each with a string
		// attribute beside it holding who made the change.
		initEAttribute(getStub_Created(), ecorePackage.getELong(), "created",
				null, 0, 1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getStub_CreatedBy(), ecorePackage.getEString(),
				"createdBy", null, 0, 1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getStub_Updated(), ecorePackage.getELong(), "updated",
				null, 0, 1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getStub_UpdatedBy(), ecorePackage.getEString(),
				"updatedBy", null, 0, 1, Stub.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// These two features are transient, volatile, derived and not changeable. They are not
		// serialized and hold no stored value, so the Stub implementation must compute them, and
		// generic setters reject them.
		initEAttribute(getStub_Published(), ecorePackage.getELong(),
				"published", null, 0, 1, Stub.class, IS_TRANSIENT,
				IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getStub_PublishedBy(), ecorePackage.getEString(),
				"publishedBy", null, 0, 1, Stub.class, IS_TRANSIENT,
				IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Events closes the Stub definition as an owned, unbounded list; each Event may in turn
		// own one PassThrough.
		initEReference(getStub_Events(), this.getEvent(), null, "events", null,
				0, -1, Stub.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(tagEClass, Tag.class, "Tag", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Tag requires both name and value; the same Tag class serves both the input and output
		// tag lists of a Stub.
		initEAttribute(getTag_Name(), ecorePackage.getEString(), "name", null,
				1, 1, Tag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTag_Value(), ecorePackage.getEString(), "value",
				null, 1, 1, Tag.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Group is the only optional Property attribute; name and value are required strings.
		initEAttribute(getProperty_Group(), ecorePackage.getEString(), "group",
				null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name",
				null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value",
				null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(schedulingEClass, Scheduling.class, "Scheduling",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScheduling_ProjectIdentifier(),
				ecorePackage.getEString(), "projectIdentifier", null, 1, 1,
				Scheduling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ToRun is an unbounded list of strings with uniqueness on, so adding an entry already
		// present is refused.
		initEAttribute(getScheduling_ToRun(), ecorePackage.getEString(),
				"toRun", null, 0, -1, Scheduling.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Exactly one schedule is required, and because Scheduler is abstract the value must be a
		// Once or a Cron, which the Scheduling owns.
		initEReference(getScheduling_Schedule(), this.getScheduler(), null,
				"schedule", null, 1, 1, Scheduling.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScheduling_EnvironmentId(), ecorePackage.getEString(),
				"environmentId", null, 1, 1, Scheduling.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The boxed Boolean type lets slowFail be null, which stays distinct from an explicit
		// false; the other attributes here are strings.
		initEAttribute(getScheduling_SlowFail(),
				ecorePackage.getEBooleanObject(), "slowFail", null, 0, 1,
				Scheduling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Scheduler is abstract and an interface, with no features, so only its two subtypes can
		// be instantiated.
		initEClass(schedulerEClass, Scheduler.class, "Scheduler", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(onceEClass, Once.class, "Once", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Once holds one required long; Cron holds one required expression string.
		initEAttribute(getOnce_Time(), ecorePackage.getELong(), "time", null,
				1, 1, Once.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cronEClass, Cron.class, "Cron", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCron_Expression(), ecorePackage.getEString(),
				"expression", null, 1, 1, Cron.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(projectMetadataContainerEClass,
				ProjectMetadataContainer.class, "ProjectMetadataContainer",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The container owns any number of ProjectMetadata objects, and each one in turn owns its
		// domain, details and components.
		initEReference(getProjectMetadataContainer_ProjectMetadatas(),
				this.getProjectMetadata(), null, "projectMetadatas", null, 0,
				-1, ProjectMetadataContainer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(behaviourEClass, Behaviour.class, "Behaviour", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All Behaviour and BehaviourParameter attributes are optional strings, including the
		// parameter's defaultValue, which has no default literal of its own.
		initEAttribute(getBehaviour_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Behaviour.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBehaviour_Type(), ecorePackage.getEString(), "type",
				null, 0, 1, Behaviour.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBehaviour_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, Behaviour.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getBehaviour_Parameters(), this.getBehaviourParameter(),
				null, "parameters", null, 0, -1, Behaviour.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(behaviourParameterEClass, BehaviourParameter.class,
				"BehaviourParameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBehaviourParameter_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, BehaviourParameter.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBehaviourParameter_Description(),
				ecorePackage.getEString(), "description", null, 0, 1,
				BehaviourParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBehaviourParameter_DefaultValue(),
				ecorePackage.getEString(), "defaultValue", null, 0, 1,
				BehaviourParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(testDataSetEClass, TestDataSet.class, "TestDataSet",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TestDataSet and EnvironmentTask are optional-string records owned through Stub's
		// testDataSets and environmentTasks lists.
		initEAttribute(getTestDataSet_ResourceId(), ecorePackage.getEString(),
				"resourceId", null, 0, 1, TestDataSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestDataSet_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, TestDataSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestDataSet_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, TestDataSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(environmentTaskEClass, EnvironmentTask.class,
				"EnvironmentTask", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnvironmentTask_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, EnvironmentTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getEnvironmentTask_ResourceId(),
				ecorePackage.getEString(), "resourceId", null, 0, 1,
				EnvironmentTask.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(passThroughEClass, PassThrough.class, "PassThrough",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// PassThrough's behaviour is a single optional enumeration value, with transportType as a
		// free-form optional string.
		initEAttribute(getPassThrough_Behaviour(), this.getPassThroughBehaviour(),
				"behaviour", null, 0, 1, PassThrough.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPassThrough_TransportType(),
				ecorePackage.getEString(), "transportType", null, 0, 1,
				PassThrough.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound here is 3 rather than unbounded, so a PassThrough owns zero to three
		// property groups and an attempt to add a fourth violates the multiplicity.
		initEReference(getPassThrough_Properties(),
				this.getPassThroughBehaviourProperties(), null, "properties",
				null, 0, 3, PassThrough.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(passThroughBehaviourPropertiesEClass,
				PassThroughBehaviourProperties.class,
				"PassThroughBehaviourProperties", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DelayPeriod is typed as a string yet carries the default literal "0". An unset attribute
		// reads as that string, so code that needs a number must parse it.
		initEAttribute(getPassThroughBehaviourProperties_DelayPeriod(),
				ecorePackage.getEString(), "delayPeriod", "0", 0, 1,
				PassThroughBehaviourProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Behaviour is optional on each property group, so a group can exist without naming which
		// enumeration case it configures.
		initEAttribute(getPassThroughBehaviourProperties_Behaviour(),
				this.getPassThroughBehaviour(), "behaviour", null, 0, 1,
				PassThroughBehaviourProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Each group owns its own Property objects; these are the same Property class that Stub
		// uses, but in separate containment lists.
		initEReference(getPassThroughBehaviourProperties_Properties(),
				this.getProperty(), null, "properties", null, 0, -1,
				PassThroughBehaviourProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventEClass, Event.class, "Event", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEvent_Uuid(), ecorePackage.getEString(), "uuid",
				null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getEvent_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Event's uuid and name are optional (bounds 0,1), unlike Stub's required uuid and name,
		// and its single passThrough is owned and optional.
		initEReference(getEvent_PassThrough(), this.getPassThrough(), null,
				"passThrough", null, 0, 1, Event.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in this order, which fixes their order in the enumeration's literal
		// list.
		initEEnum(componentTypeEEnum, ComponentType.class, "ComponentType");
		addEEnumLiteral(componentTypeEEnum, ComponentType.GENERIC);
		addEEnumLiteral(componentTypeEEnum, ComponentType.BPM);
		addEEnumLiteral(componentTypeEEnum, ComponentType.BW);
		addEEnumLiteral(componentTypeEEnum, ComponentType.SAP);
		addEEnumLiteral(componentTypeEEnum, ComponentType.WMIS);
		addEEnumLiteral(componentTypeEEnum, ComponentType.WSDL);
		addEEnumLiteral(componentTypeEEnum, ComponentType.DB);

		// PassThroughBehaviour has three literals in the order discard, delay, simulate error;
		// both PassThrough and its property groups use this type.
		initEEnum(passThroughBehaviourEEnum, PassThroughBehaviour.class,
				"PassThroughBehaviour");
		addEEnumLiteral(passThroughBehaviourEEnum, PassThroughBehaviour.DISCARD);
		addEEnumLiteral(passThroughBehaviourEEnum, PassThroughBehaviour.DELAY);
		addEEnumLiteral(passThroughBehaviourEEnum,
				PassThroughBehaviour.SIMULATE_ERROR);

		// Runs last, once every classifier is complete. It creates a resource with the package's
		// namespace URI and places the package in it, so model instances can refer to these
		// classes by that URI.
		createResource("http://www.zaldarex.com/1/deployment");
	}
}
