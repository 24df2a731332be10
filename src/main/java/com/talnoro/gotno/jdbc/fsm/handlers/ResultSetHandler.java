package com.talnoro.gotno.jdbc.fsm.handlers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a result set so that getStatement() returns the proxy statement and, for stored procedure result sets, each
 * row read with next() is learned into the result set table.
 */
public class ResultSetHandler implements InvocationHandler {
    private static final Logger log = Logger.getLogger(ResultSetHandler.class.getName());

    private final Statement statement;
    private final ResultSet delegate;

    private final StatementHandler statementHandler;
    private final String resultSetTableName;

    /**
     * delegate must not be null because its class is read for logging; resultSetTableName may be
     * null.
     */
    public ResultSetHandler(final Statement statement, final ResultSet delegate, final String resultSetTableName, final StatementHandler statementHandler) {
        log.log(Level.FINEST, "Building result set handler to wrap {0}", delegate.getClass().getName());
        this.statement = statement;
        this.delegate = delegate;
        this.statementHandler = statementHandler;
        this.resultSetTableName = resultSetTableName;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        log.log(Level.FINEST, "Simulating method {0}", method.getName());

        // The caller gets the proxy statement, never the statement behind the delegate result set.
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.ResultSet.getStatement)) {
            return statement;
        }

        // each row reached by next() is recorded in the result set table, if there is one
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.ResultSet.next)) {
            // process the data
            Object result = invokeDelegate(method, args);
            // A false from next() means no row is current, so nothing is learned; without a table
            // name this result set is not being recorded.
            if (((Boolean) result).booleanValue() && resultSetTableName != null) {
                statementHandler.learnStoredProcedureResultSetRow(delegate, resultSetTableName);
            }
            return result;
        }

        //if it wasn't explicitly recorded, just pass the method call on to the underlying result set
        return invokeDelegate(method, args);
    }

    private Object invokeDelegate(final Method method, final Object[] args) throws Throwable {
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
