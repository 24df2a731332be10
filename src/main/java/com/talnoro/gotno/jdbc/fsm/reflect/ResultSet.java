package com.talnoro.gotno.jdbc.fsm.reflect;

import java.lang.reflect.Method;

/**
 * The {@link java.sql.ResultSet} methods that the handlers answer themselves.
 */
public final class ResultSet {
    public static final Method getStatement = Methods.get(java.sql.ResultSet.class, "getStatement");
    public static final Method next = Methods.get(java.sql.ResultSet.class, "next");

    private ResultSet() {
    }
}
