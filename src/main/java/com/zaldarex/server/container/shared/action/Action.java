package com.zaldarex.server.container.shared.action;

import net.customware.gwt.dispatch.shared.Result;

/**
 * An action the browser UI sends to the server's dispatch.
 */
public interface Action<R extends Result> extends net.customware.gwt.dispatch.shared.Action<R> {
}
