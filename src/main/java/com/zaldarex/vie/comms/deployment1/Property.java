/*
 * A name and value string pair, placed in a group given by another string.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface Property extends EObject {
  String getGroup();

  void setGroup(String value);

  String getName();

  void setName(String value);

  String getValue();

  void setValue(String value);

}
