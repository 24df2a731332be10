/*
 * Marks the scheduling module. The private constructor leaves INSTANCE as the one instance that
 * code can reach directly.
 */
package com.zaldarex.server.scheduling.shared.dispatch;

import com.zaldarex.server.container.shared.dispatch.ModuleCode;

/**
 * The scheduling module.
 */
public final class SchedulingModuleCode implements ModuleCode {

    private static final long serialVersionUID = 1L;

    public static final SchedulingModuleCode INSTANCE = new SchedulingModuleCode();

    private SchedulingModuleCode() {
    }
}
