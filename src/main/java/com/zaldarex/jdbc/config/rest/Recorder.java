package com.zaldarex.jdbc.config.rest;

import com.zaldarex.vie.comms.proxy.Proxy;

import java.util.Set;

/**
 * Sends JDBC events to one recording URL, for the activities whose ids it holds.
 */
public interface Recorder {

   void fireNotification(Proxy.JDBCRecordedEvent record);

   String getRecordingURL();

   /**
    * @return the live set of activity ids, which the agent changes directly
    */
   Set<String> getActivityIds();
}
