package com.zaldarex.vie.comms.deployment1.util;

import com.zaldarex.vie.comms.deployment1.Behaviour;
import com.zaldarex.vie.comms.deployment1.BehaviourParameter;
import com.zaldarex.vie.comms.deployment1.Component;
import com.zaldarex.vie.comms.deployment1.Cron;
import com.zaldarex.vie.comms.deployment1.DatabaseComponent;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Domain;
import com.zaldarex.vie.comms.deployment1.Environment;
import com.zaldarex.vie.comms.deployment1.EnvironmentTask;
import com.zaldarex.vie.comms.deployment1.Event;
import com.zaldarex.vie.comms.deployment1.Once;
import com.zaldarex.vie.comms.deployment1.Operation;
import com.zaldarex.vie.comms.deployment1.PassThrough;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code><b>createXXX</b></code> method for each class of the model.
 * @see com.zaldarex.vie.comms.deployment1.DeploymentPackage
 */
public class DeploymentAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static DeploymentPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DeploymentAdapterFactory() {
		// The package is kept in a static field shared by all instances and subclasses. It is only
		// written while it is null, so it keeps the first value read from
		// DeploymentPackage.eINSTANCE, and isFactoryForType compares against that object.
		if (modelPackage == null) {
			modelPackage = DeploymentPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// This is an identity test. The package object itself is accepted as a type key, so asking
		// for this model's package matches this factory.
		if (object == modelPackage) {
			return true;
		}
		// Only objects whose class belongs directly to this package match. An EObject of a class
		// from another package returns false, even if that class extends one of the model classes
		// here. Null and any non-EObject fall through to false.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DeploymentSwitch<Adapter> modelSwitch =
		new DeploymentSwitch<Adapter>() {
			// Each case ignores its argument and calls the matching create method. A null result
			// makes the switch continue with the supertype cases and finally defaultCase. So
			// overriding one create method in a subclass also covers subtypes whose own create
			// method returns null.
			@Override
			public Adapter caseProjectMetadata(ProjectMetadata object) {
				return createProjectMetadataAdapter();
			}
			@Override
			public Adapter caseDomain(Domain object) {
				return createDomainAdapter();
			}
			@Override
			public Adapter caseEnvironment(Environment object) {
				return createEnvironmentAdapter();
			}
			@Override
			public Adapter caseProjectDetails(ProjectDetails object) {
				return createProjectDetailsAdapter();
			}
			@Override
			public Adapter caseComponent(Component object) {
				return createComponentAdapter();
			}
			@Override
			public Adapter caseDatabaseComponent(DatabaseComponent object) {
				// For a DatabaseComponent the switch tries this, then createComponentAdapter, then
				// createStubableAdapter, then createEObjectAdapter, stopping at the first non-null
				// adapter.
				return createDatabaseComponentAdapter();
			}
			@Override
			public Adapter caseServiceComponent(ServiceComponent object) {
				return createServiceComponentAdapter();
			}
			@Override
			public Adapter caseOperation(Operation object) {
				return createOperationAdapter();
			}
			@Override
			public Adapter caseStubable(Stubable object) {
				return createStubableAdapter();
			}
			@Override
			public Adapter caseStub(Stub object) {
				return createStubAdapter();
			}
			@Override
			public Adapter caseTag(Tag object) {
				return createTagAdapter();
			}
			@Override
			public Adapter caseProperty(Property object) {
				return createPropertyAdapter();
			}
			@Override
			public Adapter caseScheduling(Scheduling object) {
				return createSchedulingAdapter();
			}
			@Override
			public Adapter caseScheduler(Scheduler object) {
				return createSchedulerAdapter();
			}
			@Override
			public Adapter caseOnce(Once object) {
				return createOnceAdapter();
			}
			@Override
			public Adapter caseCron(Cron object) {
				return createCronAdapter();
			}
			@Override
			public Adapter caseProjectMetadataContainer(ProjectMetadataContainer object) {
				return createProjectMetadataContainerAdapter();
			}
			@Override
			public Adapter caseBehaviour(Behaviour object) {
				return createBehaviourAdapter();
			}
			@Override
			public Adapter caseBehaviourParameter(BehaviourParameter object) {
				return createBehaviourParameterAdapter();
			}
			@Override
			public Adapter caseTestDataSet(TestDataSet object) {
				return createTestDataSetAdapter();
			}
			@Override
			public Adapter caseEnvironmentTask(EnvironmentTask object) {
				return createEnvironmentTaskAdapter();
			}
			@Override
			public Adapter casePassThrough(PassThrough object) {
				return createPassThroughAdapter();
			}
			@Override
			public Adapter casePassThroughBehaviourProperties(PassThroughBehaviourProperties object) {
				return createPassThroughBehaviourPropertiesAdapter();
			}
			@Override
			public Adapter caseEvent(Event object) {
				return createEventAdapter();
			}
			// Reached when every case along the class chain returned null, or when the object's
			// class has no supertype inside this package.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject. Any other Notifier fails the cast with
		// ClassCastException, and null fails inside doSwitch. With every create method returning
		// null as here, the result is null for every object.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.ProjectMetadata <em>Project Metadata</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.ProjectMetadata
	 */
	public Adapter createProjectMetadataAdapter() {
		// Returning null here passes ProjectMetadata, which has no supertype case, straight on to
		// createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Domain <em>Domain</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Domain
	 */
	public Adapter createDomainAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Environment <em>Environment</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Environment
	 */
	public Adapter createEnvironmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.ProjectDetails <em>Project Details</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.ProjectDetails
	 */
	public Adapter createProjectDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Component <em>Component</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Component
	 */
	public Adapter createComponentAdapter() {
		// Also used for DatabaseComponent and ServiceComponent objects whenever their own create
		// method returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.DatabaseComponent <em>Database Component</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.DatabaseComponent
	 */
	public Adapter createDatabaseComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.ServiceComponent <em>Service Component</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.ServiceComponent
	 */
	public Adapter createServiceComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Operation <em>Operation</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Operation
	 */
	public Adapter createOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Stubable <em>Stubable</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Stubable
	 */
	public Adapter createStubableAdapter() {
		// Fallback for Component, DatabaseComponent, ServiceComponent and Operation objects when
		// the more specific methods return null. One override here adapts all of them.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Stub <em>Stub</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Stub
	 */
	public Adapter createStubAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Tag <em>Tag</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Tag
	 */
	public Adapter createTagAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Property <em>Property</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Property
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Scheduling <em>Scheduling</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Scheduling
	 */
	public Adapter createSchedulingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Scheduler <em>Scheduler</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Scheduler
	 */
	public Adapter createSchedulerAdapter() {
		// Fallback for Once and Cron objects when their own create methods return null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Once <em>Once</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Once
	 */
	public Adapter createOnceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Cron <em>Cron</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Cron
	 */
	public Adapter createCronAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.ProjectMetadataContainer <em>Project Metadata Container</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.ProjectMetadataContainer
	 */
	public Adapter createProjectMetadataContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Behaviour <em>Behaviour</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Behaviour
	 */
	public Adapter createBehaviourAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.BehaviourParameter <em>Behaviour Parameter</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.BehaviourParameter
	 */
	public Adapter createBehaviourParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.TestDataSet <em>Test Data Set</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.TestDataSet
	 */
	public Adapter createTestDataSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.EnvironmentTask <em>Environment Task</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.EnvironmentTask
	 */
	public Adapter createEnvironmentTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.PassThrough <em>Pass Through</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.PassThrough
	 */
	public Adapter createPassThroughAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.PassThroughBehaviourProperties <em>Pass Through Behaviour Properties</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.PassThroughBehaviourProperties
	 */
	public Adapter createPassThroughBehaviourPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms.deployment1.Event <em>Event</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms.deployment1.Event
	 */
	public Adapter createEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last resort for every object. Returning null here makes createAdapter return null.
		return null;
	}

}
