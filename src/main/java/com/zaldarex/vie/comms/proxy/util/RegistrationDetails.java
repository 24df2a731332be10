package com.zaldarex.vie.comms.proxy.util;

/**
 * The id a server assigned to a registration, and the server's base URI.
 */
public class RegistrationDetails {

	private final String id;
	private final String serverBaseURI;

	public RegistrationDetails(final String id, final String serverBaseURI) {
		this.id = id;
		this.serverBaseURI = serverBaseURI;
	}

	public String getId() {
		return id;
	}

	public String getServerBaseURI() {
		return serverBaseURI;
	}
}
