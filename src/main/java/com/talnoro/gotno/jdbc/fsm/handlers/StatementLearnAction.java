/*
 * Learns one JDBC statement against a virtual database. call() runs doWork, which first takes the
 * SQL from the recorded calls and parses it to find its tables and sequences. It then stores each
 * new statement text in a statements table and runs copy tasks from the real connection into the
 * virtual one for tables and sequences not yet learned, also copying rows for each table of a
 * SELECT. Finally it replays the recorded constructor and calls on the virtual connection. A
 * static map keyed by connection key holds the learned sets, and a listener registered on first
 * use of a key drops them when the configuration mode changes.
 */
package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.IdentifiedTable;
import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.ghv.jdbc.common.SimpleReport;
import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.ghv.jdbc.common.tester.SQLProcessor;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.talnoro.gotno.jdbc.fsm.learn.CopyRowsTask;
import com.talnoro.gotno.jdbc.fsm.learn.CopySequenceTask;
import com.talnoro.gotno.jdbc.fsm.learn.CopyTableTask;
import com.talnoro.gotno.jdbc.fsm.learn.SQLParameterExpander;
import com.talnoro.gotno.jdbc.fsm.learn.TableIdentifier;
import com.zaldarex.jdbc.config.DriverConfiguration;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.config.DriverConfigurationListener;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.Select;

/**
 * <p>
 * A learn action for a statement.
 * </p><p>
 * The statement is recorded - a table named {@value #COM_GH_STATEMENTS} is created and
 * the statement added to it. The target tables and sequences are identified, and those not
 * already virtualised for the current driver configuration are copied into the virtual database.
 * </p>
 */
public class StatementLearnAction implements Callable<JDBCReport>
{
    /**
     * Name of the table in the virtual schema that holds learned statement texts; it is also put
     * in the learned table set, so its existence check runs only once per key.
     */
    private static final String COM_GH_STATEMENTS = "COM_GH_STATEMENTS";

    private final static Logger log = Logger.getLogger(StatementLearnAction.class.getName());

    // Learned state, scoped per connection key.
    private static Map<String, LearnedState> learnedStateMap = new ConcurrentHashMap<String, LearnedState>();

    /**
     * Source of the schema, key, worker connections and notifications used throughout the action.
     */
    private final ConnectionHandler connection;
    /**
     * The invocation that produced the statement object; it is replayed first, and its first
     * argument supplies the SQL when the last call has none.
     */
    private final RecordedInvocation constructor;
    /**
     * Invocations recorded after the constructor, replayed in order; it must not be empty, because
     * findSQL reads the last element.
     */
    private final List<RecordedInvocation> calls;

    /**
     * Schema and key are read once here, so a later change on the handler does not affect this
     * action.
     */
    private final String schema;
    private final String key;

    /**
     * Both connections are opened lazily by their getters and closed and reset to null in call().
     */
    private Connection realConnection;
    private Connection virtualConnection;

    /**
     * Collects results from the copy tasks and is returned by call().
     */
    private final JDBCReport report = new SimpleReport();

    public StatementLearnAction(ConnectionHandler connection, RecordedInvocation constructor, List<RecordedInvocation> calls)
    {
        this.connection = connection;
        this.constructor = constructor;
        this.calls = calls;

        this.schema = connection.getVirtualDBSchema();
        this.key = connection.getKey();
    }

    /**
     * Starts as FALSE on every thread and is TRUE only while doWork runs on that thread.
     */
    private static ThreadLocal<Boolean> learnActionThreadFlag = new ThreadLocal<Boolean>()
    {
        protected Boolean initialValue()
        {
            return Boolean.FALSE;
        }
    };

    /**
     * Lets code running on the same thread tell whether it was reached from inside a learn action.
     */
    public static boolean isLearnActionThread()
    {
        return learnActionThreadFlag.get();
    }

    /**
     * Asks the handler once and caches the result, so every copy task in one action shares one
     * real connection; a null from the handler becomes an SQLException.
     */
    private Connection getRealConnection() throws SQLException
    {
        log.log(Level.FINEST, "Getting real connection");

        if (realConnection == null)
        {
            realConnection = connection.getRealConnectionForWorker();

            if (realConnection == null)
            {
                throw new SQLException("Failed to connect to the real database");
            }
        }

        log.log(Level.FINEST, "Returning {0}", realConnection);

        return realConnection;
    }

    /**
     * Cached like the real connection; doWork, recordStatement and the replay all use this one
     * connection unless a non-XA connection is swapped in.
     */
    private Connection getVirtualConnection() throws SQLException
    {
        log.log(Level.FINEST, "Getting virtual connection");

        if (virtualConnection == null)
        {
            virtualConnection = connection.getVirtualConnectionForWorker();

            if (virtualConnection == null)
            {
                throw new SQLException("Failed to connect to the simulation database");
            }
        }

        log.log(Level.FINEST, "Returning {0}", virtualConnection);

        return virtualConnection;
    }

    /**
     * Not cached in a field, so the caller owns the returned connection and closes it itself, as
     * doWork and recordStatement do through quietlyClose.
     */
    private Connection createVirtualNonXAConnection() throws SQLException
    {
    	log.log(Level.FINEST, "Creating non XA virtual connection");

    	Connection nonXAConnection = connection.getNonXAVirtualConnectionForWorker();

        if (nonXAConnection == null)
        {
            throw new SQLException("Failed to connect to the simulation database");
        }

        log.log(Level.FINEST, "Returning {0}", nonXAConnection);

        return nonXAConnection;
	}

    /**
     * Closes whichever cached connections were opened even when doWork throws; close failures are
     * only logged, and an exception from doWork still propagates after cleanup.
     */
    @Override
    public JDBCReport call() throws Exception
    {
        try
        {
            doWork();
        }
        finally
        {
            if (virtualConnection != null)
            {
                try
                {
                    virtualConnection.close();
                }
                catch (Exception e)
                {
                    // Closure of a virtual connection is tolerated
                    log.log(Level.WARNING, "Caught exception closing virtual connection", virtualConnection);
                }
                // Clearing the field means a later call would open a fresh connection rather than
                // reuse a closed one.
                virtualConnection = null;
            }

            if (realConnection != null)
            {
                try
                {
                	realConnection.close();
                }
                catch (Exception e)
                {
                    // Closure of a real connection is tolerated
                    log.log(Level.WARNING, "Caught exception closing real connection", realConnection);
                }
                realConnection = null;
            }
        }

        return report;
    }

    /**
     * Runs the steps in order: find and parse SQL, record the statement, copy tables, rows and
     * sequences, then replay; each copy failure is reported and skipped rather than stopping the
     * rest.
     */
    private void doWork() throws Exception
    {
        // Reset in the outer finally, so the flag goes back to false on early return or exception
        // too.
        learnActionThreadFlag.set(Boolean.TRUE);

        try
        {
            List<IdentifiedTable> tables = new ArrayList<IdentifiedTable>();
            List<IdentifiedTable> sequences = new ArrayList<IdentifiedTable>();

            String sql = findSQL();
            log.log(Level.FINEST, "Learning {0}", sql);

            Connection virtualConnection = getVirtualConnection();
            VendorSupport vendorSupport = VendorSupport.getVendorSupport(virtualConnection);

            TableIdentifier tableIdentifier = new TableIdentifier(vendorSupport);

            // Statements that cannot be parsed are not learned
            Statement parsedSQL = tableIdentifier.parse(sql, connection);
            // An unparsable statement is neither recorded, copied nor replayed; call() still
            // closes the virtual connection already opened.
            if(parsedSQL == null) return;

            tables.addAll(tableIdentifier.getTables());
            sequences.addAll(tableIdentifier.getSequences());

            LearnedState learnedState = getLearnedState();

            // addStatement is true only the first time this exact text is seen for the key, so
            // each distinct SQL string is inserted once.
            if(learnedState.addStatement(sql))
            {
                recordStatement(sql, learnedState);
            }

            // This local shadows the field; reassigning it below leaves the cached connection in
            // the field for the replay and for call() to close.
            boolean createdNonXAConnection = false;
            // A non-XA connection is needed only if some table or sequence is not learned yet, as
            // those are the ones the copy tasks create. For example, with table A learned and
            // sequence S not, the sequence loop sets the flag.
            if(vendorSupport.requiresExplicitNonXAConnection(virtualConnection))
            {
            	boolean needsNonXAConnection = false;
                for (IdentifiedTable table : tables)
                {
                    if (!learnedState.containsTable(table.getName()))
                    {
                    	needsNonXAConnection = true;
                    	break;
                    }
                }
                for (IdentifiedTable  sequence : sequences)
                {
                    // If the table loop already set the flag, the first sequence ends the loop at
                    // once.
                    if (!learnedState.containsSequence(sequence.getName()) || needsNonXAConnection)
                    {
                    	needsNonXAConnection = true;
                    	break;
                    }
                }


                if(needsNonXAConnection)
                {
                	log.log(Level.INFO,"Creating NonXA Connection for table/sequence creation");
                    virtualConnection = createVirtualNonXAConnection();
                    createdNonXAConnection = true;
                }
            }

            try
            {
                for (IdentifiedTable table : tables) {
                    // The name is claimed before the copy, so a failed copy is reported but not
                    // retried by later statements for the same key.
                    if (learnedState.addTable(table.getName())) {
                        log.log(Level.FINEST, "Creating virtual table {0}", table);
                       
                        try {
                            new CopyTableTask(table, schema, report).copy(getRealConnection(), virtualConnection, connection);
                        } catch (Exception ex) {
                            String message = "Failed to set up virtual table " + table;
                            connection.emitNotification(DriverConstants.LOG_ERROR_TYPE, message, ex);
                        }
                    }

                    // This check sits outside the addTable block, so a SELECT copies rows into
                    // every table it names, already learned or not.
                    if (parsedSQL instanceof Select) {
                        try {
                            // The query is processed again for each table; a SQLParseException
                            // only emits a warning and skips row copying for that table.
                            SQLProcessor.ProcessedQuery processedQuery = SQLProcessor.processQuery(sql);

                            try {
                                new CopyRowsTask(processedQuery, table, schema, report).copy(getRealConnection(), virtualConnection, connection);
                            } catch (Exception ex) {
                                String message = MessageFormat.format("Failed to copy rows into virtual table ''{0}'' using SQL ''{1}''", table.getName(), sql);
                                connection.emitNotification(DriverConstants.LOG_ERROR_TYPE, message, ex);
                            }
                        } catch (SQLProcessor.SQLParseException e) {
                            String message = MessageFormat.format("Unable to copy rows for SQL ''{0}'' as the statement is too complex", sql);
                            connection.emitNotification(DriverConstants.LOG_WARN_TYPE, message);
                        }
                    }
                }

                for (IdentifiedTable seq : sequences) {

                    // Same claim-then-copy order as tables; success and failure each emit a
                    // notification naming schema and sequence.
                    if (learnedState.addSequence(seq.getName())) {

                        try {
                            log.log(Level.FINEST, "Creating virtual sequence {0}", seq);

                            new CopySequenceTask(seq, schema, vendorSupport, report).copy(getRealConnection(), virtualConnection, connection);
                            String message = MessageFormat.format("Successfully set up virtual sequence {0}.{1}", schema, seq.getName());
                            connection.emitNotification(DriverConstants.LOG_INFO_TYPE, message);
                        } catch (Exception ex) {
                            String message = MessageFormat.format("Failed to set up virtual sequence {0}.{1}", schema, seq.getName());
                            connection.emitNotification(DriverConstants.LOG_ERROR_TYPE, message, ex);
                        }
                    }
                }
            }
            finally
            {
            	//if we have created a NonXA connection, make sure we close it..
            	if(createdNonXAConnection) {
            		// Closes only the non-XA connection made above; the cached virtual connection
            		// stays open for the replay.
            		quietlyClose(virtualConnection);
            	}
            }
            // Replay the recorded calls against the virtual database
            Connection recordingConnection = getVirtualConnection();
            // The replayed constructor yields the object, such as a statement, that every recorded
            // call is then applied to.
            Object replayed = constructor.replay(connection, recordingConnection, schema, vendorSupport);

            // Holds only the latest call's return value, which is what the finally block below may
            // close.
            Object result = null;
            try
            {
                for (RecordedInvocation call : calls)
                {
                    try
                    {
                        // A failing call is logged and notified, and the remaining calls still
                        // run.
                        result = call.replay(connection, replayed, schema, vendorSupport);
                    }
                    catch (Exception e)
                    {
                        // Log the failure and continue
                        String message = "RecordedInvocation replay failed for " + call.getMethod();
                        log.log(Level.WARNING, message, e);
                        connection.emitNotification(DriverConstants.LOG_WARN_TYPE, message, e);
                    }
                }
            }
            finally
            {
                // Runs even if a replay throws, so the last result and the replayed statement are
                // closed; close errors are only logged.
                if (result instanceof ResultSet)
                {
                    try
                    {
                        ( (ResultSet) result).close();
                    }
                    catch (Exception e)
                    {
                        // This is tolerated
                        log.log(Level.FINEST, "Failed to close result set", e);
                    }
                }

                if (replayed instanceof java.sql.Statement)
                {
                    try
                    {
                        ( (java.sql.Statement) replayed).close();
                    }
                    catch (Exception e)
                    {
                        // This is tolerated
                        log.log(Level.FINEST, "Failed to close statement", e);
                    }
                }
            }
        }
        finally
        {
            learnActionThreadFlag.set(Boolean.FALSE);
        }
    }

    /**
     * Appends the SQL text to the statements table, creating it if absent; any exception is logged
     * and swallowed so that learning goes on.
     */
    private void recordStatement(final String sql, LearnedState learnedState)
    {
        java.sql.Statement statement = null;
        PreparedStatement preparedStatement = null;
        Connection connection = null;
        boolean createdNonXAConnection = false;

        try
        {
            connection = getVirtualConnection();

            // Shares the table set with real tables, so only the first recording per key checks
            // for and maybe creates the table.
            if(learnedState.addTable(COM_GH_STATEMENTS) )
            {
                // Create the statements table if it does not already exist
                VendorSupport vendorSupport = VendorSupport.getVendorSupport(connection);

                // We only need to check if we need a non-xa connection when we check for the table
                if(vendorSupport.requiresExplicitNonXAConnection(connection))
                {
                    // When swapped here, the insert below also uses the non-XA connection, which
                    // the finally block then closes.
                    connection = createVirtualNonXAConnection();
                    createdNonXAConnection = true;
                }

                // Table existence is checked through database metadata, limited to this schema and
                // to plain tables.
                ResultSet resultSet = connection.getMetaData().getTables(null, schema, COM_GH_STATEMENTS, new String[] { "TABLE"});

                if(!resultSet.next())
                {
                    // A vendor-specific CLOB column holds the statement text in a single column
                    // named STATEMENT.
                    String clobType = vendorSupport.getCLOBDataType();
                    statement = connection.createStatement();
                    statement.execute("CREATE TABLE " + schema + "." + COM_GH_STATEMENTS + " ( STATEMENT " +  clobType + " )");
                    statement.close();
                    statement = null;
                }
                resultSet.close();
            }

            // Binding the text as a parameter means quotes inside the SQL need no escaping.
            preparedStatement = connection.prepareStatement("INSERT INTO " + schema + "." + COM_GH_STATEMENTS + " VALUES (?)");

            preparedStatement.setString(1, sql);

            preparedStatement.execute();
            preparedStatement.close();
            // Nulling after a successful close keeps the finally block from closing it twice.
            preparedStatement = null;
        }
        catch (Exception ex)
        {
            log.log(Level.SEVERE, "Caught exception while recording statement", ex);
            // The finally block still runs after this return and releases what was opened.
            return;
        }
        finally
        {
            if(statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (Exception e)
                {
                    log.log(Level.FINEST, "Caught exception closing statement", e);
                }
            }
            if(preparedStatement != null)
            {
                try
                {
                    preparedStatement.close();
                }
                catch (Exception e)
                {
                    log.log(Level.FINEST, "Caught exception closing statement", e);
                }
            }
            // Only a connection created here is closed; the cached virtual connection belongs to
            // the action and is closed in call().
            if (createdNonXAConnection)
            {
                quietlyClose(connection);
            }
        }
    }

    /**
     * Swallows every exception from close, including the NullPointerException a null argument
     * would raise.
     */
    private void quietlyClose(Connection connection)
    {
        try
        {
            connection.close();
        }
        catch (Exception e)
        {
            // ignore exceptions closing connection
        }
    }

    /**
     * Get-or-create runs under a lock on the map, so concurrent first use of a key yields one
     * LearnedState and registers one listener; the map's own thread safety would not make this
     * check-then-put atomic.
     */
    private LearnedState getLearnedState()
    {
        LearnedState learnedState;
        synchronized (learnedStateMap)
        {
            learnedState = learnedStateMap.get(key);
            if (learnedState == null)
            {
                log.log(Level.FINEST, "Setting up learned state for key {0}", key);
                learnedState = new LearnedState();
                learnedStateMap.put(key, learnedState);

                // The listener goes to the agent active at first access; after it drops the state,
                // the next access creates new state and a new listener.
                DriverConfigurationAgent active = DriverConfigurationFactory.getAgent();

                // only add a listener on the first access to the learned state for the key
                StateListener listener = new StateListener(active);
                active.addListener(key, listener);
            }
        }
        log.log(Level.FINEST, "Current learned state for key {0} is {1}", new Object[] {key, learnedState});
        return learnedState;
    }

    /**
     * The last call's first argument is cast to String, so a non-String argument throws
     * ClassCastException; when it is null, the constructor's SQL is used with its ? parameters
     * expanded from the recorded calls.
     */
    private String findSQL() throws JSQLParserException
    {
        // Use the most recently recorded invocation to see if the statement was
        // directly specified
        String sql = (String) calls.get(calls.size()-1).getFirstArgument();

        if (sql == null)
        {
            // OK, the constructor must have been given the statement
            sql = (String) constructor.getFirstArgument();

            // Expand ? parameters using the recorded calls
            SQLParameterExpander expander = new SQLParameterExpander(sql, calls, connection);
            sql = expander.getExpandedSQL();
        }

        return sql;
    }

    /**
     * Clears the state of every key, so the next learn for any key records and copies again.
     */
    public static void resetAllLearnedState()
    {
        learnedStateMap.clear();
    }

    /**
     * Drops the learned state when the configuration mode changes.
     */
    private class StateListener implements DriverConfigurationListener
    {
        /**
         * Null until the first update, which only records the mode; a later update with a
         * different mode drops the state for the key. For example, a null configuration first
         * records INACTIVE, and a later configuration with any other mode triggers the drop.
         */
        private Mode lastKnownMode;
        private final DriverConfigurationAgent agent;

        public StateListener(DriverConfigurationAgent agent)
        {
            this.agent = agent;
        }

        @Override
        public void configurationUpdated(DriverConfiguration configuration)
        {
            // configuration == null -> configuration deactivated
            Mode mode = Mode.INACTIVE;
            if (configuration != null)
            {
                mode = configuration.getMode();
            }

            if (lastKnownMode == null)
            {
                lastKnownMode = mode;
            }
            else
            if (lastKnownMode != mode)
            {
                // As an inner class, the listener reads the key of the action that created it,
                // which is the key its state was stored under.
                String stateKey = key;

                // discard the learned state
                log.log(Level.FINEST, "Dropping learned state for key {0}", stateKey);
                learnedStateMap.remove(stateKey);

                // now remove this listener - we no longer need it
                agent.removeListener(stateKey, this);
            }
        }
    }

    /**
     * The tables, sequences and statements already learned for a key.
     */
    private static class LearnedState
    {
        /**
         * Synchronized sets let concurrent actions on one key call add and contains; the boolean
         * from add acts as a once-only claim on a name.
         */
        private final Set<String> virtualisedTables =  Collections.synchronizedSet(new HashSet<String>());
        private final Set<String> virtualisedSequences = Collections.synchronizedSet(new HashSet<String>());
        private final Set<String> learnedStatements = Collections.synchronizedSet(new HashSet<String>());

        public LearnedState()
        {
        }

        /**
         * True only when the name was not present before, which the callers use to run a copy
         * exactly once per name.
         */
        public boolean addTable(String tableName)
        {
            return virtualisedTables.add(tableName);
        }

        public boolean addSequence(String sequenceName)
        {
            return virtualisedSequences.add(sequenceName);
        }

        public boolean addStatement(String statement)
        {
            return learnedStatements.add(statement);
        }

        /**
         * A plain membership test with no claim; doWork uses it only to decide whether a non-XA
         * connection is needed.
         */
        public boolean containsTable(String tableName)
        {
            return virtualisedTables.contains(tableName);
        }

        public boolean containsSequence(String sequenceName)
        {
            return virtualisedSequences.contains(sequenceName);
        }
    }
}
