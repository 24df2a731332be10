/*
 * Abstract EMF base for components that form a tree. Each holds a uuid, a name and a type, and
 * contains child components whose parent link is the opposite end of that containment. Children
 * and parent are two ends of one relation, so changing either side updates the other through
 * eInverseAdd and eInverseRemove. The notifications are collected in a NotificationChain and
 * dispatched once. The reflective methods route this class's feature IDs to the typed accessors
 * and hand every other ID to StubableImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Component;
import com.zaldarex.vie.comms.deployment1.ComponentType;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class ComponentImpl extends StubableImpl implements Component {
	protected static final String UUID_EDEFAULT = null;

	protected String uuid = UUID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<Component> children;

	/**
	 * Unlike the string attributes, type defaults to GENERIC rather than null, and eIsSet compares
	 * against that.
	 */
	protected static final ComponentType TYPE_EDEFAULT = ComponentType.GENERIC;

	protected ComponentType type = TYPE_EDEFAULT;

	protected ComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.COMPONENT;
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.COMPONENT__UUID, oldUuid, uuid));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.COMPONENT__NAME, oldName, name));
	}

	@Override
	public EList<Component> getChildren() {
		if (children == null) {
			// The list keeps both ends in step: adding a component here sets its COMPONENT__PARENT
			// to this object.
			children = new EObjectContainmentWithInverseEList<Component>(Component.class, this, DeploymentPackage.COMPONENT__CHILDREN, DeploymentPackage.COMPONENT__PARENT);
		}
		return children;
	}

	@Override
	public ComponentType getType() {
		return type;
	}

	@Override
	public void setType(ComponentType newType) {
		ComponentType oldType = type;
		// A null argument is stored as GENERIC, so type is never null and setType(null) acts like
		// unsetting.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.COMPONENT__TYPE, oldType, type));
	}

	@Override
	public Component getParent() {
		// The container counts as the parent only when it holds this object through the parent
		// feature. A container holding it through any other feature yields null.
		if (eContainerFeatureID() != DeploymentPackage.COMPONENT__PARENT) return null;
		return (Component)eInternalContainer();
	}

	public NotificationChain basicSetParent(Component newParent, NotificationChain msgs) {
		// Sets only the container pointer and leaves the parent's children list alone. This is why
		// setParent calls eInverseAdd on the new parent itself.
		return eBasicSetContainer((InternalEObject)newParent, DeploymentPackage.COMPONENT__PARENT, msgs);
	}

	@Override
	public void setParent(Component newParent) {
		// Real work happens only when the parent changes, or when the same object contains this
		// through another feature. Otherwise only a touch notification is sent, for example a SET
		// with old and new both p when p is already the parent.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != DeploymentPackage.COMPONENT__PARENT && newParent != null)) {
			// isAncestor is true when this object is newParent or one of its ancestors. That case
			// would create a cycle, so it throws before anything changes.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Order matters: detach from the old container, join the new parent's children, set
			// the pointer, then dispatch every queued notification together.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, DeploymentPackage.COMPONENT__CHILDREN, Component.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.COMPONENT__PARENT, newParent, newParent));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DeploymentPackage.COMPONENT__PARENT:
				// Leaving the parent removes this object from that parent's children list.
				return eInternalContainer().eInverseRemove(this, DeploymentPackage.COMPONENT__CHILDREN, Component.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__CHILDREN:
				// Reached when otherEnd sets this object as its parent. basicAdd appends the child
				// without calling back into it, which avoids a loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
			case DeploymentPackage.COMPONENT__PARENT:
				// Reached when this object is added to otherEnd's children. It first detaches from
				// any current container so that it keeps a single container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((Component)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case DeploymentPackage.COMPONENT__PARENT:
				// Clears only the container pointer. The caller has already handled the list side.
				return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__UUID:
				return getUuid();
			case DeploymentPackage.COMPONENT__NAME:
				return getName();
			case DeploymentPackage.COMPONENT__CHILDREN:
				return getChildren();
			case DeploymentPackage.COMPONENT__TYPE:
				return getType();
			case DeploymentPackage.COMPONENT__PARENT:
				return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__UUID:
				setUuid((String)newValue);
				return;
			case DeploymentPackage.COMPONENT__NAME:
				setName((String)newValue);
				return;
			case DeploymentPackage.COMPONENT__CHILDREN:
				// Clearing detaches the current children, setting their parent to null, before the
				// new collection is added. Each added component leaves its old container.
				getChildren().clear();
				getChildren().addAll((Collection<? extends Component>)newValue);
				return;
			case DeploymentPackage.COMPONENT__TYPE:
				setType((ComponentType)newValue);
				return;
			case DeploymentPackage.COMPONENT__PARENT:
				setParent((Component)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case DeploymentPackage.COMPONENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.COMPONENT__CHILDREN:
				getChildren().clear();
				return;
			case DeploymentPackage.COMPONENT__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DeploymentPackage.COMPONENT__PARENT:
				// Unsetting the parent also removes this object from the parent's children.
				setParent((Component)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.COMPONENT__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
			case DeploymentPackage.COMPONENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DeploymentPackage.COMPONENT__CHILDREN:
				return children != null && !children.isEmpty();
			case DeploymentPackage.COMPONENT__TYPE:
				// A reference comparison suffices because type is an enum and is never null.
				return type != TYPE_EDEFAULT;
			case DeploymentPackage.COMPONENT__PARENT:
				// Derived from the container rather than a field, so it is true exactly when a
				// parent holds this object through this feature.
				return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

} //ComponentImpl
