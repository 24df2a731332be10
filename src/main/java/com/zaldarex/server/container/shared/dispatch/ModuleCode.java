package com.zaldarex.server.container.shared.dispatch;

import java.io.Serializable;

/**
 * Names the module of the server an action handler belongs to.
 */
public interface ModuleCode extends Serializable {
}
