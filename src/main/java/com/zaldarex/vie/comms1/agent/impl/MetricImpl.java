/*
 * Describes one metric as a name, a MetricType and a string value, built on EMF's EObjectImpl.
 * Each setter stores its value and sends a SET notification when listeners are attached. The
 * reflective eGet, eSet, eUnset and eIsSet methods map AgentPackage feature IDs to those
 * accessors, and getValue_2 is the reader for the value feature.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.Metric;
import com.zaldarex.vie.comms1.agent.MetricType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MetricImpl extends EObjectImpl implements Metric {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * The type defaults to STRING rather than null, so a metric always has a type.
	 */
	protected static final MetricType TYPE_EDEFAULT = MetricType.STRING;

	protected MetricType type = TYPE_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected MetricImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.METRIC;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.METRIC__NAME, oldName, name));
	}

	@Override
	public MetricType getType() {
		return type;
	}

	@Override
	public void setType(MetricType newType) {
		MetricType oldType = type;
		// Null is replaced by the default: setType(null) stores STRING, and the notification
		// reports STRING as the new value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.METRIC__TYPE, oldType, type));
	}

	@Override
	public String getValue_2() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.METRIC__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.METRIC__NAME:
				return getName();
			case AgentPackage.METRIC__TYPE:
				return getType();
			case AgentPackage.METRIC__VALUE:
				return getValue_2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.METRIC__NAME:
				setName((String)newValue);
				return;
			case AgentPackage.METRIC__TYPE:
				// A null value is accepted here and becomes STRING in setType.
				setType((MetricType)newValue);
				return;
			case AgentPackage.METRIC__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.METRIC__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AgentPackage.METRIC__TYPE:
				// Unset restores STRING through the setter, so listeners are notified as for any
				// other change.
				setType(TYPE_EDEFAULT);
				return;
			case AgentPackage.METRIC__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.METRIC__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AgentPackage.METRIC__TYPE:
				// Compared by identity with the default, so a type explicitly set to STRING is
				// reported as not set, the same as for a new metric.
				return type != TYPE_EDEFAULT;
			case AgentPackage.METRIC__VALUE:
				// With a null default, any non-null value, even an empty string, counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

} //MetricImpl
