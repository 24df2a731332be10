package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.ecore.EObject;

/**
 * Named, typed value that is always stored as a String. It is read with getValue_2 and written
 * with setValue. Because it is contained, one Property belongs to only one properties list at a
 * time.
 */
public interface Property extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Property#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Property#getValue_2 <em>Value</em>}' attribute.
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue_2()
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.zaldarex.vie.comms1.agent.PropertyType
	 * @see #setType(PropertyType)
	 */
	PropertyType getType();

	/**
	 * Sets the value of the '{@link com.zaldarex.vie.comms1.agent.Property#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.zaldarex.vie.comms1.agent.PropertyType
	 * @see #getType()
	 */
	void setType(PropertyType value);

}
