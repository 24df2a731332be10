package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainFactory;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 *
 * @generated
 */
public class DomainFactoryImpl extends EFactoryImpl implements DomainFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public static DomainFactory init() {
		try {
			DomainFactory theDomainFactory = (DomainFactory) EPackage.Registry.INSTANCE
					.getEFactory(DomainPackage.eNS_URI);
			if (theDomainFactory != null) {
				return theDomainFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DomainFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public DomainFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DomainPackage.DOMAIN:
				return createDomain();
			case DomainPackage.DOMAIN_LIST:
				return createDomainList();
			case DomainPackage.ENVIRONMENT:
				return createEnvironment();
			case DomainPackage.ENVIRONMENT_CONTAINER:
				return createEnvironmentContainer();
			case DomainPackage.CREATE_DOMAIN_COMMAND:
				return createCreateDomainCommand();
			case DomainPackage.CREATE_DOMAIN_RESULT:
				return createCreateDomainResult();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public Domain createDomain() {
		DomainImpl domain = new DomainImpl();
		return domain;
	}

	@Override
	public DomainList createDomainList() {
		DomainListImpl domainList = new DomainListImpl();
		return domainList;
	}

	@Override
	public Environment createEnvironment() {
		EnvironmentImpl environment = new EnvironmentImpl();
		return environment;
	}

	@Override
	public EnvironmentContainer createEnvironmentContainer() {
		EnvironmentContainerImpl environmentContainer = new EnvironmentContainerImpl();
		return environmentContainer;
	}

	@Override
	public CreateDomainCommand createCreateDomainCommand() {
		CreateDomainCommandImpl createDomainCommand = new CreateDomainCommandImpl();
		return createDomainCommand;
	}

	@Override
	public CreateDomainResult createCreateDomainResult() {
		CreateDomainResultImpl createDomainResult = new CreateDomainResultImpl();
		return createDomainResult;
	}

	@Override
	public DomainPackage getDomainPackage() {
		return (DomainPackage) getEPackage();
	}

	@Deprecated
	public static DomainPackage getPackage() {
		return DomainPackage.eINSTANCE;
	}

} //DomainFactoryImpl
