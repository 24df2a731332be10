/*
 * Holds project-wide details: UUID and name, major and minor version numbers, database settings,
 * and who published the project and when, as a long.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

/**
 * Data relating to the provenance of the project as a whole.
*/
public interface ProjectDetails extends EObject {
  String getProjectUUID();

  void setProjectUUID(String value);

  String getProjectName();

  void setProjectName(String value);

  int getVersionMinor();

  void setVersionMinor(int value);

  int getVersionMajor();

  void setVersionMajor(int value);

  /**
   * The four Db values together describe one database connection: driver, URL, user and password.
   */
  String getDbDriver();

  void setDbDriver(String value);

  String getDbUrl();

  void setDbUrl(String value);

  String getDbUser();

  void setDbUser(String value);

  String getDbPass();

  void setDbPass(String value);

  long getPublished();

  void setPublished(long value);

  String getPublishedBy();

  void setPublishedBy(String value);

}
