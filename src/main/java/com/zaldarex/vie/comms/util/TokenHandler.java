/*
 * Builds the Authorization header from a client-supplied token. Legacy servers get the token
 * itself in a session header. Other servers get a Bearer access token, obtained by posting the
 * token as a refresh token to the server's token endpoint. The access token is cached until a
 * caller forces a refresh, as ObjectCommunicatorImpl does after accessTokenRejected reports a
 * rejection.
 */
package com.zaldarex.vie.comms.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Class to handle converting the security token supplied by the client into the authorization used on requests:
 * the token itself for legacy servers, otherwise a Bearer access token obtained from it.
 */
public class TokenHandler {

	/**
	 * Base URI of the server
	 */
	private URI serverBaseURI;
	/**
	 * The token value sent in by the client
	 */
	private String baseToken;

	/**
	 * Cached Bearer value; null until the first non-legacy request and replaced on each forced
	 * refresh.
	 */
	private String accessToken;
	private SSLSocketFactory sslSocketFactory;
	private HostnameVerifier hostnameVerifier;
	/**
	 * True if we're talking to a legacy server
	 */
	private boolean legacyServer;

	public TokenHandler(URI serverBaseURI, String baseToken, SSLSocketFactory sslSocketFactory,
			HostnameVerifier hostnameVerifier, boolean legacyServer) {
		this.serverBaseURI = serverBaseURI;
		this.baseToken = baseToken;
		this.sslSocketFactory = sslSocketFactory;
		this.hostnameVerifier = hostnameVerifier;
		this.legacyServer = legacyServer;
	}

	/**
	 * With a null base token no header is added; in non-legacy mode this may block on a token
	 * request.
	 */
	public void configureConnection(HttpURLConnection connection, boolean forceNewToken) throws IOException {
		if (baseToken != null) {
			if (legacyServer) {
				connection.setRequestProperty("Authorization", "X-Jazz-Session " + baseToken);
			} else {
				String bearer = getAccessTokenFromRefreshToken(forceNewToken);
				connection.setRequestProperty("Authorization", "Bearer " + bearer);
			}
		}
	}

	/**
	 * Legacy mode or a missing token never counts as a rejection; otherwise 401, 406 and 302 all
	 * mean the token must be refreshed.
	 */
	public boolean accessTokenRejected(int responseCode) throws IOException {
		if (legacyServer || baseToken == null) {
			return false;
		} else {
			return responseCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE
					|| responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
					|| responseCode == HttpURLConnection.HTTP_MOVED_TEMP;
		}
	}

	/**
	 * Lazily captures the text between quotes after "access_token" and a colon, e.g.
	 * {"access_token" : "abc", "n":1} yields abc.
	 */
	private static final Pattern accessTokenPattern = Pattern.compile("access_token\"\\s*:\\s*\"(.*?)\"");

	/**
	 * Synchronized so concurrent requests read and replace the cached token under one lock and do
	 * not interleave refresh calls.
	 */
	private synchronized String getAccessTokenFromRefreshToken(boolean refreshExisting) throws IOException {
		if (accessToken == null || refreshExisting) {
			// An absolute path replaces any path in the base URI, so a base ending in /app/ still
			// posts to /rest/tokens/ on the same host and port.
			URL tokenURL = serverBaseURI.resolve("/rest/tokens/").toURL();
			HttpURLConnection conn = (HttpURLConnection) tokenURL.openConnection();
			if (conn instanceof HttpsURLConnection) {
				HttpsURLConnection httpsConn = ((HttpsURLConnection) conn);
				httpsConn.setSSLSocketFactory(sslSocketFactory);
				httpsConn.setHostnameVerifier(hostnameVerifier);
			}
			conn.setRequestMethod("POST");
			StringBuilder content = new StringBuilder();
			content.append(URLEncoder.encode("refresh_token", "UTF-8"));
			content.append("=");
			content.append(URLEncoder.encode(baseToken, "UTF-8"));
			byte[] contentBytes = content.toString().getBytes("UTF-8");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.setRequestProperty("Content-Length", Integer.toString(contentBytes.length));
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.getOutputStream().write(contentBytes);
			// Reading the response code sends the request; any status other than 200 throws and
			// leaves the previously cached token unchanged.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int r = in.read(buf);
				while (r > 0) {
					out.write(buf, 0, r);
					r = in.read(buf);
				}
				in.close();
				String json = new String(out.toByteArray(), "UTF-8");
				Matcher matcher = accessTokenPattern.matcher(json);
				if (matcher.find()) {
					accessToken = matcher.group(1);
				} else {
					throw new IOException("Failed to extract token from response: " + json);
				}
			} else {
				throw new IOException("Failed to refresh token. Response code: " + conn.getResponseCode());
			}
		}
		return accessToken;
	}

}
