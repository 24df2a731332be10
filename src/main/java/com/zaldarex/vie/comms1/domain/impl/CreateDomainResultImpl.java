package com.zaldarex.vie.comms1.domain.impl;

import com.zaldarex.vie.comms1.domain.CreateDomainResult;
import com.zaldarex.vie.comms1.domain.DomainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Create Domain Result</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.CreateDomainResultImpl#isSuccess <em>Success</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.domain.impl.CreateDomainResultImpl#getFailureMessage <em>Failure Message</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CreateDomainResultImpl extends EObjectImpl implements CreateDomainResult {
	/**
	 * The default value of the '{@link #isSuccess() <em>Success</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #isSuccess()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SUCCESS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSuccess() <em>Success</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #isSuccess()
	 * @generated
	 * @ordered
	 */
	protected boolean success = SUCCESS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailureMessage() <em>Failure Message</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getFailureMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String FAILURE_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailureMessage() <em>Failure Message</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getFailureMessage()
	 * @generated
	 * @ordered
	 */
	protected String failureMessage = FAILURE_MESSAGE_EDEFAULT;

	protected CreateDomainResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DomainPackage.Literals.CREATE_DOMAIN_RESULT;
	}

	@Override
	public boolean isSuccess() {
		return success;
	}

	@Override
	public void setSuccess(boolean newSuccess) {
		boolean oldSuccess = success;
		success = newSuccess;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS, oldSuccess, success));
		}
	}

	@Override
	public String getFailureMessage() {
		return failureMessage;
	}

	@Override
	public void setFailureMessage(String newFailureMessage) {
		String oldFailureMessage = failureMessage;
		failureMessage = newFailureMessage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE, oldFailureMessage,
					failureMessage));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS:
				return isSuccess();
			case DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE:
				return getFailureMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS:
				setSuccess((Boolean) newValue);
				return;
			case DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE:
				setFailureMessage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS:
				setSuccess(SUCCESS_EDEFAULT);
				return;
			case DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE:
				setFailureMessage(FAILURE_MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DomainPackage.CREATE_DOMAIN_RESULT__SUCCESS:
				return success != SUCCESS_EDEFAULT;
			case DomainPackage.CREATE_DOMAIN_RESULT__FAILURE_MESSAGE:
				return FAILURE_MESSAGE_EDEFAULT == null ?
						failureMessage != null :
						!FAILURE_MESSAGE_EDEFAULT.equals(failureMessage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (success: ");
		result.append(success);
		result.append(", failureMessage: ");
		result.append(failureMessage);
		result.append(')');
		return result.toString();
	}

} //CreateDomainResultImpl
