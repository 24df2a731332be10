package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/**
 * Triple of behaviour name, parameter name and value, all strings. Task and StartTask contain
 * these. Nothing in this type keeps a behaviour and parameter name pair unique within one list.
 */
public interface BehaviourParameter extends EObject {
	/**
	 * Returns the value of the '<em><b>Behaviour Name</b></em>' attribute.
	 * @return the value of the '<em>Behaviour Name</em>' attribute.
	 * @see #setBehaviourName(String)
	 */
	String getBehaviourName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.BehaviourParameter#getBehaviourName <em>Behaviour Name</em>}' attribute.
	 * @param value the new value of the '<em>Behaviour Name</em>' attribute.
	 * @see #getBehaviourName()
	 */
	void setBehaviourName(String value);

	/**
	 * Returns the value of the '<em><b>Parameter Name</b></em>' attribute.
	 * @return the value of the '<em>Parameter Name</em>' attribute.
	 * @see #setParameterName(String)
	 */
	String getParameterName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.BehaviourParameter#getParameterName <em>Parameter Name</em>}' attribute.
	 * @param value the new value of the '<em>Parameter Name</em>' attribute.
	 * @see #getParameterName()
	 */
	void setParameterName(String value);

	/**
	 * Returns the value of the '<em><b>Parameter Value</b></em>' attribute.
	 * @return the value of the '<em>Parameter Value</em>' attribute.
	 * @see #setParameterValue(String)
	 */
	String getParameterValue();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.BehaviourParameter#getParameterValue <em>Parameter Value</em>}' attribute.
	 * @param value the new value of the '<em>Parameter Value</em>' attribute.
	 * @see #getParameterValue()
	 */
	void setParameterValue(String value);

}
