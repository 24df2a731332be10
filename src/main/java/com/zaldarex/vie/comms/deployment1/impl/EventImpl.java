/*
 * Model object holding a uuid, a name and a single contained PassThrough. The string setters write
 * the field and notify any listening adapters. The passThrough reference is changed in steps:
 * first the old child is detached, then the new child is attached with this object as its
 * container, and only then is the field written through basicSetPassThrough. All notifications
 * from those steps are gathered in one chain and sent together at the end. Reflective access maps
 * DeploymentPackage feature IDs to the typed accessors.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Event;
import com.zaldarex.vie.comms.deployment1.PassThrough;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EventImpl extends EObjectImpl implements Event {
	protected static final String UUID_EDEFAULT = null;

	protected String uuid = UUID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Contained child; the offset EOPPOSITE_FEATURE_BASE minus the feature ID, used in
	 * setPassThrough, tells the child that this object contains it through this feature.
	 */
	protected PassThrough passThrough;

	protected EventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.EVENT;
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EVENT__UUID, oldUuid, uuid));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EVENT__NAME, oldName, name));
	}

	@Override
	public PassThrough getPassThrough() {
		return passThrough;
	}

	/**
	 * Writes the field without touching the child's container link, and adds its SET notification
	 * to msgs, or makes it the start of the chain when msgs is null; callers must dispatch the
	 * returned chain themselves.
	 */
	public NotificationChain basicSetPassThrough(PassThrough newPassThrough, NotificationChain msgs) {
		PassThrough oldPassThrough = passThrough;
		passThrough = newPassThrough;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DeploymentPackage.EVENT__PASS_THROUGH, oldPassThrough, newPassThrough);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPassThrough(PassThrough newPassThrough) {
		// Identity comparison: passing the current child again skips all container updates and
		// only sends a notification whose old and new values are the same.
		if (newPassThrough != passThrough) {
			NotificationChain msgs = null;
			// The old child is released before the new one is attached, so a child moved out of
			// this event and then back in ends up with a consistent container.
			if (passThrough != null)
				msgs = ((InternalEObject)passThrough).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DeploymentPackage.EVENT__PASS_THROUGH, null, msgs);
			if (newPassThrough != null)
				msgs = ((InternalEObject)newPassThrough).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DeploymentPackage.EVENT__PASS_THROUGH, null, msgs);
			msgs = basicSetPassThrough(newPassThrough, msgs);
			// Sends every notification collected by the detach, attach and field write at once,
			// after all three steps have finished.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.EVENT__PASS_THROUGH, newPassThrough, newPassThrough));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.EVENT__PASS_THROUGH:
				// Runs when the contained child is moved into another container; the field is
				// cleared without calling back into the child, which is already being re-parented.
				return basicSetPassThrough(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.EVENT__UUID:
				return getUuid();
			case DeploymentPackage.EVENT__NAME:
				return getName();
			case DeploymentPackage.EVENT__PASS_THROUGH:
				return getPassThrough();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.EVENT__UUID:
				setUuid((String)newValue);
				return;
			case DeploymentPackage.EVENT__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.EVENT__PASS_THROUGH:
				setPassThrough((PassThrough)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.EVENT__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case DeploymentPackage.EVENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.EVENT__PASS_THROUGH:
				// Passing null through the full setter also clears the old child's container link,
				// unlike calling basicSetPassThrough directly.
				setPassThrough((PassThrough)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.EVENT__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
			case DeploymentPackage.EVENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.EVENT__PASS_THROUGH:
				return passThrough != null;
		}
		return super.eIsSet(featureID);
	}

} //EventImpl
