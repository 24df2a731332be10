/*
 * Looks up the public no-argument methods named by the reflect holder classes; a missing one
 * throws ExceptionInInitializerError, failing that holder's static initialization.
 */
package com.talnoro.gotno.jdbc.fsm.reflect;

import java.lang.reflect.Method;

final class Methods {
    static Method get(Class<?> type, String name) {
        try {
            return type.getMethod(name);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Methods() {
    }
}
