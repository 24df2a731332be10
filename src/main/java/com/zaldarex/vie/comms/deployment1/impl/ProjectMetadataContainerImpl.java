/*
 * Holds an owned, ordered list of project metadata objects and exposes it through a typed getter
 * and through EMF's reflective methods keyed by feature ID. The list is the only feature: each
 * reflective method routes its one ID to the list and passes any other ID to EObjectImpl. Because
 * the list is a containment list, adding an element makes this object its container. The
 * inverse-remove hook lets EMF take an element out when it moves elsewhere.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.ProjectMetadata;
import com.zaldarex.vie.comms.deployment1.ProjectMetadataContainer;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ProjectMetadataContainerImpl extends EObjectImpl implements ProjectMetadataContainer {
    // Feature ID 0 = projectMetadatas
    protected EList<ProjectMetadata> projectMetadatas;

    /**
     * The constructor is protected, so instances come from within the package or from subclasses.
     */
    protected ProjectMetadataContainerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.PROJECT_METADATA_CONTAINER;
    }

    @Override
    public EList<ProjectMetadata> getProjectMetadatas() {
        if (projectMetadatas == null) {
            // The literal 0 is the feature ID of this list. A contained element that moves away
            // reports this ID back, so it must match the case in eInverseRemove below.
            projectMetadatas = new EObjectContainmentEList<ProjectMetadata>(ProjectMetadata.class, this, 0);
        }
        return projectMetadatas;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA_CONTAINER__PROJECT_METADATAS:
                // Reached when a contained metadata object is moved to another container.
                // basicRemove drops it without calling back into the element.
                return ((InternalEList<?>) getProjectMetadatas()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA_CONTAINER__PROJECT_METADATAS:
                return getProjectMetadatas();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA_CONTAINER__PROJECT_METADATAS:
                // The list is replaced by clearing and refilling the same list object, so existing
                // references to it stay valid. newValue must be a Collection, or the cast throws
                // ClassCastException.
                getProjectMetadatas().clear();
                getProjectMetadatas().addAll((Collection<? extends ProjectMetadata>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA_CONTAINER__PROJECT_METADATAS:
                // Clearing detaches every element but keeps the list object, so eIsSet then
                // reports false through its emptiness check.
                getProjectMetadatas().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA_CONTAINER__PROJECT_METADATAS:
                // Reads the field rather than the getter, so a query never allocates an empty
                // list.
                return projectMetadatas != null && !projectMetadatas.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ProjectMetadataContainerImpl
