package com.zaldarex.vie.comms.observation;

import com.zaldarex.vie.comms.proxy.util.ProxyRegistrationFactory;
import com.zaldarex.vie.comms.util.TokenHandler;

import java.net.URI;
import java.net.URL;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Sends a proxy's observations to the server's observation URL at the observation level the server
 * configured. Nothing in these parts hands it an observation, so it sends none.
 */
public class ObservationClient implements ObservationRecorder {

	private volatile URL url;
	private volatile int observationLevel;
	private volatile boolean started;

	public ObservationClient(final ThreadFactory factory, final ProxyRegistrationFactory registrationFactory, final URI serverBaseURI,
			final SSLSocketFactory sslSocketFactory, final HostnameVerifier hostnameVerifier, final TokenHandler tokenHandler) {
		this.observationLevel = registrationFactory.getInitialObservationLevel();
	}

	public void setURL(final URL url) {
		this.url = url;
	}

	public void setObservationLevel(final int level) {
		this.observationLevel = level;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}
}
