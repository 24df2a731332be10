package com.talnoro.gotno.jdbc.fsm.handlers;

import com.talnoro.ghv.jdbc.common.VendorSupport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.zaldarex.jdbc.config.DriverConfiguration;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationFactory;
import com.zaldarex.jdbc.config.DriverConfigurationListener;
import com.zaldarex.jdbc.proxy.ProxyStrategyFactory;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Invocation handler for {@link java.sql.Connection}.
 *
 */
public abstract class ConnectionHandler implements InvocationHandler {

    /** Our logger */
    private static final Logger logger = Logger
    .getLogger(ConnectionHandler.class.getName());

    /**
     * Registered with the agent under the connection URL in the constructor and removed on close.
     * It is the only place where currentConfig and virtualDBSchema are set.
     */
    private final RuleChangeListener ruleListener = new RuleChangeListener();

    private final String jdbcConnectionURL;

    /**
     * The proxy handed to the client. It is passed to every DatabaseMetaDataHandler so that
     * metadata getConnection returns this proxy and not the underlying connection.
     */
    private Connection proxyConnection;

    /** real database connection, may be null */
    private Connection clientConnection;

    /** database connection simulating the real database, may be null */
    private Connection virtualConnection;

    /** The database url that was most recently used to create a virtualConnection */
    private String virtualConnectionURL;

    /** true if close has been called */
    private boolean closed = false;

    /** Run once the client has closed this connection, to drop what still refers to it; may be null */
    private Runnable closeAction;

    private String virtualDBSchema;

    private final DriverConfigurationAgent agent;

    private DriverConfiguration currentConfig;

    /**
     * Time in milliseconds after which currentConfig is dropped. Zero means the configuration
     * never expires.
     */
    private long configExpiryTime = 0;

    private String realDefaultSchema;

    private String virtualDefaultSchema;

    /**
     * The listener is added during construction, so a configuration update can arrive before a
     * subclass constructor has set its own fields.
     */
    public ConnectionHandler(final String jdbcConnectionURL)
    throws SQLException {
        this.jdbcConnectionURL = jdbcConnectionURL;

        agent = DriverConfigurationFactory.getAgent();
        agent.addListener(jdbcConnectionURL, ruleListener);
    }

    protected String getConnectionURL() {
        return jdbcConnectionURL;
    }

    public Connection getProxyConnection() {
        return proxyConnection;
    }

    public void setProxyConnection(Connection proxyConnection) {
        this.proxyConnection = proxyConnection;
    }

    public void setCloseAction(Runnable closeAction) {
        this.closeAction = closeAction;
    }

    /**
     * {@inheritDoc}
     */
    public Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable {

        logger.log( Level.FINEST, "Simulating method {0}", method.getName() );

        // Close never reaches a delegate. Both connections are nulled, so a second close does
        // nothing more, and the listener is removed so no further configuration updates arrive.
        if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.Connection.close)) {
            closed = true;
            try {
                synchronized (this) {
                    try {
                        if (clientConnection != null) {
                            clientConnection.close();
                        }
                    } finally {
                        clientConnection = null;
                        if (virtualConnection != null) {
                            try {
                                virtualConnection.close();
                            } finally {
                                virtualConnection = null;
                            }
                        }
                        virtualConnectionURL = null;
                    }
                }
            } finally {
                if (agent != null) {
                    agent.removeListener(jdbcConnectionURL, ruleListener);
                }
            }
            if (closeAction != null) {
                closeAction.run();
            }

            return null;
        }
        else if (method.equals(com.talnoro.gotno.jdbc.fsm.reflect.Connection.isClosed)) {
            return closed;
        }
        else if (closed) {
            throw new SQLException("Connection is closed");
        }

        /*
         * deal with the fact that connect could be acquired either for
         * monitoring OR simulation of SQL.
         */
        java.sql.Connection connection = null;
        // The mode is read once per invocation. A configuration update between calls can send the
        // next call to the other database.
        switch (getMode()) {
            case INACTIVE :
            case LEARN :
            case VALIDATE :
                connection = getRealConnection();
                break;

            case SIMULATE :
                connection = getVirtualConnection();
                break;

            default :
                break; // do nothing
        }

        /*
         * should return a statement but or may be a prepare or call
         * statement. We make a condition for each.
         */
        final Class returnType = method.getReturnType();

        Object returnedObject;
        if (Statement.class.equals(returnType)) {
            StatementHandler handler;
            handler = new StatementHandler(this, method, args);
            Statement proxyStatement;
            proxyStatement = ProxyStrategyFactory.getStrategy()
            .createStatement(handler);
            handler.setProxyStatement(proxyStatement);
            returnedObject = proxyStatement;
        }
        else if (PreparedStatement.class.equals(returnType)) {
            StatementHandler handler;
            handler = new StatementHandler(this, method, args);
            PreparedStatement proxyPreparedStatement;
            proxyPreparedStatement = ProxyStrategyFactory
            .getStrategy().createPreparedStatement(handler);
            handler.setProxyStatement(proxyPreparedStatement);
            returnedObject = proxyPreparedStatement;
        }
        else if (CallableStatement.class.equals(returnType)) {
            StatementHandler handler;
            handler = new StatementHandler(this, method, args);
            CallableStatement proxyCallableStatement;
            proxyCallableStatement = ProxyStrategyFactory
            .getStrategy().createCallableStatement(handler);
            handler.setProxyStatement(proxyCallableStatement);
            returnedObject = proxyCallableStatement;
        }
        else {
            // Failures in the target arrive wrapped in InvocationTargetException, as Method.invoke
            // always does, and are rethrown as the original exception.
            try {
                returnedObject = method.invoke(connection, args);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        /*
         * May need to return a database metadata object
         */
        if (DatabaseMetaData.class.equals(returnType)) {
            DatabaseMetaDataHandler handler;
            handler = new DatabaseMetaDataHandler(proxyConnection,
                                                  (DatabaseMetaData) returnedObject);
            returnedObject = ProxyStrategyFactory.getStrategy()
            .createDatabaseMetaData(handler);
        }
        return returnedObject;
    }

    /**
     * Connection handlers that support scheduling should return true
     */
    public abstract boolean allowsScheduler();

    /**
     * Open a connection to the real database.
     * @return the connection
     * @throws SQLException as per spec.
     */
    protected abstract Connection connectToRealDatabase() throws SQLException;

    /**
     * @param config the configuration describing the simulation database
     * @param nonXaConnection true if a non-XA connection is required
     * @return the connection
     * @throws SQLException as per spec.
     */
    protected abstract Connection connectToVirtualDatabase(DriverConfiguration config, boolean nonXaConnection) throws SQLException;

    /**
     * Get the real connection. The real connection is where traffic will be
     * routed if the database is not in simulation mode.
     *
     * @return the real connection to the database.
     */
    public synchronized Connection getRealConnection() throws SQLException {
        // Reopened lazily when never opened or when the database has closed it. The cached
        // connection is reused otherwise.
        if (clientConnection == null || clientConnection.isClosed()) {
            clientConnection = connectToRealDatabase();
        }
        return clientConnection;
    }

    /**
     * Null by default. Subclasses that hold client connection properties return them here.
     */
    protected Properties getConnectionInfo() {
        return null;
    }

    /**
     * Get the virtual connection. This is where the traffic will be routed if
     * the database is in simulation mode.
     *
     * @return the virtual connection (activity database) to the database.
     */
    public synchronized Connection getVirtualConnection() throws SQLException {
        // A closed cached connection, or one whose state cannot be read, is forgotten together
        // with its URL, so a fresh one is opened below.
        try {
            // Forget a stored connection that has since been closed
            if (virtualConnection != null && virtualConnection.isClosed()) {
                virtualConnection = null;
                virtualConnectionURL = null;
            }
        }
        catch (SQLException sqle) {
            logger.log( Level.SEVERE, "Caught exception checking virtual connection", sqle );
            virtualConnection = null;
            virtualConnectionURL = null;
        }

        if (virtualConnection == null) {
            DriverConfiguration config = getCurrentConfig();
            if (config == null) {
                final String msg = "ConnectionHandler was asked for a virtual connection, but there "
                    + "is no matching activity";
                logger.log(Level.SEVERE, msg);
                throw new SQLException(msg);
            }

            // virtualDBSchema is null whenever the last configuration update was null.
            if (virtualDBSchema == null) {
                final String msg = "ConnectionHandler was asked for a virtual connection, but there "
                    + "is no virtual schema configured";
                logger.log(Level.SEVERE, msg);
                throw new SQLException(msg);
            }

            virtualConnection = connectToVirtualDatabase(config, false);
            // Kept so RuleChangeListener can warn when a later configuration names a different
            // simulation database.
            virtualConnectionURL = config.getSimulationDBUri();
        }
        return virtualConnection;
    }

    /**
     * @return the mode for which statement executions should be monitored,
     * by default we're in inactive (or monitor mode).
     *
     * This is calculated from the DriverConfiguration association with this
     * connection handler.
     */
    public Mode getMode() {
        // No configuration, either never received or expired, reads as INACTIVE.
        DriverConfiguration config = getCurrentConfig();
        if (config == null || Mode.INACTIVE.equals(config.getMode()) ) {
            return Mode.INACTIVE;
        }
        else {
            return config.getMode();
        }
    }

    public boolean isRestricted() {
    	DriverConfiguration config = getCurrentConfig();

        if (config == null) {
            return false;
        }
        return config.isRestricted();
    }

    /**
     * Get the maximum number of rows a query should return for simulations.
     *
     * Will be 10K when there is no current configuration.
     * @return the maximum row count
     */
    public int getMaxRowCount() {
    	DriverConfiguration config = getCurrentConfig();

        if (config == null) {
            // With no configuration the limit is 10000 rows.
            return 10000;
        }
        return config.getMaxRowCount();
    }

    /**
     * @return the schema that the virtual connection should be searching on
     * in order to simulate a correct simulation. Will not be a user, but a schema.
     */
    public synchronized String getVirtualDBSchema() {
        return virtualDBSchema;
    }

    /**
     * @param type
     * @param errorMsg
     */
    public void emitNotification(Proxy.JDBCRecordedEvent.Type type, String errorMsg) {
        emitNotification(type, errorMsg, null);
    }

    /**
     * @param type
     * @param errorMsg
     * @param e
     */
    public void emitNotification(Proxy.JDBCRecordedEvent.Type type, String errorMsg, Throwable e) {
        emitNotification(type, errorMsg, e, null);
    }

    /**
     * @param type
     * @param errorMsg
     * @param e
     * @param sql
     */
    public void emitNotification(Proxy.JDBCRecordedEvent.Type type, String errorMsg, Throwable e, String sql) {
        // Every notification is keyed by the connection URL so that it can be matched to this
        // connection.
        agent.sendNotification(jdbcConnectionURL, type, errorMsg, e, sql, null);
    }

    /**
     * @param type
     * @param message
     */
    public void emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level type, String message) {
        agent.log(jdbcConnectionURL, type, message, null, null, null);
    }

    /**
     * @param type
     * @param message
     * @param e
     */
    public void emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level type, String message, Throwable e) {
        agent.log(jdbcConnectionURL, type, message, e, null, null);
    }

    public void emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level type, String errorMsg, Throwable e, String sql) {
        agent.log(jdbcConnectionURL, type, errorMsg, e, sql, null);
    }

    public String getKey() {
        return getConnectionURL();
    }

    /**
     * Opens a new connection on each call without touching the cached one. The caller owns it and
     * must close it.
     */
    public Connection getRealConnectionForWorker() throws SQLException {
        return connectToRealDatabase();
    }

    public Connection getVirtualConnectionForWorker() throws SQLException {
        // With no current configuration the subclass receives null.
        return connectToVirtualDatabase(getCurrentConfig(), false);
    }

    public Connection getNonXAVirtualConnectionForWorker() throws SQLException {
        return connectToVirtualDatabase(getCurrentConfig(), true);
    }

    /**
     * Opens either connection if needed. This fails the same way getVirtualConnection does when
     * there is no configuration or no schema.
     */
    public synchronized void calculateDefaultSchemas(VendorSupport vendorSupport) throws SQLException {
        realDefaultSchema = vendorSupport.getDefaultSchema(getRealConnection());
        virtualDefaultSchema = vendorSupport.getDefaultSchema(getVirtualConnection());
    }

    public synchronized String getRealDefaultSchema() {
        return realDefaultSchema;
    }

    public synchronized String getVirtualDefaultSchema() {
        return virtualDefaultSchema;
    }

    private synchronized DriverConfiguration getCurrentConfig() {
        // Expiry is checked only when the configuration is read. The warning is emitted once,
        // because the configuration and the expiry time are cleared together.
        if (currentConfig != null && configExpiryTime != 0 && System.currentTimeMillis() > configExpiryTime) {

            final String ruleName = currentConfig.getActivityId();
            final String message = MessageFormat.format("Expiring rule {0}", ruleName);
            emitNotification(DriverConstants.LOG_WARN_TYPE, message);
            currentConfig = null;
            configExpiryTime = 0;
        }

        return currentConfig;
    }

    private class RuleChangeListener implements DriverConfigurationListener {

        public void configurationUpdated(DriverConfiguration configuration) {
            String notifyMessage = null;
            // The warning is decided under the lock and emitted after it is released.
            synchronized (ConnectionHandler.this) {
                // An open simulation connection keeps its settings even if the
                // simulation database URL changes, so warn about it
                if (virtualConnectionURL != null && configuration != null) {
                    // A warning is only given in SIMULATE mode while a virtual connection is open.
                    // The open connection is kept, not replaced.
                    if (Mode.SIMULATE == configuration.getMode() &&
                        !virtualConnectionURL.equals(configuration.getSimulationDBUri())) {
                        notifyMessage = "This connection is already connected to the simulation database. The simulation database settings have now changed, but this connection will continue to use the old connection settings.";
                    }
                }

                currentConfig = configuration;

                if (configuration != null) {
                    virtualDBSchema = configuration.getSimulationDBSchema();
                } else {
                    virtualDBSchema = null;
                }

                // Every update restarts the timer. With the default duration, a restricted
                // configuration received at time t expires at t + 300000 ms.
                if (configuration != null && configuration.isRestricted()) {
                    configExpiryTime = System.currentTimeMillis() + DriverConstants.getRestrictedDuration();
                } else {
                    configExpiryTime = 0;
                }
            }

            // Emit outside of synchronized block
            if (notifyMessage != null) {
                emitNotification(com.zaldarex.vie.comms.logger.Logger.LogEvent.Level.WARN, notifyMessage);
            }
        }
    }
}
