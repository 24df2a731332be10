/*
 * EMF model object that holds three optional strings: a resource id, a name and a path, all
 * defaulting to null. The typed setters store the value and send a SET notification with the old
 * and new values when adapters are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch the resource-id, name and path feature ids to those accessors. Any other id falls
 * through to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.TestDataSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TestDataSetImpl extends EObjectImpl implements TestDataSet {
	/**
	 * The null defaults mean a new object reports every feature as unset.
	 */
	protected static final String RESOURCE_ID_EDEFAULT = null;

	protected String resourceId = RESOURCE_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected TestDataSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.TEST_DATA_SET;
	}

	@Override
	public String getResourceId() {
		return resourceId;
	}

	@Override
	public void setResourceId(String newResourceId) {
		// Keeps the previous value so the notification can report the transition from old to new.
		String oldResourceId = resourceId;
		resourceId = newResourceId;
		// Skips building the notification when nothing is listening. The field is already updated
		// either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.TEST_DATA_SET__RESOURCE_ID, oldResourceId, resourceId));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.TEST_DATA_SET__NAME, oldName, name));
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.TEST_DATA_SET__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case returns directly, so the switch needs no break statements, and an id that is
		// not listed drops through to the superclass.
		switch (featureID) {
			case DeploymentPackage.TEST_DATA_SET__RESOURCE_ID:
				return getResourceId();
			case DeploymentPackage.TEST_DATA_SET__NAME:
				return getName();
			case DeploymentPackage.TEST_DATA_SET__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.TEST_DATA_SET__RESOURCE_ID:
				// The String cast happens before the setter is called, so a value of the wrong
				// type throws ClassCastException and leaves the field unchanged.
				setResourceId((String)newValue);
				return;
			case DeploymentPackage.TEST_DATA_SET__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.TEST_DATA_SET__PATH:
				setPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.TEST_DATA_SET__RESOURCE_ID:
				// Routing through the setter means the reset to null sends a notification, just as
				// an explicit set would.
				setResourceId(RESOURCE_ID_EDEFAULT);
				return;
			case DeploymentPackage.TEST_DATA_SET__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.TEST_DATA_SET__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.TEST_DATA_SET__RESOURCE_ID:
				// Compares against the default. For example, after setResourceId("r1") this
				// returns true, and after eUnset it returns false.
				return RESOURCE_ID_EDEFAULT == null ? resourceId != null : !RESOURCE_ID_EDEFAULT.equals(resourceId);
			case DeploymentPackage.TEST_DATA_SET__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.TEST_DATA_SET__PATH:
				// Path follows the same rule as the other two features: with its null default, any
				// non-null path counts as set.
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

} //TestDataSetImpl
