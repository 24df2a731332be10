package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.EngineInstanceCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Engine Instance Command</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.EngineInstanceCommandImpl#getEngineName <em>Engine
 *       Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.EngineInstanceCommandImpl#getInstanceName <em>Instance
 *       Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.EngineInstanceCommandImpl#getInstanceUUID <em>Instance
 *       UUID</em>}</li>
 * </ul>
 * 
 * @generated
 */
public abstract class EngineInstanceCommandImpl extends EObjectImpl implements EngineInstanceCommand {
	/**
	 * The default value of the '{@link #getEngineName() <em>Engine Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getEngineName()
	 * @generated
	 * @ordered
	 */
	protected static final String ENGINE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEngineName() <em>Engine Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getEngineName()
	 * @generated
	 * @ordered
	 */
	protected String engineName = ENGINE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceName() <em>Instance Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInstanceName()
	 * @generated
	 * @ordered
	 */
	protected String instanceName = INSTANCE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInstanceUUID()
	 * @generated
	 * @ordered
	 */
	protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

	protected EngineInstanceCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.ENGINE_INSTANCE_COMMAND;
	}

	@Override
	public String getEngineName() {
		return engineName;
	}

	@Override
	public void setEngineName(String newEngineName) {
		String oldEngineName = engineName;
		engineName = newEngineName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.ENGINE_INSTANCE_COMMAND__ENGINE_NAME,
					oldEngineName, engineName));
		}
	}

	@Override
	public String getInstanceName() {
		return instanceName;
	}

	@Override
	public void setInstanceName(String newInstanceName) {
		String oldInstanceName = instanceName;
		instanceName = newInstanceName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_NAME,
					oldInstanceName, instanceName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_UUID,
					oldInstanceUUID, instanceUUID));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AgentPackage.ENGINE_INSTANCE_COMMAND__ENGINE_NAME:
			return getEngineName();
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_NAME:
			return getInstanceName();
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_UUID:
			return getInstanceUUID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AgentPackage.ENGINE_INSTANCE_COMMAND__ENGINE_NAME:
			setEngineName((String) newValue);
			return;
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_NAME:
			setInstanceName((String) newValue);
			return;
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_UUID:
			setInstanceUUID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AgentPackage.ENGINE_INSTANCE_COMMAND__ENGINE_NAME:
			setEngineName(ENGINE_NAME_EDEFAULT);
			return;
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_NAME:
			setInstanceName(INSTANCE_NAME_EDEFAULT);
			return;
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_UUID:
			setInstanceUUID(INSTANCE_UUID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.ENGINE_INSTANCE_COMMAND__ENGINE_NAME:
			return ENGINE_NAME_EDEFAULT == null ? engineName != null
					: !ENGINE_NAME_EDEFAULT.equals(engineName);
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_NAME:
			return INSTANCE_NAME_EDEFAULT == null ? instanceName != null
					: !INSTANCE_NAME_EDEFAULT.equals(instanceName);
		case AgentPackage.ENGINE_INSTANCE_COMMAND__INSTANCE_UUID:
			return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null
					: !INSTANCE_UUID_EDEFAULT.equals(instanceUUID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (engineName: ");
		result.append(engineName);
		result.append(", instanceName: ");
		result.append(instanceName);
		result.append(", instanceUUID: ");
		result.append(instanceUUID);
		result.append(')');
		return result.toString();
	}

} // EngineInstanceCommandImpl
