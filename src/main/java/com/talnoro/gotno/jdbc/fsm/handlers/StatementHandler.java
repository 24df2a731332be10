package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.CalledProcedure;
import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.talnoro.gotno.jdbc.fsm.Scheduler;
import com.talnoro.gotno.jdbc.fsm.learn.LearnStoredProcedureTask;
import com.talnoro.gotno.jdbc.fsm.learn.SQLParameterExpander;
import com.talnoro.gotno.jdbc.fsm.learn.TableIdentifier;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StatementHandler implements InvocationHandler {

    private static final Logger log = Logger.getLogger(StatementHandler.class.getName());

    /**
     * methods that must be recorded so that they can be re-run against the virtual connection
     */
    private static final Set<Method> methodsToBuffer;

    /**
     * methods that execute SQL
     */
    private static final Set<Method> executionMethods;

    /**
     * methods that read the outcome of an execution; they are run against the statement that executed last
     */
    private static final Set<Method> postExecutionMethods;

    static {
        // getDeclaredMethods lists only methods declared directly on each interface, and lookups
        // use Method.equals, so a call matches only when its Method is declared by one of these
        // interfaces.
        Method[] statementMethods = Statement.class.getDeclaredMethods();
        Method[] preparedStatementMethods = PreparedStatement.class.getDeclaredMethods();
        Method[] callableStatementMethods = CallableStatement.class.getDeclaredMethods();

        Set<Method> temp = new HashSet<Method>();
        for (Method method : statementMethods) {
            if (method.getName().startsWith("set")
                    || method.getName().equals("addBatch")
                    || method.getName().equals("clearBatch")) {
                temp.add(method);
            }
        }

        for (Method method : preparedStatementMethods) {
            if (method.getName().startsWith("set")
                    || method.getName().equals("addBatch")
                    || method.getName().equals("clearParameters")) {
                temp.add(method);
            }
        }

        for (Method method : callableStatementMethods) {
            if (method.getName().startsWith("set") || method.getName().startsWith("registerOutParameter")) {
                temp.add(method);
            }
        }

        methodsToBuffer = Collections.unmodifiableSet(temp);

        temp = new HashSet<Method>();
        for (Method method : statementMethods) {
            if (method.getName().startsWith("execute")) {
                temp.add(method);
            }
        }
        for (Method method : preparedStatementMethods) {
            if (method.getName().startsWith("execute")) {
                temp.add(method);
            }
        }
        executionMethods = Collections.unmodifiableSet(temp);

        temp = new HashSet<Method>();
        for (Method method : statementMethods) {
            if (method.getName().equals("getGeneratedKeys")
                    || method.getName().equals("getMoreResults")
                    || method.getName().equals("getResultSet")
                    || method.getName().equals("getUpdateCount")
                    || method.getName().equals("getWarnings")
                    || method.getName().equals("clearWarnings")) {
                temp.add(method);
            }
        }

        for (Method method : callableStatementMethods) {
            // On a callable statement every getter reads an out parameter, which exists only on
            // the statement that ran.
            if (method.getName().startsWith("get") || method.getName().equals("wasNull")) {
                temp.add(method);
            }
        }
        postExecutionMethods = Collections.unmodifiableSet(temp);
    }

    /**
     * Shared by all handlers; created lazily under the StatementHandler class lock.
     */
    private static Scheduler scheduler;

    /**
     * Time in ms of the last restricted execution across all handlers, guarded by the class lock.
     */
    private static long lastExecution = 0;

    /**
     * The recording of the invocation during which we were created. It is replayed to create each underlying
     * statement.
     */
    private RecordedInvocation creationInvocation;
    /**
     * A list that tracks all the invocations on this statement since it was initially set up. This needs to be some kind
     * of ordered container because we have to replay all the invocations in the order in which they occurred in order to make
     * sure that the simulated transaction has the same effect as the real transaction.
     */
    private final List<RecordedInvocation> invocations = new LinkedList<RecordedInvocation>();

    private final ConnectionHandler connection;

    private Statement proxyStatement;
    private LearnStoredProcedureTask storedProcedureTask;

    private Statement realStatement;
    private Statement virtualStatement;
    private Statement lastExecutionStatement;

    private boolean closed = false;

    /**
     * Used to track the number of ResultSets that are returned from a stored procedure.
     */
    private int storedProcRSCount = 0;

    /**
     * Used to track the ID of the stored procedure result, this is needed on simulation.
     */
    private int storedProcResultID = 0;

    /**
     * Used to track if the next getResultSet() call can return more ResultSet's.
     */
    private boolean recordGetResultSetCall = true;

    private VendorSupport support = null;

    public StatementHandler(ConnectionHandler connection, final Method method, final Object[] args) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SQLException {
        this.connection = connection;
        creationInvocation = new RecordedInvocation(method, args);
    }

    public Statement getProxyStatement() {
        return proxyStatement;
    }

    public void setProxyStatement(Statement proxyStatement) {
        this.proxyStatement = proxyStatement;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.Statement.getConnection)) {
            return connection.getProxyConnection();
        }

        // After this only getConnection, close and isClosed are answered; every other call throws
        // SQLException.
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.Statement.close)) {
            closed = true;
            closeStoredProcedureTask();
            if (realStatement != null) {
                realStatement.close();
            }
            if (virtualStatement != null) {
                virtualStatement.close();
            }
            lastExecutionStatement = null;
            creationInvocation = null;
            invocations.clear();
            return null;
        }

        // Matched by name, ahead of the closed check, so it still answers once closed.
        if (method.getName().equals("isClosed")) {
            return closed;
        }

        if (closed) {
            throw new SQLException("Statement is already closed");
        }

        if (method.getName().equals("clearParameters")) {
            // Drops every buffered call whose name starts with set, so rebuilt statements do not
            // get the cleared values; the call then carries on like any other.
            final ListIterator<RecordedInvocation> iter = invocations.listIterator();
            while (iter.hasNext()) {
                RecordedInvocation item = iter.next();
                if (item.getMethod().getName().startsWith("set")) {
                    iter.remove();
                }
            }
        }

        // choose the statement to actually run your call against based on the current mode
        Statement statement = null;
        String vdbSchema = null;
        Callable<JDBCReport> learnAction = null;
        Mode mode = connection.getMode();
        // post-execution calls go to the statement that executed last
        if (postExecutionMethods.contains(method)) {
            statement = lastExecutionStatement;
        } else {
            switch (mode) {
                case LEARN:
                    if (executionMethods.contains(method)) {
                        // Built before the call runs, from the buffered calls plus this one, and
                        // handed to the scheduled notification below.
                        learnAction = setupLearnAction(new RecordedInvocation(method, args));
                    }
                    // learning runs against the real statement as well
                case INACTIVE:
                    // Ensure that the last virtual statement is also closed.
                    virtualStatement = closeStatement(virtualStatement);
                    // Rebuilt lazily by replaying the creation call and every buffered call on the
                    // real connection; switching mode closes the other statement.
                    if (realStatement == null) {
                        realStatement = startStatement(connection.getRealConnection(), null);
                    }
                    statement = realStatement;
                    break;
                case SIMULATE:
                    // Waits on the scheduler for this connection key before using the virtual
                    // connection; there is nothing to wait for if no scheduler was ever created.
                    waitForQueue();
                    // restricted connections keep a minimum interval between executions
                    if (connection.isRestricted() && executionMethods.contains(method)) {
                        // The class lock makes the interval apply across all restricted
                        // statements, and the sleep happens while holding it, so other restricted
                        // executions queue behind. With an interval of 500 ms and a last execution
                        // 200 ms ago, the call sleeps 300 ms.
                        synchronized (StatementHandler.class) {
                            long now = System.currentTimeMillis();
                            long timeSinceLastExecution = now - lastExecution;
                            if (timeSinceLastExecution < DriverConstants.getRestrictedSQLInterval()) {
                                long sleepFor = DriverConstants.getRestrictedSQLInterval() - timeSinceLastExecution;
                                log.log(Level.FINEST, "Connection is restricted, so sleeping for {0}ms", sleepFor);
                                Thread.sleep(sleepFor);
                            }
                            lastExecution = System.currentTimeMillis();
                        }
                    }

                    realStatement = closeStatement(realStatement);
                    vdbSchema = connection.getVirtualDBSchema();

                    if (virtualStatement == null) {
                        // The statement and its buffered calls are replayed with the virtual
                        // schema, so their SQL gets schema-qualified.
                        virtualStatement = startStatement(connection.getVirtualConnection(), vdbSchema);
                    }
                    statement = virtualStatement;
                    break;
                default:
                    break;
            }
        }

        RecordedInvocation invocation = new RecordedInvocation(method, args);
        if (methodsToBuffer.contains(method)) {
            // Buffered before it runs, so a call that fails is still replayed on a rebuilt
            // statement.
            invocations.add(invocation);
        }

        CalledProcedure calledProcedure = null;
        // on execution, remember this as the last statement that we used.
        if (executionMethods.contains(method)) {
            lastExecutionStatement = statement;
            // Without arguments the SQL comes from the creation call, with buffered parameter
            // values expanded into it.
            String sql = findSQL(method, args);
            schedule(new SQLNotification(connection.getConnectionURL(), sql, learnAction));
            // Find any called stored procedure.
            TableIdentifier ti = new TableIdentifier(support);
            String sqlOriginal = findOriginalSQL(method, args);
            ti.parse(sqlOriginal, connection);
            calledProcedure = ti.getCalledProcedure();

            // A new procedure call restarts result set numbering and lets its first result set be
            // recorded; any other execution drops the learn task so its result sets are not
            // recorded.
            if (calledProcedure != null) {
                storedProcRSCount = 0;
                recordGetResultSetCall = true;
            } else {
                closeStoredProcedureTask();
            }
        }

        // handle the getGeneratedKeys method.
        boolean recordResultSet = true;
        // Generated keys never go into a result set table. getMoreResults moves to the next
        // result, so the next result set may be recorded again.
        if (method.getName().equals("getGeneratedKeys")) {
            // skip recording the getGeneratedKeys result set.
            recordResultSet = false;

        } else if (method.getName().equals("getMoreResults")) {
            // always record the getMoreResults result set.
            recordGetResultSetCall = true;
            recordResultSet = true;
        }

        // handle the getResultSet method.
        if (method.getName().equals("getResultSet")) {
            // Cleared once a result set has been recorded, so calling getResultSet again for the
            // same result does not create a second table.
            if (!recordGetResultSetCall) {
                // skip recording this ResultSet as the current result has already been recorded.
                recordResultSet = false;
            }
        }

        // before executing the procedure, check that vendor-specific procedure support is available
        if (calledProcedure != null
                && mode == Mode.SIMULATE
                && !support.supportsProcedures()) {
            // Only reported; the call still goes ahead.
            String message = MessageFormat.format("Stored procedure simulation is not supported for database vendor {0}. The call to the procedure is likely to fail.", support.toString());
            connection.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.ERROR, message);
        }

        // Reflection wraps exceptions raised by the delegate in an InvocationTargetException. We don't want that so
        // rejig them here.
        Object result = null;
        try {
            log.log(Level.FINEST, "Running statement delegate");
            // Replay rewrites the SQL for vdbSchema, which is null except in SIMULATE.
            result = invocation.replay(connection, statement, vdbSchema, support);

            // handle the creation of special result sets that track the output from excetuted stored prodecures.
            // Only do this when learning.
            if (calledProcedure != null && mode == Mode.LEARN) {
                // stored procedure support needs to be dynamic, so let's use the VendorSupport object to help with the
                // addition of stored procedures.
                if(support.supportsProcedures()) {
                   // storedProcedureTask stays set for the result sets that follow, until an
                   // execution that calls no procedure.
                   closeStoredProcedureTask();
                   storedProcedureTask = new LearnStoredProcedureTask(calledProcedure, connection, statement, invocations);
                   storedProcResultID = storedProcedureTask.call();
                } else {
                    String message = MessageFormat.format("Stored procedure learning is not supported for database vendor {0}. The procedure will not be added to the simulation database.", support.toString());
                    connection.emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, message);
                    
                    //clear these values so that we don't try to store anything weird in a stored procedure or 
                    //result set table.
                    closeStoredProcedureTask();
                    storedProcResultID = -1;
                }
            }

        } catch (final InvocationTargetException ite) {
            log.log(Level.FINEST, "Caught invocation target exception", ite);
            // Unwrapped so the caller sees what the underlying statement threw, such as an
            // SQLException.
            throw ite.getCause();
        } catch (final Exception e) {
            // Otherwise let pass the exception onto the user code as-is.
            log.log(Level.FINEST, "Caught exception", e);
            throw e;
        }

        //if the statement str represents a result set, wrap it in a result set handler so that we can simulate things like
        //rs.getStatement() and also update the record result set with all processed data.
        if (result instanceof ResultSet) {
            String tableName = null;
            // Each recorded result set gets its own table, numbered from 1 for the first result
            // set of the call.
            if (storedProcedureTask != null && recordResultSet) {
                storedProcRSCount++;
                tableName = storedProcedureTask.createResultSetTable((ResultSet) result, storedProcResultID, storedProcRSCount);
                recordGetResultSetCall = false;
            }
            // Every result set is wrapped, recorded or not, so getStatement returns the proxy; a
            // null tableName just turns off row learning.
            final ResultSetHandler resultSetHandler = new ResultSetHandler(proxyStatement, (ResultSet) result, tableName, this);
            result = ProxyStrategyFactory.getStrategy().createResultSet(resultSetHandler);
        }
        return result;
    }

    /**
     * Lets the last call's learn task go, so that it no longer listens for configuration changes.
     */
    private void closeStoredProcedureTask() {
        if (storedProcedureTask != null) {
            storedProcedureTask.close();
            storedProcedureTask = null;
        }
    }

    /**
     * @param resultSetTableName the name of the result set table to add data to
     */
    void learnStoredProcedureResultSetRow(final ResultSet resultSet, final String resultSetTableName) {
        try {
            // Failures to learn a row are logged and swallowed so reading the result set is not
            // interrupted.
            storedProcedureTask.recordResultSetRow(resultSet, resultSetTableName);
        } catch (Exception e) {
            DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();
            String message = "Failed to learn result set row for stored procedure " + storedProcedureTask.getProc().getName();
            log.log(Level.FINE, message, e);
            agent.log(connection.getKey(), com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.DEBUG, message, e, null, null);
        }
    }

    private String findSQL(final Method method, final Object[] args) throws SQLException {
        String sql;
        if (args != null && args.length > 0) {
            sql = (String) args[0];
        } else {
            sql = (String) creationInvocation.getFirstArgument();
            sql = new SQLParameterExpander(sql, invocations, connection).getExpandedSQL();
        }
        return sql;
    }

    private String findOriginalSQL(final Method method, final Object[] args) throws SQLException {
        String sql;
        if (args != null && args.length > 0) {
            sql = (String) args[0];
        } else {
            sql = (String) creationInvocation.getFirstArgument();
        }
        return sql;
    }

    private Statement startStatement(final Connection realDatabase, final String vdbSchema) throws SQLException, IllegalAccessException, InvocationTargetException {
        // determine the vendor support from the first connection a statement is started on
        if(support == null) {
            // Vendor support is fixed by whichever connection first starts a statement or sets up
            // a learn action.
            support = VendorSupport.getVendorSupport(realDatabase);
        }

        Statement statement = (Statement) creationInvocation.replay(connection, realDatabase, vdbSchema, support);
        for (RecordedInvocation invocation : invocations) {
            // cannot catch invocation exceptions as they raise
            // very valid failed state to test
            invocation.replay(connection, statement, vdbSchema, support);
        }
        return statement;
    }

    private Statement closeStatement(final Statement statement) throws SQLException, IllegalAccessException, InvocationTargetException {
        // Always returns null; the result is assigned back so the field is cleared after closing.
        if (statement != null) {
            statement.close();
        }
        return null;

    }

    private Callable<JDBCReport> setupLearnAction(final RecordedInvocation invocation) {
        try {
            // A snapshot of the buffered calls plus this execution, since the action may run later
            // on the scheduler while this statement keeps changing.
            final ArrayList<RecordedInvocation> allInvocations = new ArrayList<RecordedInvocation>(invocations.size() + 1);
            allInvocations.addAll(invocations);
            allInvocations.add(invocation);

            // Ensure if vendorSupport isn't specifically configured that we grab the
            // data from the direct connection
            if (support == null) {
                support = VendorSupport.getVendorSupport(connection.getRealConnection());
            }
            connection.calculateDefaultSchemas(support);
            return new StatementLearnAction(connection, creationInvocation, allInvocations);
        } catch (final Exception e) {
            // A setup failure is deferred into the action, so SQLNotification reports it as the
            // error instead of failing the user's call.
            return new Callable<JDBCReport>() {
                @Override
                public JDBCReport call() throws Exception {
                    throw e;
                }
            };
        }
    }

    private void schedule(final SQLNotification statementInvocation) {
        // Without a scheduler the notification runs inline and anything it throws is logged and
        // dropped.
        if (connection.allowsScheduler()) {
            synchronized (StatementHandler.class) {
                if (scheduler == null) {
                    scheduler = new Scheduler();
                }
            }
            scheduler.schedule(connection.getKey(), statementInvocation);
        } else {
            try {
                statementInvocation.call();
            } catch (Throwable e) {
                log.log(Level.FINEST, "Caught throwable", e);
            }
        }
    }

    private void waitForQueue() {
        Scheduler schedQueue = null;
        synchronized (StatementHandler.class) {
            schedQueue = scheduler;
        }
        if (schedQueue != null) {
            schedQueue.waitForQueue(connection.getKey());
        }
    }

    /*
     * Runs any learn action and reports the executed SQL to the configuration agent.
     */
    private static class SQLNotification implements Callable<Object> {
        private final String connectionURI;
        private final String sql;
        private final Callable<JDBCReport> learnAction;

        private SQLNotification(final String connectionURI, final String sql, final Callable<JDBCReport> learnAction) {
            this.connectionURI = connectionURI;
            this.sql = sql;
            this.learnAction = learnAction;
        }

        public Object call() throws Exception {
            JDBCReport report = null;
            Exception error = null;

            try {
                // Learn errors go to the agent with the SQL rather than being thrown, and the
                // notification is sent even when learning fails.
                if (learnAction != null) {
                    report = learnAction.call();
                }
            } catch (Exception e) {
                error = e;
            }

            DriverConfigurationAgent agent = DriverConfigurationFactory.getAgent();
            agent.sendNotification(connectionURI, Proxy.JDBCRecordedEvent.Type.SQL, sql, error, null, report);
            agent.log(connectionURI, com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.DEBUG, sql, error, sql, report);
            return null;
        }
    }

}
