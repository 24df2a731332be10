package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainFactory;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class DomainPackageImpl extends EPackageImpl implements DomainPackage {
    private EClass domainEClass = null;

    private EClass domainListEClass = null;

    private EClass environmentEClass = null;

    private EClass environmentContainerEClass = null;

    private EClass createDomainCommandEClass = null;

    private EClass createDomainResultEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
     * package package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory
     * method {@link #init init()}, which also performs initialization of the
     * package, or returns the registered package, if one already exists.
     *
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
    private DomainPackageImpl() {
        super("http://www.zaldarex.com/1/comms/domain", DomainFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model,
     * and for any others upon which it depends.
     *
     * <p>
     * This method is used to initialize {@link DomainPackage#eINSTANCE} when
     * that field is accessed. Clients should not invoke it directly. Instead,
     * they should simply access that field to obtain the package.
     *
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static DomainPackage init() {
        if (isInited)
            return (DomainPackage) EPackage.Registry.INSTANCE
                    .getEPackage("http://www.zaldarex.com/1/comms/domain");

        // Obtain or create and register package
        DomainPackageImpl theDomainPackage = (DomainPackageImpl) (EPackage.Registry.INSTANCE
                .get("http://www.zaldarex.com/1/comms/domain") instanceof DomainPackageImpl ? EPackage.Registry.INSTANCE
                .get("http://www.zaldarex.com/1/comms/domain") : new DomainPackageImpl());

        isInited = true;

        // Create package meta-data objects
        theDomainPackage.createPackageContents();

        // Initialize created meta-data
        theDomainPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theDomainPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE
                .put("http://www.zaldarex.com/1/comms/domain", theDomainPackage);
        return theDomainPackage;
    }

    public EClass getDomain() {
        return domainEClass;
    }

    public EAttribute getDomain_Name() {
        return (EAttribute) domainEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDomain_Id() {
        return (EAttribute) domainEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDomainList() {
        return domainListEClass;
    }

    public EReference getDomainList_Domains() {
        return (EReference) domainListEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDomainList_IsDomainCreationAvailable() {
        return (EAttribute) domainListEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDomainList_DomainCreationNotAvailableMessage() {
        return (EAttribute) domainListEClass.getEStructuralFeatures().get(2);
    }

    public EClass getEnvironment() {
        return environmentEClass;
    }

    public EAttribute getEnvironment_Name() {
        return (EAttribute) environmentEClass.getEStructuralFeatures().get(0);
    }

    public EClass getEnvironmentContainer() {
        return environmentContainerEClass;
    }

    public EReference getEnvironmentContainer_Environments() {
        return (EReference) environmentContainerEClass.getEStructuralFeatures()
                .get(0);
    }

    public EClass getCreateDomainCommand() {
        return createDomainCommandEClass;
    }

    public EReference getCreateDomainCommand_Domain() {
        return (EReference) createDomainCommandEClass.getEStructuralFeatures()
                .get(0);
    }

    public EClass getCreateDomainResult() {
        return createDomainResultEClass;
    }

    public EAttribute getCreateDomainResult_Success() {
        return (EAttribute) createDomainResultEClass.getEStructuralFeatures()
                .get(0);
    }

    public EAttribute getCreateDomainResult_FailureMessage() {
        return (EAttribute) createDomainResultEClass.getEStructuralFeatures()
                .get(1);
    }

    public DomainFactory getDomainFactory() {
        return (DomainFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to
     * have no affect on any invocation but its first.
     *
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        domainEClass = createEClass(0);
        createEAttribute(domainEClass, 0);
        createEAttribute(domainEClass, 1);

        domainListEClass = createEClass(1);
        createEReference(domainListEClass, 0);
        createEAttribute(domainListEClass, 1);
        createEAttribute(domainListEClass, 2);

        environmentEClass = createEClass(2);
        createEAttribute(environmentEClass, 0);

        environmentContainerEClass = createEClass(3);
        createEReference(environmentContainerEClass, 0);

        createDomainCommandEClass = createEClass(4);
        createEReference(createDomainCommandEClass, 0);

        createDomainResultEClass = createEClass(5);
        createEAttribute(createDomainResultEClass, 0);
        createEAttribute(createDomainResultEClass, 1);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first.
     *
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("domain");
        setNsPrefix("domain1");
        setNsURI("http://www.zaldarex.com/1/comms/domain");

        // Initialize classes and features; add operations and parameters
        initEClass(domainEClass, Domain.class, "Domain", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDomain_Name(), ecorePackage.getEString(), "name",
                null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDomain_Id(), ecorePackage.getEString(), "id", null,
                1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(domainListEClass, DomainList.class, "DomainList",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getDomainList_Domains(), getDomain(), null, "domains",
                null, 0, -1, DomainList.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDomainList_IsDomainCreationAvailable(),
                ecorePackage.getEBoolean(), "isDomainCreationAvailable", null,
                0, 1, DomainList.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getDomainList_DomainCreationNotAvailableMessage(),
                ecorePackage.getEString(), "domainCreationNotAvailableMessage",
                null, 0, 1, DomainList.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(environmentEClass, Environment.class, "Environment",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEnvironment_Name(), ecorePackage.getEString(), "name",
                null, 0, 1, Environment.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(environmentContainerEClass, EnvironmentContainer.class,
                "EnvironmentContainer", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEReference(getEnvironmentContainer_Environments(),
                getEnvironment(), null, "environments", null, 0, -1,
                EnvironmentContainer.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(createDomainCommandEClass, CreateDomainCommand.class,
                "CreateDomainCommand", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCreateDomainCommand_Domain(), getDomain(), null,
                "domain", null, 0, 1, CreateDomainCommand.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(createDomainResultEClass, CreateDomainResult.class,
                "CreateDomainResult", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCreateDomainResult_Success(),
                ecorePackage.getEBoolean(), "success", null, 0, 1,
                CreateDomainResult.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getCreateDomainResult_FailureMessage(),
                ecorePackage.getEString(), "failureMessage", null, 0, 1,
                CreateDomainResult.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // Create resource
        createResource("http://www.zaldarex.com/1/comms/domain");
    }

} // DomainPackageImpl
