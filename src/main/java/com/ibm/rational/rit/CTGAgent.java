/*
 * Holds the single, eagerly created agent, which loads a registration XML file and builds the
 * recorder, stub client and server poller from it. Callers get the instance with getInstance and
 * trigger setup through registerStubClient or registerRecordingClient; both run bootstrap and
 * return the object it built. bootstrap does its work only until it first succeeds, and a failure
 * leaves the agent unbootstrapped so the next call tries again. The agent passes itself to the
 * server poller as the configuration change handler, and changed forwards each new configuration
 * to the recorder and stub client until stop is called.
 */
package com.ibm.rational.rit;

import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.util.ProxyConfigurationChangeHandler;
import com.zaldarex.vie.comms.proxy.util.ServerPoller;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.ibm.rational.rit.recording.CTGRecorder;
import com.ibm.rational.rit.stub.client.CTGStubClient;

import java.io.File;
import java.net.URL;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CTGAgent implements ProxyConfigurationChangeHandler {
    private static final Logger log = Logger.getLogger(CTGAgent.class.getName());

    private ServerPoller poller;
    private ServerLogger serverLogger;
    private CTGRecorder recorder;
    private CTGStubClient stubClient;

    /**
     * Generated once for the single instance, and so once per JVM, then passed to the recorder.
     */
    private final String uuid = UUID.randomUUID().toString();
    private static final CTGAgent INSTANCE = new CTGAgent();
    private boolean stopped = false;
    private boolean bootstrapped = false;
    /**
     * Ensures that repeated bootstrap failures are logged at SEVERE only the first time, and that
     * the next success is then logged at SEVERE to mark the recovery.
     */
    private boolean bootstrapFailureLogged = false;

    private CTGAgent() {
    }

    public static synchronized CTGAgent getInstance() {
        return INSTANCE;
    }

    public synchronized CTGStubClient registerStubClient() throws Exception {
        bootstrap(false);
        return stubClient;
    }

    public synchronized CTGRecorder registerRecordingClient() throws Exception {
        // Passing true forces appIsRecording, so a recording client turns recording on even
        // without the requestExits property.
        bootstrap(true);
        return recorder;
    }

    public synchronized void deregisterClient() throws Exception {
    }

    public synchronized void bootstrap(boolean isRegisteringRecordingClient) throws Exception {
        // Once bootstrapped, later calls change nothing, even with a different flag, so whichever
        // register method runs first decides appIsRecording.
        if (bootstrapped) {
            return;
        }

        try {
            File file = null;
            String configLocation = System.getProperty("com.ibm.rational.rit.registration");
            if (configLocation != null) {
                // A file: value is converted through toURI, so escapes such as %20 become a real
                // path; any other value is used as a plain file path.
                if (configLocation.startsWith("file:")) {
                    URL configURL = new URL(configLocation);
                    configLocation = configURL.toString();
                    file = new File(configURL.toURI());
                } else {
                    file = new File(configLocation);
                }
            } else {
                String classLocation = CTGAgent.class.getProtectionDomain().getCodeSource().getLocation().toString();
                // Spaces are encoded because URL.toURI rejects a raw space; for example,
                // file:/opt/my agent/ becomes file:/opt/my%20agent/.
                classLocation = classLocation.replace(" ", "%20");

                log.log(Level.FINEST, "Trying to detect the registration xml based on class location {0}", classLocation);

                String xmlLocation = null;
                // When running from the agent jar, the file is looked for beside the jar; for a
                // class directory such as file:/opt/a/classes/, the name is appended, giving
                // file:/opt/a/classes/registration.xml.
                if (classLocation.endsWith("com.ibm.rational.rit.ctg.jar")) {
                    xmlLocation = classLocation.replace("com.ibm.rational.rit.ctg.jar", "registration.xml");
                } else {
                    xmlLocation = classLocation + "registration.xml";
                }

                URL configURL = new URL(xmlLocation);
                configLocation = configURL.toString();
                file = new File(configURL.toURI());
            }

            // Verify that we can read the file
            boolean canRead = false;
            // The check is guarded because a security manager may refuse it, and a refusal counts
            // as unreadable.
            try {
                canRead = file.canRead();
            } catch (Exception e) {
                log.log(Level.FINEST, "Caught exception checking that the file is readable", e);
            }

            if (!canRead) {
                String message = "CICS TG agent failed to load registration.xml. " +
                        "Please place registration.xml next to the Rational Integration Tester CICS Transaction Gateway jar, or set JVM property com.ibm.rational.rit.registration to the registration.xml location.";
                if (!bootstrapFailureLogged) {
                    log.log(Level.SEVERE, message);
                }
                // The outer handler below catches this exception, wraps it and updates
                // bootstrapFailureLogged.
                throw new Exception(message);
            }

            boolean appIsStubbing = System.getProperty("gateway.intercept.plugin", "").equals("com.ibm.rational.rit.CTGRequestIntercept");
            // Stubbing needs the plugin property to equal the class name exactly, while recording
            // only needs requestExits to contain the name, so other text may surround it.
            boolean appIsRecording = isRegisteringRecordingClient ? true : System.getProperty("requestExits", "").contains("com.ibm.rational.rit.CTGRecordingExit");

            CTGRegistrationFactory factory = new CTGRegistrationFactory(configLocation, appIsStubbing, appIsRecording);
            // init runs before the poller and clients are built, so a failure here ends bootstrap
            // before any of them exist.
            factory.init();

            String successMsg = "CICS TG agent successfully loaded registration.xml from " + file.toString();
            if (bootstrapFailureLogged) {
                log.log(Level.SEVERE, successMsg);
                bootstrapFailureLogged = false;
            } else {
                log.log(Level.FINEST, successMsg);
            }

            // NONE is a null token; the agent also registers itself here as the handler for
            // configuration changes.
            poller = new ServerPoller(factory, this, ObjectCommunicatorImpl.SecurityToken.NONE);
            recorder = new CTGRecorder(factory, uuid, poller);
            stubClient = new CTGStubClient(factory);
            // The property is read in seconds and converted to milliseconds, so 10 gives 10000;
            // Long.getLong falls back to 5 when the property is missing or is not a number.
            try {
                // wait in seconds for the bootstrap, 5 by default
                poller.start(Long.getLong("com.ibm.rational.rit.ctg.agent.boostrap.wait", 5) * 1000);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and setup carries on, so an interrupted wait
                // still finishes the bootstrap.
                Thread.currentThread().interrupt();
            }
            serverLogger = factory.getServerLogger();

            StringBuilder sb = new StringBuilder();
            sb.append("CICS TG agent started. ");
            // Only both flags together give the combined message; stubbing alone, and also neither
            // flag, fall through to the routing message.
            if (appIsRecording && appIsStubbing) {
                sb.append("Application is configured for recording and routing");
            } else if (appIsRecording) {
                sb.append("Application is configured for recording");
            } else {
                sb.append("Application is configured for routing");
            }

            serverLogger.info(sb.toString());
            // Set last, so any exception above leaves it false and the next register call retries
            // the whole setup.
            bootstrapped = true;

        } catch (Exception e) {
            if (!bootstrapFailureLogged) {
                log.log(Level.SEVERE, "Failed to bootstrap CICS TG agent", e);
                bootstrapFailureLogged = true;
            } else {
                log.log(Level.FINEST, "Failed to bootstrap CICS TG agent", e);
            }

            // initCause attaches the underlying error, so callers get one fixed message with the
            // real cause chained to it.
            Exception failure = new Exception("Failed to bootstrap CICS TG agent");
            failure.initCause(e);
            throw failure;
        }
    }

    public synchronized void stop() {
        // Calls after the first do nothing, and the stopped flag also makes changed ignore later
        // configurations.
        if (stopped) {
            return;
        }
        recorder.stop();
        stubClient.stop();
        poller.stop();
        stopped = true;
    }

    @Override
    public void changed(Proxy.Configuration configuration) {
        if (stopped) {
            return;
        }
        log.log(Level.INFO, "CICS TG agent configuration has changed");
        recorder.configureRecording(configuration);
        stubClient.configureStubbing(configuration);
    }

    public CTGRecorder getRecorder() {
        return recorder;
    }

    public CTGStubClient getStubClient() {
        return stubClient;
    }
}
