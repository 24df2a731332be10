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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch.
 * @see com.zaldarex.vie.comms.deployment1.DeploymentPackage
 */
public class DeploymentSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static DeploymentPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DeploymentSwitch() {
		// The field is static and shared by all switches and subclasses. It is only written while
		// it is null, so it keeps the first value read from DeploymentPackage.eINSTANCE. The
		// identity test in doSwitch depends on it being set.
		if (modelPackage == null) {
			modelPackage = DeploymentPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null, since eClass() is called on it at once.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// A class defined directly in this package is dispatched by its classifier ID. Any other
		// class is walked up through its supertypes until a class of this package is reached. For
		// example, a class from another package whose first supertype is DatabaseComponent reaches
		// ID 5 in one step.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed at each step. A class whose link to this model
			// runs through its second or later supertype never reaches a model case, and gets
			// defaultCase. A class with no supertypes at all also gets defaultCase. The recursion
			// depth equals the length of the chain walked.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each label is a classifier ID from DeploymentPackage, and the cast under it assumes that
		// ID belongs to that exact class. Within each case the object's own
		// case runs first, then its supertypes nearest first, then defaultCase. The first non-null
		// result wins.
		switch (classifierID) {
			case DeploymentPackage.PROJECT_METADATA: {
				ProjectMetadata projectMetadata = (ProjectMetadata)theEObject;
				T result = caseProjectMetadata(projectMetadata);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.DOMAIN: {
				Domain domain = (Domain)theEObject;
				T result = caseDomain(domain);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.ENVIRONMENT: {
				Environment environment = (Environment)theEObject;
				T result = caseEnvironment(environment);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.PROJECT_DETAILS: {
				ProjectDetails projectDetails = (ProjectDetails)theEObject;
				T result = caseProjectDetails(projectDetails);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Component falls back to Stubable before defaultCase.
			case DeploymentPackage.COMPONENT: {
				Component component = (Component)theEObject;
				T result = caseComponent(component);
				if (result == null)
					result = caseStubable(component);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// DatabaseComponent tries its own case, then Component, then Stubable. A switch that
			// overrides only caseComponent therefore answers for DatabaseComponent objects too.
			case DeploymentPackage.DATABASE_COMPONENT: {
				DatabaseComponent databaseComponent = (DatabaseComponent)theEObject;
				T result = caseDatabaseComponent(databaseComponent);
				if (result == null)
					result = caseComponent(databaseComponent);
				if (result == null)
					result = caseStubable(databaseComponent);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// ServiceComponent follows the same chain as DatabaseComponent: its own case, then
			// Component, then Stubable.
			case DeploymentPackage.SERVICE_COMPONENT: {
				ServiceComponent serviceComponent = (ServiceComponent)theEObject;
				T result = caseServiceComponent(serviceComponent);
				if (result == null)
					result = caseComponent(serviceComponent);
				if (result == null)
					result = caseStubable(serviceComponent);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Operation is Stubable but not a Component, so caseComponent is never asked for it.
			case DeploymentPackage.OPERATION: {
				Operation operation = (Operation)theEObject;
				T result = caseOperation(operation);
				if (result == null)
					result = caseStubable(operation);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Case 8 covers only objects whose exact class is Stubable. Its subtypes reach
			// caseStubable through their own cases above.
			case DeploymentPackage.STUBABLE: {
				Stubable stubable = (Stubable)theEObject;
				T result = caseStubable(stubable);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.STUB: {
				Stub stub = (Stub)theEObject;
				T result = caseStub(stub);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.TAG: {
				Tag tag = (Tag)theEObject;
				T result = caseTag(tag);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.PROPERTY: {
				Property property = (Property)theEObject;
				T result = caseProperty(property);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.SCHEDULING: {
				Scheduling scheduling = (Scheduling)theEObject;
				T result = caseScheduling(scheduling);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.SCHEDULER: {
				Scheduler scheduler = (Scheduler)theEObject;
				T result = caseScheduler(scheduler);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Once falls back to caseScheduler before defaultCase, as Cron does below.
			case DeploymentPackage.ONCE: {
				Once once = (Once)theEObject;
				T result = caseOnce(once);
				if (result == null)
					result = caseScheduler(once);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.CRON: {
				Cron cron = (Cron)theEObject;
				T result = caseCron(cron);
				if (result == null)
					result = caseScheduler(cron);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.PROJECT_METADATA_CONTAINER: {
				ProjectMetadataContainer projectMetadataContainer = (ProjectMetadataContainer)theEObject;
				T result = caseProjectMetadataContainer(projectMetadataContainer);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.BEHAVIOUR: {
				Behaviour behaviour = (Behaviour)theEObject;
				T result = caseBehaviour(behaviour);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.BEHAVIOUR_PARAMETER: {
				BehaviourParameter behaviourParameter = (BehaviourParameter)theEObject;
				T result = caseBehaviourParameter(behaviourParameter);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.TEST_DATA_SET: {
				TestDataSet testDataSet = (TestDataSet)theEObject;
				T result = caseTestDataSet(testDataSet);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.ENVIRONMENT_TASK: {
				EnvironmentTask environmentTask = (EnvironmentTask)theEObject;
				T result = caseEnvironmentTask(environmentTask);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.PASS_THROUGH: {
				PassThrough passThrough = (PassThrough)theEObject;
				T result = casePassThrough(passThrough);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES: {
				PassThroughBehaviourProperties passThroughBehaviourProperties = (PassThroughBehaviourProperties)theEObject;
				T result = casePassThroughBehaviourProperties(passThroughBehaviourProperties);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.EVENT: {
				Event event = (Event)theEObject;
				T result = caseEvent(event);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Any ID outside 0 to 23 goes straight to defaultCase with no typed case tried.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Project Metadata</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Project Metadata</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProjectMetadata(ProjectMetadata object) {
		// Project Metadata has no supertype case, so a null here goes straight to defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Domain</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Domain</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDomain(Domain object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Environment</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Environment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnvironment(Environment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Project Details</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Project Details</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProjectDetails(ProjectDetails object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Component</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComponent(Component object) {
		// Also consulted for DatabaseComponent and ServiceComponent objects, after their own cases
		// return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Database Component</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Database Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatabaseComponent(DatabaseComponent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Service Component</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Service Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseServiceComponent(ServiceComponent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Operation</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOperation(Operation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Stubable</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Stubable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStubable(Stubable object) {
		// Consulted for Component, DatabaseComponent, ServiceComponent and Operation objects as
		// well as plain Stubable ones, after their own cases return null. One override here covers
		// all of them.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Stub</em>'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Stub</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStub(Stub object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Tag</em>'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Tag</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTag(Tag object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Property</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProperty(Property object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Scheduling</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Scheduling</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseScheduling(Scheduling object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Scheduler</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Scheduler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseScheduler(Scheduler object) {
		// Consulted for Once and Cron objects after their own cases return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Once</em>'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Once</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOnce(Once object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Cron</em>'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Cron</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCron(Cron object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Project Metadata Container</em>'. This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Project Metadata Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProjectMetadataContainer(ProjectMetadataContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Behaviour</em>'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Behaviour</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBehaviour(Behaviour object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Behaviour Parameter</em>'. This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Behaviour Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBehaviourParameter(BehaviourParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Test Data Set</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Test Data Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTestDataSet(TestDataSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Environment Task</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Environment Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnvironmentTask(EnvironmentTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Pass Through</em>'. This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Pass Through</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePassThrough(PassThrough object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Pass Through Behaviour Properties</em>'.
	 * This implementation returns null; returning a non-null result will
	 * terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Pass Through Behaviour Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePassThroughBehaviourProperties(PassThroughBehaviourProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Event</em>'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEvent(Event object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the
	 * last case anyway.
	 * @param object
	 *        the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// Called last on every path. Because null is the signal to keep going, a case method
		// cannot give null as a real answer. doSwitch returns null only when this method does too,
		// which with this implementation is every object no case answers.
		return null;
	}

} // DeploymentSwitch
