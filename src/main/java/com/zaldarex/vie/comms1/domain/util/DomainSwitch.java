/*
 * Dispatches a domain-model object to a handler chosen by its classifier ID, for subclasses that
 * override only the handlers they need. Every handler here returns null, so a switch that is not
 * subclassed yields null for any object.
 */
package com.zaldarex.vie.comms1.domain.util;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The switch for the domain model: doSwitch calls the caseXXX method of the object's class, then
 * defaultCase while the result is null.
 */
public class DomainSwitch<T> extends Switch<T> {
	/**
	 * Static, so all instances share it; it is filled on the first construction.
	 */
	protected static DomainPackage modelPackage;

	public DomainSwitch() {
		if (modelPackage == null) {
			modelPackage = DomainPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison: this switch handles only the DomainPackage.eINSTANCE object.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		T result;
		// Each ID calls only the handler for that one type and tries no other.
		switch (classifierID) {
			case DomainPackage.DOMAIN:
				result = caseDomain((Domain)theEObject);
				break;
			case DomainPackage.DOMAIN_LIST:
				result = caseDomainList((DomainList)theEObject);
				break;
			case DomainPackage.ENVIRONMENT:
				result = caseEnvironment((Environment)theEObject);
				break;
			case DomainPackage.ENVIRONMENT_CONTAINER:
				result = caseEnvironmentContainer((EnvironmentContainer)theEObject);
				break;
			case DomainPackage.CREATE_DOMAIN_COMMAND:
				result = caseCreateDomainCommand((CreateDomainCommand)theEObject);
				break;
			case DomainPackage.CREATE_DOMAIN_RESULT:
				result = caseCreateDomainResult((CreateDomainResult)theEObject);
				break;
			// IDs outside this package's six classifiers skip the handlers entirely.
			default:
				return defaultCase(theEObject);
		}
		return result == null ? defaultCase(theEObject) : result;
	}

	/**
	 * Override this to return a non-null result for Domain objects; returning null passes the
	 * object on to defaultCase.
	 */
	public T caseDomain(Domain object) {
		return null;
	}

	public T caseDomainList(DomainList object) {
		return null;
	}

	public T caseEnvironment(Environment object) {
		return null;
	}

	public T caseEnvironmentContainer(EnvironmentContainer object) {
		return null;
	}

	public T caseCreateDomainCommand(CreateDomainCommand object) {
		return null;
	}

	public T caseCreateDomainResult(CreateDomainResult object) {
		return null;
	}

	/**
	 * Result for objects that no handler claimed; override it to replace the null fallback.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //DomainSwitch
