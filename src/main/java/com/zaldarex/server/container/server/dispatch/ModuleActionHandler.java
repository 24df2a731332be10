package com.zaldarex.server.container.server.dispatch;

import com.zaldarex.server.container.shared.dispatch.ModuleCode;

import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.Result;

/**
 * An action handler that belongs to one module of the server.
 */
public interface ModuleActionHandler<A extends Action<R>, R extends Result> extends ActionHandler<A, R> {

    ModuleCode getModuleCode();
}
