package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

/*
 * an abstract representation of a scheduler
 */

public interface Scheduler extends EObject {
}
