/*
 * Holds a pass-through model object with an enum behaviour, a free-text transport type and a list
 * of property objects it owns. It exposes them through typed getters and setters and through EMF's
 * reflective methods keyed by feature ID. Each reflective method switches on the ID and delegates
 * to the typed accessor, so defaulting and notification happen in one place, and unknown IDs fall
 * through to EObjectImpl. The setters build and send a SET notification only when an adapter is
 * listening. The property list is created on first access.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.PassThrough;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviour;
import com.zaldarex.vie.comms.deployment1.PassThroughBehaviourProperties;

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

/**
 * Pass-through settings: a behaviour, a transport type and an owned list of properties. The
 * PASS_THROUGH__* feature IDs are used in notifications and in the reflective switches below.
 */
public class PassThroughImpl extends EObjectImpl implements PassThrough {
    // Feature IDs: 0 = behaviour, 1 = transportType, 2 = properties
    protected static final PassThroughBehaviour BEHAVIOUR_EDEFAULT = PassThroughBehaviour.DISCARD;

    /**
     * Starts at DISCARD, and setBehaviour maps null back to this default, so the shown setters
     * never leave the field null.
     */
    protected PassThroughBehaviour behaviour = BEHAVIOUR_EDEFAULT;

    protected static final String TRANSPORT_TYPE_EDEFAULT = null;

    /**
     * Null by default, and null is the only value that eIsSet reports as unset.
     */
    protected String transportType = TRANSPORT_TYPE_EDEFAULT;

    /**
     * Stays null until getProperties is first called, so eIsSet reads the field directly to avoid
     * allocating an empty list.
     */
    protected EList<PassThroughBehaviourProperties> properties;

    protected PassThroughImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.PASS_THROUGH;
    }

    @Override
    public PassThroughBehaviour getBehaviour() {
        return behaviour;
    }

    @Override
    public void setBehaviour(PassThroughBehaviour newBehaviour) {
        PassThroughBehaviour oldBehaviour = behaviour;
        // A null argument resets to DISCARD instead of storing null, so setBehaviour(null) and
        // eUnset end in the same state. The notification carries the stored value, not the raw
        // argument.
        behaviour = newBehaviour == null ? BEHAVIOUR_EDEFAULT : newBehaviour;
        // eNotificationRequired is false when no adapters are attached, which skips building the
        // notification object.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PASS_THROUGH__BEHAVIOUR, oldBehaviour, behaviour));
        }
    }

    @Override
    public String getTransportType() {
        return transportType;
    }

    @Override
    public void setTransportType(String newTransportType) {
        String oldTransportType = transportType;
        // Unlike behaviour, null is stored as given, and eIsSet then reports the feature as unset.
        transportType = newTransportType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PASS_THROUGH__TRANSPORT_TYPE, oldTransportType, transportType));
        }
    }

    @Override
    public EList<PassThroughBehaviourProperties> getProperties() {
        if (properties == null) {
            // The literal 2 is the properties feature ID, which the eInverseRemove switch below
            // relies on. As a containment list, it makes this object the container of each added
            // element and takes the element out of any earlier container.
            properties = new EObjectContainmentEList<PassThroughBehaviourProperties>(PassThroughBehaviourProperties.class, this, 2);
        }
        return properties;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DeploymentPackage.PASS_THROUGH__PROPERTIES:
                // Reached when a contained property moves to another container. basicRemove drops
                // it from the list without calling back into the element, which would loop.
                return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DeploymentPackage.PASS_THROUGH__BEHAVIOUR:
                return getBehaviour();
            case DeploymentPackage.PASS_THROUGH__TRANSPORT_TYPE:
                return getTransportType();
            case DeploymentPackage.PASS_THROUGH__PROPERTIES:
                return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DeploymentPackage.PASS_THROUGH__BEHAVIOUR:
                setBehaviour((PassThroughBehaviour)newValue);
                return;
            case DeploymentPackage.PASS_THROUGH__TRANSPORT_TYPE:
                setTransportType((String)newValue);
                return;
            case DeploymentPackage.PASS_THROUGH__PROPERTIES:
                // The list is replaced by clear then addAll on the same list object, so references
                // other code holds stay valid. newValue must be a Collection, or the cast throws
                // ClassCastException.
                getProperties().clear();
                getProperties().addAll((Collection<? extends PassThroughBehaviourProperties>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PASS_THROUGH__BEHAVIOUR:
                setBehaviour(BEHAVIOUR_EDEFAULT);
                return;
            case DeploymentPackage.PASS_THROUGH__TRANSPORT_TYPE:
                setTransportType(TRANSPORT_TYPE_EDEFAULT);
                return;
            case DeploymentPackage.PASS_THROUGH__PROPERTIES:
                getProperties().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PASS_THROUGH__BEHAVIOUR:
                // Identity comparison is enough for enum constants. An explicit set to DISCARD
                // therefore reads as unset, the same as never having been set.
                return behaviour != BEHAVIOUR_EDEFAULT;
            case DeploymentPackage.PASS_THROUGH__TRANSPORT_TYPE:
                // With the null default this reduces to transportType != null. The equals branch
                // is taken only for a non-null default.
                return TRANSPORT_TYPE_EDEFAULT == null ? transportType != null : !TRANSPORT_TYPE_EDEFAULT.equals(transportType);
            case DeploymentPackage.PASS_THROUGH__PROPERTIES:
                return properties != null && !properties.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the base string, without the attribute values.
        if (eIsProxy()) {
            return super.toString();
        }

        // For a freshly built object this appends " (behaviour: DISCARD, transportType: null)" to
        // the base text.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (behaviour: ");
        result.append(behaviour);
        result.append(", transportType: ");
        result.append(transportType);
        result.append(')');
        return result.toString();
    }

} //PassThroughImpl
