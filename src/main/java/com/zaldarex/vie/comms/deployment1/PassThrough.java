/*
 * Pass-through settings made of one PassThroughBehaviour and a transport type string.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/*
 * expresses pass-through behaviour
 */

public interface PassThrough extends EObject {
  PassThroughBehaviour getBehaviour();

  void setBehaviour(PassThroughBehaviour value);

  String getTransportType();

  void setTransportType(String value);

  /**
   * Each entry carries its own behaviour, delay period and list of Property pairs.
   */
  EList<PassThroughBehaviourProperties> getProperties();

}
