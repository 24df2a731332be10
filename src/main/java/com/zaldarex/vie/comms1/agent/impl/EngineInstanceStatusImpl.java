/*
 * Holds a status record with a name, a UUID, a list of Task objects and a string-to-string
 * metadata map, built on EMF's EObjectImpl. The typed setters store each value and send a SET
 * notification when listeners are attached. Both collections are created on first access and own
 * their elements as containment. The reflective eGet, eSet, eUnset and eIsSet methods route each
 * AgentPackage feature ID to those typed accessors. eInverseRemove lets EMF detach an element from
 * either collection when it moves to another container.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.EngineInstanceStatus;
import com.zaldarex.vie.comms1.agent.Task;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class EngineInstanceStatusImpl extends EObjectImpl implements EngineInstanceStatus {
	/**
	 * The default for name is null, so eIsSet reports name as set exactly when it is non-null, and
	 * eUnset writes null back.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String UUID_EDEFAULT = null;

	protected String uuid = UUID_EDEFAULT;

	/**
	 * Stays null until getTasks is first called; eIsSet reads this field directly so that asking
	 * about the feature does not create the list.
	 */
	protected EList<Task> tasks;

	/**
	 * Its entries are StringToStringMapEntryImpl objects owned by this status; like tasks, it
	 * stays null until getConfigurationMetadata is first called.
	 */
	protected EMap<String, String> configurationMetadata;

	protected EngineInstanceStatusImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.ENGINE_INSTANCE_STATUS;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// The old value is captured before assignment so listeners receive both sides of the
		// change. The new value is not compared with the old one, so assigning an equal string
		// still notifies when listeners exist.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.ENGINE_INSTANCE_STATUS__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.ENGINE_INSTANCE_STATUS__UUID, oldUuid, uuid));
	}

	@Override
	public EList<Task> getTasks() {
		if (tasks == null) {
			// Containment list: adding a task makes this object its container and takes the task
			// out of any previous container, and the feature ID tells the task which reference
			// holds it.
			tasks = new EObjectContainmentEList<Task>(Task.class, this, AgentPackage.ENGINE_INSTANCE_STATUS__TASKS);
		}
		return tasks;
	}

	@Override
	public EMap<String, String> getConfigurationMetadata() {
		if (configurationMetadata == null) {
			// EcoreEMap keeps its entries as a list of contained objects of the
			// STRING_TO_STRING_MAP_ENTRY class, while still offering lookups by key.
			configurationMetadata = new EcoreEMap<String, String>(AgentPackage.Literals.STRING_TO_STRING_MAP_ENTRY, StringToStringMapEntryImpl.class, this, AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA);
		}
		return configurationMetadata;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained task or metadata entry is detached from this object, for
		// example because it was added to another container. basicRemove drops the element from
		// the list without calling back into it and appends the removal notification to msgs.
		switch (featureID) {
			case AgentPackage.ENGINE_INSTANCE_STATUS__TASKS:
				return ((InternalEList<?>)getTasks()).basicRemove(otherEnd, msgs);
			case AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA:
				return ((InternalEList<?>)getConfigurationMetadata()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.ENGINE_INSTANCE_STATUS__NAME:
				return getName();
			case AgentPackage.ENGINE_INSTANCE_STATUS__UUID:
				return getUuid();
			case AgentPackage.ENGINE_INSTANCE_STATUS__TASKS:
				return getTasks();
			case AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA:
				// With coreType true the caller gets the EMap itself, whose items are entry
				// objects; otherwise it gets the java.util.Map view of the same data.
				if (coreType) return getConfigurationMetadata();
				else return getConfigurationMetadata().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.ENGINE_INSTANCE_STATUS__NAME:
				setName((String)newValue);
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__UUID:
				setUuid((String)newValue);
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__TASKS:
				// Clearing first detaches every current task, so the feature ends up holding
				// exactly the tasks of newValue, in their order.
				getTasks().clear();
				getTasks().addAll((Collection<? extends Task>)newValue);
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA:
				((EStructuralFeature.Setting)getConfigurationMetadata()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.ENGINE_INSTANCE_STATUS__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__TASKS:
				// Empties the list but keeps the list object; eIsSet then reports false because it
				// treats an empty collection as unset.
				getTasks().clear();
				return;
			case AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA:
				getConfigurationMetadata().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.ENGINE_INSTANCE_STATUS__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AgentPackage.ENGINE_INSTANCE_STATUS__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
			case AgentPackage.ENGINE_INSTANCE_STATUS__TASKS:
				// An empty list counts as unset, whether it was never created or was cleared.
				return tasks != null && !tasks.isEmpty();
			case AgentPackage.ENGINE_INSTANCE_STATUS__CONFIGURATION_METADATA:
				return configurationMetadata != null && !configurationMetadata.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EngineInstanceStatusImpl
