/*
 * One Behaviour parameter as an EMF object: name, description and default value, each a String.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface BehaviourParameter extends EObject {
  String getName();

  void setName(String value);

  String getDescription();

  void setDescription(String value);

  String getDefaultValue();

  void setDefaultValue(String value);

}
