/*
 * Model object holding a single long time value, with 0 as its default. setTime writes the field
 * and notifies listening adapters; the reflective methods box and unbox the value as a Long.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Once;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class OnceImpl extends EObjectImpl implements Once {
	protected static final long TIME_EDEFAULT = 0L;

	protected long time = TIME_EDEFAULT;

	protected OnceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.ONCE;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public void setTime(long newTime) {
		long oldTime = time;
		time = newTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.ONCE__TIME, oldTime, time));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.ONCE__TIME:
				return getTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.ONCE__TIME:
				// newValue must be a non-null Long; a null value would throw a
				// NullPointerException on unboxing, and an Integer would fail the cast.
				setTime((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.ONCE__TIME:
				setTime(TIME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.ONCE__TIME:
				// The default is 0, so an explicit setTime(0) cannot be told apart from unset; for
				// example, time 5 is set and time 0 is not.
				return time != TIME_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //OnceImpl
