/*
 * Models a stop-task command on the engine instance command base with a single integer id. The id
 * is readable and writable both directly and through the reflective feature-ID methods, which pass
 * unknown IDs to the superclass.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.StopTask;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class StopTaskImpl extends EngineInstanceCommandImpl implements StopTask {
	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected StopTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.STOP_TASK;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int newId) {
		int oldId = id;
		// The SET notification carries the old and new id, and it is built only when a listener
		// needs it.
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.STOP_TASK__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.STOP_TASK__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.STOP_TASK__ID:
				// The cast unboxes the value, so null throws NullPointerException and a
				// non-Integer value throws ClassCastException.
				setId((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.STOP_TASK__ID:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.STOP_TASK__ID:
				// An id of 0 reads as unset, the same as an id that was never assigned.
				return id != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //StopTaskImpl
