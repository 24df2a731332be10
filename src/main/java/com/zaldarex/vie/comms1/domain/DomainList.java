/*
 * Holds contained domains, a list created lazily on the first getDomains call, plus a
 * creation-available flag (default false) and its not-available message.
 */
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DomainList extends EObject {
	EList<Domain> getDomains();

	boolean isIsDomainCreationAvailable();

	void setIsDomainCreationAvailable(boolean value);

	String getDomainCreationNotAvailableMessage();

	void setDomainCreationNotAvailableMessage(String value);

}
