/*
 * Model object for a named string value that can be placed in a group, with three string fields
 * that all default to null. Each setter writes its field and, when adapters are attached, sends a
 * SET notification with the old and new values, even if they are the same. The reflective methods
 * map the three PROPERTY feature IDs to the typed accessors and send any other ID to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Property;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PropertyImpl extends EObjectImpl implements Property {
	protected static final String GROUP_EDEFAULT = null;

	/**
	 * Free-form grouping label; nothing here requires group, name or value to be non-null, or name
	 * to be unique.
	 */
	protected String group = GROUP_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.PROPERTY;
	}

	@Override
	public String getGroup() {
		return group;
	}

	@Override
	public void setGroup(String newGroup) {
		String oldGroup = group;
		group = newGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROPERTY__GROUP, oldGroup, group));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROPERTY__NAME, oldName, name));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		// The old value is captured before the write, so the notification can report both the old
		// and the new text.
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.PROPERTY__GROUP:
				return getGroup();
			case DeploymentPackage.PROPERTY__NAME:
				return getName();
			case DeploymentPackage.PROPERTY__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.PROPERTY__GROUP:
				setGroup((String)newValue);
				return;
			case DeploymentPackage.PROPERTY__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.PROPERTY__VALUE:
				// Only String or null is accepted; any other type fails the cast before the field
				// changes.
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.PROPERTY__GROUP:
				setGroup(GROUP_EDEFAULT);
				return;
			case DeploymentPackage.PROPERTY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.PROPERTY__VALUE:
				// Unsetting writes null through the setter, so it is reported as an ordinary SET
				// to null.
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.PROPERTY__GROUP:
				// A field counts as set only when it is non-null; an empty string still counts as
				// set.
				return GROUP_EDEFAULT == null ? group != null : !GROUP_EDEFAULT.equals(group);
			case DeploymentPackage.PROPERTY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.PROPERTY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

} //PropertyImpl
