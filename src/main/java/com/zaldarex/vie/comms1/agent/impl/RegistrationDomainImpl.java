/*
 * Groups RegistrationEnvironment objects under a domain with an id and a name, built on EMF's
 * EObjectImpl. The id and name setters notify attached listeners of each SET. The environments
 * list is created on first access and owns its elements as containment. The reflective eGet, eSet,
 * eUnset and eIsSet methods route AgentPackage feature IDs to the typed accessors. eInverseRemove
 * removes an environment that is detached from this domain from the other side.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.RegistrationDomain;
import com.zaldarex.vie.comms1.agent.RegistrationEnvironment;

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

public class RegistrationDomainImpl extends EObjectImpl implements RegistrationDomain {
	/**
	 * Null defaults for id and name mean that eIsSet treats any non-null string as set and eUnset
	 * writes null back.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Stays null until getEnvironments is called, which keeps domains with no environments from
	 * allocating a list.
	 */
	protected EList<RegistrationEnvironment> environments;

	protected RegistrationDomainImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.REGISTRATION_DOMAIN;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// The old id is kept so that the notification carries the previous value; listeners are
		// notified only if eNotificationRequired reports any.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.REGISTRATION_DOMAIN__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.REGISTRATION_DOMAIN__NAME, oldName, name));
	}

	@Override
	public EList<RegistrationEnvironment> getEnvironments() {
		if (environments == null) {
			// Adding an environment makes this domain its container and moves it out of any
			// earlier container, and removing it clears that link.
			environments = new EObjectContainmentEList<RegistrationEnvironment>(RegistrationEnvironment.class, this, AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS);
		}
		return environments;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS:
				// basicRemove takes the environment out without calling back into it, since the
				// caller is already handling the container change, and adds the removal
				// notification to msgs.
				return ((InternalEList<?>)getEnvironments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_DOMAIN__ID:
				return getId();
			case AgentPackage.REGISTRATION_DOMAIN__NAME:
				return getName();
			case AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS:
				// Returns the live list, so changes made through the returned value act on this
				// domain directly.
				return getEnvironments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_DOMAIN__ID:
				setId((String)newValue);
				return;
			case AgentPackage.REGISTRATION_DOMAIN__NAME:
				setName((String)newValue);
				return;
			case AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS:
				// Clearing first detaches the current environments, so the list then holds exactly
				// the elements of newValue.
				getEnvironments().clear();
				getEnvironments().addAll((Collection<? extends RegistrationEnvironment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_DOMAIN__ID:
				setId(ID_EDEFAULT);
				return;
			case AgentPackage.REGISTRATION_DOMAIN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS:
				// Empties the list rather than discarding it, and eIsSet reports that state as
				// unset.
				getEnvironments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.REGISTRATION_DOMAIN__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case AgentPackage.REGISTRATION_DOMAIN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AgentPackage.REGISTRATION_DOMAIN__ENVIRONMENTS:
				// A null list and an empty list both read as unset.
				return environments != null && !environments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RegistrationDomainImpl
