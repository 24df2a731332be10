/*
 * A Scheduler variant holding a single time as a long value.
 */
package com.zaldarex.vie.comms.deployment1;

public interface Once extends Scheduler {
  long getTime();

  void setTime(long value);

}
