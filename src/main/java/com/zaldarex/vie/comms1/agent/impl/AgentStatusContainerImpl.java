/*
 * Holds an ordered list of AgentStatus objects that it contains, so adding a status makes this
 * object its container. The list is created on first access, and the reflective eGet, eSet, eUnset
 * and eIsSet methods send the one feature ID to that list, passing any other ID to the superclass.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.AgentStatus;
import com.zaldarex.vie.comms1.agent.AgentStatusContainer;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Agent Status Container</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.agent.impl.AgentStatusContainerImpl#getAgentStatuses <em>Agent Statuses</em>}</li>
 * </ul>
 */
public class AgentStatusContainerImpl extends EObjectImpl implements AgentStatusContainer {
	/**
	 * The cached value of the '{@link #getAgentStatuses() <em>Agent Statuses</em>}' containment reference list.
	 * @see #getAgentStatuses()
	 */
	protected EList<AgentStatus> agentStatuses;

	protected AgentStatusContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.AGENT_STATUS_CONTAINER;
	}

	public EList<AgentStatus> getAgentStatuses() {
		if (agentStatuses == null) {
			// The field stays null until this first call; the containment list records this object
			// and the feature ID so that added statuses are parented here.
			agentStatuses = new EObjectContainmentEList<AgentStatus>(AgentStatus.class, this, AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES);
		}
		return agentStatuses;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES:
				// Called by the framework when a contained status is moved to another container or
				// deleted; basicRemove drops it from the list and adds its notifications to msgs.
				return ((InternalEList<?>)getAgentStatuses()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES:
				return getAgentStatuses();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES:
				// The list is cleared before adding so that the value replaces the contents
				// instead of being appended; newValue must be a collection of AgentStatus, or the
				// cast fails.
				getAgentStatuses().clear();
				getAgentStatuses().addAll((Collection<? extends AgentStatus>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES:
				getAgentStatuses().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.AGENT_STATUS_CONTAINER__AGENT_STATUSES:
				// Reads the field rather than the getter, so a list that was never created counts
				// as unset without being built; an empty list is also unset.
				return agentStatuses != null && !agentStatuses.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AgentStatusContainerImpl
