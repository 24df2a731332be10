package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.InstanceError;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Instance Error</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getDomainName <em>Domain Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getEnvironmentName <em>Environment Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getDeployedProject <em>Deployed Project</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getTaskInstanceId <em>Task Instance Id</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getErrorMessage <em>Error Message</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getInstanceUUID <em>Instance UUID</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.InstanceErrorImpl#getTaskUUID <em>Task UUID</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InstanceErrorImpl extends EObjectImpl implements InstanceError {
	/**
	 * The default value of the '{@link #getDomainName() <em>Domain Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDomainName()
	 * @generated
	 * @ordered
	 */
	protected static final String DOMAIN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomainName() <em>Domain Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDomainName()
	 * @generated
	 * @ordered
	 */
	protected String domainName = DOMAIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnvironmentName() <em>Environment Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEnvironmentName()
	 * @generated
	 * @ordered
	 */
	protected static final String ENVIRONMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnvironmentName() <em>Environment Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEnvironmentName()
	 * @generated
	 * @ordered
	 */
	protected String environmentName = ENVIRONMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeployedProject() <em>Deployed Project</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDeployedProject()
	 * @generated
	 * @ordered
	 */
	protected static final String DEPLOYED_PROJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeployedProject() <em>Deployed Project</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDeployedProject()
	 * @generated
	 * @ordered
	 */
	protected String deployedProject = DEPLOYED_PROJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTaskInstanceId() <em>Task Instance Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTaskInstanceId()
	 * @generated
	 * @ordered
	 */
	protected static final String TASK_INSTANCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTaskInstanceId() <em>Task Instance Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTaskInstanceId()
	 * @generated
	 * @ordered
	 */
	protected String taskInstanceId = TASK_INSTANCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getErrorMessage() <em>Error Message</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getErrorMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String ERROR_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorMessage() <em>Error Message</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getErrorMessage()
	 * @generated
	 * @ordered
	 */
	protected String errorMessage = ERROR_MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTaskUUID() <em>Task UUID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTaskUUID()
	 * @generated
	 * @ordered
	 */
	protected static final String TASK_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTaskUUID() <em>Task UUID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTaskUUID()
	 * @generated
	 * @ordered
	 */
	protected String taskUUID = TASK_UUID_EDEFAULT;

	protected InstanceErrorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.INSTANCE_ERROR;
	}

	@Override
	public String getDomainName() {
		return domainName;
	}

	@Override
	public void setDomainName(String newDomainName) {
		String oldDomainName = domainName;
		domainName = newDomainName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__DOMAIN_NAME,
					oldDomainName, domainName));
		}
	}

	@Override
	public String getEnvironmentName() {
		return environmentName;
	}

	@Override
	public void setEnvironmentName(String newEnvironmentName) {
		String oldEnvironmentName = environmentName;
		environmentName = newEnvironmentName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__ENVIRONMENT_NAME,
					oldEnvironmentName, environmentName));
		}
	}

	@Override
	public String getDeployedProject() {
		return deployedProject;
	}

	@Override
	public void setDeployedProject(String newDeployedProject) {
		String oldDeployedProject = deployedProject;
		deployedProject = newDeployedProject;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__DEPLOYED_PROJECT,
					oldDeployedProject, deployedProject));
		}
	}

	@Override
	public String getTaskInstanceId() {
		return taskInstanceId;
	}

	@Override
	public void setTaskInstanceId(String newTaskInstanceId) {
		String oldTaskInstanceId = taskInstanceId;
		taskInstanceId = newTaskInstanceId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__TASK_INSTANCE_ID,
					oldTaskInstanceId, taskInstanceId));
		}
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public void setErrorMessage(String newErrorMessage) {
		String oldErrorMessage = errorMessage;
		errorMessage = newErrorMessage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__ERROR_MESSAGE,
					oldErrorMessage, errorMessage));
		}
	}

	@Override
	public String getInstanceUUID() {
		return instanceUUID;
	}

	@Override
	public void setInstanceUUID(String newInstanceUUID) {
		String oldInstanceUUID = instanceUUID;
		instanceUUID = newInstanceUUID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__INSTANCE_UUID,
					oldInstanceUUID, instanceUUID));
		}
	}

	@Override
	public String getTaskUUID() {
		return taskUUID;
	}

	@Override
	public void setTaskUUID(String newTaskUUID) {
		String oldTaskUUID = taskUUID;
		taskUUID = newTaskUUID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE_ERROR__TASK_UUID,
					oldTaskUUID, taskUUID));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AgentPackage.INSTANCE_ERROR__DOMAIN_NAME:
			return getDomainName();
		case AgentPackage.INSTANCE_ERROR__ENVIRONMENT_NAME:
			return getEnvironmentName();
		case AgentPackage.INSTANCE_ERROR__DEPLOYED_PROJECT:
			return getDeployedProject();
		case AgentPackage.INSTANCE_ERROR__TASK_INSTANCE_ID:
			return getTaskInstanceId();
		case AgentPackage.INSTANCE_ERROR__ERROR_MESSAGE:
			return getErrorMessage();
		case AgentPackage.INSTANCE_ERROR__INSTANCE_UUID:
			return getInstanceUUID();
		case AgentPackage.INSTANCE_ERROR__TASK_UUID:
			return getTaskUUID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AgentPackage.INSTANCE_ERROR__DOMAIN_NAME:
			setDomainName((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__ENVIRONMENT_NAME:
			setEnvironmentName((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__DEPLOYED_PROJECT:
			setDeployedProject((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__TASK_INSTANCE_ID:
			setTaskInstanceId((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__ERROR_MESSAGE:
			setErrorMessage((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__INSTANCE_UUID:
			setInstanceUUID((String) newValue);
			return;
		case AgentPackage.INSTANCE_ERROR__TASK_UUID:
			setTaskUUID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AgentPackage.INSTANCE_ERROR__DOMAIN_NAME:
			setDomainName(DOMAIN_NAME_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__ENVIRONMENT_NAME:
			setEnvironmentName(ENVIRONMENT_NAME_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__DEPLOYED_PROJECT:
			setDeployedProject(DEPLOYED_PROJECT_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__TASK_INSTANCE_ID:
			setTaskInstanceId(TASK_INSTANCE_ID_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__ERROR_MESSAGE:
			setErrorMessage(ERROR_MESSAGE_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__INSTANCE_UUID:
			setInstanceUUID(INSTANCE_UUID_EDEFAULT);
			return;
		case AgentPackage.INSTANCE_ERROR__TASK_UUID:
			setTaskUUID(TASK_UUID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.INSTANCE_ERROR__DOMAIN_NAME:
			return DOMAIN_NAME_EDEFAULT == null ? domainName != null : !DOMAIN_NAME_EDEFAULT.equals(domainName);
		case AgentPackage.INSTANCE_ERROR__ENVIRONMENT_NAME:
			return ENVIRONMENT_NAME_EDEFAULT == null ? environmentName != null
					: !ENVIRONMENT_NAME_EDEFAULT.equals(environmentName);
		case AgentPackage.INSTANCE_ERROR__DEPLOYED_PROJECT:
			return DEPLOYED_PROJECT_EDEFAULT == null ? deployedProject != null
					: !DEPLOYED_PROJECT_EDEFAULT.equals(deployedProject);
		case AgentPackage.INSTANCE_ERROR__TASK_INSTANCE_ID:
			return TASK_INSTANCE_ID_EDEFAULT == null ? taskInstanceId != null
					: !TASK_INSTANCE_ID_EDEFAULT.equals(taskInstanceId);
		case AgentPackage.INSTANCE_ERROR__ERROR_MESSAGE:
			return ERROR_MESSAGE_EDEFAULT == null ? errorMessage != null
					: !ERROR_MESSAGE_EDEFAULT.equals(errorMessage);
		case AgentPackage.INSTANCE_ERROR__INSTANCE_UUID:
			return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null
					: !INSTANCE_UUID_EDEFAULT.equals(instanceUUID);
		case AgentPackage.INSTANCE_ERROR__TASK_UUID:
			return TASK_UUID_EDEFAULT == null ? taskUUID != null : !TASK_UUID_EDEFAULT.equals(taskUUID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (domainName: ");
		result.append(domainName);
		result.append(", environmentName: ");
		result.append(environmentName);
		result.append(", deployedProject: ");
		result.append(deployedProject);
		result.append(", taskInstanceId: ");
		result.append(taskInstanceId);
		result.append(", errorMessage: ");
		result.append(errorMessage);
		result.append(", instanceUUID: ");
		result.append(instanceUUID);
		result.append(", taskUUID: ");
		result.append(taskUUID);
		result.append(')');
		return result.toString();
	}

} // InstanceErrorImpl
