/*
 * Model object holding a delay period string, a behaviour enum value and a contained list of
 * Property objects. The delay period defaults to "0", and the behaviour defaults to DISCARD and
 * can never be stored as null. Each setter writes its field and then notifies listening adapters.
 * The properties list owns its entries, and the reflective methods map DeploymentPackage feature
 * IDs to the typed accessors, sending unknown IDs to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviour;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviourProperties;
import com.zaldarex.vie.comms.deployment1.Property;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class PassThroughBehaviourPropertiesImpl extends EObjectImpl implements PassThroughBehaviourProperties {
	/**
	 * The delay period is kept as a string; no parsing or range check happens here, so any text or
	 * null can be stored.
	 */
	protected static final String DELAY_PERIOD_EDEFAULT = "0";

	protected String delayPeriod = DELAY_PERIOD_EDEFAULT;

	protected static final PassThroughBehaviour BEHAVIOUR_EDEFAULT = PassThroughBehaviour.DISCARD;

	/**
	 * Starts as DISCARD, and setBehaviour maps null back to DISCARD, so this field never holds
	 * null.
	 */
	protected PassThroughBehaviour behaviour = BEHAVIOUR_EDEFAULT;

	protected EList<Property> properties;

	protected PassThroughBehaviourPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.PASS_THROUGH_BEHAVIOUR_PROPERTIES;
	}

	@Override
	public String getDelayPeriod() {
		return delayPeriod;
	}

	@Override
	public void setDelayPeriod(String newDelayPeriod) {
		String oldDelayPeriod = delayPeriod;
		delayPeriod = newDelayPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD, oldDelayPeriod, delayPeriod));
	}

	@Override
	public PassThroughBehaviour getBehaviour() {
		return behaviour;
	}

	@Override
	public void setBehaviour(PassThroughBehaviour newBehaviour) {
		PassThroughBehaviour oldBehaviour = behaviour;
		// A null argument is replaced by DISCARD; for example, with behaviour set to another
		// value, setBehaviour(null) reports that value as old and DISCARD as new.
		behaviour = newBehaviour == null ? BEHAVIOUR_EDEFAULT : newBehaviour;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR, oldBehaviour, behaviour));
	}

	@Override
	public EList<Property> getProperties() {
		if (properties == null) {
			// Created on first access; as a containment list, adding a Property here takes it out
			// of any earlier container.
			properties = new EObjectContainmentEList<Property>(Property.class, this, DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES);
		}
		return properties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES:
				// Runs when a contained property moves to another container; basicRemove takes it
				// out of the list without calling back into the property.
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD:
				return getDelayPeriod();
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR:
				return getBehaviour();
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD:
				setDelayPeriod((String)newValue);
				return;
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR:
				setBehaviour((PassThroughBehaviour)newValue);
				return;
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES:
				// Replaces the list contents: clear first, then add every Property in the newValue
				// collection.
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD:
				// Resets to "0", not to null, so after eUnset getDelayPeriod returns "0".
				setDelayPeriod(DELAY_PERIOD_EDEFAULT);
				return;
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR:
				setBehaviour(BEHAVIOUR_EDEFAULT);
				return;
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__DELAY_PERIOD:
				// The default is "0", so only other values count as set; a null delay period reads
				// as set, because "0".equals(null) is false.
				return DELAY_PERIOD_EDEFAULT == null ? delayPeriod != null : !DELAY_PERIOD_EDEFAULT.equals(delayPeriod);
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__BEHAVIOUR:
				// Enum constants are singletons, so an identity check against DISCARD is enough to
				// tell whether the behaviour has been changed.
				return behaviour != BEHAVIOUR_EDEFAULT;
			case DeploymentPackage.PASS_THROUGH_BEHAVIOUR_PROPERTIES__PROPERTIES:
				// A list that was created but is empty reads as unset, the same as one never
				// created.
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //PassThroughBehaviourPropertiesImpl
