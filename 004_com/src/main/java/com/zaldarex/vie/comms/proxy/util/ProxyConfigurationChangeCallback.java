/*
 * Forwards a polled proxy Configuration to the change handler only when its lastUpdated value is
 * strictly newer than the last one forwarded. Repeated poll results are therefore ignored.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy.Configuration;
import com.zaldarex.vie.comms.util.ObjectPoller.Callback;

import java.util.logging.Logger;

public class ProxyConfigurationChangeCallback implements Callback<Configuration> {
	
	private static final Logger logger = Logger.getLogger(ProxyConfigurationChangeCallback.class.getName());
	
	private final ProxyConfigurationChangeHandler handler;
	private long lastUpdated;
	
	public ProxyConfigurationChangeCallback(ProxyConfigurationChangeHandler handler) {
		this.handler = handler;
		// Starting at zero means the first configuration is forwarded only if its lastUpdated is
		// above 0.
		lastUpdated = 0l;
	}
	
	@Override
	public void onReceived(Configuration configuration) {
		if(configuration != null) {
			long updated = configuration.getLastUpdated();
			// For example, 100 is forwarded, a second 100 is ignored, and 150 is forwarded again.
			if(lastUpdated < updated) {
				lastUpdated = updated;
				handler.changed(configuration);
			}
		}
		else {
			logger.warning("Received null proxy Configuration");
		}
	}
}
