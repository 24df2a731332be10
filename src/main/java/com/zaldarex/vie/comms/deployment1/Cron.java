/*
 * A Scheduler variant whose timing is given by an expression string.
 */
package com.zaldarex.vie.comms.deployment1;

public interface Cron extends Scheduler {
  String getExpression();

  void setExpression(String value);

}
