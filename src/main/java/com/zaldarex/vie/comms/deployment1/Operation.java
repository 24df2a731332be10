/*
 * A named operation with a UUID that, through Stubable, also holds a list of stubs.
 */
package com.zaldarex.vie.comms.deployment1;

public interface Operation extends Stubable {
  String getUuid();

  void setUuid(String value);

  String getName();

  void setName(String value);

} // Operation
