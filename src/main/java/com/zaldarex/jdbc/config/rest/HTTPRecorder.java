/*
 * Posts each JDBC recorded event to a single HTTP endpoint, wrapped in a timestamped recorded
 * event and tagged with every activity id this recorder currently serves. The id set is returned
 * live, so ids that callers add or remove show up in the next post's headers. Failures never
 * propagate: exceptions and non-200 responses are only logged.
 */
package com.zaldarex.jdbc.config.rest;

import com.zaldarex.vie.comms.proxy.Proxy;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HTTPRecorder implements Recorder {
   private static final Logger log = Logger.getLogger(HTTPRecorder.class.getName());

   private URL recordingURL;
   private Set<String> activityIds = new HashSet<String>();

   public HTTPRecorder(String recordingURL) throws MalformedURLException {
      this.recordingURL = new URL(recordingURL);
   }

   public void fireNotification(Proxy.JDBCRecordedEvent record) {
      try {
         Proxy.RecordedEvent.Builder builder = Proxy.RecordedEvent.newBuilder();
         builder.setType(Proxy.ProxyType.JDBC);
         builder.setJdbcEvent(record);
         builder.setTimestamp(System.currentTimeMillis());

         // NO_PROXY sends the request straight to the recording URL, ignoring system proxy
         // settings.
         HttpURLConnection connection = (HttpURLConnection) recordingURL.openConnection(java.net.Proxy.NO_PROXY);
         connection.setRequestMethod("POST");
         connection.setUseCaches(false);
         connection.setDoInput(true);
         connection.setDoOutput(true);
         // One header value per id; an empty set sends no activity id header.
         for (String id : activityIds) {
            connection.addRequestProperty("X-GH-ActivityID", id);
         }
         connection.setRequestProperty("X-GH-Source", "JDBC Proxy");

         OutputStream out = connection.getOutputStream();
         try {
            builder.build().writeTo(out);
            out.flush();
         } catch (IOException e) {
            // The connection is dropped before rethrowing, and the outer catch logs the failure.
            connection.disconnect();
            throw e;
         } finally {
            out.close();
         }
         // Reading the response code waits for the server's reply.
         int responseCode = connection.getResponseCode();
         if (responseCode==200){
             return;
         }
         log.log(Level.FINEST, "Got unexpected response code {0}", responseCode);
      } catch (Exception e) {
         log.log(Level.SEVERE, "Failed to send notification", e);
      }
   }

   public String getRecordingURL() {
      return recordingURL.toString();
   }

   public Set<String> getActivityIds() {
      return activityIds;
   }
}
