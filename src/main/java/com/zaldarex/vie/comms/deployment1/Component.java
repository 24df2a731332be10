/*
 * Models a component as a tree node with a UUID, name, ComponentType, parent and children, plus
 * the stub list it inherits from Stubable.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;

public interface Component extends Stubable {
  String getUuid();

  void setUuid(String value);

  String getName();

  void setName(String value);

  EList<Component> getChildren();

  ComponentType getType();

  void setType(ComponentType value);

  Component getParent();

  void setParent(Component value);

} // Component
