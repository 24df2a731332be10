/*
 * Model object carrying one contained Domain to be created.
 */
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EObject;

public interface CreateDomainCommand extends EObject {
	Domain getDomain();

	void setDomain(Domain value);

}
