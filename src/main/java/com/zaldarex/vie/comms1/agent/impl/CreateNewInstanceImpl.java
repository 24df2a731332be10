/*
 * Holds one instance name for the CreateNewInstance model object and exposes it through a typed
 * getter and setter and through the reflective eGet, eSet, eUnset and eIsSet switches, which route
 * by feature ID to those same accessors so listeners hear about changes made either way.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.CreateNewInstance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CreateNewInstanceImpl extends EObjectImpl implements CreateNewInstance {
	/**
	 * A null default means a null name counts as unset, and eUnset writes this value back.
	 */
	protected static final String INSTANCE_NAME_EDEFAULT = null;

	protected String instanceName = INSTANCE_NAME_EDEFAULT;

	protected CreateNewInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.CREATE_NEW_INSTANCE;
	}

	@Override
	public String getInstanceName() {
		return instanceName;
	}

	@Override
	public void setInstanceName(String newInstanceName) {
		// The old value is kept so the notification carries both values.
		String oldInstanceName = instanceName;
		instanceName = newInstanceName;
		// The event is built only when eNotificationRequired reports listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.CREATE_NEW_INSTANCE__INSTANCE_NAME, oldInstanceName, instanceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.CREATE_NEW_INSTANCE__INSTANCE_NAME:
				return getInstanceName();
		}
		// Feature IDs not matched here go to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.CREATE_NEW_INSTANCE__INSTANCE_NAME:
				// A value that is not a String fails this cast with a ClassCastException.
				setInstanceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.CREATE_NEW_INSTANCE__INSTANCE_NAME:
				setInstanceName(INSTANCE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.CREATE_NEW_INSTANCE__INSTANCE_NAME:
				// With a null default this reduces to instanceName != null, so after eUnset it
				// returns false.
				return INSTANCE_NAME_EDEFAULT == null ? instanceName != null : !INSTANCE_NAME_EDEFAULT.equals(instanceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the name.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (instanceName: ");
		result.append(instanceName);
		result.append(')');
		return result.toString();
	}

} //CreateNewInstanceImpl
