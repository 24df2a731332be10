/*
 * An event with a UUID and name that may link to one PassThrough setting.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.EObject;

public interface Event extends EObject {
  String getUuid();

  void setUuid(String value);

  String getName();

  void setName(String value);

  PassThrough getPassThrough();

  void setPassThrough(PassThrough value);

}
