/*
 * Marks a Component as a database one; it adds no members.
 */
package com.zaldarex.vie.comms.deployment1;

public interface DatabaseComponent extends Component {
} // DatabaseComponent
