/*
 * Models a command that carries a task id and a list of Property objects, built on the engine
 * instance command base. The properties list owns its elements by containment, so adding a
 * Property makes this command its container. When a Property is moved to another container,
 * eInverseRemove keeps the list in step. The reflective methods map feature IDs onto the typed
 * accessors and hand unknown IDs to the superclass.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.SetProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SetPropertiesImpl extends EngineInstanceCommandImpl implements SetProperties {
	protected static final int TASK_ID_EDEFAULT = 0;

	protected int taskId = TASK_ID_EDEFAULT;

	protected EList<Property> properties;

	protected SetPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.SET_PROPERTIES;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SET_PROPERTIES__TASK_ID, oldTaskId, taskId));
	}

	@Override
	public EList<Property> getProperties() {
		if (properties == null) {
			// The list is created on first access, and until then the field stays null, which
			// eIsSet treats the same as empty. Adding a Property here removes it from any earlier
			// container.
			properties = new EObjectContainmentEList<Property>(Property.class, this, AgentPackage.SET_PROPERTIES__PROPERTIES);
		}
		return properties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.SET_PROPERTIES__PROPERTIES:
				// basicRemove takes the Property out of the list without sending the inverse
				// update back, because the removal started from the other end.
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.SET_PROPERTIES__TASK_ID:
				return getTaskId();
			case AgentPackage.SET_PROPERTIES__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.SET_PROPERTIES__TASK_ID:
				setTaskId((Integer)newValue);
				return;
			case AgentPackage.SET_PROPERTIES__PROPERTIES:
				// The list is replaced wholesale. Clearing it first detaches the old Property
				// children, and the new ones then become contained by this command.
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.SET_PROPERTIES__TASK_ID:
				setTaskId(TASK_ID_EDEFAULT);
				return;
			case AgentPackage.SET_PROPERTIES__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.SET_PROPERTIES__TASK_ID:
				return taskId != TASK_ID_EDEFAULT;
			case AgentPackage.SET_PROPERTIES__PROPERTIES:
				// The field is read directly rather than through getProperties, so asking does not
				// create the list. Null and empty both count as unset.
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SetPropertiesImpl
