/*
 * Holds two optional string attributes, id and name, as an EMF model object, readable and writable
 * both through typed getters and setters and through the reflective eGet, eSet, eUnset and eIsSet
 * methods keyed by feature ID. The reflective methods route each known ID to the typed accessor,
 * so listeners get the same notifications either way. Any other ID falls through to the
 * superclass.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.RegistrationEnvironment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RegistrationEnvironmentImpl extends EObjectImpl implements RegistrationEnvironment {
	/**
	 * The default is null, so a fresh object reports id as unset until a non-null value is
	 * assigned.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected RegistrationEnvironmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.REGISTRATION_ENVIRONMENT;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// The old value is captured before the assignment so the SET notification can carry both
		// old and new values. It is sent even when the two are equal, but only when a listener
		// needs it.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.REGISTRATION_ENVIRONMENT__ID, oldId, id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.REGISTRATION_ENVIRONMENT__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_ENVIRONMENT__ID:
				return getId();
			case AgentPackage.REGISTRATION_ENVIRONMENT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_ENVIRONMENT__ID:
				// The cast accepts null, but a value that is not a String throws
				// ClassCastException.
				setId((String)newValue);
				return;
			case AgentPackage.REGISTRATION_ENVIRONMENT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_ENVIRONMENT__ID:
				setId(ID_EDEFAULT);
				return;
			case AgentPackage.REGISTRATION_ENVIRONMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_ENVIRONMENT__ID:
				// With a null default this reduces to id != null, so any non-null string counts as
				// set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case AgentPackage.REGISTRATION_ENVIRONMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

} //RegistrationEnvironmentImpl
