/*
 * Holds an ordered list of Command objects that it owns as containment, built on EMF's
 * EObjectImpl. The list is created on the first getCommands call. The reflective eGet, eSet,
 * eUnset and eIsSet methods route the single commands feature to that list, and eInverseRemove
 * drops a command that is moved to another container.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.Command;
import com.zaldarex.vie.comms1.agent.Instruction;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class InstructionImpl extends EObjectImpl implements Instruction {
	protected EList<Command> commands;

	protected InstructionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.INSTRUCTION;
	}

	@Override
	public EList<Command> getCommands() {
		if (commands == null) {
			// Adding a command makes this instruction its container and takes the command out of
			// any previous one.
			commands = new EObjectContainmentEList<Command>(Command.class, this, AgentPackage.INSTRUCTION__COMMANDS);
		}
		return commands;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AgentPackage.INSTRUCTION__COMMANDS:
				// basicRemove takes the command out without calling back into it and adds the
				// removal notification to msgs.
				return ((InternalEList<?>)getCommands()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.INSTRUCTION__COMMANDS:
				return getCommands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.INSTRUCTION__COMMANDS:
				// Clearing before addAll makes the result hold only the commands of newValue.
				getCommands().clear();
				getCommands().addAll((Collection<? extends Command>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.INSTRUCTION__COMMANDS:
				getCommands().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.INSTRUCTION__COMMANDS:
				// Reads the field rather than the getter so that no list is created just to
				// answer; a null list and an empty list both count as unset.
				return commands != null && !commands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InstructionImpl
