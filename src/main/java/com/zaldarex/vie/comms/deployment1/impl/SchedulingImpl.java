/*
 * Model object describing a scheduled run: a project identifier, a list of names to run, a
 * contained Scheduler, an environment id and an optional slow-fail flag. Plain fields are written
 * by setters that notify listening adapters. The schedule is a contained child, changed in steps:
 * the old child is detached, the new one is attached with this object as its container, and the
 * field is written, with every notification gathered in one chain and sent at the end. The toRun
 * list is created on first access and keeps each string only once. Reflective access maps
 * DeploymentPackage feature IDs to the typed accessors.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Scheduler;
import com.zaldarex.vie.comms.deployment1.Scheduling;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class SchedulingImpl extends EObjectImpl implements Scheduling {
	protected static final String PROJECT_IDENTIFIER_EDEFAULT = null;

	protected String projectIdentifier = PROJECT_IDENTIFIER_EDEFAULT;

	/**
	 * Unique list of plain strings; adding a string already present is ignored, so replacing the
	 * list with ["a", "a", "b"] leaves ["a", "b"].
	 */
	protected EList<String> toRun;

	/**
	 * Contained child; setSchedule keeps the child's container link in step with this field.
	 */
	protected Scheduler schedule;

	protected static final String ENVIRONMENT_ID_EDEFAULT = null;

	protected String environmentId = ENVIRONMENT_ID_EDEFAULT;

	protected static final Boolean SLOW_FAIL_EDEFAULT = null;

	/**
	 * Boxed so it can hold three states: null (unset), true or false.
	 */
	protected Boolean slowFail = SLOW_FAIL_EDEFAULT;

	protected SchedulingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SCHEDULING;
	}

	@Override
	public String getProjectIdentifier() {
		return projectIdentifier;
	}

	@Override
	public void setProjectIdentifier(String newProjectIdentifier) {
		String oldProjectIdentifier = projectIdentifier;
		projectIdentifier = newProjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SCHEDULING__PROJECT_IDENTIFIER, oldProjectIdentifier, projectIdentifier));
	}

	@Override
	public EList<String> getToRun() {
		if (toRun == null) {
			toRun = new EDataTypeUniqueEList<String>(String.class, this, DeploymentPackage.SCHEDULING__TO_RUN);
		}
		return toRun;
	}

	@Override
	public Scheduler getSchedule() {
		return schedule;
	}

	/**
	 * Writes the field without updating the child's container link and adds a SET notification to
	 * msgs, or starts a chain with it when msgs is null; the caller is responsible for dispatching
	 * the chain.
	 */
	public NotificationChain basicSetSchedule(Scheduler newSchedule, NotificationChain msgs) {
		Scheduler oldSchedule = schedule;
		schedule = newSchedule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DeploymentPackage.SCHEDULING__SCHEDULE, oldSchedule, newSchedule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSchedule(Scheduler newSchedule) {
		// Identity comparison: assigning the current scheduler again skips all container work and
		// only sends a notification whose old and new values are the same.
		if (newSchedule != schedule) {
			NotificationChain msgs = null;
			// The current child must be released before the new one is attached, so that each
			// scheduler ends up with exactly one container.
			if (schedule != null)
				msgs = ((InternalEObject)schedule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DeploymentPackage.SCHEDULING__SCHEDULE, null, msgs);
			if (newSchedule != null)
				msgs = ((InternalEObject)newSchedule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DeploymentPackage.SCHEDULING__SCHEDULE, null, msgs);
			msgs = basicSetSchedule(newSchedule, msgs);
			// Sends the notifications from the detach, the attach and the field write together,
			// after all three steps are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SCHEDULING__SCHEDULE, newSchedule, newSchedule));
	}

	@Override
	public String getEnvironmentId() {
		return environmentId;
	}

	@Override
	public void setEnvironmentId(String newEnvironmentId) {
		String oldEnvironmentId = environmentId;
		environmentId = newEnvironmentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SCHEDULING__ENVIRONMENT_ID, oldEnvironmentId, environmentId));
	}

	@Override
	public Boolean getSlowFail() {
		return slowFail;
	}

	@Override
	public void setSlowFail(Boolean newSlowFail) {
		Boolean oldSlowFail = slowFail;
		slowFail = newSlowFail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SCHEDULING__SLOW_FAIL, oldSlowFail, slowFail));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.SCHEDULING__SCHEDULE:
				// Runs when the contained scheduler is moved to another container; the field is
				// cleared without calling back into the scheduler.
				return basicSetSchedule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.SCHEDULING__PROJECT_IDENTIFIER:
				return getProjectIdentifier();
			case DeploymentPackage.SCHEDULING__TO_RUN:
				return getToRun();
			case DeploymentPackage.SCHEDULING__SCHEDULE:
				return getSchedule();
			case DeploymentPackage.SCHEDULING__ENVIRONMENT_ID:
				return getEnvironmentId();
			case DeploymentPackage.SCHEDULING__SLOW_FAIL:
				return getSlowFail();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.SCHEDULING__PROJECT_IDENTIFIER:
				setProjectIdentifier((String)newValue);
				return;
			case DeploymentPackage.SCHEDULING__TO_RUN:
				// Clears the list and then adds every String from newValue; because the list is
				// unique, duplicates in newValue are kept only once.
				getToRun().clear();
				getToRun().addAll((Collection<? extends String>)newValue);
				return;
			case DeploymentPackage.SCHEDULING__SCHEDULE:
				setSchedule((Scheduler)newValue);
				return;
			case DeploymentPackage.SCHEDULING__ENVIRONMENT_ID:
				setEnvironmentId((String)newValue);
				return;
			case DeploymentPackage.SCHEDULING__SLOW_FAIL:
				setSlowFail((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.SCHEDULING__PROJECT_IDENTIFIER:
				setProjectIdentifier(PROJECT_IDENTIFIER_EDEFAULT);
				return;
			case DeploymentPackage.SCHEDULING__TO_RUN:
				getToRun().clear();
				return;
			case DeploymentPackage.SCHEDULING__SCHEDULE:
				// Uses the full setter with null so that the old scheduler's container link is
				// cleared as well as the field.
				setSchedule((Scheduler)null);
				return;
			case DeploymentPackage.SCHEDULING__ENVIRONMENT_ID:
				setEnvironmentId(ENVIRONMENT_ID_EDEFAULT);
				return;
			case DeploymentPackage.SCHEDULING__SLOW_FAIL:
				// Restores null, which returns the flag to its third, unset state rather than to
				// false.
				setSlowFail(SLOW_FAIL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.SCHEDULING__PROJECT_IDENTIFIER:
				return PROJECT_IDENTIFIER_EDEFAULT == null ? projectIdentifier != null : !PROJECT_IDENTIFIER_EDEFAULT.equals(projectIdentifier);
			case DeploymentPackage.SCHEDULING__TO_RUN:
				// A list that was created but is empty reads as unset, the same as one never
				// created.
				return toRun != null && !toRun.isEmpty();
			case DeploymentPackage.SCHEDULING__SCHEDULE:
				return schedule != null;
			case DeploymentPackage.SCHEDULING__ENVIRONMENT_ID:
				return ENVIRONMENT_ID_EDEFAULT == null ? environmentId != null : !ENVIRONMENT_ID_EDEFAULT.equals(environmentId);
			case DeploymentPackage.SCHEDULING__SLOW_FAIL:
				// With a null default, both true and false count as set; only null reads as unset,
				// so setSlowFail(false) makes eIsSet return true.
				return SLOW_FAIL_EDEFAULT == null ? slowFail != null : !SLOW_FAIL_EDEFAULT.equals(slowFail);
		}
		return super.eIsSet(featureID);
	}

} //SchedulingImpl
