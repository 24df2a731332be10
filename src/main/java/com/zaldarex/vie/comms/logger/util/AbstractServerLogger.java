/*
 * Provides the level filtering and message shaping shared by server loggers, leaving actual
 * delivery to logImplementation. Every public logging method funnels into guardedLog, which drops
 * events below the current level. It then adds the thread's activity id to the context when one is
 * set, and caps the message and context values before handing them to the subclass. The level and
 * source id are guarded by synchronized access because logging and configuration can happen on
 * different threads.
 */
package com.zaldarex.vie.comms.logger.util;

import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.util.Utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractServerLogger implements ServerLogger {

  /**
   * This is the threshold level, and isLoggable compares against it on every call.
   */
  private Logger.LogEvent.Level logLevel;
  private String sourceId;

  /**
   * The level name is converted through Utils.defaultIfNotEnumValue, with DEFAULT_LOG_LEVEL as the
   * fallback.
   */
  protected AbstractServerLogger(final String logLevel) {
    this(Utils.defaultIfNotEnumValue(logLevel, DEFAULT_LOG_LEVEL));
  }

  protected AbstractServerLogger(final Logger.LogEvent.Level logLevel) {
    this.logLevel = logLevel;
  }

  @Override
  public final synchronized void setLevel(final Logger.LogEvent.Level level) {
    this.logLevel = level;
  }

  @Override
  public synchronized boolean isLoggable(final Logger.LogEvent.Level level) {
    // A level passes when its number is at least the threshold's number.
    return level.getNumber() >= logLevel.getNumber();
  }

  @Override
  public synchronized void setSourceId(final String id) {
    this.sourceId = id;
    // This debug call runs after the id is stored, so the event already carries the new source id
    // if debug is enabled.
    debug("Received registration id from server");
  }

  protected synchronized String getSourceId() {
    return sourceId;
  }

  @Override
  public final void debug(final String message) {
    debug(message, null);
  }

  @Override
  public final void debug(final String message, final Map<String, String> contextProperties) {
    guardedLog(Logger.LogEvent.Level.DEBUG, message, contextProperties, null);
  }

  @Override
  public final void info(final String message) {
    info(message, null);
  }

  @Override
  public final void info(final String message, final Map<String, String> contextProperties) {
    guardedLog(Logger.LogEvent.Level.INFO, message, contextProperties, null);
  }

  @Override
  public final void warn(final String message) {
    warn(message, null);
  }

  @Override
  public final void warn(final String message, final Map<String, String> contextProperties) {
    guardedLog(Logger.LogEvent.Level.WARN, message, contextProperties, null);
  }

  @Override
  public final void error(final String message) {
    error(message, null);
  }

  @Override
  public final void error(final String message, final Map<String, String> contextProperties) {
    guardedLog(Logger.LogEvent.Level.ERROR, message, contextProperties, null);
  }

  @Override
  public final void log(final Logger.LogEvent.Level level, final String message) {
    log(level, message, null);
  }

  @Override
  public final void log(
      final Logger.LogEvent.Level level, final String message, final Map<String, String> contextProperties) {
    guardedLog(level, message, contextProperties, null);
  }

  /**
   * This four-argument log is the only path that carries a Throwable, and unlike the other
   * overloads it is not final.
   */
  @Override
  public void log(
      Logger.LogEvent.Level level,
      String message,
      Map<String, String> contextProperties,
      Throwable thrown) {
    guardedLog(level, message, contextProperties, thrown);
  }

  // Check the log level first, then add the activity id to contextProperties
  private void guardedLog(
      final Logger.LogEvent.Level level,
      final String message,
      Map<String, String> contextProperties,
      Throwable thrown) {
    if (isLoggable(level)) {
      // Grab the activity id from the context, if set.

      String activityId = ActivityContext.get();
      if (activityId != null) {
        // We have to consider 2 cases:
        // 1) the caller doesn't already have contextProperties (contextProperties == null)
        // 2) the caller has contextProperties but doesn't contain an activity id (or, if it does the
        // key points to a null value, just reset it)

        if (contextProperties == null) {
          // The singleton map is immutable, and the caller's map, being null here, is untouched.
          contextProperties = Collections.singletonMap("Activity Id", activityId);
        } else if (contextProperties.get("Activity Id") == null) {
          // safe to add it to the map
          contextProperties = new LinkedHashMap<String, String>(contextProperties);
          contextProperties.put("Activity Id", activityId);
        } // Activity Id key has a value; nothing to do.

      }

      // Truncation happens after the activity id is added, so the id value is capped at 255
      // characters too.
      logImplementation(level, truncate(message, thrown), truncateValues(contextProperties));
    }
  }

  protected abstract void logImplementation(
      final Logger.LogEvent.Level level,
      final String message,
      final Map<String, String> contextProperties);

  private static String truncate(final String s) {
    return truncate(s, null);
  }

  /**
   * A message longer than 255 characters is cut to its first 255 characters, and the stack trace
   * is dropped entirely. Otherwise the trace is appended on a new line, and the whole text is cut
   * back to a line boundary near 255 characters.
   */
  private static String truncate(final String s, Throwable thrown) {
    if (s != null && s.length() > 255) {
      return s.substring(0, 255);
    }

    if (thrown == null) {
      return s;
    }

    StringWriter out = new StringWriter();
    StringBuffer sb = out.getBuffer();
    if (s != null) {
      sb.append(s);
    }
    PrintWriter pw = new PrintWriter(out);

    // The platform line separator is found by printing it and reading back what was appended.
    int beforeNewLine = sb.length();
    pw.println();
    String newLine = sb.substring(beforeNewLine); // enough to avoid parsing whole "line.separator"
    // With no message, the buffer is cleared so the text starts directly with the stack trace.
    if (s == null) {
      sb.setLength(0); // reset for first line feed
    }
    thrown.printStackTrace(pw);

    if (sb.length() > 255) {
      // This finds the last separator starting at or before index 255. For example, if a separator
      // starts at 240, the text is cut to 240 characters, ending on a whole line.
      int cut = sb.lastIndexOf(newLine, 255);
      // no line break within the limit: cut at the limit itself
      sb.setLength(cut < 0 ? 255 : cut);
    }

    return sb.toString();
  }

  /**
   * Each value in a copy of the map is capped at 255 characters, while keys are not shortened;
   * null values stay null.
   */
  private static Map<String, String> truncateValues(Map<String, String> context) {
    if (context != null) {
      context = new LinkedHashMap<String, String>(context);
      for (Map.Entry<String, String> property : context.entrySet()) {
        property.setValue(truncate(property.getValue()));
      }
    }
    return context;
  }
}
