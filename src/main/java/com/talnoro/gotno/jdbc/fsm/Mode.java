package com.talnoro.gotno.jdbc.fsm;

import com.zaldarex.vie.comms.proxy.Proxy;

/**
 * What the driver does with a connection's statements: pass them to the live database
 * (INACTIVE), also learn what they touch (LEARN, VALIDATE), or run them on the simulation
 * database (SIMULATE).
 */
public enum Mode {
    INACTIVE, LEARN, VALIDATE, SIMULATE;

    /**
     * @return the mode a JDBC activity of the configuration carries
     */
    public static Mode getMode(Proxy.JDBCActivity.Mode mode) {
        return valueOf(mode.name());
    }
}
