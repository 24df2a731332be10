package com.zaldarex.vie.comms.util;

/**
 * Thrown when the server rejects the access token, so that the request is retried once with a new
 * one.
 */
public class TokenAuthException extends Exception {

	private static final long serialVersionUID = 1L;
}
