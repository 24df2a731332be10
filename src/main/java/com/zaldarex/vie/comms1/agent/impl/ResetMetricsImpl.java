/*
 * Models a reset-metrics command that extends the engine instance command base with an integer
 * task id and a list of metric names. The names list is created lazily and rejects duplicate
 * strings. The reflective methods replace the list wholesale on eSet and empty it on eUnset, while
 * eIsSet reads the field directly, so checking it never creates the list.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.ResetMetrics;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class ResetMetricsImpl extends EngineInstanceCommandImpl implements ResetMetrics {
	/**
	 * Because the default is 0, a task id set to 0 cannot be told apart from an unset one in
	 * eIsSet.
	 */
	protected static final int TASK_ID_EDEFAULT = 0;

	protected int taskId = TASK_ID_EDEFAULT;

	protected EList<String> metricNames;

	protected ResetMetricsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.RESET_METRICS;
	}

	@Override
	public int getTaskId() {
		return taskId;
	}

	@Override
	public void setTaskId(int newTaskId) {
		int oldTaskId = taskId;
		taskId = newTaskId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.RESET_METRICS__TASK_ID, oldTaskId, taskId));
	}

	@Override
	public EList<String> getMetricNames() {
		if (metricNames == null) {
			// An EDataTypeUniqueEList refuses to add a string equal to one already present, so
			// adding "cpu" twice keeps a single entry.
			metricNames = new EDataTypeUniqueEList<String>(String.class, this, AgentPackage.RESET_METRICS__METRIC_NAMES);
		}
		return metricNames;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.RESET_METRICS__TASK_ID:
				return getTaskId();
			case AgentPackage.RESET_METRICS__METRIC_NAMES:
				return getMetricNames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.RESET_METRICS__TASK_ID:
				// The cast unboxes the value, so null throws NullPointerException and a
				// non-Integer value throws ClassCastException.
				setTaskId((Integer)newValue);
				return;
			case AgentPackage.RESET_METRICS__METRIC_NAMES:
				// Clearing before addAll leaves only the new collection's elements, with repeats
				// dropped: an input of [a, a, b] becomes [a, b].
				getMetricNames().clear();
				getMetricNames().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.RESET_METRICS__TASK_ID:
				setTaskId(TASK_ID_EDEFAULT);
				return;
			case AgentPackage.RESET_METRICS__METRIC_NAMES:
				getMetricNames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.RESET_METRICS__TASK_ID:
				return taskId != TASK_ID_EDEFAULT;
			case AgentPackage.RESET_METRICS__METRIC_NAMES:
				return metricNames != null && !metricNames.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ResetMetricsImpl
