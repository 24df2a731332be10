package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Declares a rich metadata collection which contains stubs
*/
public interface Stubable extends EObject {
  /**
	 * Returns the value of the '<em><b>Stubs</b></em>' containment reference list. The list contents
	 * are of type {@link com.zaldarex.vie.comms.deployment1.Stub}.
	 * 
	 * @return the value of the '<em>Stubs</em>' containment reference list.
	 */
  EList<Stub> getStubs();

} // Stubable
