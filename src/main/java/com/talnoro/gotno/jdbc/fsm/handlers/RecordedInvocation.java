package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.fsm.learn.TableIdentifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A record of an invocation on the Statement interface. Create one of these and then use it to replay the call on the
 * underlying real JDBC implementation.
 */
public class RecordedInvocation {

    private static final Logger log = Logger.getLogger(RecordedInvocation.class.getName());

    private final Method method;

    /**
     * Kept as passed in and never written by replay, so the same recording can be replayed against
     * several statements and schemas.
     */
    private final Object[] args;

    public RecordedInvocation(final Method method, final Object[] args) {
        this.method = method;
        this.args = args;
    }

    public Object replay(final ConnectionHandler connection, final Object delegate, final String vdbSchema, final VendorSupport vendorSupport)
            throws IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException {
        log.log(Level.FINEST, "Preparing to replay {0}", method);

        Object[] runArgs = args;
        // Only a leading String argument is taken as SQL, and only when a target schema is given.
        if (vdbSchema != null && runArgs != null && runArgs.length > 0 && runArgs[0] instanceof String) {
            String sql = (String) runArgs[0];
            try {
                TableIdentifier ti = new TableIdentifier(vendorSupport);
                ti.parse(sql, connection);
                //rewrite the table names within the sql to include the target schema
                for (IdentifiedTable idt : ti.getTables()) {
                    // Each replacement works on the result of the previous one, so tables, then
                    // sequences, then any procedure are qualified in turn.
                    sql = idt.replaceSchema(sql, vdbSchema, vendorSupport);
                }

                for (IdentifiedTable idt : ti.getSequences()) {
                    sql = idt.replaceSchema(sql, vdbSchema, vendorSupport);
                }

                // handle stored procedures call
                CalledProcedure calledProcedure = ti.getCalledProcedure();
                if (calledProcedure != null) {
                    sql = calledProcedure.replaceSchema(sql, vdbSchema, vendorSupport);
                }

                //copy the args before messing with them to prevent any unwelcome sideeffects
                runArgs = new Object[args.length];
                System.arraycopy(args, 0, runArgs, 0, args.length);
                runArgs[0] = sql;

                String logMessage = MessageFormat.format("The driver rewrote sql to include target schema {0}: ''{1}'' mapped to ''{2}''", vdbSchema, args[0], runArgs[0]);
                log.log(Level.FINEST, logMessage);
                connection.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.DEBUG, logMessage);
            } catch (Exception e) {
                // the original sql is used unchanged if it could not be rewritten
                String logMessage = MessageFormat.format("Possible SQL parse failure for SQL string ''{0}''", sql);
                // sql may already hold a partial rewrite here, but it is only logged; runArgs
                // still points at the recorded args.
                log.log(Level.FINEST, logMessage, e);
                connection.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.DEBUG, logMessage);
            }
        }

        try {
            // For a call without arguments runArgs is null, which Method.invoke accepts for a
            // parameterless method.
            Object result = method.invoke(delegate, runArgs);
            log.log(Level.FINEST, "Result {0}", result);
            return result;
        } catch (final IllegalArgumentException ae) {
            // Each failure is logged and rethrown unchanged; an InvocationTargetException stays
            // wrapped for the caller to unpack.
            log.log(Level.FINEST, "Throwing", ae);
            throw ae;
        } catch (final IllegalAccessException ae) {
            log.log(Level.FINEST, "Throwing", ae);
            throw ae;
        } catch (final InvocationTargetException ae) {
            log.log(Level.FINEST, "Throwing", ae);
            throw ae;
        }
    }

    /**
     * @return the value of the first argument, or null if there is no such argument.
     */
    public Object getFirstArgument() {
        return getArgument(0);
    }

    /**
     * @return the value of the specified argument, or null if there is no such argument.
     */
    public Object getArgument(final int element) {
        // A null args array or an index at or past the end yields null rather than an exception.
        if (args != null && args.length > element) {
            return args[element];
        }
        return null;
    }

    public Method getMethod() {
        return method;
    }

}
