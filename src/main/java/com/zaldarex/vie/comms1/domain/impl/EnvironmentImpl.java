/*
 * Holds the single name attribute of an Environment model object. It can be read and written
 * through getName/setName or through EMF's reflective methods keyed by
 * DomainPackage.ENVIRONMENT__NAME. setName notifies attached adapters of a SET with old and new
 * value, and unknown feature IDs fall through to EObjectImpl.
 */
package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EnvironmentImpl extends EObjectImpl implements Environment {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EnvironmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports ENVIRONMENT from DomainPackage as this object's class.
		return DomainPackage.Literals.ENVIRONMENT;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DomainPackage.ENVIRONMENT__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DomainPackage.ENVIRONMENT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DomainPackage.ENVIRONMENT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DomainPackage.ENVIRONMENT__NAME:
				// Resetting to the null default also notifies, like any other setName call.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DomainPackage.ENVIRONMENT__NAME:
				// True only for a non-null name, since the default is null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

} //EnvironmentImpl
