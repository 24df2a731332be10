package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object for an environment, holding only its name.
 */
public interface Environment extends EObject {
	String getName();

	void setName(String value);

}
