/*
 * Applies each polled proxy configuration in order. It clears the poller's metrics and pushes the
 * observation level. A log level is applied only when its update stamp is newer than the last seen
 * one, and the whole configuration goes to the handler only when its lastUpdated stamp is newer.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.util.ObjectPoller;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

public class ProxyConfigurationChangeCallback implements ObjectPoller.Callback<Proxy.Configuration> {
	private static final Logger logger = LoggerFactory.getLogger(ProxyConfigurationChangeCallback.class);

	private final ProxyConfigurationChangeHandler handler;
	private final ServerLogger serverLogger;
	private final ServerPoller poller;

	/**
	 * Both stamps start at 0, so only a configuration with a positive stamp triggers its action;
	 * repeated or older stamps are ignored.
	 */
	private long lastUpdated = 0;
	private long lastLogLevelUpdate = 0;

	public ProxyConfigurationChangeCallback(final ProxyConfigurationChangeHandler handler,
		final ServerPoller poller, ServerLogger serverLogger) {
		this.handler = handler;
		this.poller = poller;
		this.serverLogger = serverLogger;
	}

	@Override
	public void onReceived(final Proxy.Configuration configuration) {
		// Metrics are cleared before the null check, so a null delivery still resets them.
		poller.clearMetrics();
		if (configuration == null) {
			logger.log(Level.WARNING, "Received null proxy Configuration");
			return;
		}
		poller.setObservationLevel(configuration.getObservationLevel());

		if(configuration.hasLastLogLevelUpdate()) {
			long logLevelUpdated = configuration.getLastLogLevelUpdate();
			if (lastLogLevelUpdate < logLevelUpdated ) {
				// The stamp advances even when no log level is present, so a later configuration
				// with the same stamp will not apply a level.
				lastLogLevelUpdate = logLevelUpdated;
				if(configuration.hasLogLevel()) {
					serverLogger.setLevel(configuration.getLogLevel());
				}
			}
		}

		long updated = configuration.getLastUpdated();
		if (lastUpdated < updated) {
			lastUpdated = updated;
			handler.changed(configuration);
		}
	}

}
