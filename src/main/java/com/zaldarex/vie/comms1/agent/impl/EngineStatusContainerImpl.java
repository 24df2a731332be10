package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.EngineInstanceStatus;
import com.zaldarex.vie.comms1.agent.EngineStatusContainer;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Engine Status Container</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>
 *       {@link com.zaldarex.vie.comms1.agent.impl.EngineStatusContainerImpl#getEngineStatuses <em>Engine Statuses</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class EngineStatusContainerImpl extends EObjectImpl implements EngineStatusContainer {
	/**
	 * The cached value of the '{@link #getEngineStatuses() <em>Engine Statuses</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getEngineStatuses()
	 * @generated
	 * @ordered
	 */
	protected EList<EngineInstanceStatus> engineStatuses;

	protected EngineStatusContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.ENGINE_STATUS_CONTAINER;
	}

	@Override
	public EList<EngineInstanceStatus> getEngineStatuses() {
		if (engineStatuses == null) {
			engineStatuses = new EObjectContainmentEList<EngineInstanceStatus>(EngineInstanceStatus.class,
					this, 0);
		}
		return engineStatuses;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case AgentPackage.ENGINE_STATUS_CONTAINER__ENGINE_STATUSES:
			return ((InternalEList<?>) getEngineStatuses()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AgentPackage.ENGINE_STATUS_CONTAINER__ENGINE_STATUSES:
			return getEngineStatuses();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AgentPackage.ENGINE_STATUS_CONTAINER__ENGINE_STATUSES:
			getEngineStatuses().clear();
			getEngineStatuses().addAll((Collection<? extends EngineInstanceStatus>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AgentPackage.ENGINE_STATUS_CONTAINER__ENGINE_STATUSES:
			getEngineStatuses().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.ENGINE_STATUS_CONTAINER__ENGINE_STATUSES:
			return engineStatuses != null && !engineStatuses.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // EngineStatusContainerImpl
