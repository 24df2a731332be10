/*
 * A named domain with an id that groups an ordered list of Environment objects.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Domain extends EObject {
  String getName();

  void setName(String value);

  String getId();

  void setId(String value);

  EList<Environment> getEnvironments();

} // Domain
