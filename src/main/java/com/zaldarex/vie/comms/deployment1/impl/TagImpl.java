/*
 * EMF model object that holds two optional strings, a name and a value, each defaulting to null.
 * Each setter stores the new value and, when adapters are listening, sends a SET notification
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map the
 * TAG__NAME and TAG__VALUE feature ids onto those getters and setters. Generic EMF code and the
 * typed API therefore change state in the same way, and both send notifications.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Tag;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TagImpl extends EObjectImpl implements Tag {
	/**
	 * Because the default is null, a new tag reports both features as unset, and eUnset puts null
	 * back.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected TagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.TAG;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Captures the old value before the write so the notification can carry both values. It
		// fires even when the new value equals the old one.
		String oldName = name;
		name = newName;
		// The notification object is built only when eNotificationRequired reports that something
		// is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.TAG__NAME, oldName, name));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.TAG__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.TAG__NAME:
				return getName();
			case DeploymentPackage.TAG__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.TAG__NAME:
				// A value that is not a String throws ClassCastException before the name changes.
				// A null value is accepted and clears the name.
				setName((String)newValue);
				return;
			case DeploymentPackage.TAG__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.TAG__NAME:
				// Unsetting goes through the setter, so listeners see the change back to null.
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.TAG__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.TAG__NAME:
				// With a null default this reduces to name != null. The equals branch matters only
				// for a non-null default: with a default of "x", a name of "x" would count as
				// unset.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.TAG__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

} //TagImpl
