/*
 * A Component that also holds an ordered list of Operation objects.
 */
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;

public interface ServiceComponent extends Component {
  EList<Operation> getOperations();

} // ServiceComponent
