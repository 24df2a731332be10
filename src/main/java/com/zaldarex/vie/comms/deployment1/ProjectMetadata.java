/*
 * Ties one Domain and one ProjectDetails object to an ordered list of Component objects.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ProjectMetadata extends EObject {
  Domain getDomain();

  void setDomain(Domain value);

  ProjectDetails getProjectDetails();

  void setProjectDetails(ProjectDetails value);

  EList<Component> getComponents();

}
