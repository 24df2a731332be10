/*
 * Builds the deployment model's objects for the Eclipse Modeling Framework (EMF) and converts its
 * two enumerated data types to and from text. The static init method looks up the factory
 * registered under the package namespace URI and falls back to a new instance. The generic create,
 * createFromString and convertToString methods dispatch on a classifier ID to typed methods. Each
 * typed create method returns a fresh, unconfigured implementation object, with no caching or
 * sharing between calls.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Behaviour;
import com.zaldarex.vie.comms.deployment1.BehaviourParameter;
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
import com.zaldarex.vie.comms.deployment1.Scheduling;
import com.zaldarex.vie.comms.deployment1.ServiceComponent;
import com.zaldarex.vie.comms.deployment1.Stub;
import com.zaldarex.vie.comms.deployment1.Tag;
import com.zaldarex.vie.comms.deployment1.TestDataSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DeploymentFactoryImpl extends EFactoryImpl implements DeploymentFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DeploymentFactory init() {
		// The registry may hold an object that is not a DeploymentFactory, or the lookup itself
		// may fail. In either case the resulting exception is logged here rather than thrown, and
		// a new factory is returned instead.
		try {
			DeploymentFactory theDeploymentFactory = (DeploymentFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.zaldarex.com/1/deployment"); 
			if (theDeploymentFactory != null) {
				return theDeploymentFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed, so each such call builds a
		// separate factory.
		return new DeploymentFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DeploymentFactoryImpl() {
		super();
	}

	/**
	 * The given EClass's classifier ID is matched against the DeploymentPackage constants, and
	 * each case hands off to the typed create method that returns a new, empty object.
	 */
	@Override
	public EObject create(EClass eClass) {
		// The abstract classes (IDs 4, 8 and 13) have no case and are rejected like any unknown
		// class.
		switch (eClass.getClassifierID()) {
			case DeploymentPackage.PROJECT_METADATA: return createProjectMetadata();
			case DeploymentPackage.DOMAIN: return createDomain();
			case DeploymentPackage.ENVIRONMENT: return createEnvironment();
			case DeploymentPackage.PROJECT_DETAILS: return createProjectDetails();
			case DeploymentPackage.DATABASE_COMPONENT: return createDatabaseComponent();
			case DeploymentPackage.SERVICE_COMPONENT: return createServiceComponent();
			case DeploymentPackage.OPERATION: return createOperation();
			case DeploymentPackage.STUB: return createStub();
			case DeploymentPackage.TAG: return createTag();
			case DeploymentPackage.PROPERTY: return createProperty();
			case DeploymentPackage.SCHEDULING: return createScheduling();
			case DeploymentPackage.ONCE: return createOnce();
			case DeploymentPackage.CRON: return createCron();
			case DeploymentPackage.PROJECT_METADATA_CONTAINER: return createProjectMetadataContainer();
			case DeploymentPackage.BEHAVIOUR: return createBehaviour();
			case DeploymentPackage.BEHAVIOUR_PARAMETER: return createBehaviourParameter();
			case DeploymentPackage.TEST_DATA_SET: return createTestDataSet();
			case DeploymentPackage.ENVIRONMENT_TASK: return createEnvironmentTask();
			case DeploymentPackage.PASS_THROUGH: return createPassThrough();
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES: return createPassThroughBehaviourProperties();
			case DeploymentPackage.EVENT: return createEvent();
			// Any ID not listed, including one from a class of another package that happens to
			// share a number, fails here with the class name in the message.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This is the generic text-to-value entry point used when attribute values are read as text.
	 * Unlike the class switch above, it handles data-type IDs only.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data type IDs continue after the class IDs. Only ComponentType and PassThroughBehaviour
		// can be converted from or to text.
		switch (eDataType.getClassifierID()) {
			case DeploymentPackage.COMPONENT_TYPE:
				return createComponentTypeFromString(eDataType, initialValue);
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR:
				return createPassThroughBehaviourFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This is the reverse of createFromString, and it accepts only the same two data types.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DeploymentPackage.COMPONENT_TYPE:
				return convertComponentTypeToString(eDataType, instanceValue);
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR:
				return convertPassThroughBehaviourToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * A new ProjectMetadataImpl is returned on every call, and no container or fields are set
	 * here.
	 */
	public ProjectMetadata createProjectMetadata() {
		ProjectMetadataImpl projectMetadata = new ProjectMetadataImpl();
		return projectMetadata;
	}

	public Domain createDomain() {
		DomainImpl domain = new DomainImpl();
		return domain;
	}

	public Environment createEnvironment() {
		EnvironmentImpl environment = new EnvironmentImpl();
		return environment;
	}

	public ProjectDetails createProjectDetails() {
		ProjectDetailsImpl projectDetails = new ProjectDetailsImpl();
		return projectDetails;
	}

	public DatabaseComponent createDatabaseComponent() {
		DatabaseComponentImpl databaseComponent = new DatabaseComponentImpl();
		return databaseComponent;
	}

	public ServiceComponent createServiceComponent() {
		ServiceComponentImpl serviceComponent = new ServiceComponentImpl();
		return serviceComponent;
	}

	public Operation createOperation() {
		OperationImpl operation = new OperationImpl();
		return operation;
	}

	public Stub createStub() {
		StubImpl stub = new StubImpl();
		return stub;
	}

	public Tag createTag() {
		TagImpl tag = new TagImpl();
		return tag;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Scheduling createScheduling() {
		SchedulingImpl scheduling = new SchedulingImpl();
		return scheduling;
	}

	public Once createOnce() {
		OnceImpl once = new OnceImpl();
		return once;
	}

	public Cron createCron() {
		CronImpl cron = new CronImpl();
		return cron;
	}

	public ProjectMetadataContainer createProjectMetadataContainer() {
		ProjectMetadataContainerImpl projectMetadataContainer = new ProjectMetadataContainerImpl();
		return projectMetadataContainer;
	}

	public Behaviour createBehaviour() {
		BehaviourImpl behaviour = new BehaviourImpl();
		return behaviour;
	}

	public BehaviourParameter createBehaviourParameter() {
		BehaviourParameterImpl behaviourParameter = new BehaviourParameterImpl();
		return behaviourParameter;
	}

	public TestDataSet createTestDataSet() {
		TestDataSetImpl testDataSet = new TestDataSetImpl();
		return testDataSet;
	}

	public EnvironmentTask createEnvironmentTask() {
		EnvironmentTaskImpl environmentTask = new EnvironmentTaskImpl();
		return environmentTask;
	}

	public PassThrough createPassThrough() {
		PassThroughImpl passThrough = new PassThroughImpl();
		return passThrough;
	}

	public PassThroughBehaviourProperties createPassThroughBehaviourProperties() {
		PassThroughBehaviourPropertiesImpl passThroughBehaviourProperties = new PassThroughBehaviourPropertiesImpl();
		return passThroughBehaviourProperties;
	}

	public Event createEvent() {
		EventImpl event = new EventImpl();
		return event;
	}

	/**
	 * An unmatched value falls back to GENERIC instead of failing. For example, a text that
	 * ComponentType.get does not recognise is read as GENERIC.
	 */
	public ComponentType createComponentTypeFromString(final EDataType eDataType, final String initialValue) {
		ComponentType result = ComponentType.get(initialValue);
		return result == null ? ComponentType.GENERIC : result;
	}

	/**
	 * A null value stays null; any other value becomes its toString.
	 */
	public String convertComponentTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Here an unmatched text reads as DISCARD, which differs from the GENERIC default that
	 * component types use.
	 */
	public PassThroughBehaviour createPassThroughBehaviourFromString(final EDataType eDataType, final String initialValue) {
		PassThroughBehaviour result = PassThroughBehaviour.get(initialValue);
		return result == null ? PassThroughBehaviour.DISCARD : result;
	}

	/**
	 * This follows the same rule as convertComponentTypeToString, with null mapping to null.
	 */
	public String convertPassThroughBehaviourToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The factory's own EPackage is cast to DeploymentPackage, so the cast fails if the factory is
	 * attached to some other package.
	 */
	@Override
	public DeploymentPackage getDeploymentPackage() {
		return (DeploymentPackage)getEPackage();
	}

	/**
	 * This returns the static package singleton, whatever package this factory instance is
	 * attached to.
	 */
	@Deprecated
	public static DeploymentPackage getPackage() {
		return DeploymentPackage.eINSTANCE;
	}

} //DeploymentFactoryImpl
