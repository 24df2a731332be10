/*
 * Describes one property as a name, a string value and a PropertyType, built on EMF's EObjectImpl.
 * The setters store each value and send a SET notification when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet methods route AgentPackage feature IDs to these
 * accessors, with getValue_2 reading the value feature.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.PropertyType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PropertyImpl extends EObjectImpl implements Property {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * The type default is STRING, not null; both setType and eIsSet rely on it.
	 */
	protected static final PropertyType TYPE_EDEFAULT = PropertyType.STRING;

	protected PropertyType type = TYPE_EDEFAULT;

	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.PROPERTY;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.PROPERTY__NAME, oldName, name));
	}

	@Override
	public String getValue_2() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		// There is no check against the old value, so assigning the same string still sends a
		// notification when listeners exist.
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public PropertyType getType() {
		return type;
	}

	@Override
	public void setType(PropertyType newType) {
		PropertyType oldType = type;
		// A null type falls back to STRING, so getType never returns null; setType(null) followed
		// by getType() yields STRING.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.PROPERTY__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.PROPERTY__NAME:
				return getName();
			case AgentPackage.PROPERTY__VALUE:
				return getValue_2();
			case AgentPackage.PROPERTY__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.PROPERTY__NAME:
				setName((String)newValue);
				return;
			case AgentPackage.PROPERTY__VALUE:
				setValue((String)newValue);
				return;
			case AgentPackage.PROPERTY__TYPE:
				// A value that is not a PropertyType fails the cast with a ClassCastException;
				// null passes the cast and becomes STRING in setType.
				setType((PropertyType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.PROPERTY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AgentPackage.PROPERTY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			// Resetting goes through setType, so listeners see a SET from the current type back to
			// STRING.
			case AgentPackage.PROPERTY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.PROPERTY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AgentPackage.PROPERTY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case AgentPackage.PROPERTY__TYPE:
				// This is an identity check against STRING, so a property whose type was
				// explicitly set to STRING reads as unset, just like one left at the default.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //PropertyImpl
