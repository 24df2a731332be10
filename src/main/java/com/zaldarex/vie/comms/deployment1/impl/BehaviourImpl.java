/*
 * Implements an EMF model object with three string attributes and a contained list of
 * BehaviourParameter. The typed setters change state and send a SET notification only when
 * adapters are listening. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs from
 * DeploymentPackage and route them to those accessors, passing any other ID up to EObjectImpl.
 * Because the list is a containment, a parameter added to it gets this object as its container.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Behaviour;
import com.zaldarex.vie.comms.deployment1.BehaviourParameter;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class BehaviourImpl extends EObjectImpl implements Behaviour {
	/**
	 * The EDEFAULT constants are the values eUnset restores and eIsSet compares against. All three
	 * are null here.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Stays null until getParameters first runs. eIsSet reads the field directly so it does not
	 * create the list.
	 */
	protected EList<BehaviourParameter> parameters;

	protected BehaviourImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metadata in DeploymentPackage, which all reflective access
		// relies on.
		return DeploymentPackage.Literals.BEHAVIOUR;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is kept so the notification can report both old and new.
		// eNotificationRequired skips building the event when no adapter is attached.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR__NAME, oldName, name));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR__TYPE, oldType, type));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.BEHAVIOUR__DESCRIPTION, oldDescription, description));
	}

	@Override
	public EList<BehaviourParameter> getParameters() {
		if (parameters == null) {
			// A containment list: adding a parameter makes this object its container and takes it
			// out of any former container.
			parameters = new EObjectContainmentEList<BehaviourParameter>(BehaviourParameter.class, this, DeploymentPackage.BEHAVIOUR__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR__PARAMETERS:
				// Reached when a contained parameter is moved elsewhere. basicRemove drops it from
				// the list without calling back into the parameter, which avoids a loop.
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR__NAME:
				return getName();
			case DeploymentPackage.BEHAVIOUR__TYPE:
				return getType();
			case DeploymentPackage.BEHAVIOUR__DESCRIPTION:
				return getDescription();
			case DeploymentPackage.BEHAVIOUR__PARAMETERS:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.BEHAVIOUR__TYPE:
				setType((String)newValue);
				return;
			case DeploymentPackage.BEHAVIOUR__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DeploymentPackage.BEHAVIOUR__PARAMETERS:
				// Replaces the whole list by clearing it and then adding every element of
				// newValue. A value that is not a Collection fails with ClassCastException.
				getParameters().clear();
				getParameters().addAll((Collection<? extends BehaviourParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.BEHAVIOUR__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DeploymentPackage.BEHAVIOUR__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DeploymentPackage.BEHAVIOUR__PARAMETERS:
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.BEHAVIOUR__NAME:
				// With a null default, "set" means non-null. For example, setName("x") makes this
				// true, and eUnset makes it false again.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.BEHAVIOUR__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case DeploymentPackage.BEHAVIOUR__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DeploymentPackage.BEHAVIOUR__PARAMETERS:
				// A list that was never created or is empty both count as unset.
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BehaviourImpl
