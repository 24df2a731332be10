/*
 * Registers a proxy with the server and then keeps its configuration current through two
 * ObjectPollers. start posts the factory's Registration every 30 seconds. Each reply becomes the
 * next message posted, and its log level is applied to the server logger. The first reply's id is
 * given to the logger and starts a second poller. That poller fetches the Configuration at
 * config/<id> every 5 seconds and passes it through ProxyConfigurationChangeCallback to the
 * handler. The factory must have completed init before construction, since its base URI and logger
 * are read in the constructor.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy.Configuration;
import com.zaldarex.vie.comms.proxy.Proxy.Registration;
import com.zaldarex.vie.comms.proxy.util.ProxySerializationHelpers.ConfigurationSerializer;
import com.zaldarex.vie.comms.proxy.util.ProxySerializationHelpers.RegistrationSerializer;
import com.zaldarex.vie.comms.util.ObjectCommunicator;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.ObjectPoller;
import com.zaldarex.vie.comms.util.ObjectPoller.Callback;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServerPoller {
    
    private static final Logger logger = Logger.getLogger(ServerPoller.class .getName());
    
    private static final int DEFAULT_REGISTRATION_POLL_INTERVAL = 30;
    private static final int DEFAULT_CONFIGURATION_POLL_INTERVAL = 5;
    
    private static final String REGISTRATION_PATH = "rest/proxy/register";
    /**
     * Ends in a slash so the id is appended, as in .../rest/proxy/config/ plus abc giving
     * .../rest/proxy/config/abc.
     */
    private static final String CONFIGURATION_PATH = "rest/proxy/config/";
    
    private final ProxyRegistrationFactory registrationFactory;
    
    private final URL registrationURL;
    private final URI configurationURI;
    
    private final ObjectCommunicator<Registration> registrationCommunicator;
    private final ObjectCommunicator<Configuration> configurationCommunicator;
    
    private ObjectPoller<Registration> registrationPoller;
    private ObjectPoller<Configuration> configurationPoller;
    
    private final ProxyConfigurationChangeHandler configurationChangeHandler;
    
    private final ServerLogger serverLogger;
    
    /**
     * Stays null until the first registration reply; that null state is what limits configuration
     * polling to a single start.
     */
    private String id;
    
    /**
     * Applies each registration reply. The reply becomes what later polls post and its log level
     * becomes the logger threshold. Only the first reply also sets the id and starts configuration
     * polling.
     */
    private final Callback<Registration> registrationCallback =
        new Callback<Registration>() {
            @Override
            public void onReceived(Registration message) {
                registrationPoller.setPostMessage(message);
                serverLogger.setLevel(message.getLogLevel());
                if(id == null) {
                    // First registration reply: start polling for configuration
                    id = message.getId();
                    serverLogger.setSourceId(id);
                    pollServer(DEFAULT_CONFIGURATION_POLL_INTERVAL);
                }
            }
        };
    
    public ServerPoller(ProxyRegistrationFactory registrationFactory, ProxyConfigurationChangeHandler configurationChangeHandler) throws ProxyRegistrationException {
        this(registrationFactory, null, null, configurationChangeHandler);
    }
    
    /**
     * Null communicators are replaced by ObjectCommunicatorImpl with the matching serializer,
     * which lets callers supply their own communicators.
     */
    public ServerPoller(
        ProxyRegistrationFactory registrationFactory,
        ObjectCommunicator<Registration> registrationCommunicator,
        ObjectCommunicator<Configuration> configurationCommunicator,
        ProxyConfigurationChangeHandler configurationChangeHandler) throws ProxyRegistrationException {
        this.registrationFactory = registrationFactory;
        URI serverURI = registrationFactory.getServerBaseURI();
        try {
            // A bad registration URL fails construction; a bad configuration URL is found only
            // later in pollServer.
            registrationURL = serverURI.resolve(REGISTRATION_PATH).toURL();
        } catch (MalformedURLException e) {
            throw new ProxyRegistrationException("Failed to resolve registration URL", e);
        }
        configurationURI = serverURI.resolve(CONFIGURATION_PATH);
        this.registrationCommunicator = (registrationCommunicator != null) ?
            registrationCommunicator :
            new ObjectCommunicatorImpl<Registration>(new RegistrationSerializer());
        this.configurationCommunicator = (configurationCommunicator != null) ?
            configurationCommunicator :
            new ObjectCommunicatorImpl<Configuration>(new ConfigurationSerializer());
        this.configurationChangeHandler = configurationChangeHandler;
        serverLogger = registrationFactory.getServerLogger();
    }
    
    /**
     * The registration poller is created here rather than in the constructor, so stop finds it
     * null until start has run.
     */
    public void start() {
        registrationPoller =
            new ObjectPoller<Registration>(
                registrationCommunicator,
                DEFAULT_REGISTRATION_POLL_INTERVAL,
                TimeUnit.SECONDS,
                registrationCallback
                );
        registrationPoller.setPostMessage(registrationFactory.createRegistration());
        registrationPoller.setURL(registrationURL);
        registrationPoller.start();
        serverLogger.debug("Started polling Rational Test Control Panel with registration");
    }
    
    /**
     * Null checks let stop be called before start, or before the first reply has created the
     * configuration poller.
     */
    public void stop() {
        if(registrationPoller != null) {
            registrationPoller.stop();
            serverLogger.debug("Stopped polling Rational Test Control Panel with registration");
        }
        if(configurationPoller != null) {
            configurationPoller.stop();
            serverLogger.debug("Stopped polling Rational Test Control Panel for configuration");
        }
    }
    
    /**
     * Each call builds a new ProxyConfigurationChangeCallback, whose last-updated time starts at
     * zero. If the URL cannot be built, the error is only logged, and no configuration is polled.
     */
    private void pollServer(int pollInterval) {
        try {
            configurationPoller =
                new ObjectPoller<Configuration>(
                    configurationCommunicator,
                    pollInterval,
                    TimeUnit.SECONDS,
                    new ProxyConfigurationChangeCallback(configurationChangeHandler)
                    );
            configurationPoller.setURL(configurationURI.resolve(id).toURL());
            configurationPoller.start();
        } catch (MalformedURLException e) {
            logger.log(Level.SEVERE, "Failed to resolve configuration URL", e);
        }
    }
}
