/*
 * Exchanges objects with a server over HttpURLConnection, converting them to and from bytes
 * through the SerialisationHelper. Each public call opens a new connection, adds version, content
 * and Accept-Language headers plus authorization from the TokenHandler, and applies the stored TLS
 * settings to HTTPS connections. It then hands the connection to dispatch, which checks the status
 * and decodes the body. If the token is rejected, the call is repeated once with a freshly fetched
 * token, and a second rejection becomes an IOException.
 */
package com.zaldarex.vie.comms.util;

import com.zaldarex.vie.comms.version.ProtocolVersion;
import com.zaldarex.vie.comms.version.Version;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ObjectCommunicatorImpl<T> implements ObjectCommunicator<T> {

	/**
	 * Writes the POST body and reads each successful GET or POST reply; delete passes no helper,
	 * so its reply body is discarded.
	 */
	private final SerialisationHelper<T> serialiser;

	/**
	 * Wraps a raw token string; getTokenValue is null-safe and returns null for NONE.
	 */
	public static class SecurityToken {
		/** No token: no Authorization header is added. */
		public static final SecurityToken NONE = null;
		public String securityToken;

		public SecurityToken(String securityToken) {
			this.securityToken = securityToken;
		}	
			
			public static String getTokenValue(SecurityToken token) {
				return token != null ? token.securityToken : null;
			}
		}

	
	/**
	 * Built once at class load from the default locale, so later changes to the default locale do
	 * not reach requests.
	 */
	private static final String ACCEPT_LANGUAGE = buildAcceptLanguage();

	private final SSLSocketFactory sslSocketFactory;
	private final HostnameVerifier hostnameVerifier;
	/**
	 * Supplies the Authorization header for each request and decides which status codes mean the
	 * token was rejected.
	 */
	private TokenHandler tokenHandler;

	public ObjectCommunicatorImpl(final SerialisationHelper<T> helper, SSLSocketFactory sslSocketFactory,
			HostnameVerifier hostnameVerifier, TokenHandler tokenHandler) {
		serialiser = helper;
		this.sslSocketFactory = sslSocketFactory;
		this.hostnameVerifier = hostnameVerifier;
		this.tokenHandler = tokenHandler;
	}

	/**
	 * Joins language and country with a hyphen, e.g. a French Canada locale gives "fr-CA" while a
	 * locale with no country gives just "fr".
	 */
	private static String buildAcceptLanguage() {
		Locale locale = Locale.getDefault();
		String acceptLanguage = locale.getLanguage();
		String country = locale.getCountry();
		if (country.length() > 0) {
			acceptLanguage += "-" + country;
		}
		return acceptLanguage;
	}

	@Override
	public T post(final URL url, final T objectToSend) throws IOException, InvalidObjectException {
		return post(url, objectToSend, false);
	}

	@Override
	public T get(final URL url) throws IOException, InvalidObjectException {
		return get(url, false);
	}

	@Override
	public void delete(final URL url) throws IOException, InvalidObjectException {
		delete(url, false);
	}


	/**
	 * forceNewToken is false on the first attempt and true on the single retry, which makes the
	 * TokenHandler fetch a new access token.
	 */
	private T post(final URL url, final T objectToSend, boolean forceNewToken) throws IOException,
			InvalidObjectException {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			// Must follow setRequestMethod, because addStandardHeaders adds Content-Type only when
			// the method is already POST.
			addStandardHeaders(connection, forceNewToken);
			connection.setUseCaches(false);
			connection.setDoOutput(true);

			if (connection instanceof HttpsURLConnection) {
				HttpsURLConnection httpsConn = ((HttpsURLConnection) connection);
				httpsConn.setSSLSocketFactory(sslSocketFactory);
				httpsConn.setHostnameVerifier(hostnameVerifier);
			}

			// The body is written before dispatch, since reading the response sends the request
			// and ends the chance to write.
			OutputStream os = connection.getOutputStream();
			try {
				serialiser.writeObject(os, objectToSend);
				os.flush();
			} finally {
				os.close();
			}

			return dispatch(connection, serialiser);
		} catch (UnknownHostException e) {
			// Rethrown with a message naming the host from the URL rather than the resolver's own
			// text.
			throw new UnknownHostException(String.format("unknown host: %s", url.getHost()));
		} catch (ConnectException e) {
			throw new ConnectException(String.format("connection refused to %s:%s", url.getHost(), url.getPort()));
		} catch (TokenAuthException e) {
			//if we've already obtained a new token, then repeat request will not have solved the problem
			if (!forceNewToken) {
				// Retries once; the recursive call has forceNewToken true, so a second rejection
				// reaches the else branch instead of recursing again.
				return post(url, objectToSend, true);
			} else {
				throw new IOException("Not authorized accessing url " + url);
			}
		}
	}

	private T get(final URL url, boolean forceNewToken) throws IOException, InvalidObjectException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
		addStandardHeaders(connection, forceNewToken);
		connection.setUseCaches(false);
		if (connection instanceof HttpsURLConnection) {
			HttpsURLConnection httpsConn = ((HttpsURLConnection) connection);
			httpsConn.setSSLSocketFactory(sslSocketFactory);
			httpsConn.setHostnameVerifier(hostnameVerifier);
		}
		try {
			return dispatch(connection, serialiser);
		} catch (TokenAuthException e) {
			//if we've already obtained a new token, then repeat request will not have solved the problem
			if (!forceNewToken) {
				return get(url, true);
			} else {
				throw new IOException("Not authorized accessing url " + url);
			}
		}
	}
	
	private void delete(final URL url, boolean forceNewToken) throws IOException, InvalidObjectException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("DELETE");
		addStandardHeaders(connection, forceNewToken);
		connection.setUseCaches(false);
		if (connection instanceof HttpsURLConnection) {
			HttpsURLConnection httpsConn = ((HttpsURLConnection) connection);
			httpsConn.setSSLSocketFactory(sslSocketFactory);
			httpsConn.setHostnameVerifier(hostnameVerifier);
		}
		try {
			// Uses the dispatch overload with no serialiser, so any success body is only drained
			// and discarded.
			dispatch(connection);
		} catch (TokenAuthException e) {
			//if we've already obtained a new token, then repeat request will not have solved the problem
			if (forceNewToken) {
				throw new IOException("Not authorized accessing url " + url);
			} else {
				delete(url, true);
			}
		}
	}

	/**
	 * The TokenHandler call comes last and may itself make a network request to fetch an access
	 * token before this request is sent.
	 */
	private void addStandardHeaders(final HttpURLConnection connection, boolean forceNewToken) throws IOException {
		connection.setRequestProperty("X-ClientVersion", Version.CURRENT_VERSION);
		connection.setRequestProperty("X-ProtocolVersion", ProtocolVersion.CURRENT_VERSION.toString());
		if ("POST".equals(connection.getRequestMethod())) {
			connection.setRequestProperty("Content-Type", "application/x-protobuf");
		}
		connection.setRequestProperty("Accept", "application/x-protobuf");
		connection.setRequestProperty("Accept-Language", ACCEPT_LANGUAGE);
		tokenHandler.configureConnection(connection, forceNewToken);
	}

	private void dispatch(HttpURLConnection connection) throws InvalidObjectException, IOException, TokenAuthException {
		dispatch(connection, null);
	}
	
	/**
	 * Throws TokenAuthException for a rejected token and InvalidObjectException for other statuses
	 * of 400 or more; otherwise it decodes the body, or returns null without a serialiser.
	 */
	private T dispatch(HttpURLConnection connection, SerialisationHelper<T> serialiser) throws InvalidObjectException, IOException, TokenAuthException {
		CloseAwareInputStream is;
		try {
			is = new CloseAwareInputStream(connection.getInputStream());
		} catch (IOException e) {
			// getInputStream throws for error statuses, so the status is read here to choose
			// between a token retry and an InvalidObjectException carrying the error body.
			if (tokenHandler.accessTokenRejected(connection.getResponseCode())) {
				throw new TokenAuthException();
			} else {
				throw new InvalidObjectException(connection, connection.getResponseCode());
			}
		}
		try {
			int rc = connection.getResponseCode();
			// A readable stream does not prove success, so the status is checked again with the
			// same rules.
			if (tokenHandler.accessTokenRejected(rc)) {
				throw new TokenAuthException();
			} else if (rc >= 400) {
				throw new InvalidObjectException(connection, connection.getResponseCode());
			} else {
				if (serialiser == null) {
					return null;
				} else {
					return serialiser.readObject(is);
				}
			}
		} finally {
			// Runs after decoding or after any throw, so every opened response stream is released.
			release(is);
		}
	}

	/**
	 * Skips streams the serialiser already closed; otherwise it reads the rest of the body in
	 * 4096-byte chunks and closes it, logging IO failures at FINEST.
	 */
	private static void release(CloseAwareInputStream is) {
		if (is != null && !is.isClosed()) {
			try {
				if (is.read() != -1) {
					byte[] buf = new byte[4096];
					while (is.read(buf) != -1) {
						// read and discard
					}
				}
			} catch (IOException e) {
				// shouldn't occur
				Logger.getLogger(ObjectCommunicatorImpl.class.getName()).log(Level.FINEST, null, e);
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					// swallow close exception
					Logger.getLogger(ObjectCommunicatorImpl.class.getName()).log(Level.FINEST, null, e);
				}
			}
		}
	}

	/**
	 * Wrapper of an input stream which captures when it has been closed TODO: might want to decide whether to delegate
	 * or extend here
	 */
	private static class CloseAwareInputStream extends InputStream {

		private final InputStream wrapped;
		/**
		 * Set only after the wrapped stream closes without throwing, so a failed close leaves
		 * release free to try again.
		 */
		private volatile boolean closed = false;

		private CloseAwareInputStream(InputStream wrapped) {
			this.wrapped = wrapped;
		}

		private boolean isClosed() {
			return closed;
		}

		@Override
		public int read() throws IOException {
			return wrapped.read();
		}

		@Override
		public int read(byte[] b) throws IOException {
			return wrapped.read(b);
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			return wrapped.read(b, off, len);
		}

		@Override
		public long skip(long n) throws IOException {
			return super.skip(n);
		}

		@Override
		public int available() throws IOException {
			return wrapped.available();
		}

		@Override
		public void close() throws IOException {
			wrapped.close();
			closed = true;
		}

		@Override
		public synchronized void mark(int readlimit) {
			wrapped.mark(readlimit);
		}

		@Override
		public synchronized void reset() throws IOException {
			wrapped.reset();
		}

		@Override
		public boolean markSupported() {
			return wrapped.markSupported();
		}
	}
}
