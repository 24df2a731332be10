/*
 * Factory for the six model types; eINSTANCE reuses the factory registered under the package
 * namespace URI, otherwise builds a new DomainFactoryImpl.
 */
package com.zaldarex.vie.comms1.domain;

import com.zaldarex.vie.comms1.domain.impl.DomainFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DomainFactory extends EFactory {
	DomainFactory eINSTANCE = DomainFactoryImpl.init();

	Domain createDomain();

	DomainList createDomainList();

	Environment createEnvironment();

	EnvironmentContainer createEnvironmentContainer();

	CreateDomainCommand createCreateDomainCommand();

	CreateDomainResult createCreateDomainResult();

	DomainPackage getDomainPackage();

}
