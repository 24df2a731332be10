/*
 * Represents project metadata that owns a single domain, a single project-details object and a
 * list of components, with typed accessors and EMF reflective methods keyed by feature ID. The two
 * single references follow a two-step protocol. First, setX detaches the old value and attaches
 * the new one through their inverse hooks, collecting notifications in a chain. Then basicSetX
 * stores the field and adds its own SET notification, and the chain is dispatched once. When a
 * held domain or details object moves elsewhere, eInverseRemove calls basicSetX(null), which
 * clears the field without repeating the inverse calls.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Component;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.Domain;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;
import com.zaldarex.vie.comms.deployment1.ProjectMetadata;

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

public class ProjectMetadataImpl extends EObjectImpl implements ProjectMetadata {
    // Feature IDs: 0 = domain, 1 = projectDetails, 2 = components
    protected Domain domain;

    protected ProjectDetails projectDetails;

    protected EList<Component> components;

    protected ProjectMetadataImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.PROJECT_METADATA;
    }

    @Override
    public Domain getDomain() {
        return domain;
    }

    /**
     * Stores the field and appends a SET notification to msgs, or starts the chain with it when
     * msgs is null. It does not dispatch, so callers must dispatch the returned chain. It does no
     * inverse bookkeeping, which is why eInverseRemove can call it directly with null.
     */
    public NotificationChain basicSetDomain(Domain newDomain, NotificationChain msgs) {
        Domain oldDomain = domain;
        domain = newDomain;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_METADATA__DOMAIN, oldDomain, newDomain);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDomain(Domain newDomain) {
        // Reference equality decides the branch. Assigning the object already held skips all
        // inverse calls and sends only a notification whose old and new values are the same
        // object.
        if (newDomain != domain) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 0 encodes feature 0 for the other object's inverse call.
            // The old domain releases this object as its container, and the new one is attached,
            // leaving any earlier container, before the field changes.
            if (domain != null)
                msgs = ((InternalEObject)domain).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newDomain != null)
                msgs = ((InternalEObject)newDomain).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetDomain(newDomain, msgs);
            // A single dispatch delivers every queued notification, both the inverse ones and this
            // object's SET, after all state has changed.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_METADATA__DOMAIN, newDomain, newDomain));
    }

    @Override
    public ProjectDetails getProjectDetails() {
        return projectDetails;
    }

    /**
     * Follows the same protocol as basicSetDomain, under the project-details feature ID.
     */
    public NotificationChain basicSetProjectDetails(ProjectDetails newProjectDetails, NotificationChain msgs) {
        ProjectDetails oldProjectDetails = projectDetails;
        projectDetails = newProjectDetails;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS, oldProjectDetails, newProjectDetails);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setProjectDetails(ProjectDetails newProjectDetails) {
        if (newProjectDetails != projectDetails) {
            NotificationChain msgs = null;
            // Feature 1 is encoded here to match PROJECT_METADATA__PROJECT_DETAILS, so a later
            // removal of the details object reaches the right case in eInverseRemove.
            if (projectDetails != null)
                msgs = ((InternalEObject)projectDetails).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newProjectDetails != null)
                msgs = ((InternalEObject)newProjectDetails).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetProjectDetails(newProjectDetails, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS, newProjectDetails, newProjectDetails));
    }

    @Override
    public EList<Component> getComponents() {
        if (components == null) {
            // The literal 2 is the components feature ID, matching the case in eInverseRemove.
            // Adding a component makes this object its container.
            components = new EObjectContainmentEList<Component>(Component.class, this, 2);
        }
        return components;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA__DOMAIN:
                // The moving object has already handled its own side, so only the field is cleared
                // and its notification queued on msgs.
                return basicSetDomain(null, msgs);
            case DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS:
                return basicSetProjectDetails(null, msgs);
            case DeploymentPackage.PROJECT_METADATA__COMPONENTS:
                // basicRemove takes the moved component out of the list without calling back into
                // it.
                return ((InternalEList<?>) getComponents()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA__DOMAIN:
                return getDomain();
            case DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS:
                return getProjectDetails();
            case DeploymentPackage.PROJECT_METADATA__COMPONENTS:
                return getComponents();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA__DOMAIN:
                setDomain((Domain)newValue);
                return;
            case DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS:
                setProjectDetails((ProjectDetails)newValue);
                return;
            case DeploymentPackage.PROJECT_METADATA__COMPONENTS:
                getComponents().clear();
                // The list is replaced by clear then addAll on the same list object. newValue must
                // be a Collection, or the cast throws ClassCastException.
                getComponents().addAll((Collection<? extends Component>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA__DOMAIN:
                // Unsetting goes through the full setter rather than basicSetDomain, so the old
                // domain is detached from this object as well as the field being cleared.
                setDomain((Domain)null);
                return;
            case DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS:
                setProjectDetails((ProjectDetails)null);
                return;
            case DeploymentPackage.PROJECT_METADATA__COMPONENTS:
                getComponents().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DeploymentPackage.PROJECT_METADATA__DOMAIN:
                // A single reference counts as set whenever it is non-null. The components case
                // reads the field so that a query does not create the list.
                return domain != null;
            case DeploymentPackage.PROJECT_METADATA__PROJECT_DETAILS:
                return projectDetails != null;
            case DeploymentPackage.PROJECT_METADATA__COMPONENTS:
                return components != null && !components.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ProjectMetadataImpl
