/*
 * Implements an EMF model object with three plain string attributes, name, description and default
 * value, and no references. Each setter notifies listening adapters of the change. The reflective
 * eGet, eSet, eUnset and eIsSet map DeploymentPackage feature IDs onto those accessors and leave
 * other IDs to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.BehaviourParameter;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BehaviourParameterImpl extends EObjectImpl implements BehaviourParameter {
	/**
	 * All defaults are null, so eUnset sets a feature back to null and eIsSet reports true for any
	 * non-null value.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	protected BehaviourParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metadata in DeploymentPackage, on which the reflective methods
		// depend.
		return DeploymentPackage.Literals.BEHAVIOUR_PARAMETER;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before it is overwritten, and the notification is built only
		// when an adapter listens.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR_PARAMETER__NAME, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR_PARAMETER__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(String newDefaultValue) {
		// Same pattern as the other setters: the previous default value goes into the SET
		// notification alongside the new one.
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR_PARAMETER__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR_PARAMETER__NAME:
				return getName();
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DESCRIPTION:
				return getDescription();
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DEFAULT_VALUE:
				return getDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR_PARAMETER__NAME:
				// A value that is not a String fails here with ClassCastException. Null passes the
				// cast and clears the name.
				setName((String)newValue);
				return;
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR_PARAMETER__NAME:
				// Goes through the setter so that unsetting also notifies adapters.
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR_PARAMETER__NAME:
				// For example, after setName("x") this returns true, and after eUnset on the name
				// it returns false.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DeploymentPackage.BEHAVIOUR_PARAMETER__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
		}
		// Feature IDs not listed here fall back to EObjectImpl.
		return super.eIsSet(featureID);
	}

} //BehaviourParameterImpl
