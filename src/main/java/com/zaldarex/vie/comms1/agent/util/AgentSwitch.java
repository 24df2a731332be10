package com.zaldarex.vie.comms1.agent.util;

import com.zaldarex.vie.comms1.agent.AgentCommand;
import com.zaldarex.vie.comms1.agent.AgentError;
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
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.RegistrationDomain;
import com.zaldarex.vie.comms1.agent.RegistrationEnvironment;
import com.zaldarex.vie.comms1.agent.ResetMetrics;
import com.zaldarex.vie.comms1.agent.RunProject;
import com.zaldarex.vie.comms1.agent.SetProperties;
import com.zaldarex.vie.comms1.agent.StartTask;
import com.zaldarex.vie.comms1.agent.StopTask;
import com.zaldarex.vie.comms1.agent.SystemStats;
import com.zaldarex.vie.comms1.agent.Task;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!--
 * end-user-doc -->
 * 
 * @see com.zaldarex.vie.comms1.agent.AgentPackage
 */
public class AgentSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static AgentPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public AgentSwitch() {
		// The package reference is static and shared by every switch. The first construction fills
		// it from the package singleton, and later constructions leave it unchanged. The container
		// comparison in doSwitch uses this reference by identity, so it must be set before any
		// dispatch.
		if (modelPackage == null) {
			modelPackage = AgentPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// Dispatch starts at the object's actual class, not the declared type of the argument. A
		// null object throws NullPointerException here.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Identity test against the cached package. Only classes owned directly by AgentPackage
		// are dispatched by classifier ID. A class from another package, such as a subclass
		// modelled elsewhere, fails this test and is walked upward until an ancestor owned here is
		// found. From then on the object is handled as an instance of that ancestor.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first direct supertype is followed, so any further supertypes of a foreign
			// class are never visited. A foreign class whose first-supertype chain never reaches
			// this package ends in defaultCase once a class with no supertypes is hit.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each label is a classifier ID from AgentPackage, and the cast under it assumes that ID
		// belongs to that exact class.
		switch (classifierID) {
		case AgentPackage.AGENT_STATUS: {
			// The cast holds because the ID came either from the object's own class or from an
			// ancestor of it owned by this package.
			AgentStatus agentStatus = (AgentStatus) theEObject;
			T result = caseAgentStatus(agentStatus);
			// Cases 0 to 9 and 25 to 29 have no supertype handled by this switch. When the
			// specific case returns null, they fall straight to defaultCase.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.INSTANCE: {
			Instance instance = (Instance) theEObject;
			T result = caseInstance(instance);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.SYSTEM_STATS: {
			SystemStats systemStats = (SystemStats) theEObject;
			T result = caseSystemStats(systemStats);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.ENGINE_INSTANCE_STATUS: {
			EngineInstanceStatus engineInstanceStatus = (EngineInstanceStatus) theEObject;
			T result = caseEngineInstanceStatus(engineInstanceStatus);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.DEPLOYED_PROJECT: {
			DeployedProject deployedProject = (DeployedProject) theEObject;
			T result = caseDeployedProject(deployedProject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.TASK: {
			Task task = (Task) theEObject;
			T result = caseTask(task);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.METRIC: {
			Metric metric = (Metric) theEObject;
			T result = caseMetric(metric);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.PROPERTY: {
			Property property = (Property) theEObject;
			T result = caseProperty(property);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.INSTRUCTION: {
			Instruction instruction = (Instruction) theEObject;
			T result = caseInstruction(instruction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.COMMAND: {
			Command command = (Command) theEObject;
			T result = caseCommand(command);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.AGENT_COMMAND: {
			AgentCommand agentCommand = (AgentCommand) theEObject;
			T result = caseAgentCommand(agentCommand);
			// Cases are tried from the most specific type up through its supertypes. A non-null
			// result from caseAgentCommand therefore hides any caseCommand override for the same
			// object.
			if (result == null)
				result = caseCommand(agentCommand);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.CREATE_NEW_INSTANCE: {
			CreateNewInstance createNewInstance = (CreateNewInstance) theEObject;
			T result = caseCreateNewInstance(createNewInstance);
			// CreateNewInstance falls back to caseAgentCommand, then caseCommand, then
			// defaultCase. The first non-null result is returned and the rest are skipped.
			if (result == null)
				result = caseAgentCommand(createNewInstance);
			if (result == null)
				result = caseCommand(createNewInstance);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.ENGINE_INSTANCE_COMMAND: {
			EngineInstanceCommand engineInstanceCommand = (EngineInstanceCommand) theEObject;
			T result = caseEngineInstanceCommand(engineInstanceCommand);
			// Engine instance commands go from their own case straight to caseCommand.
			// caseAgentCommand is never tried for them, so logic meant for every command belongs
			// in caseCommand.
			if (result == null)
				result = caseCommand(engineInstanceCommand);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.DEPLOY_PROJECT: {
			DeployProject deployProject = (DeployProject) theEObject;
			T result = caseDeployProject(deployProject);
			// DeployProject, RunProject and CloseWorkspace share this chain through
			// caseAgentCommand before caseCommand.
			if (result == null)
				result = caseAgentCommand(deployProject);
			if (result == null)
				result = caseCommand(deployProject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.RUN_PROJECT: {
			RunProject runProject = (RunProject) theEObject;
			T result = caseRunProject(runProject);
			if (result == null)
				result = caseAgentCommand(runProject);
			if (result == null)
				result = caseCommand(runProject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.CLOSE_WORKSPACE: {
			CloseWorkspace closeWorkspace = (CloseWorkspace) theEObject;
			T result = caseCloseWorkspace(closeWorkspace);
			if (result == null)
				result = caseAgentCommand(closeWorkspace);
			if (result == null)
				result = caseCommand(closeWorkspace);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.START_TASK: {
			StartTask startTask = (StartTask) theEObject;
			T result = caseStartTask(startTask);
			if (result == null)
				result = caseEngineInstanceCommand(startTask);
			if (result == null)
				result = caseCommand(startTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.STOP_TASK: {
			StopTask stopTask = (StopTask) theEObject;
			T result = caseStopTask(stopTask);
			if (result == null)
				result = caseEngineInstanceCommand(stopTask);
			if (result == null)
				result = caseCommand(stopTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.CLOSE_PROJECT: {
			CloseProject closeProject = (CloseProject) theEObject;
			T result = caseCloseProject(closeProject);
			if (result == null)
				result = caseEngineInstanceCommand(closeProject);
			if (result == null)
				result = caseCommand(closeProject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.RESET_METRICS: {
			ResetMetrics resetMetrics = (ResetMetrics) theEObject;
			T result = caseResetMetrics(resetMetrics);
			if (result == null)
				result = caseEngineInstanceCommand(resetMetrics);
			if (result == null)
				result = caseCommand(resetMetrics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.SET_PROPERTIES: {
			SetProperties setProperties = (SetProperties) theEObject;
			T result = caseSetProperties(setProperties);
			if (result == null)
				result = caseEngineInstanceCommand(setProperties);
			if (result == null)
				result = caseCommand(setProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.LOG: {
			Log log = (Log) theEObject;
			T result = caseLog(log);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.ERROR: {
			// Fully qualified because the simple name Error in this package would resolve to
			// java.lang.Error, which is a different type from the model class.
			com.zaldarex.vie.comms1.agent.Error error = (com.zaldarex.vie.comms1.agent.Error) theEObject;
			T result = caseError(error);
			// Error falls back to caseLog. A caseLog override therefore also receives every Error,
			// AgentError and InstanceError for which the more specific cases return null.
			if (result == null)
				result = caseLog(error);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.AGENT_ERROR: {
			AgentError agentError = (AgentError) theEObject;
			T result = caseAgentError(agentError);
			// AgentError tries its own case, then caseError, then caseLog, then defaultCase.
			if (result == null)
				result = caseError(agentError);
			if (result == null)
				result = caseLog(agentError);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.INSTANCE_ERROR: {
			InstanceError instanceError = (InstanceError) theEObject;
			T result = caseInstanceError(instanceError);
			// InstanceError follows the same three-step chain as AgentError, so a caseError
			// override serves both kinds of error.
			if (result == null)
				result = caseError(instanceError);
			if (result == null)
				result = caseLog(instanceError);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.AGENT_STATUS_CONTAINER: {
			AgentStatusContainer agentStatusContainer = (AgentStatusContainer) theEObject;
			T result = caseAgentStatusContainer(agentStatusContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.ENGINE_STATUS_CONTAINER: {
			EngineStatusContainer engineStatusContainer = (EngineStatusContainer) theEObject;
			T result = caseEngineStatusContainer(engineStatusContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.REGISTRATION_DOMAIN: {
			RegistrationDomain registrationDomain = (RegistrationDomain) theEObject;
			T result = caseRegistrationDomain(registrationDomain);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.REGISTRATION_ENVIRONMENT: {
			RegistrationEnvironment registrationEnvironment = (RegistrationEnvironment) theEObject;
			T result = caseRegistrationEnvironment(registrationEnvironment);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case AgentPackage.BEHAVIOUR_PARAMETER: {
			BehaviourParameter behaviourParameter = (BehaviourParameter) theEObject;
			T result = caseBehaviourParameter(behaviourParameter);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			// Any classifier ID without a label here goes to defaultCase without a cast or any
			// typed case being tried.
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Agent Status</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Agent Status</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAgentStatus(AgentStatus object) {
		// Returning null lets dispatch continue to the supertype cases and finally defaultCase. A
		// subclass overrides the cases it handles and returns a non-null value to stop the chain
		// there.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInstance(Instance object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>System Stats</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>System Stats</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSystemStats(SystemStats object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Engine Instance Status</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Engine Instance Status</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEngineInstanceStatus(EngineInstanceStatus object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Deployed Project</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Deployed Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDeployedProject(DeployedProject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTask(Task object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Metric</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metric</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMetric(Metric object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProperty(Property object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instruction</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instruction</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInstruction(Instruction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Command</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Command</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCommand(Command object) {
		// Reached for every command type listed in this switch unless a more specific case has
		// already returned non-null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Agent Command</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Agent Command</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAgentCommand(AgentCommand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Create New Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Create New Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCreateNewInstance(CreateNewInstance object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Engine Instance Command</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Engine Instance Command</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEngineInstanceCommand(EngineInstanceCommand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Deploy Project</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Deploy Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDeployProject(DeployProject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Run Project</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Run Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRunProject(RunProject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Close Workspace</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Close Workspace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCloseWorkspace(CloseWorkspace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Start Task</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Start Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStartTask(StartTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stop Task</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stop Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStopTask(StopTask object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Close Project</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Close Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCloseProject(CloseProject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reset Metrics</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reset Metrics</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseResetMetrics(ResetMetrics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Set Properties</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Set Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSetProperties(SetProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Log</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Log</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLog(Log object) {
		// Reached for Log, Error, AgentError and InstanceError objects when no more specific case
		// has returned a value.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseError(com.zaldarex.vie.comms1.agent.Error object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Agent Error</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Agent Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAgentError(AgentError object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance Error</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInstanceError(InstanceError object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Agent Status Container</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Agent Status Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAgentStatusContainer(AgentStatusContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Engine Status Container</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Engine Status Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEngineStatusContainer(EngineStatusContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Registration Domain</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Registration Domain</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRegistrationDomain(RegistrationDomain object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Registration Environment</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Registration Environment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRegistrationEnvironment(RegistrationEnvironment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Behaviour Parameter</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Behaviour Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBehaviourParameter(BehaviourParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch,
	 * but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// Whatever this returns is passed back unchanged, so doSwitch yields null when no override
		// produces a value. Callers must allow for a null result.
		return null;
	}

}
