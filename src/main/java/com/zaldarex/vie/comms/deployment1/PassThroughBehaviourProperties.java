package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The properties of a pass-through behaviour.
 */

public interface PassThroughBehaviourProperties extends EObject {
  /**
   * The delay period is a String, so its unit and format rest with the reader.
   */
  String getDelayPeriod();

  void setDelayPeriod(String value);

  PassThroughBehaviour getBehaviour();

  void setBehaviour(PassThroughBehaviour value);

  /*
   * key value pairs held in an eList
   */
  EList<Property> getProperties();

}
