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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.zaldarex.vie.comms1.agent.AgentPackage
 */
public class AgentAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 */
	protected static AgentPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public AgentAdapterFactory()
	{
		// The package is cached in a static field on the first construction. Every later factory
		// instance shares that same value.
		if (modelPackage == null)
		{
			modelPackage = AgentPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		// Identity comparison: only the AgentPackage instance itself qualifies as a type key, not
		// an equal copy.
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			// True only when the object's class belongs directly to this package. EObjects of any
			// other model's package get false.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected AgentSwitch<Adapter> modelSwitch =
		new AgentSwitch<Adapter>()
		{
			// Each case returns the adapter from the matching createXXX method. Under the usual
			// EMF switch, a null result makes the switch try the object's supertypes in turn and
			// then defaultCase. Overriding one createXXX method therefore also covers subtypes
			// whose own create method still returns null.
			@Override
			public Adapter caseAgentStatus(AgentStatus object)
			{
				return createAgentStatusAdapter();
			}
			@Override
			public Adapter caseInstance(Instance object)
			{
				return createInstanceAdapter();
			}
			@Override
			public Adapter caseSystemStats(SystemStats object)
			{
				return createSystemStatsAdapter();
			}
			@Override
			public Adapter caseEngineInstanceStatus(EngineInstanceStatus object)
			{
				return createEngineInstanceStatusAdapter();
			}
			@Override
			public Adapter caseDeployedProject(DeployedProject object)
			{
				return createDeployedProjectAdapter();
			}
			@Override
			public Adapter caseTask(Task object)
			{
				return createTaskAdapter();
			}
			@Override
			public Adapter caseMetric(Metric object)
			{
				return createMetricAdapter();
			}
			@Override
			public Adapter caseProperty(Property object)
			{
				return createPropertyAdapter();
			}
			@Override
			public Adapter caseInstruction(Instruction object)
			{
				return createInstructionAdapter();
			}
			@Override
			public Adapter caseCommand(Command object)
			{
				return createCommandAdapter();
			}
			@Override
			public Adapter caseAgentCommand(AgentCommand object)
			{
				return createAgentCommandAdapter();
			}
			@Override
			public Adapter caseCreateNewInstance(CreateNewInstance object)
			{
				return createCreateNewInstanceAdapter();
			}
			@Override
			public Adapter caseEngineInstanceCommand(EngineInstanceCommand object)
			{
				return createEngineInstanceCommandAdapter();
			}
			@Override
			public Adapter caseDeployProject(DeployProject object)
			{
				return createDeployProjectAdapter();
			}
			@Override
			public Adapter caseRunProject(RunProject object)
			{
				return createRunProjectAdapter();
			}
			@Override
			public Adapter caseCloseWorkspace(CloseWorkspace object)
			{
				return createCloseWorkspaceAdapter();
			}
			@Override
			public Adapter caseStartTask(StartTask object)
			{
				return createStartTaskAdapter();
			}
			@Override
			public Adapter caseStopTask(StopTask object)
			{
				return createStopTaskAdapter();
			}
			@Override
			public Adapter caseCloseProject(CloseProject object)
			{
				return createCloseProjectAdapter();
			}
			@Override
			public Adapter caseResetMetrics(ResetMetrics object)
			{
				return createResetMetricsAdapter();
			}
			@Override
			public Adapter caseSetProperties(SetProperties object)
			{
				return createSetPropertiesAdapter();
			}
			@Override
			public Adapter caseLog(Log object)
			{
				return createLogAdapter();
			}
			// The type is fully qualified so that the name is not read as java.lang.Error, which
			// every Java file sees without an import.
			@Override
			public Adapter caseError(com.zaldarex.vie.comms1.agent.Error object)
			{
				return createErrorAdapter();
			}
			@Override
			public Adapter caseAgentError(AgentError object)
			{
				return createAgentErrorAdapter();
			}
			@Override
			public Adapter caseInstanceError(InstanceError object)
			{
				return createInstanceErrorAdapter();
			}
			@Override
			public Adapter caseAgentStatusContainer(AgentStatusContainer object)
			{
				return createAgentStatusContainerAdapter();
			}
			@Override
			public Adapter caseEngineStatusContainer(EngineStatusContainer object)
			{
				return createEngineStatusContainerAdapter();
			}
			@Override
			public Adapter caseRegistrationDomain(RegistrationDomain object)
			{
				return createRegistrationDomainAdapter();
			}
			@Override
			public Adapter caseRegistrationEnvironment(RegistrationEnvironment object)
			{
				return createRegistrationEnvironmentAdapter();
			}
			@Override
			public Adapter caseBehaviourParameter(BehaviourParameter object)
			{
				return createBehaviourParameterAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				// Reached only when no more specific case gave a non-null adapter. A null result
				// here means the target gets no adapter from this factory.
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code> by delegating to the model switch.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The cast assumes every target is an EObject. Any other Notifier passed in fails with
		// ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.AgentStatus <em>Status</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.AgentStatus
	 */
	public Adapter createAgentStatusAdapter()
	{
		// Every create method returns null, so a subclass overrides only the ones it needs. The
		// remaining classes fall back along their supertypes as described at the switch.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Instance <em>Instance</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Instance
	 */
	public Adapter createInstanceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.SystemStats <em>System Stats</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.SystemStats
	 */
	public Adapter createSystemStatsAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.EngineInstanceStatus <em>Instance Status</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.EngineInstanceStatus
	 */
	public Adapter createEngineInstanceStatusAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.DeployedProject <em>Deployed Project</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.DeployedProject
	 */
	public Adapter createDeployedProjectAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Task <em>Task</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Task
	 */
	public Adapter createTaskAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Metric <em>Metric</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Metric
	 */
	public Adapter createMetricAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Property <em>Property</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Property
	 */
	public Adapter createPropertyAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Instruction <em>Instruction</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Instruction
	 */
	public Adapter createInstructionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Command <em>Command</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Command
	 */
	public Adapter createCommandAdapter()
	{
		// An adapter returned here can also serve objects of Command subtypes whose more specific
		// create method returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.AgentCommand <em>Command</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.AgentCommand
	 */
	public Adapter createAgentCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.CreateNewInstance <em>New Instance</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.CreateNewInstance
	 */
	public Adapter createCreateNewInstanceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.EngineInstanceCommand <em>Instance Command</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.EngineInstanceCommand
	 */
	public Adapter createEngineInstanceCommandAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.DeployProject <em>Deploy Project</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.DeployProject
	 */
	public Adapter createDeployProjectAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.RunProject <em>Run Project</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.RunProject
	 */
	public Adapter createRunProjectAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.CloseWorkspace <em>Close Workspace</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.CloseWorkspace
	 */
	public Adapter createCloseWorkspaceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.StartTask <em>Start Task</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.StartTask
	 */
	public Adapter createStartTaskAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.StopTask <em>Stop Task</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.StopTask
	 */
	public Adapter createStopTaskAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.CloseProject <em>Close Project</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.CloseProject
	 */
	public Adapter createCloseProjectAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.ResetMetrics <em>Reset Metrics</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.ResetMetrics
	 */
	public Adapter createResetMetricsAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.SetProperties <em>Set Properties</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.SetProperties
	 */
	public Adapter createSetPropertiesAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Log <em>Log</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Log
	 */
	public Adapter createLogAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.Error <em>Error</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.Error
	 */
	public Adapter createErrorAdapter()
	{
		// Adapters for this qualified Error type are requested through caseError above, not
		// through any java.lang type.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.AgentError <em>Error</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.AgentError
	 */
	public Adapter createAgentErrorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.InstanceError <em>Instance Error</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.InstanceError
	 */
	public Adapter createInstanceErrorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.AgentStatusContainer <em>Status Container</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.AgentStatusContainer
	 */
	public Adapter createAgentStatusContainerAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.EngineStatusContainer <em>Status Container</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.EngineStatusContainer
	 */
	public Adapter createEngineStatusContainerAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.RegistrationDomain <em>Registration Domain</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.RegistrationDomain
	 */
	public Adapter createRegistrationDomainAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.RegistrationEnvironment <em>Registration Environment</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.RegistrationEnvironment
	 */
	public Adapter createRegistrationEnvironmentAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.agent.BehaviourParameter <em>Behaviour Parameter</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.zaldarex.vie.comms1.agent.BehaviourParameter
	 */
	public Adapter createBehaviourParameterAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter()
	{
		// Only the defaultCase of the switch calls this, after every model-specific create method
		// for the object has returned null.
		return null;
	}

} //AgentAdapterFactory
