/*
 * Creates the Recorder that sends events to the given recording URL.
 */
package com.zaldarex.jdbc.config.rest;

import java.net.MalformedURLException;

public interface RecorderFactory {

   Recorder createRecorder(String recordingURL) throws MalformedURLException;
}
