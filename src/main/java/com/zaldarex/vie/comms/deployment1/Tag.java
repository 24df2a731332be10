/*
 * A tag pairing a name string with a value string.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface Tag extends EObject {
  String getName();

  void setName(String value);

  String getValue();

  void setValue(String value);

} // Tag
