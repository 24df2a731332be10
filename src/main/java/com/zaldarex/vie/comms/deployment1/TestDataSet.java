/*
 * A named test data set that locates its data by a resource id and a path.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface TestDataSet extends EObject {
  String getResourceId();

  void setResourceId(String value);

  String getName();

  void setName(String value);

  String getPath();

  void setPath(String value);

}
