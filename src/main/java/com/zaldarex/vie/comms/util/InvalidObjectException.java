package com.zaldarex.vie.comms.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Exception indicating that the data read from an HTTP stream was not a valid representation of the
 * expected type, or that the server returned an error response.
 */
public class InvalidObjectException extends Exception {

	private static final long serialVersionUID = 1L;
	public static final int TOO_MANY_AGENTS = 424;
	public static final int TOO_MANY_DOMAINS = 403;

	// Used to store any content returned in the response body
	private final String responseBody;
	/**
	 * Stays 0 for the xml constructors; only the connection constructor sets it.
	 */
	private int statusCode;

	public InvalidObjectException(final String xml) {
		super("Cannot create EMF Object from xml:");
		responseBody = xml;
	}

	public InvalidObjectException(final String xml, final Throwable cause) {
		super("Cannot create EMF Object from xml:", cause);
		responseBody = xml;
	}

	/**
	 * Builds the message from the status line and keeps the error body only for plain text
	 * responses; any other content type leaves an empty body.
	 */
	public InvalidObjectException(final HttpURLConnection connection, int statusCode) throws IOException {
		super(createMessageFromConnection(connection));
		this.statusCode = statusCode;
		String contentType = connection.getContentType();
		// startsWith also accepts a parameter suffix such as "text/plain; charset=UTF-8"; the body
		// is always decoded as UTF-8.
		if (contentType != null && contentType.startsWith("text/plain")) {
			BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getErrorStream(), "UTF-8"));
			StringBuffer response = new StringBuffer();
			try {
				String line;
				while ((line = rd.readLine()) != null) {
					response.append(line);
					// Restore newline chars (readLine removes them)
					response.append('\n');
				}
			} finally {
				rd.close();
			}
			// Remove last newline char
			if (response.length() > 0) {
				response.deleteCharAt(response.length() - 1);
			}
			responseBody = response.toString();
		} else {
			responseBody = "";
		}
	}

	/**
	 * Gives e.g. "404 Not Found"; if reading the status fails, the IOException message is used, so
	 * building the message does not throw.
	 */
	private static String createMessageFromConnection(final HttpURLConnection connection) throws IOException {
		StringBuilder sb = new StringBuilder();
		try {
			int responseCode = connection.getResponseCode();
			sb.append(responseCode);
			if (connection.getResponseMessage() != null) {
				sb.append(" ");
				sb.append(connection.getResponseMessage());
			}
		} catch (IOException e) {
			sb.append(e.getMessage());
		}
		return sb.toString();
	}

	public String getResponseBody() {
		return responseBody;
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public String getMessage() {
		// A null or empty body gives the plain status message; otherwise the body comes first,
		// e.g. "body text (403 Forbidden)".
		if (getResponseBody() == null || "".equals(getResponseBody())) {
			return super.getMessage();
		}
		return getResponseBody() + " (" + super.getMessage() + ")";
	}

}
