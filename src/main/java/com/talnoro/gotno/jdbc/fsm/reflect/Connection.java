package com.talnoro.gotno.jdbc.fsm.reflect;

import java.lang.reflect.Method;

/**
 * The {@link java.sql.Connection} methods that the handlers answer themselves.
 */
public final class Connection {
    public static final Method close = Methods.get(java.sql.Connection.class, "close");
    public static final Method isClosed = Methods.get(java.sql.Connection.class, "isClosed");

    private Connection() {
    }
}
