package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.CreateDomainCommand;
import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Create Domain Command</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.CreateDomainCommandImpl#getDomain <em>Domain</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CreateDomainCommandImpl extends EObjectImpl implements CreateDomainCommand {
	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected Domain domain;

	protected CreateDomainCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DomainPackage.Literals.CREATE_DOMAIN_COMMAND;
	}

	@Override
	public Domain getDomain() {
		return domain;
	}

	public NotificationChain basicSetDomain(Domain newDomain, NotificationChain msgs) {
		Domain oldDomain = domain;
		domain = newDomain;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN, oldDomain, newDomain);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDomain(Domain newDomain) {
		if (newDomain != domain) {
			NotificationChain msgs = null;
			if (domain != null) {
				msgs = ((InternalEObject) domain).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN, null, msgs);
			}
			if (newDomain != null) {
				msgs = ((InternalEObject) newDomain).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN, null, msgs);
			}
			msgs = basicSetDomain(newDomain, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN, newDomain, newDomain));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN:
				return basicSetDomain(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN:
				return getDomain();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN:
				setDomain((Domain) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN:
				setDomain((Domain) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_COMMAND__DOMAIN:
				return domain != null;
		}
		return super.eIsSet(featureID);
	}

} //CreateDomainCommandImpl
