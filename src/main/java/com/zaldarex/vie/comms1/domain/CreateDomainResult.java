/*
 * Domain creation outcome: success flag, default false, plus failure message, default null.
 */
package com.zaldarex.vie.comms1.domain;

import org.eclipse.emf.ecore.EObject;

public interface CreateDomainResult extends EObject {
	boolean isSuccess();

	void setSuccess(boolean value);

	String getFailureMessage();

	void setFailureMessage(String value);

}
