/*
 * Model object holding a name and a resourceId string, both null by default. Each typed setter
 * writes its field and then, if adapters are attached, reports the old and new values in a SET
 * notification. The reflective methods translate the two DeploymentPackage feature IDs into those
 * typed calls and send any other ID to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.EnvironmentTask;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EnvironmentTaskImpl extends EObjectImpl implements EnvironmentTask {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String RESOURCE_ID_EDEFAULT = null;

	protected String resourceId = RESOURCE_ID_EDEFAULT;

	protected EnvironmentTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.ENVIRONMENT_TASK;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ENVIRONMENT_TASK__NAME, oldName, name));
	}

	@Override
	public String getResourceId() {
		return resourceId;
	}

	@Override
	public void setResourceId(String newResourceId) {
		String oldResourceId = resourceId;
		resourceId = newResourceId;
		// The notification is built after the field write, so a listener that reads the object
		// back already sees newResourceId.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ENVIRONMENT_TASK__RESOURCE_ID, oldResourceId, resourceId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.ENVIRONMENT_TASK__NAME:
				return getName();
			case DeploymentPackage.ENVIRONMENT_TASK__RESOURCE_ID:
				return getResourceId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.ENVIRONMENT_TASK__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.ENVIRONMENT_TASK__RESOURCE_ID:
				// newValue must be a String or null; any other type fails the cast with a
				// ClassCastException before the field changes.
				setResourceId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.ENVIRONMENT_TASK__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.ENVIRONMENT_TASK__RESOURCE_ID:
				// Restores the null default through the setter, so the change is notified the same
				// way an ordinary set would be.
				setResourceId(RESOURCE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.ENVIRONMENT_TASK__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.ENVIRONMENT_TASK__RESOURCE_ID:
				// Set means non-null here; eUnset and a call to setResourceId(null) both leave the
				// feature unset.
				return RESOURCE_ID_EDEFAULT == null ? resourceId != null : !RESOURCE_ID_EDEFAULT.equals(resourceId);
		}
		return super.eIsSet(featureID);
	}

} //EnvironmentTaskImpl
