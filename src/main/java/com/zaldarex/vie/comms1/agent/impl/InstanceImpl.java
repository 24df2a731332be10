/*
 * Models a named instance with a UUID that holds at most one DeployedProject as a containment
 * reference, built on EMF's EObjectImpl. setDeployedProject keeps the containment link consistent:
 * it detaches the old project, attaches the new one and records the field change, collecting every
 * notification in one chain that it dispatches at the end. basicSetDeployedProject only changes
 * the field and queues a notification. eInverseRemove uses it when the project leaves this
 * container from the other side. The reflective eGet, eSet, eUnset and eIsSet methods map
 * AgentPackage feature IDs to the typed accessors.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.DeployedProject;
import com.zaldarex.vie.comms1.agent.Instance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class InstanceImpl extends EObjectImpl implements Instance {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String UUID_EDEFAULT = null;

	protected String uuid = UUID_EDEFAULT;

	/**
	 * The owned project, or null for none; it is changed through setDeployedProject so that the
	 * project's container stays in step with this field.
	 */
	protected DeployedProject deployedProject;

	protected InstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.INSTANCE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE__UUID, oldUuid, uuid));
	}

	@Override
	public DeployedProject getDeployedProject() {
		return deployedProject;
	}

	/**
	 * Assigns the field without touching the project's container, and either starts a new
	 * notification chain or appends to msgs. Callers that change containment must do that first
	 * themselves, as setDeployedProject does.
	 */
	public NotificationChain basicSetDeployedProject(DeployedProject newDeployedProject, NotificationChain msgs) {
		DeployedProject oldDeployedProject = deployedProject;
		deployedProject = newDeployedProject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE__DEPLOYED_PROJECT, oldDeployedProject, newDeployedProject);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDeployedProject(DeployedProject newDeployedProject) {
		// This is an identity comparison, so replacing the project with an equal but distinct
		// object still goes through the full detach and attach.
		if (newDeployedProject != deployedProject) {
			NotificationChain msgs = null;
			if (deployedProject != null)
				msgs = ((InternalEObject)deployedProject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - AgentPackage.INSTANCE__DEPLOYED_PROJECT, null, msgs);
			if (newDeployedProject != null)
				msgs = ((InternalEObject)newDeployedProject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - AgentPackage.INSTANCE__DEPLOYED_PROJECT, null, msgs);
			msgs = basicSetDeployedProject(newDeployedProject, msgs);
			// The queued notifications go out only after the field and both projects are
			// consistent, so listeners never see a half-done move.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.INSTANCE__DEPLOYED_PROJECT, newDeployedProject, newDeployedProject));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// The project is being moved away or removed from its own side, so only the field is
			// cleared here; calling setDeployedProject would try to detach it a second time.
			case AgentPackage.INSTANCE__DEPLOYED_PROJECT:
				return basicSetDeployedProject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.INSTANCE__NAME:
				return getName();
			case AgentPackage.INSTANCE__UUID:
				return getUuid();
			case AgentPackage.INSTANCE__DEPLOYED_PROJECT:
				return getDeployedProject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.INSTANCE__NAME:
				setName((String)newValue);
				return;
			case AgentPackage.INSTANCE__UUID:
				setUuid((String)newValue);
				return;
			case AgentPackage.INSTANCE__DEPLOYED_PROJECT:
				setDeployedProject((DeployedProject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.INSTANCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AgentPackage.INSTANCE__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case AgentPackage.INSTANCE__DEPLOYED_PROJECT:
				// Unsetting goes through the full setter so that the removed project also loses
				// this object as its container.
				setDeployedProject((DeployedProject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.INSTANCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AgentPackage.INSTANCE__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
			case AgentPackage.INSTANCE__DEPLOYED_PROJECT:
				return deployedProject != null;
		}
		return super.eIsSet(featureID);
	}

} //InstanceImpl
