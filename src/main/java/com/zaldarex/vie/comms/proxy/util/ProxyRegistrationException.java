/*
 * Checked exception for proxy registration failures, carrying a message, a cause, or both.
 */
package com.zaldarex.vie.comms.proxy.util;

public class ProxyRegistrationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ProxyRegistrationException(final String message) {
		super(message);
	}

	public ProxyRegistrationException(final String message, final Throwable throwable) {
		super(message, throwable);
	}

	public ProxyRegistrationException(final Throwable throwable) {
		super(throwable);
	}
}
