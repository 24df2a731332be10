/*
 * Registers a proxy with a server by polling a registration endpoint, then polls configuration and
 * runs an observation client on URLs built from the id the server returns. start builds the
 * registration poller, and its callback is what launches the rest: on the first reply it stores
 * the id, notifies registration callbacks, tags the server logger and starts the configuration
 * poller and observation client. Metrics build up in a shared configuration builder guarded by
 * this instance's lock and are posted with each configuration poll. stop shuts down whichever
 * pollers exist, then the observation client and logger. Every path has a legacy form and a
 * team-space form.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.observation.ObservationClient;
import com.zaldarex.vie.comms.observation.ObservationRecorder;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.util.ObjectCommunicator;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.ObjectPoller;
import com.zaldarex.vie.comms.util.PlainThreadFactory;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ServerPoller {

    // URL paths of the REST resources for proxy registration, observation and configuration
    private static final String CONFIGURATION_PATH = "rest{space}/virtualization/config/";
    /**
     * The trailing slash on the configuration and observation paths matters: URI.resolve of the id
     * then appends it as a new last segment instead of replacing "config" or "observation".
     */
    private static final String OBSERVATION_PATH = "rest{space}/virtualization/observation/";
    private static final String REGISTRATION_PATH = "rest{space}/virtualization/register";

    // Used to connect to legacy servers, which had a different path
    private static final String LEGACY_CONFIGURATION_PATH = "rest/proxy/config/";
    private static final String LEGACY_OBSERVATION_PATH = "rest/proxy/observation/";
    private static final String LEGACY_REGISTRATION_PATH = "rest/proxy/register";

    private static final int DEFAULT_CONFIGURATION_POLL_INTERVAL = 5; // default poll interval for configuration
                                                                          // requests, in seconds

    private static final int DEFAULT_REGISTRATION_POLL_INTERVAL = 30; // default poll interval for registration
                                                                          // requests, in seconds

    private static final Logger logger = LoggerFactory.getLogger(ServerPoller.class);

    private final ProxyConfigurationChangeHandler configurationChangeHandler; // the handler for any new configuration
                                                                              // received
    private final ObjectCommunicator<Proxy.Configuration> configurationCommunicator;
    /**
     * Volatile because it is set from the registration callback and read by addMetrics,
     * clearMetrics and stop, which may run on other threads.
     */
    private volatile ObjectPoller<Proxy.Configuration> configurationPoller;
    /**
     * Accumulated metrics, guarded by this instance's lock; null until the first addMetrics call
     * and again after clearMetrics.
     */
    private Proxy.Configuration.Builder configurationBuilder;
    private final URI configurationURI;
    /**
     * Server-assigned id; null until the first registration reply, and this class sets it only
     * once.
     */
    private volatile String id;
    private final ObjectCommunicator<Proxy.Registration> registrationCommunicator;
    private final ProxyRegistrationFactory registrationFactory;
    private volatile ObjectPoller<Proxy.Registration> registrationPoller;
    private final URL registrationURL;
    private final ServerLogger serverLogger;
    /**
     * Guarded by this instance's lock, since adding, removing and notifying are all synchronized.
     */
    private final List<ServerRegistrationCallback> idCallbacks;
    private final ThreadFactory factory;

    // Observation
    private final ObservationClient observationClient;
    private final URI observationURI;

    // Constructors
    public ServerPoller(final ProxyRegistrationFactory registrationFactory, final ProxyConfigurationChangeHandler configurationHandler, ObjectCommunicatorImpl.SecurityToken securityToken) throws ProxyRegistrationException {
        this(new PlainThreadFactory(), registrationFactory, configurationHandler,securityToken);
    }

    public ServerPoller(ThreadFactory factory, final ProxyRegistrationFactory registrationFactory, final ProxyConfigurationChangeHandler configurationHandler,ObjectCommunicatorImpl.SecurityToken securityToken) throws ProxyRegistrationException {
        this.factory = factory;
        this.registrationFactory = registrationFactory;
        final URI serverBaseURI = registrationFactory.getServerBaseURI();
        final String teamSpaceId = registrationFactory.getTeamSpaceId();
        // Registration
        try {
            // The legacy flag and team space are read once here, so later changes in the factory
            // do not move this poller's URLs.
            this.registrationURL = getRegistrationURI(serverBaseURI, teamSpaceId).toURL();
        } catch (final MalformedURLException e) {
            throw new ProxyRegistrationException("Failed to resolve registration URL", e);
        }
        // Both communicators share the factory's socket factory, hostname verifier and token
        // handler; only the serializer differs.
        this.registrationCommunicator = new ObjectCommunicatorImpl<>(new ProxySerializationHelpers.RegistrationSerializer(), registrationFactory.getSslSocketFactory(), registrationFactory.getHostnameVerifier(), registrationFactory.getTokenHandler());

        // Configuration
        this.configurationURI = getConfigurationURI(serverBaseURI, teamSpaceId);
        this.configurationCommunicator = new ObjectCommunicatorImpl<>(new ProxySerializationHelpers.ConfigurationSerializer(), registrationFactory.getSslSocketFactory(), registrationFactory.getHostnameVerifier(), registrationFactory.getTokenHandler());
        this.configurationChangeHandler = configurationHandler;
        // Observation
        this.observationClient = new ObservationClient(factory, registrationFactory, serverBaseURI, registrationFactory.getSslSocketFactory(), registrationFactory.getHostnameVerifier(),registrationFactory.getTokenHandler());
        this.observationURI = getObservationURI(serverBaseURI, teamSpaceId);

        this.serverLogger = registrationFactory.getServerLogger();
        // Callbacks may be added before or after start, but only those present when the first id
        // arrives are notified.
        this.idCallbacks = new ArrayList<>();


    }

    /**
     * Example: "rest{space}/virtualization/register" with team space "abc" gives
     * "rest/spaces/abc/virtualization/register"; with null or empty it gives
     * "rest/virtualization/register".
     */
    public static String applyTeamSpaceId(final String path, final String teamSpaceId) {
        return path.replace("{space}", (teamSpaceId == null || teamSpaceId.isEmpty()) ? "" : "/spaces/" + teamSpaceId);
    }

    // Start/Stop
    public void start() {
        try {
            // Long.getLong returns -1 when the property is absent or cannot be parsed, and -1
            // means start does not wait for rules.
            start(Long.getLong("zaldarex.serverpoller.waitForRules", -1));
        } catch (final InterruptedException e) {
            // Restores the interrupt flag, because this overload cannot throw; pollers started
            // before the wait keep running.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Start polling the nominated server for registration and configurations requests (subject to configuration
     * information being available via the {@link ProxyRegistrationFactory}). If <code>msBlockingMax</code> is not
     * negative, waits up to that many milliseconds (0 waits indefinitely) for the first configuration.
     */
    public void start(long msBlockingMax) throws InterruptedException {

        // The latch exists only when waiting is requested, and the wrapped configuration handler
        // counts it down.
        final CountDownLatch latch = (msBlockingMax >= 0) ? new CountDownLatch(1) : null;

        registrationPoller = new ObjectPoller<>(factory, registrationCommunicator, DEFAULT_REGISTRATION_POLL_INTERVAL, TimeUnit.SECONDS, new ObjectPoller.Callback<Proxy.Registration>() {

            @Override
            public void onReceived(final Proxy.Registration registration) {
                // Posting the server's reply back means later registration polls send the
                // registration as the server returned it, including its id.
                registrationPoller.setPostMessage(registration);

                serverLogger.setLevel(registration.getLogLevel());

                // Only the first reply does the setup below; later replies just update the log
                // level and the posted message.
                if (id == null) {
                    id = registration.getId();
                    notifyRegistrationCallbacks();

                    serverLogger.setSourceId(id);
                    pollServer(DEFAULT_CONFIGURATION_POLL_INTERVAL);
                }
            }

            /**
             * This will be called when the response to the registration request is received and it contains an id.
             * This id is to be added to the configuration and observation URLs to poll on, and that begins here also.
             */

            private void pollServer(int interval) {
                try {
                    // The wrapped handler counts the latch down after handling a configuration,
                    // which releases a waiting start.
                    configurationPoller = new ObjectPoller<>(factory, configurationCommunicator, interval, TimeUnit.SECONDS, new ProxyConfigurationChangeCallback(getLatchedProxyConfigurationChangeHandler(latch),ServerPoller.this, serverLogger));
                    // Example: a configuration URI ending in ".../config/" resolved with id "42"
                    // gives ".../config/42".
                    configurationPoller.setURL(configurationURI.resolve(id).toURL());
                    // Counts added before this are posted with the first poll.
                    synchronized (ServerPoller.this) {
                        // The lock keeps addMetrics and clearMetrics from changing the builder
                        // between this check and the post.
                        if (configurationBuilder != null) {
                            configurationPoller.setPostMessage(configurationBuilder.build());
                        }
                    }
                    // Started only after the URL and any pending metrics are set, so the first
                    // request carries both.
                    configurationPoller.start();

                } catch (final MalformedURLException e) {
                    logger.log(Level.ERROR, e, "Failed to resolve configuration URL");
                }

                try {
                    // This step is in its own try block, so the observation client still starts
                    // even if the configuration URL failed.
                    observationClient.setURL(observationURI.resolve(id).toURL());
                    observationClient.start();
                } catch (final MalformedURLException e) {
                    logger.log(Level.ERROR, e, "Failed to resolve configuration URL");
                }
            }
        });

        // The registration is created once here; after the first reply it is replaced by the
        // server's version.
        registrationPoller.setPostMessage(registrationFactory.createRegistration());
        registrationPoller.setURL(registrationURL);
        // The callback uses the registrationPoller field, which is assigned above before polling
        // starts, so it is already set when replies arrive.
        registrationPoller.start();
        serverLogger.debug("Started polling server with registration");
        if (latch != null) {
            // 0 waits with no limit; a positive value waits that long, and on timeout it only logs
            // and returns normally.
            if (msBlockingMax == 0) {
                latch.await();
            } else {
                if (!latch.await(msBlockingMax, TimeUnit.MILLISECONDS)) {
                    serverLogger.debug(MessageFormat.format("The server did not return rules within {0}ms", msBlockingMax));
                }
            }
        }
    }

    /**
     * Allow any registered {@link ServerRegistrationCallback} instances to be notified of the server provided
     * {@link #id this poller's ID}.
     */
    private synchronized void notifyRegistrationCallbacks() {
        // Synchronized to prevent concurrent modification exception
        URI serverBaseURI = registrationFactory.getServerBaseURI();
        // Every callback receives the same details object, holding the id and the base URI as a
        // string.
        RegistrationDetails details = new RegistrationDetails(id, serverBaseURI.toString());
        for (ServerRegistrationCallback next : idCallbacks) {
            next.registered(details);
        }
    }

    /**
     * Wraps the configuration change handler so that the given latch is counted down once a configuration has been
     * received. Without a latch the handler is returned as is.
     */
    private ProxyConfigurationChangeHandler getLatchedProxyConfigurationChangeHandler(final CountDownLatch latch) {
        // With no latch, nobody is waiting, so the plain handler is used.
        if (latch == null) {
            return configurationChangeHandler;
        }
        return new ProxyConfigurationChangeHandler() {

            @Override
            public void changed(Proxy.Configuration configuration) {
                configurationChangeHandler.changed(configuration);
                // Counted down after the handler returns, so a waiting start resumes only once the
                // first configuration is applied; later count-downs on a latch already at zero do
                // nothing.
                latch.countDown();
            }
        };
    }

    /** Stop polling the server for registration and configuration requests. */
    public void stop() {
        // Either poller can be null: both if start never ran, and the configuration poller until
        // an id arrives.
        if (registrationPoller != null) {
            registrationPoller.stop();
            serverLogger.debug("Stopped polling server with registration");
        }
        if (configurationPoller != null) {
            configurationPoller.stop();
            serverLogger.debug("Stopped polling server for configuration");
        }
        // The observation client and logger are stopped whether or not start ever ran.
        observationClient.stop();
        serverLogger.debug("Stopped observation handling");

        if (serverLogger != null) {
            serverLogger.stop();
        }
    }

    // Registration
    public synchronized boolean addRegistrationCallback(ServerRegistrationCallback callback) {
        // A null callback is refused and false is returned; adding the same callback twice stores
        // it twice, and it is then notified once per entry.
        if (callback != null) {
            return idCallbacks.add(callback);
        }
        return false;
    }

    public synchronized boolean removeRegistrationCallback(ServerRegistrationCallback callback) {
        if (callback != null) {
            // Removes only the first equal entry, so a callback added twice needs two removals.
            return idCallbacks.remove(callback);
        }
        return false;
    }

    // Metrics
    public synchronized void addMetrics(String activityId, int invocationCount) {
        // A passthrough count of zero leaves that count unchanged.
        addMetrics(activityId, invocationCount, 0);
    }

    public synchronized void addMetrics(String activityId, int invocationCount, int passthroughCount) {
        if (configurationBuilder == null) {
            configurationBuilder = Proxy.Configuration.newBuilder();
        }
        List<Proxy.Metrics.Builder> metricsList = configurationBuilder.getMetricsBuilderList();
        Proxy.Metrics.Builder metricsBuilder = null;
        // Reuses an existing entry so counts for one activity add up; activityId must not be null,
        // because equals is called on it.
        for (Proxy.Metrics.Builder candidate : metricsList) {
            if (activityId.equals(candidate.getActivityId())) {
                metricsBuilder = candidate;
            }
        }
        if (metricsBuilder == null) {
            metricsBuilder = configurationBuilder.addMetricsBuilder();
            metricsBuilder.setActivityId(activityId);
        }
        // Zero or negative counts are ignored, so a call may create an empty entry for a new
        // activity. Example: (a, 3), then (a, 2, 1) leave activity a with invocation count 5 and
        // passthrough count 1.
        if (invocationCount > 0) {
            metricsBuilder.setInvocationCount(metricsBuilder.getInvocationCount() + invocationCount);
        }
        if (passthroughCount > 0) {
            metricsBuilder.setPassthroughCount(metricsBuilder.getPassthroughCount() + passthroughCount);
        }

        // The whole accumulated configuration is rebuilt and posted on every call, not just the
        // change. Before the first registration there is no configuration poll yet; it takes up
        // the counts when it starts.
        if (configurationPoller != null) {
            configurationPoller.setPostMessage(configurationBuilder.build());
        }
    }

    public void clearMetrics() {
        synchronized (this) {
            // Counts restart from zero on the next addMetrics, and configuration polls post
            // nothing until then.
            configurationBuilder = null;
            if (configurationPoller != null) {
                configurationPoller.setPostMessage(null);
            }
        }
    }

    // Observation

    void setObservationLevel(int level) {
        // Package-private; passes the level straight to the observation client.
        observationClient.setObservationLevel(level);
    }

    public ObservationRecorder getObservationRecorder() {
        // The observation client itself is the recorder, so recordings go through the client
        // started on the id-based observation URL.
        return observationClient;
    }
    
    private URI getRegistrationURI(final URI serverBaseURI, final String teamSpaceId) {
        // Legacy servers ignore the team space. The path is relative, so a base URI without a
        // trailing slash loses its last segment when resolved.
        return serverBaseURI.resolve(registrationFactory.isConnectionToLegacyServer() ? LEGACY_REGISTRATION_PATH : applyTeamSpaceId(REGISTRATION_PATH, teamSpaceId));
    }

    private URI getConfigurationURI(final URI serverBaseURI, final String teamSpaceId) {
        return serverBaseURI.resolve(registrationFactory.isConnectionToLegacyServer() ? LEGACY_CONFIGURATION_PATH : applyTeamSpaceId(CONFIGURATION_PATH, teamSpaceId));
    }

    private URI getObservationURI(final URI serverBaseURI, final String teamSpaceId) {
        return serverBaseURI.resolve(registrationFactory.isConnectionToLegacyServer() ? LEGACY_OBSERVATION_PATH : applyTeamSpaceId(OBSERVATION_PATH, teamSpaceId));
    }

    /** An abstract callback, notified when a server provides an assigned ID */
    public interface ServerRegistrationCallback {
        /**
         * Notification of the ID provided by the server in the given <code>details</code>
         */
        void registered(RegistrationDetails details);
    }
}
