package com.zaldarex.vie.comms.util;

import java.util.concurrent.ThreadFactory;

/**
 * Creates plain threads; the pollers and loggers name them and make them daemons.
 */
public class PlainThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(final Runnable r) {
		return new Thread(r);
	}
}
