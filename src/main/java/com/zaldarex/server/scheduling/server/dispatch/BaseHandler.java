/*
 * Base for the scheduling module's dispatch action handlers, tying the dispatch library's simple
 * handler to the container's module-handler contract so every subclass reports the same module
 * code.
 */
package com.zaldarex.server.scheduling.server.dispatch;

import com.zaldarex.server.container.server.dispatch.ModuleActionHandler;
import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.container.shared.dispatch.ModuleCode;
import com.zaldarex.server.scheduling.shared.dispatch.SchedulingModuleCode;

import net.customware.gwt.dispatch.server.SimpleActionHandler;
import net.customware.gwt.dispatch.shared.Result;

public abstract class BaseHandler<A extends Action<R>,R extends Result>
	extends SimpleActionHandler<A,R>
	implements ModuleActionHandler<A,R>
{
	/**
	 * Each subclass inherits this, so all scheduling handlers register under the single
	 * SchedulingModuleCode instance.
	 */
	public ModuleCode getModuleCode() {
		return SchedulingModuleCode.INSTANCE;
	}

}
