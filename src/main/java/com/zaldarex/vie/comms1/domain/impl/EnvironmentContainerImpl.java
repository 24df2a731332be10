package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Environment Container</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms1.domain.impl.EnvironmentContainerImpl#getEnvironments <em>Environments</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EnvironmentContainerImpl extends EObjectImpl implements EnvironmentContainer {
    /**
     * <!-- begin-user-doc -->
     * The cached value of the '{@link #getEnvironments() <em>Environments</em>}' containment reference list.
     * <!-- end-user-doc -->
     * @see #getEnvironments()
     * @generated
     * @ordered
     */
    protected EList<Environment> environments;

    protected EnvironmentContainerImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return DomainPackage.Literals.ENVIRONMENT_CONTAINER;
    }

    @Override
    public EList<Environment> getEnvironments() {
        if (environments == null) {
            environments = new EObjectContainmentEList<Environment>(Environment.class, this, 0);
        }
        return environments;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS:
                return ((InternalEList<?>)getEnvironments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS:
                return getEnvironments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS:
                getEnvironments().clear();
                getEnvironments().addAll((Collection<? extends Environment>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS:
                getEnvironments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DomainPackage.ENVIRONMENT_CONTAINER__ENVIRONMENTS:
                return environments != null && !environments.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //EnvironmentContainerImpl
