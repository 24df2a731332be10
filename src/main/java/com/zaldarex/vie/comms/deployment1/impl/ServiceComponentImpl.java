/*
 * Implements an EMF model object that adds a containment list of Operation objects to whatever
 * ComponentImpl already holds. getOperations creates the list the first time it is needed. The
 * reflective eGet, eSet, eUnset and eIsSet methods map the SERVICE_COMPONENT__OPERATIONS feature
 * id onto that list and hand every other id to the superclass, so inherited features keep working.
 * eInverseRemove lets EMF detach an operation from this list when the operation moves into another
 * container.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Operation;
import com.zaldarex.vie.comms.deployment1.ServiceComponent;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ServiceComponentImpl extends ComponentImpl implements ServiceComponent {
	/**
	 * Stays null until getOperations is first called.
	 */
	protected EList<Operation> operations;

	protected ServiceComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SERVICE_COMPONENT;
	}

	@Override
	public EList<Operation> getOperations() {
		if (operations == null) {
			// The containment list makes this object the container of each Operation added to it.
			// The feature id tells EMF which feature an inverse removal refers to.
			operations = new EObjectContainmentEList<Operation>(Operation.class, this, DeploymentPackage.SERVICE_COMPONENT__OPERATIONS);
		}
		return operations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.SERVICE_COMPONENT__OPERATIONS:
				// basicRemove takes the operation out without making another inverse call back to
				// it.
				return ((InternalEList<?>)getOperations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.SERVICE_COMPONENT__OPERATIONS:
				return getOperations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.SERVICE_COMPONENT__OPERATIONS:
				// Replacing means clear then addAll, so the list ends up holding exactly
				// newValue's elements in their order. newValue must be a Collection, or the cast
				// throws ClassCastException.
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.SERVICE_COMPONENT__OPERATIONS:
				getOperations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.SERVICE_COMPONENT__OPERATIONS:
				// Reads the field directly, so a list that was never created counts as unset
				// without being allocated. An empty list also counts as unset, which is the state
				// eUnset leaves behind.
				return operations != null && !operations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ServiceComponentImpl
