package com.talnoro.gotno.jdbc.fsm.reflect;

import java.lang.reflect.Method;

/**
 * The {@link java.sql.DatabaseMetaData} methods that the handlers answer themselves.
 */
public final class DatabaseMetaData {
    public static final Method getConnection = Methods.get(java.sql.DatabaseMetaData.class, "getConnection");

    private DatabaseMetaData() {
    }
}
