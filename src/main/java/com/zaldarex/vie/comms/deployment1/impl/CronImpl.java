/*
 * Implements an EMF model object holding one string attribute, expression, and no references.
 * setExpression notifies listening adapters of each change. The reflective methods map
 * CRON__EXPRESSION to the accessors and leave every other feature ID to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Cron;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CronImpl extends EObjectImpl implements Cron {
	/**
	 * The default is null, so eUnset clears the expression to null and eIsSet is true for any
	 * non-null value.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	protected String expression = EXPRESSION_EDEFAULT;

	protected CronImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.CRON;
	}

	@Override
	public String getExpression() {
		return expression;
	}

	@Override
	public void setExpression(String newExpression) {
		// The previous value is kept for the notification, which is built only when an adapter
		// listens.
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.CRON__EXPRESSION, oldExpression, expression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeploymentPackage.CRON__EXPRESSION:
				return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeploymentPackage.CRON__EXPRESSION:
				// A value that is not a String fails here with ClassCastException. Null clears the
				// expression.
				setExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeploymentPackage.CRON__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeploymentPackage.CRON__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

} //CronImpl
