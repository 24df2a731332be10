package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object grouping Environment entries in a single list.
 */
public interface EnvironmentContainer extends EObject {
	EList<Environment> getEnvironments();

}
