/*
 * Abstract EMF base for model objects that can own Stub objects through a containment list.
 * getStubs builds the list the first time it is called. The reflective accessors route the
 * STUBABLE__STUBS feature id to that list and pass every other id to EObjectImpl. eInverseRemove
 * keeps the list consistent when a stub is moved into another container.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Stub;
import com.zaldarex.vie.comms.deployment1.Stubable;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class StubableImpl extends EObjectImpl implements Stubable {
	/**
	 * Null until getStubs first runs.
	 */
	protected EList<Stub> stubs;

	protected StubableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.STUBABLE;
	}

	@Override
	public EList<Stub> getStubs() {
		if (stubs == null) {
			// Adding a stub to this list makes this object its container.
			stubs = new EObjectContainmentEList<Stub>(Stub.class, this, DeploymentPackage.STUBABLE__STUBS);
		}
		return stubs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.STUBABLE__STUBS:
				// EMF calls this when a contained stub leaves for another container. basicRemove
				// drops the stub without making a further inverse call.
				return ((InternalEList<?>)getStubs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.STUBABLE__STUBS:
				return getStubs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.STUBABLE__STUBS:
				// Clearing first means the old stubs are all removed before any stub in newValue
				// is added, so the list ends up holding newValue's stubs in their order.
				getStubs().clear();
				getStubs().addAll((Collection<? extends Stub>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.STUBABLE__STUBS:
				// Unsetting empties the list but keeps the list object, and eIsSet then reports
				// false.
				getStubs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.STUBABLE__STUBS:
				// Checks the field itself, so asking whether stubs are set never allocates the
				// list.
				return stubs != null && !stubs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StubableImpl
