/*
 * EMF model object for a domain with a name and id.
 */
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EObject;

public interface Domain extends EObject {
	String getName();

	void setName(String value);

	String getId();

	void setId(String value);

}
