package com.talnoro.gotno.jdbc.fsm.reflect;

import java.lang.reflect.Method;

/**
 * The {@link java.sql.Statement} methods that the handlers answer themselves.
 */
public final class Statement {
    public static final Method close = Methods.get(java.sql.Statement.class, "close");
    public static final Method getConnection = Methods.get(java.sql.Statement.class, "getConnection");

    private Statement() {
    }
}
