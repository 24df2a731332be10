/*
 * Describes the domain model's metadata: integer class and feature IDs plus typed EClass,
 * EAttribute and EReference accessors. The Impl classes switch on these IDs in eGet, eSet, eUnset
 * and eIsSet and pass them in change notifications, while DomainFactoryImpl.create maps class IDs
 * to new instances.
 */
package com.zaldarex.vie.comms1.domain;

import com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DomainPackage extends EPackage {
	String eNAME = "domain";

	/**
	 * DomainFactoryImpl.init looks up a registered factory under this namespace URI before falling
	 * back to a new instance.
	 */
	String eNS_URI = "http://www.zaldarex.com/1/comms/domain";

	String eNS_PREFIX = "domain1";

	DomainPackage eINSTANCE = DomainPackageImpl.init();

	/**
	 * Class IDs run 0 to 5 in declaration order; DomainFactoryImpl.create switches on them via
	 * getClassifierID, so changing one means updating that switch.
	 */
	int DOMAIN = 0;

	/**
	 * Feature IDs are zero-based positions within their class, so Domain's name is 0 and id is 1,
	 * giving a feature count of 2.
	 */
	int DOMAIN__NAME = 0;

	int DOMAIN__ID = 1;

	int DOMAIN_FEATURE_COUNT = 2;

	int DOMAIN_LIST = 1;

	/**
	 * Domains is feature 0 here even though Domain also uses 0; IDs are only unique within one
	 * class, and the Impl switches rely on that.
	 */
	int DOMAIN_LIST__DOMAINS = 0;

	int DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE = 1;

	int DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE = 2;

	/**
	 * Three features, IDs 0 to 2, matching the three cases in DomainListImpl's eGet, eSet, eUnset
	 * and eIsSet.
	 */
	int DOMAIN_LIST_FEATURE_COUNT = 3;

	int ENVIRONMENT = 2;

	int ENVIRONMENT__NAME = 0;

	int ENVIRONMENT_FEATURE_COUNT = 1;

	int ENVIRONMENT_CONTAINER = 3;

	int ENVIRONMENT_CONTAINER__ENVIRONMENTS = 0;

	int ENVIRONMENT_CONTAINER_FEATURE_COUNT = 1;

	int CREATE_DOMAIN_COMMAND = 4;

	/**
	 * CreateDomainCommandImpl.setDomain passes EOPPOSITE_FEATURE_BASE minus this ID to eInverseAdd
	 * and eInverseRemove, and its eInverseRemove clears the domain when given this ID.
	 */
	int CREATE_DOMAIN_COMMAND__DOMAIN = 0;

	int CREATE_DOMAIN_COMMAND_FEATURE_COUNT = 1;

	int CREATE_DOMAIN_RESULT = 5;

	int CREATE_DOMAIN_RESULT__SUCCESS = 0;

	int CREATE_DOMAIN_RESULT__FAILURE_MESSAGE = 1;

	int CREATE_DOMAIN_RESULT_FEATURE_COUNT = 2;

	EClass getDomain();

	EAttribute getDomain_Name();

	EAttribute getDomain_Id();

	EClass getDomainList();

	EReference getDomainList_Domains();

	EAttribute getDomainList_IsDomainCreationAvailable();

	EAttribute getDomainList_DomainCreationNotAvailableMessage();

	EClass getEnvironment();

	EAttribute getEnvironment_Name();

	EClass getEnvironmentContainer();

	EReference getEnvironmentContainer_Environments();

	EClass getCreateDomainCommand();

	EReference getCreateDomainCommand_Domain();

	EClass getCreateDomainResult();

	EAttribute getCreateDomainResult_Success();

	EAttribute getCreateDomainResult_FailureMessage();

	DomainFactory getDomainFactory();

	/**
	 * Constants are fetched from DomainPackageImpl.eINSTANCE, so the Impl classes' eStaticClass
	 * results depend on that singleton being initialized.
	 */
	public interface Literals {
		EClass DOMAIN = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getDomain();

		EAttribute DOMAIN__NAME = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getDomain_Name();

		EAttribute DOMAIN__ID = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getDomain_Id();

		EClass DOMAIN_LIST = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getDomainList();

		EReference DOMAIN_LIST__DOMAINS =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getDomainList_Domains();

		EAttribute DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE
						.getDomainList_IsDomainCreationAvailable();

		EAttribute DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE
						.getDomainList_DomainCreationNotAvailableMessage();

		EClass ENVIRONMENT = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getEnvironment();

		EAttribute ENVIRONMENT__NAME = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getEnvironment_Name();

		EClass ENVIRONMENT_CONTAINER = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE
				.getEnvironmentContainer();

		EReference ENVIRONMENT_CONTAINER__ENVIRONMENTS =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getEnvironmentContainer_Environments();

		EClass CREATE_DOMAIN_COMMAND = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE
				.getCreateDomainCommand();

		EReference CREATE_DOMAIN_COMMAND__DOMAIN =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getCreateDomainCommand_Domain();

		EClass CREATE_DOMAIN_RESULT = com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE
				.getCreateDomainResult();

		EAttribute CREATE_DOMAIN_RESULT__SUCCESS =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getCreateDomainResult_Success();

		EAttribute CREATE_DOMAIN_RESULT__FAILURE_MESSAGE =
				com.zaldarex.vie.comms1.domain.impl.DomainPackageImpl.eINSTANCE.getCreateDomainResult_FailureMessage();

	}

}
