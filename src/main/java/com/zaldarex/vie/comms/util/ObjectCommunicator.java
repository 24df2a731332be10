/*
 * Contract for posting an object to a URL and getting the reply, getting an object, or deleting
 * one.
 */
package com.zaldarex.vie.comms.util;

import java.io.IOException;
import java.net.URL;

public interface ObjectCommunicator<T> {

	T post(final URL url, final T objectToSend) throws IOException, InvalidObjectException;

	T get(final URL url) throws IOException, InvalidObjectException;

	void delete(final URL url) throws IOException, InvalidObjectException;

}
