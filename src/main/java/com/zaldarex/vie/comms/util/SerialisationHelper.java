package com.zaldarex.vie.comms.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes one object of type T from and to the body of an HTTP message.
 */
public interface SerialisationHelper<T> {

	T readObject(InputStream stream) throws IOException, InvalidObjectException;

	void writeObject(OutputStream stream, T object) throws IOException;
}
