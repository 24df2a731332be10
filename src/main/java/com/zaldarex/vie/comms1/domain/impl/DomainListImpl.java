package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.Domain;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.DomainPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Domain List</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.DomainListImpl#getDomains <em>Domains</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.DomainListImpl#isIsDomainCreationAvailable <em>Is Domain Creation Available</em>}
 * </li>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.DomainListImpl#getDomainCreationNotAvailableMessage <em>Domain Creation Not Available Message</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DomainListImpl extends EObjectImpl implements DomainList {
	/**
	 * The cached value of the '{@link #getDomains() <em>Domains</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDomains()
	 * @generated
	 * @ordered
	 */
	protected EList<Domain> domains;

	/**
	 * The default value of the '{@link #isIsDomainCreationAvailable() <em>Is Domain Creation Available</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isIsDomainCreationAvailable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DOMAIN_CREATION_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDomainCreationAvailable() <em>Is Domain Creation Available</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isIsDomainCreationAvailable()
	 * @generated
	 * @ordered
	 */
	protected boolean isDomainCreationAvailable = IS_DOMAIN_CREATION_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDomainCreationNotAvailableMessage()
	 * <em>Domain Creation Not Available Message</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDomainCreationNotAvailableMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomainCreationNotAvailableMessage()
	 * <em>Domain Creation Not Available Message</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDomainCreationNotAvailableMessage()
	 * @generated
	 * @ordered
	 */
	protected String domainCreationNotAvailableMessage =
			DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE_EDEFAULT;

	protected DomainListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DomainPackage.Literals.DOMAIN_LIST;
	}

	@Override
	public EList<Domain> getDomains() {
		if (domains == null) {
			domains = new EObjectContainmentEList<Domain>(Domain.class, this,
					DomainPackage.DOMAIN_LIST__DOMAINS);
		}
		return domains;
	}

	@Override
	public boolean isIsDomainCreationAvailable() {
		return isDomainCreationAvailable;
	}

	@Override
	public void setIsDomainCreationAvailable(boolean newIsDomainCreationAvailable) {
		boolean oldIsDomainCreationAvailable = isDomainCreationAvailable;
		isDomainCreationAvailable = newIsDomainCreationAvailable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE,
					oldIsDomainCreationAvailable, isDomainCreationAvailable));
		}
	}

	@Override
	public String getDomainCreationNotAvailableMessage() {
		return domainCreationNotAvailableMessage;
	}

	@Override
	public void setDomainCreationNotAvailableMessage(String newDomainCreationNotAvailableMessage) {
		String oldDomainCreationNotAvailableMessage = domainCreationNotAvailableMessage;
		domainCreationNotAvailableMessage = newDomainCreationNotAvailableMessage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DomainPackage.DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE,
					oldDomainCreationNotAvailableMessage, domainCreationNotAvailableMessage));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DomainPackage.DOMAIN_LIST__DOMAINS:
				return ((InternalEList<?>) getDomains()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DomainPackage.DOMAIN_LIST__DOMAINS:
				return getDomains();
			case DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE:
				return isIsDomainCreationAvailable();
			case DomainPackage.DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE:
				return getDomainCreationNotAvailableMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DomainPackage.DOMAIN_LIST__DOMAINS:
				getDomains().clear();
				getDomains().addAll((Collection<? extends Domain>) newValue);
				return;
			case DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE:
				setIsDomainCreationAvailable((Boolean) newValue);
				return;
			case DomainPackage.DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE:
				setDomainCreationNotAvailableMessage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DomainPackage.DOMAIN_LIST__DOMAINS:
				getDomains().clear();
				return;
			case DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE:
				setIsDomainCreationAvailable(IS_DOMAIN_CREATION_AVAILABLE_EDEFAULT);
				return;
			case DomainPackage.DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE:
				setDomainCreationNotAvailableMessage(DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DomainPackage.DOMAIN_LIST__DOMAINS:
				return domains != null && !domains.isEmpty();
			case DomainPackage.DOMAIN_LIST__IS_DOMAIN_CREATION_AVAILABLE:
				return isDomainCreationAvailable != IS_DOMAIN_CREATION_AVAILABLE_EDEFAULT;
			case DomainPackage.DOMAIN_LIST__DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE:
				return DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE_EDEFAULT == null ?
						domainCreationNotAvailableMessage != null :
						!DOMAIN_CREATION_NOT_AVAILABLE_MESSAGE_EDEFAULT
								.equals(domainCreationNotAvailableMessage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isDomainCreationAvailable: ");
		result.append(isDomainCreationAvailable);
		result.append(", domainCreationNotAvailableMessage: ");
		result.append(domainCreationNotAvailableMessage);
		result.append(')');
		return result.toString();
	}

} //DomainListImpl
