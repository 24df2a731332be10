/*
 * Sends objects to an HTTP endpoint and reads objects back, using a SerialisationHelper to turn
 * request and response bodies into streams and back. Each of post, get and delete opens a new
 * HttpURLConnection with no proxy, adds the same headers through addStandardHeaders, throws
 * InvalidObjectException for any status of 400 or above, and disconnects in a finally block. The
 * no-argument variants reuse the URL given at construction. The security token is fixed per
 * instance, and the Accept-Language value is fixed for the whole class.
 */
package com.zaldarex.vie.comms.util;

import com.zaldarex.vie.comms.version.ProtocolVersion;
import com.zaldarex.vie.comms.version.Version;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * This class fulfils the role of communicating with the server
 * 
 *
 */
public class ObjectCommunicatorImpl<T> implements ObjectCommunicator<T> {

    /**
     * Null when built with the constructor that takes no URL, in which case getUrl returns null.
     */
    private final URL url;
    private final SerialisationHelper<T> serialiser;

    /**
     * Object to represent a Security Token to be sent
     * with all requests
     * 
     *
     */
    public static class SecurityToken {
    	/**
    	 * A null constant, so passing NONE means addStandardHeaders adds no Authorization header.
    	 */
    	public final static SecurityToken NONE = null;
    	/**
    	 * Public and mutable, and addStandardHeaders reads it on every request, so a change
    	 * affects the requests made after it.
    	 */
    	public String securityToken;
    	
    	public SecurityToken(String securityToken) {
			this.securityToken = securityToken;
		}
    }
    /**
     * Computed once when the class loads, so a later Locale.setDefault does not change the header
     * that is sent.
     */
    private final static String ACCEPT_LANGUAGE = buildAcceptLanguage();
    private final SecurityToken securityToken;
    
    public ObjectCommunicatorImpl(SerialisationHelper<T> helper, SecurityToken securityToken) {
    	// Without a URL this instance can only be used through the methods
    	// that take an explicit URL, e.g. post(otherURL, object)
    	url = null;
		serialiser = helper;
		this.securityToken = securityToken;
	}

    /**
     * The string is parsed here, so a bad URL fails at construction with MalformedURLException
     * rather than on the first request.
     */
    public ObjectCommunicatorImpl(String url, SerialisationHelper<T> helper, SecurityToken securityToken) throws MalformedURLException {
    	this.url = new URL(url);
		serialiser = helper;
		this.securityToken = securityToken;
	}
    
	/* Builds the HTTP request header "Accept-Language" value from the
	 * default locale, in the form xx[-XX] e.g. fr (French), en-GB (British English)
	 */
	private static String buildAcceptLanguage() {
        Locale locale = Locale.getDefault();
        String acceptLanguage = locale.getLanguage();
        String country = locale.getCountry();
        
        // A locale with an empty country skips the suffix, so no trailing hyphen is sent.
        if (country.length() > 0) {
        	acceptLanguage += "-" + country;
        }
        return acceptLanguage;
    }

    @Override
    public T post(URL url, T objectToSend) throws IOException, InvalidObjectException {
        HttpURLConnection connection = null;
        try {
            // Proxy.NO_PROXY makes the request go direct and ignore any JVM proxy settings.
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("POST");           
            addStandardHeaders(connection);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Every header must already be set at this point, because HttpURLConnection does not
            // accept request properties once the output stream has been opened.
            OutputStream os = connection.getOutputStream();
            serialiser.writeObject(os, objectToSend);
            os.flush();
            os.close();
            // getResponseCode waits for the server and sits outside the inner try, so connection
            // failures here still reach the outer catches.
            final int statusCode = connection.getResponseCode();
            // For example, a 404 or a 503 status throws here, while a 200 status goes on to read
            // the body.
            if (statusCode >= 400)
            	// something went wrong
            	throw new InvalidObjectException(connection, statusCode);
            
            // Only failures while reading or deserialising the reply are caught here, so callers
            // must treat null as meaning that the request was sent but no readable reply came
            // back.
            try {
	            InputStream is = connection.getInputStream();
	            T objectReceived = serialiser.readObject(is);
	            is.close();
	            return objectReceived;
            } catch (IOException e) {
            	/* Was a problem reading the response back
            	 * We've sent the original message but there's 
            	 * no reply to handle */
            	return null;
            }
        } catch (UnknownHostException unknownHostException) {
        	// The original exception is replaced by a plain IOException that names the host and is
        	// not attached as its cause.
        	throw new IOException(String.format("unknown host: %s", url.getHost()));
        } catch (ConnectException connectException) {
        	// url.getPort() returns -1 when the URL gives no explicit port, so the message can
        	// read host:-1.
        	throw new ConnectException(String.format("connection refused to %s:%s", url.getHost(), url.getPort()));
        } finally {
            // Running disconnect in finally releases the connection in every case: on success, on
            // the status-error throw and on the null return.
            if (connection != null)
                connection.disconnect();
        }
    }
    
    @Override
    public T post(T objectToSend) throws IOException, InvalidObjectException {
    	// Delegates to post(URL, T) with the stored URL, so the status rules and the null-reply
    	// rule are the same.
    	return post(url, objectToSend);
    }

    /**
     * Unlike post, get does not rewrite unknown-host or connection-refused exceptions and does not
     * turn a read failure into null, so every IOException reaches the caller.
     */
    @Override
    public T get(URL url) throws IOException, InvalidObjectException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("GET");
            addStandardHeaders(connection);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int statusCode = connection.getResponseCode();
            if (statusCode >= 400) {// something went wrong
                throw new InvalidObjectException(connection, statusCode);
            }
            InputStream is = connection.getInputStream();
            T objectReceived = serialiser.readObject(is);
            is.close();
            return objectReceived;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public T get() throws IOException, InvalidObjectException {
    	return get(url);
    }
    
    
    @Override
    public void delete(URL url) throws IOException, InvalidObjectException{
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            // Only the status code is checked; any response body is left unread.
            connection.setRequestMethod("DELETE");
            addStandardHeaders(connection);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int statusCode = connection.getResponseCode();
            if (statusCode >= 400) {// something went wrong
                throw new InvalidObjectException(connection, statusCode);
            }
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
    @Override
    public void delete() throws IOException, InvalidObjectException {
    	delete(url);
    }
    
    @Override
    public String getUrl() {
    	return url == null ? null : url.toString();
    }
    
    private void addStandardHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("X-ClientVersion", Version.CURRENT_VERSION);
        connection.setRequestProperty("X-ProtocolVersion", ProtocolVersion.CURRENT_VERSION.toString());
        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
        connection.setRequestProperty("Accept", "text/plain; charset=utf-8");
        connection.setRequestProperty("Accept-Language", ACCEPT_LANGUAGE);
        // Both the token object and its string are checked, so NONE and a token holding null both
        // send no Authorization header.
        if (securityToken != null && securityToken.securityToken != null) {
        	connection.setRequestProperty("Authorization", "X-Jazz-Session " + securityToken.securityToken);
        }
    }
}
