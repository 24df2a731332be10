/*
 * Holds nothing but an ordered list of ProjectMetadata objects, read through getProjectMetadatas.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/*
 * a container of project metadata
 */

public interface ProjectMetadataContainer extends EObject {
  EList<ProjectMetadata> getProjectMetadatas();

}
