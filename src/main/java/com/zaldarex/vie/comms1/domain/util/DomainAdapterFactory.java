package com.zaldarex.vie.comms1.domain.util;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.DomainPackage;
import com.zaldarex.vie.comms1.domain.Environment;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.zaldarex.vie.comms1.domain.DomainPackage
 * @generated
 */
public class DomainAdapterFactory extends AdapterFactoryImpl {
    /**
     * <!-- begin-user-doc -->
     * The cached model package.
     * <!-- end-user-doc -->
     * @generated
     */
    protected static DomainPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the adapter factory.
     * <!-- end-user-doc -->
     * @generated
     */
    public DomainAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = DomainPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns whether this factory is applicable for the type of the object.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- end-user-doc -->
     * @generated
     */
    protected DomainSwitch<Adapter> modelSwitch =
        new DomainSwitch<Adapter>() {
            @Override
            public Adapter caseDomain(Domain object) {
                return createDomainAdapter();
            }
            @Override
            public Adapter caseDomainList(DomainList object) {
                return createDomainListAdapter();
            }
            @Override
            public Adapter caseEnvironment(Environment object) {
                return createEnvironmentAdapter();
            }
            @Override
            public Adapter caseEnvironmentContainer(EnvironmentContainer object) {
                return createEnvironmentContainerAdapter();
            }
            @Override
            public Adapter caseCreateDomainCommand(CreateDomainCommand object) {
                return createCreateDomainCommandAdapter();
            }
            @Override
            public Adapter caseCreateDomainResult(CreateDomainResult object) {
                return createCreateDomainResultAdapter();
            }
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * <!-- begin-user-doc -->
     * Creates an adapter for the <code>target</code>.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.Domain <em>Domain</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.Domain
     * @generated
     */
    public Adapter createDomainAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.DomainList <em>Domain List</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.DomainList
     * @generated
     */
    public Adapter createDomainListAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.Environment <em>Environment</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.Environment
     * @generated
     */
    public Adapter createEnvironmentAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.EnvironmentContainer <em>Environment Container</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.EnvironmentContainer
     * @generated
     */
    public Adapter createEnvironmentContainerAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.CreateDomainCommand <em>Create Domain Command</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.CreateDomainCommand
     * @generated
     */
    public Adapter createCreateDomainCommandAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.zaldarex.vie.comms1.domain.CreateDomainResult <em>Create Domain Result</em>}'.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.</p>
     * @return the new adapter.
     * @see com.zaldarex.vie.comms1.domain.CreateDomainResult
     * @generated
     */
    public Adapter createCreateDomainResultAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for the default case.
     * <!-- end-user-doc -->
     * <p>This default implementation returns null.</p>
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //DomainAdapterFactory
