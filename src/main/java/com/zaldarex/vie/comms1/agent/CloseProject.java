/*
 * An engine-instance command that adds nothing to the inherited engine and instance attributes.
 */
package com.zaldarex.vie.comms1.agent;

public interface CloseProject extends EngineInstanceCommand {
}
