/*
 * An environment identified by a UUID and carrying a name.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface Environment extends EObject {
  String getName();

  void setName(String value);

  String getUuid();

  void setUuid(String value);

} // Environment
