/*
 * Model object holding an id, a name and a list of environments, built on EMF's EObjectImpl. Each
 * typed setter stores the new value first and then, only if adapters are listening, sends a SET
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods map a DeploymentPackage feature ID to those typed accessors, and pass any other ID to
 * the superclass. The environments list owns its elements, so adding an environment here takes it
 * out of any earlier container.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Domain;
import com.zaldarex.vie.comms.deployment1.Environment;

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

public class DomainImpl extends EObjectImpl implements Domain {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Stays null until getEnvironments first creates it, so eIsSet can report an empty state
	 * without allocating a list.
	 */
	protected EList<Environment> environments;

	protected DomainImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DOMAIN;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DOMAIN__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.DOMAIN__NAME, oldName, name));
	}

	@Override
	public EList<Environment> getEnvironments() {
		if (environments == null) {
			environments = new EObjectContainmentEList<Environment>(Environment.class, this, DeploymentPackage.DOMAIN__ENVIRONMENTS);
		}
		return environments;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.DOMAIN__ENVIRONMENTS:
				return ((InternalEList<?>)getEnvironments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.DOMAIN__ID:
				return getId();
			case DeploymentPackage.DOMAIN__NAME:
				return getName();
			case DeploymentPackage.DOMAIN__ENVIRONMENTS:
				return getEnvironments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.DOMAIN__ID:
				setId((String)newValue);
				return;
			case DeploymentPackage.DOMAIN__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.DOMAIN__ENVIRONMENTS:
				// Replaces the whole list by clearing it and then adding every element of
				// newValue, which must be a Collection of Environment objects.
				getEnvironments().clear();
				getEnvironments().addAll((Collection<? extends Environment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.DOMAIN__ID:
				setId(ID_EDEFAULT);
				return;
			case DeploymentPackage.DOMAIN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.DOMAIN__ENVIRONMENTS:
				// Unsetting empties the list but keeps the list object, so later getEnvironments
				// calls return the same instance.
				getEnvironments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.DOMAIN__ID:
				// With a null default, the id counts as set whenever it is non-null, so an empty
				// string id also reads as set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case DeploymentPackage.DOMAIN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.DOMAIN__ENVIRONMENTS:
				// A list that was created but then emptied reads as unset, the same as a list that
				// was never created.
				return environments != null && !environments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DomainImpl
