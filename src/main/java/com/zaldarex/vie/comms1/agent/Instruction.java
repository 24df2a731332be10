package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Ordered, contained batch of commands. It may mix agent commands and engine instance commands.
 */
public interface Instruction extends EObject {
	/**
	 * Returns the value of the '<em><b>Commands</b></em>' containment reference list.
	 * The list contents are of type {@link com.zaldarex.vie.comms1.agent.Command}.
	 * @return the value of the '<em>Commands</em>' containment reference list.
	 */
	EList<Command> getCommands();

}
