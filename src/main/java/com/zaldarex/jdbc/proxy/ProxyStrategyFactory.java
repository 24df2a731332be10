/*
 * Holds one process-wide ProxyStrategy, chosen lazily from a system property with the fixed
 * strategy as default, or set directly.
 */
package com.zaldarex.jdbc.proxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyStrategyFactory {
	private static final Logger log = Logger.getLogger(ProxyStrategy.class.getName());
	private static ProxyStrategy theStrategy;
	
	public static synchronized ProxyStrategy getStrategy() {
		if (theStrategy == null) {
			try {
				theStrategy = (ProxyStrategy) Class.forName(System.getProperty("com.zaldarex.jdbc.strategy", "com.zaldarex.jdbc.proxy.FixedProxyStrategy")).newInstance();
			} catch (Exception e) {
				// On failure the field stays null, so this call returns null and the next call
				// tries again.
				log.log(Level.SEVERE, "Failed to load driver configuration agent", e);
			}
		}
		
		return theStrategy;
	}
	
	public static synchronized void setStrategy(ProxyStrategy theStrategy) {
		ProxyStrategyFactory.theStrategy = theStrategy;
	}
	
}
