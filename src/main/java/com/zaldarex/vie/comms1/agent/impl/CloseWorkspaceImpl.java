package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.CloseWorkspace;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Close Workspace</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.CloseWorkspaceImpl#getInstanceName <em>Instance Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.CloseWorkspaceImpl#getInstanceUUID <em>Instance UUID</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.CloseWorkspaceImpl#getDeployString <em>Deploy String</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CloseWorkspaceImpl extends EObjectImpl implements CloseWorkspace {
	/**
	 * The default value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected String instanceName = INSTANCE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected static final String DEPLOY_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeployString() <em>Deploy String</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeployString()
	 * @generated
	 * @ordered
	 */
	protected String deployString = DEPLOY_STRING_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CloseWorkspaceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.CLOSE_WORKSPACE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInstanceName(String newInstanceName) {
		String oldInstanceName = instanceName;
		instanceName = newInstanceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.CLOSE_WORKSPACE__INSTANCE_NAME, oldInstanceName, instanceName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getInstanceUUID() {
		return instanceUUID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInstanceUUID(String newInstanceUUID) {
		String oldInstanceUUID = instanceUUID;
		instanceUUID = newInstanceUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.CLOSE_WORKSPACE__INSTANCE_UUID, oldInstanceUUID, instanceUUID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDeployString() {
		return deployString;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDeployString(String newDeployString) {
		String oldDeployString = deployString;
		deployString = newDeployString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.CLOSE_WORKSPACE__DEPLOY_STRING, oldDeployString, deployString));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_NAME:
				return getInstanceName();
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_UUID:
				return getInstanceUUID();
			case AgentPackage.CLOSE_WORKSPACE__DEPLOY_STRING:
				return getDeployString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_NAME:
				setInstanceName((String)newValue);
				return;
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_UUID:
				setInstanceUUID((String)newValue);
				return;
			case AgentPackage.CLOSE_WORKSPACE__DEPLOY_STRING:
				setDeployString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_NAME:
				setInstanceName(INSTANCE_NAME_EDEFAULT);
				return;
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_UUID:
				setInstanceUUID(INSTANCE_UUID_EDEFAULT);
				return;
			case AgentPackage.CLOSE_WORKSPACE__DEPLOY_STRING:
				setDeployString(DEPLOY_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_NAME:
				return INSTANCE_NAME_EDEFAULT == null ? instanceName != null : !INSTANCE_NAME_EDEFAULT.equals(instanceName);
			case AgentPackage.CLOSE_WORKSPACE__INSTANCE_UUID:
				return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null : !INSTANCE_UUID_EDEFAULT.equals(instanceUUID);
			case AgentPackage.CLOSE_WORKSPACE__DEPLOY_STRING:
				return DEPLOY_STRING_EDEFAULT == null ? deployString != null : !DEPLOY_STRING_EDEFAULT.equals(deployString);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (instanceName: ");
		result.append(instanceName);
		result.append(", instanceUUID: ");
		result.append(instanceUUID);
		result.append(", deployString: ");
		result.append(deployString);
		result.append(')');
		return result.toString();
	}

} //CloseWorkspaceImpl
