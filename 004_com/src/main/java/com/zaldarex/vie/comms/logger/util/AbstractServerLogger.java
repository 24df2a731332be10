/*
 * Filters log calls by level and truncates text before handing events to a subclass for output.
 * Every public debug, info, warn, error and log overload ends in guardedLog. That method checks
 * isLoggable against the current threshold and then calls logImplementation with a message and
 * property values cut to at most 255 characters. The threshold can be replaced at run time through
 * setLevel. The source id set through setSourceId is kept for subclasses to attach to their
 * events.
 */
package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger.LogEvent.Level;
import com.zaldarex.vie.comms.util.Utils;

import java.util.Map;
import java.util.Map.Entry;

public abstract class AbstractServerLogger implements ServerLogger {
	
	/**
	 * Current threshold; it is read and written only inside synchronized methods, so a level
	 * change made on one thread is seen by loggers on other threads.
	 */
	private Level logLevel;
	private String sourceId;
	
	/**
	 * The level string and DEFAULT_LOG_LEVEL are passed to Utils.defaultIfNotEnumValue, which
	 * chooses the Level to start with.
	 */
	protected AbstractServerLogger(String level) {
		this(Utils.defaultIfNotEnumValue(level, DEFAULT_LOG_LEVEL));
	}
	
	protected AbstractServerLogger(Level logLevel) {
		this.logLevel = logLevel;
	}
	
	@Override
	public final synchronized void setLevel(Level logLevel) {
		this.logLevel = logLevel;
	}
	
	@Override
	public synchronized boolean isLoggable(Level level) {
		return level.getNumber() >= logLevel.getNumber();
	}
	
	@Override
	public void setSourceId(String sourceId) {
		// The id is stored before the debug call, so that debug event is built with the new id
		// already available through getSourceId.
		this.sourceId = sourceId;
		debug("Received registration id from server");
	}
	
	protected String getSourceId() {
		return sourceId;
	}
	
	@Override
	public final void debug(String message) {
		debug(message, null);
	}

	@Override
	public final void debug(String message, Map<String, String> properties) {
		guardedLog(Level.DEBUG, message, properties);
	}

	@Override
	public final void info(String message) {
		info(message, null);
	}

	@Override
	public final void info(String message, Map<String, String> properties) {
		guardedLog(Level.INFO, message, properties);
	}

	@Override
	public final void warn(String message) {
		warn(message, null);
	}

	@Override
	public final void warn(String message, Map<String, String> properties) {
		guardedLog(Level.WARN, message, properties);
	}
	
	@Override
	public final void error(String message) {
		error(message, null);
	}

	@Override
	public final void error(String message, Map<String, String> properties) {
		guardedLog(Level.ERROR, message, properties);
	}
	
	@Override
	public final void log(Level level, String message) {
		log(level, message, null);
	}

	@Override
	public final void log(Level level, String message, Map<String, String> properties) {
		guardedLog(level, message, properties);
	}
	
	/**
	 * A rejected level returns before any truncation, so filtered calls neither build strings nor
	 * touch the property map.
	 */
	private void guardedLog(Level level, String message, Map<String, String> properties) {
		if(isLoggable(level)) {
			logImplementation(level, truncate(message), truncateValues(properties));
		}
	}
	
	protected abstract void logImplementation(Level level, String message, Map<String, String> properties);
	
	/**
	 * A 300-character string becomes its first 255 characters; strings of 255 or fewer and null
	 * are returned unchanged.
	 */
	private static String truncate(String s) {
		return (s != null && s.length() > 255) ? s.substring(0, 255) : s;
	}
	
	/**
	 * Values are replaced in the caller's own map through Entry.setValue, so the caller sees the
	 * truncated values afterwards; keys are not truncated, and null passes through.
	 */
	private static Map<String, String> truncateValues(Map<String, String> m) {
		if(m != null) {
			for(Entry<String, String> e : m.entrySet()) {
				e.setValue(truncate(e.getValue()));
			}
		}
		return m;
	}
}
