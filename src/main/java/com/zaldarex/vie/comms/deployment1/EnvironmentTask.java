/*
 * A named task that points to a resource through a string id.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface EnvironmentTask extends EObject {
  String getName();

  void setName(String value);

  String getResourceId();

  void setResourceId(String value);

}
