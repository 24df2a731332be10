/*
 * Describes a scheduled run: project and environment ids, a list of strings to run, and one
 * Scheduler such as Once or Cron.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Scheduling extends EObject {
  String getProjectIdentifier();

  void setProjectIdentifier(String value);

  EList<String> getToRun();

  Scheduler getSchedule();

  void setSchedule(Scheduler value);

  String getEnvironmentId();

  void setEnvironmentId(String value);

  /**
   * A boxed Boolean, so it can be null, and unboxing a null value throws.
   */
  Boolean getSlowFail();

  void setSlowFail(Boolean value);

} // Scheduling
