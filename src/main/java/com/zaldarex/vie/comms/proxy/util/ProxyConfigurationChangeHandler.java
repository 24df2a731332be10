package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy;

/**
 * Receives each new configuration the server hands out to a registered proxy.
 */
public interface ProxyConfigurationChangeHandler {

	void changed(Proxy.Configuration configuration);
}
