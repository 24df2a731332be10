/*
 * Serves DatabaseMetaData calls through a dynamic proxy: getConnection returns the connection
 * supplied at construction, which ConnectionHandler sets to its proxy connection, and every other
 * call is forwarded to the wrapped object.
 */
package com.talnoro.gotno.jdbc.fsm.handlers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Invocation handler for {@link java.sql.DatabaseMetaData}.
 * 
 */
public class DatabaseMetaDataHandler implements InvocationHandler {

    /** Our logger */
    private static final Logger log = Logger.getLogger(DatabaseMetaDataHandler.class
            .getName());
    
    /** our delegate database meta data */
    private final DatabaseMetaData delegate;
    
    /** our delegate connection */
    private final Connection connection;
    
    public DatabaseMetaDataHandler(final Connection connection, final DatabaseMetaData delegate) {
        // A null delegate fails here with NullPointerException while building the log message.
        log.log(Level.FINEST, "Building database meta data handler to wrap {0}", delegate.getClass().getName());
        this.connection = connection;
        this.delegate = delegate;
    }
    
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {

        log.log( Level.FINEST, "Simulating method {0}", method.getName() );
        
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.DatabaseMetaData.getConnection)) {
            // Return the proxy connection rather than the delegate's own connection
            return connection;
        }
        
        try {
            // Unwrapping the InvocationTargetException means callers see the delegate's own
            // SQLException or runtime exception, not the reflection wrapper.
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
    
    
}
