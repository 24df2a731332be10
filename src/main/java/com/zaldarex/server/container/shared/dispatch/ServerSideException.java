package com.zaldarex.server.container.shared.dispatch;

import net.customware.gwt.dispatch.shared.DispatchException;

/**
 * A failure on the server while executing an action, handed back to the browser UI.
 */
public class ServerSideException extends DispatchException {

    private static final long serialVersionUID = 1L;

    public ServerSideException(String message, Throwable cause) {
        super(message, cause);
    }
}
