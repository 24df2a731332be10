package com.zaldarex.vie.comms1.agent;

import com.zaldarex.vie.comms1.agent.impl.AgentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface AgentFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	AgentFactory eINSTANCE = AgentFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Agent Status</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Agent Status</em>'.
	 * @generated
	 */
	AgentStatus createAgentStatus();

	/**
	 * Returns a new object of class '<em>Instance</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Instance</em>'.
	 * @generated
	 */
	Instance createInstance();

	/**
	 * Returns a new object of class '<em>System Stats</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>System Stats</em>'.
	 * @generated
	 */
	SystemStats createSystemStats();

	/**
	 * Returns a new object of class '<em>Engine Instance Status</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Engine Instance Status</em>'.
	 * @generated
	 */
	EngineInstanceStatus createEngineInstanceStatus();

	/**
	 * Returns a new object of class '<em>Deployed Project</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Deployed Project</em>'.
	 * @generated
	 */
	DeployedProject createDeployedProject();

	/**
	 * Returns a new object of class '<em>Task</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Task</em>'.
	 * @generated
	 */
	Task createTask();

	/**
	 * Returns a new object of class '<em>Metric</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Metric</em>'.
	 * @generated
	 */
	Metric createMetric();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Property</em>'.
	 * @generated
	 */
	Property createProperty();

	/**
	 * Returns a new object of class '<em>Instruction</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Instruction</em>'.
	 * @generated
	 */
	Instruction createInstruction();

	/**
	 * Returns a new object of class '<em>New Instance</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>New Instance</em>'.
	 * @generated
	 */
	CreateNewInstance createCreateNewInstance();

	/**
	 * Returns a new object of class '<em>Deploy Project</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Deploy Project</em>'.
	 * @generated
	 */
	DeployProject createDeployProject();

	/**
	 * Returns a new object of class '<em>Run Project</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Run Project</em>'.
	 * @generated
	 */
	RunProject createRunProject();

	/**
	 * Returns a new object of class '<em>Close Workspace</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Close Workspace</em>'.
	 * @generated
	 */
	CloseWorkspace createCloseWorkspace();

	/**
	 * Returns a new object of class '<em>Start Task</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Start Task</em>'.
	 * @generated
	 */
	StartTask createStartTask();

	/**
	 * Returns a new object of class '<em>Stop Task</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Stop Task</em>'.
	 * @generated
	 */
	StopTask createStopTask();

	/**
	 * Returns a new object of class '<em>Close Project</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Close Project</em>'.
	 * @generated
	 */
	CloseProject createCloseProject();

	/**
	 * Returns a new object of class '<em>Reset Metrics</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Reset Metrics</em>'.
	 * @generated
	 */
	ResetMetrics createResetMetrics();

	/**
	 * Returns a new object of class '<em>Set Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Set Properties</em>'.
	 * @generated
	 */
	SetProperties createSetProperties();

	/**
	 * Returns a new object of class '<em>Agent Error</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Agent Error</em>'.
	 * @generated
	 */
	AgentError createAgentError();

	/**
	 * Returns a new object of class '<em>Instance Error</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Instance Error</em>'.
	 * @generated
	 */
	InstanceError createInstanceError();

	/**
	 * Returns a new object of class '<em>Agent Status Container</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Agent Status Container</em>'.
	 * @generated
	 */
	AgentStatusContainer createAgentStatusContainer();

	/**
	 * Returns a new object of class '<em>Engine Status Container</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Engine Status Container</em>'.
	 * @generated
	 */
	EngineStatusContainer createEngineStatusContainer();

	/**
	 * Returns a new object of class '<em>Registration Domain</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Registration Domain</em>'.
	 * @generated
	 */
	RegistrationDomain createRegistrationDomain();

	/**
	 * Returns a new object of class '<em>Registration Environment</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Registration Environment</em>'.
	 * @generated
	 */
	RegistrationEnvironment createRegistrationEnvironment();

	/**
	 * Returns a new object of class '<em>Behaviour Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Behaviour Parameter</em>'.
	 * @generated
	 */
	BehaviourParameter createBehaviourParameter();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	AgentPackage getAgentPackage();

} //AgentFactory
