package com.zaldarex.jdbc.config.rest;

import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.talnoro.gotno.jdbc.DriverConstants;
import com.talnoro.gotno.jdbc.fsm.Mode;
import com.zaldarex.jdbc.config.DriverConfiguration;
import com.zaldarex.jdbc.config.DriverConfigurationAgent;
import com.zaldarex.jdbc.config.DriverConfigurationListener;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.util.ProxyConfigurationChangeHandler;
import com.zaldarex.vie.comms.proxy.util.ProxyRegistrationFactory;
import com.zaldarex.vie.comms.proxy.util.ServerPoller;

import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds stub configurations keyed by lower-cased database URL and the recorders that receive JDBC
 * events, rebuilding both whenever the proxy configuration changes.
 */
public class Agent implements DriverConfigurationAgent, ProxyConfigurationChangeHandler {
   private static final Logger log = Logger.getLogger(Agent.class.getName());

   private final RecorderFactory factory;
   private final Map<String, Set<DriverConfigurationListener>> configListeners;

   private Map<String, Config> configMap = new HashMap<String, Config>();

   private final List<Recorder> globalRecorders;
   private final Map<String, List<Recorder>> databaseURIRecorders;

   private ServerLogger serverLogger;
   private String fqdn = null;

   public Agent() {
      this(new RecorderFactory() {
         @Override
         public Recorder createRecorder(String recordingURL) throws MalformedURLException {
            return new HTTPRecorder(recordingURL);
         }
      });
   }

   public Agent(RecorderFactory factory) {
      this.globalRecorders = new ArrayList<Recorder>();
      this.databaseURIRecorders = new HashMap<String, List<Recorder>>();
      this.configListeners = new HashMap<String, Set<DriverConfigurationListener>>();
      this.factory = factory;
      try {
         // If this lookup fails, fqdn stays null, so no AND condition carrying a source host can
         // ever match this host.
         fqdn = InetAddress.getLocalHost().getCanonicalHostName();
      } catch (UnknownHostException e) {
         log.log(Level.FINEST, "Failed to resolve local host", e);
      }
   }

   public void bootstrap() throws SQLException {
      try {
         String location = System.getProperty("com.zaldarex.registration");
         if (location == null) {
            // Try to detect the location automatically, based on the location of the jar file
            URL url = null;
            String jarFileName = ProxyRegistrationFactory.class.getProtectionDomain().getCodeSource().getLocation().toString();
            log.log(Level.FINEST, "Trying to detect the registration xml based on class location {0}", jarFileName);

            // Add the missing slash after "file:" so that the URL is a valid file URI
            if(jarFileName.startsWith("file:") && jarFileName.charAt(5) != '/') {
               jarFileName = jarFileName.replaceFirst("\\Qfile:\\E", "file:/");
            }

            // Detection works only when the driver jar keeps this exact file name; any other name
            // leaves url null and bootstrapping fails.
            if (jarFileName.endsWith("zaldarex.jdbcdriver.jar")) {
               String registrationXmlName = jarFileName.replace("zaldarex.jdbcdriver.jar",
                     "registration.xml");
               url = new URL(registrationXmlName);
            }
            if(url == null) {
               String message = "Failed to load registration.xml. Please place registration.xml next to the zaldarex driver jar, or set JVM property com.zaldarex.registration to the registration.xml location";
               log.log(Level.SEVERE, message);
               throw new SQLException(message);
            }

            // Only use the detected registration file if it can be read
            boolean registrationExists = false;
            // url.toURI() or the File constructor throws for non-file locations; that case is
            // treated the same as an unreadable file.
            try {
               location = url.toString();
               File registration = new File(url.toURI());
               registrationExists = registration.canRead(); //file exists too
            }
            catch(Exception ex) {
               log.log(Level.FINEST, "Caught exception checking that the file is readable", ex);
               //the file isn't there or we can't open it
            }

            if(!registrationExists) {
               String message = "Failed to load registration.xml. Please place registration.xml next to the zaldarex driver jar, or set JVM property com.zaldarex.registration to the registration.xml location";
               log.log(Level.SEVERE, message);
               throw new SQLException(message);
            }
         }
         // A location taken from the system property is used as given, without the readability
         // check above.
         AgentRegistrationFactory factory = new AgentRegistrationFactory(location);
         factory.init();
         // The poller may call changed() before serverLogger is assigned; log() sends nothing
         // until it is set.
         new ServerPoller(factory, this, factory.getSecurityToken()).start();
         serverLogger = factory.getServerLogger();
      } catch (Exception e) {
         log.log(Level.SEVERE, "Failed to bootstrap agent", e);
         SQLException sqle = new SQLException("Failed to bootstrap agent");
         sqle.initCause(e);
         throw sqle;
      }
   }

   /**
    * The URI is lower-cased to match the keys built by findURLConditions. A null URI is kept as a
    * null key. A new listener immediately gets the current configuration, unless that
    * configuration is restricted and has expired. In that case it is dropped from configMap so
    * later listeners do not get it either.
    */
   public void addListener(String uri, DriverConfigurationListener listener) {
      if(uri != null) {
         uri = uri.toLowerCase();
      }
      // Same lock as changed(), so a listener is never added while a configuration update is being
      // delivered.
      synchronized (this) {
         Set<DriverConfigurationListener> listeners = configListeners.get(uri);
         if (listeners == null) {
            listeners = new HashSet<DriverConfigurationListener>();
            configListeners.put(uri, listeners);
         }
         listeners.add(listener);
         Config config = configMap.get(uri);
         if (config != null && config.hasExpired()) {
             configMap.remove(uri);
             config = null;
         }
         if (config != null) {
            listener.configurationUpdated(config);
         }
      }
   }

   public void removeListener(String uri, DriverConfigurationListener listener) {
      if(uri != null) {
         uri = uri.toLowerCase();
      }
      synchronized (this) {
         Set<DriverConfigurationListener> listeners = configListeners.get(uri);
         if (listeners != null) {
            listeners.remove(listener);
            // Empty sets are removed so configListeners only holds URIs that still have listeners.
            if (listeners.isEmpty()) {
               configListeners.remove(uri);
            }
         }
      }
   }

   public void sendNotification(String uri, Proxy.JDBCRecordedEvent.Type type, String message,
         Throwable exception, String query, JDBCReport report) {
      log.log(Level.FINEST, "Send notification url={0}, type={1}, message={2}, exception={3}, SQL={4}, Report={5}",
            new Object[]{uri, type, message, exception, query, report});

      // Convert exception based message to a string
      String exceptionString = null;
      if (exception != null) {
         exceptionString = exception.getLocalizedMessage();
      }

      // Convert detailed learn report to a string
      String learnReportString = null;
      if (report!=null) {
         learnReportString = report.getSummaryMessage();
      }

      // Lower-cased to match the keys of databaseURIRecorders.
      uri = uri.toLowerCase();

      // Check that there is something to send the event to
      synchronized (this) {
         if (globalRecorders.isEmpty() && !databaseURIRecorders.containsKey(uri)) {
            return;
         }
      }

      Proxy.JDBCRecordedEvent.Builder builder = Proxy.JDBCRecordedEvent.newBuilder();
      builder.setType(type);
      builder.setMessage(message);

      // If there is no query, then use the message.
      if (query != null) {
         builder.setSqlStatement(query);
      } else {
         builder.setSqlStatement(message);
      }

      if (exceptionString != null) {
         // Only the exception's localized message is sent in this field.
         builder.setStackTrace(exceptionString);
      }

      if (learnReportString != null) {
         builder.setLearnReport(learnReportString);
      }

      Proxy.JDBCRecordedEvent record = builder.build();

      synchronized (this) {
         // Send to clients that are listening for all uris
         for (Recorder recorder : globalRecorders) {
            recorder.fireNotification(record);
         }
         // Send to clients that are listening for the current URI
         List<Recorder> matchingRecorders = databaseURIRecorders.get(uri);
         if (matchingRecorders != null) {
            for (Recorder recorder : matchingRecorders) {
               recorder.fireNotification(record);
            }
         }
      }
   }

   public void log(String uri, com.zaldarex.vie.comms.logger.Logger.LogEvent.Level level, String message, Throwable exception, String query, JDBCReport report) {
      log.log(Level.FINEST, "log url={0}, type={1}, message={2}, exception={3}, SQL={4}",
            new Object[]{uri, level, message, exception, query});

      // Convert exception based message to a string
      String exceptionString = null;
      if (exception != null) {
         exceptionString = exception.getLocalizedMessage();
      }

      // Convert detailed learn report to a string
      String learnReportString = null;
      if (report!=null) {
         learnReportString = report.getSummaryMessage();
      }

      // Nothing reaches the server until bootstrap() has obtained the server logger.
      if (serverLogger!=null) {
         Map<String, String> properties = new HashMap<String, String>();
         //info on owning activity in VIE (uri and activityid) to help find config in VIE.
         if(uri != null) {
            properties.put("URL", uri);

            Config config;
            synchronized (this) {
               config = configMap.get(uri.toLowerCase());
            }
            if(config != null) {
               properties.put("Activity Id", config.getActivityId());
            }
         }
         if (query!=null){
            properties.put("SQL", query);
         }
         if (exceptionString!=null) {
            properties.put("Exception", exceptionString);
         }
         if (learnReportString!=null){
            properties.put("Report", learnReportString);
         }

         serverLogger.log(level, message, properties);
      }
   }

   /**
    * Stubs are handled before recorders. Both run under the same lock as addListener and
    * removeListener.
    */
   public void changed(Proxy.Configuration configuration) {
      synchronized (this) {
         handleStubs(configuration);
         handleRecorders(configuration);
      }
   }

   /**
    * Rebuilds the recorders' activities from scratch. Every valid activity id seen is collected,
    * then ids missing from that set are stripped and recorders left with no ids are dropped. A
    * rule with no matching URL condition attaches its recorders globally. That includes a rule
    * whose URLs all sit under an AND for a different source host.
    */
   private void handleRecorders(Proxy.Configuration configuration) {
      // Get a set of all the activityId's so that we can clean things up
      // and remove recorders that are no longer listened for
      HashSet<String> allActivityIds = new HashSet<String>();

      // Each recorder keeps only the activities that this configuration attaches to it again, so
      // an activity whose recording URL or database URL changed leaves its old recorder.
      for (Recorder recorder : globalRecorders) {
         recorder.getActivityIds().clear();
      }
      for (List<Recorder> recorders : databaseURIRecorders.values()) {
         for (Recorder recorder : recorders) {
            recorder.getActivityIds().clear();
         }
      }

      // Recorders can be specified on two levels
      // Either on a per-URI basis, or against all URI's
      for (Proxy.Rule rule : configuration.getRecordersList()) {
         List<String> urls = new ArrayList<String>();
         findURLConditions(urls, rule.getCondition());

         for (Proxy.Activity activity : rule.getActivitiesList()) {
            if (activity.getType() == Proxy.Activity.Type.RECORDING) {
               // The recorder is specific to URI's
               if (!urls.isEmpty()) {
                  for (String url : urls) {
                     handleRecorder(allActivityIds, url, activity.getRecording());
                  }
               } else {
                  handleRecorder(allActivityIds, null, activity.getRecording());
               }
            }
         }
      }

      // Cleanup the global recorders
      removeOldRecorders(allActivityIds, globalRecorders);

      // Cleanup the URI specific recorders
      for (Iterator<String> it = databaseURIRecorders.keySet().iterator(); it.hasNext();) {
         String uri = it.next();
         List<Recorder> recorders = databaseURIRecorders.get(uri);
         removeOldRecorders(allActivityIds, recorders);
         if (recorders.isEmpty()) {
            it.remove();
         }
      }
   }

   /**
    * A null key means a global recorder. Activities without an id or URL, or with a malformed URL,
    * are skipped and not counted as live.
    */
   private void handleRecorder(Set<String> allActivityIds, String key, Proxy.RecordingActivity activity) {
      String activityId = activity.getId();
      // Check that we have an activity id and server URL
      String recorderURL = activity.getUrl();
      if (recorderURL == null || activityId == null) {
         return;
      }

      // Handle the case where someone has put the URL without
      // a trailing slash by adding a trailing slash.
      try {
         URL tempUrl = new URL(recorderURL);
         if (tempUrl.getPath().length() == 0) {
            recorderURL = recorderURL + "/";
         }
      } catch (MalformedURLException ex) {
         // The recorder URL config is invalid, so this recorder is skipped
         log.log(Level.FINEST, "Got invalid recording URL {0}", recorderURL);
         return;
      }

      // Add to overall activity id's so that we can track what to cleanup
      allActivityIds.add(activityId);

      // Get the list of recorders
      List<Recorder> recorders;
      if (key != null) {
         recorders = databaseURIRecorders.get(key);
         if (recorders == null) {
            recorders = new ArrayList<Recorder>();
            databaseURIRecorders.put(key, recorders);
         }
      } else {
         recorders = globalRecorders;
      }

      // Look to see if there is an existing recorder for the url, if not then we need to create one
      boolean found = false;
      for (Recorder s : recorders) {
         // Matching is by exact string, so URLs differing only in case or form get separate
         // recorders.
         if (s.getRecordingURL().equals(recorderURL)) {
            // One recorder serves every activity with the same URL in this list.
            s.getActivityIds().add(activityId);
            found = true;
            break;
         }
      }

      // There is not already a recorder set up
      // So create a recorder for the new activity. Note that we attach one recorder to multiple
      // activities that it might be listening for
      if (!found) {
         try {
            Recorder recorder = factory.createRecorder(recorderURL);
            recorder.getActivityIds().add(activityId);
            recorders.add(recorder);
         } catch (MalformedURLException e) {
            log.log(Level.FINEST, "Failed to setup recorder", e);
            return;
         }
      }
   }

   /**
    * Recorders hold only the ids this configuration attached to them, so an id that is live
    * elsewhere is not kept on a recorder it left.
    */
   private void removeOldRecorders(Set<String> newActivityIds, List<Recorder> recorders) {
      for (Iterator<Recorder> it = recorders.iterator(); it.hasNext();) {
         // Remove the activity from each of the recorders
         Recorder recorder = it.next();
         // Remove the old activity id's from the recorder
         for (Iterator<String> idIter = recorder.getActivityIds().iterator(); idIter.hasNext();) {
            String id = idIter.next();
            if (!newActivityIds.contains(id)) {
               idIter.remove();
            }
         }

         // Remove the recorder if there are no more activities associated with it
         if (recorder.getActivityIds().isEmpty()) {
            it.remove();
         }
      }


   }

   /**
    * Builds a fresh URL-to-Config map. All URLs of one rule share one Config, and a later rule
    * overwrites an earlier one for the same URL. Listeners of URLs that disappeared get null.
    * Listeners of new or changed URLs get the new Config.
    */
   private void handleStubs(Proxy.Configuration configuration) {
      Map<String, Config> newConfigMap = new HashMap<String, Config>();

      for (Proxy.Rule rule : configuration.getStubsList()) {

         List<String> urls = new ArrayList<String>();
         findURLConditions(urls, rule.getCondition());

         if (!urls.isEmpty()) {
            for (Proxy.Activity activity : rule.getActivitiesList()) {
               if (activity.getType() == Proxy.Activity.Type.JDBC) {

                  Config c = new Config(activity.getJdbcActivity());
                  for (String url : urls) {
                     newConfigMap.put(url, c);
                  }
               }
            }
         }
      }

      for (String url : configMap.keySet()) {
         if (!newConfigMap.containsKey(url)) {
            Set<DriverConfigurationListener> listeners = configListeners.get(url);
            if (listeners != null) {
               // Iterates over a copy so a listener that adds or removes listeners during the
               // callback does not break the loop.
               for (DriverConfigurationListener l : new ArrayList<DriverConfigurationListener>(listeners)) {
                  l.configurationUpdated(null);
               }
            }
         }
      }

      for (String url : newConfigMap.keySet()) {
         Config oldConfig = configMap.get(url);
         Config newConfig = newConfigMap.get(url);
         // oldConfig is null for a new URL, so equals() returns false and listeners are notified.
         if (!newConfig.equals(oldConfig)) {
            Set<DriverConfigurationListener> listeners = configListeners.get(url);
            if (listeners != null) {
               for (DriverConfigurationListener l : new ArrayList<DriverConfigurationListener>(listeners)) {
                  l.configurationUpdated(newConfig);
               }
            }
         }
      }

      // Unchanged URLs now map to the new instance as well, so the setupTime used by hasExpired
      // restarts with every configuration change.
      this.configMap = newConfigMap;
   }

   /**
    * Collects lower-cased URL strings. OR takes both sides, AND takes them only when its source
    * host equals this host, and empty URLs and other condition types are ignored. The same URL may
    * be added more than once.
    */
   private void findURLConditions(List<String> listToPopulate, Proxy.Condition cond) {
      switch (cond.getType()) {
         case OR:
            findURLConditions(listToPopulate, cond.getFirstCondition());
            findURLConditions(listToPopulate, cond.getSecondCondition());
            break;
         case AND:
            // Check that the local hostname matches the source host condition
            // Only then do we care about the URL
            if (findSourceHostCondition(cond).equals(fqdn)) {
               findURLConditions(listToPopulate, cond.getFirstCondition());
               findURLConditions(listToPopulate, cond.getSecondCondition());
            }
            break;
         case URL:
            String url = cond.getStringCondition();
            if (url.length() > 0) {
               listToPopulate.add(url.toLowerCase());
            }
      }
   }

   /**
    * Only the direct children are checked, the first child before the second. Returns "" when
    * neither is SOURCE_HOST.
    */
   private String findSourceHostCondition(Proxy.Condition cond) {
      Proxy.Condition c = cond.getFirstCondition();
      if (c.getType() == Proxy.Condition.Type.SOURCE_HOST) {
         return c.getStringCondition();
      }
      c = cond.getSecondCondition();
      if (c.getType() == Proxy.Condition.Type.SOURCE_HOST) {
         return c.getStringCondition();
      }
      return "";
   }

   /**
    * Registers this agent with the server as a JDBC proxy.
    */
   private static final class AgentRegistrationFactory extends ProxyRegistrationFactory {
      public AgentRegistrationFactory(String registrationURL) {
         super(registrationURL);
      }

      @Override
      protected com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType getSourceType() {
         return com.zaldarex.vie.comms.logger.Logger.LogEvent.SourceType.JDBC_PROXY;
      }

      @Override
      protected Proxy.Registration.Builder createSpecificRegistration() {
         Proxy.Registration.Builder b = Proxy.Registration.newBuilder();
         b.setType(Proxy.ProxyType.JDBC);
         return b;
      }
   }

   /**
    * Immutable snapshot of one JDBC stub activity. setupTime is left out of equals and hashCode,
    * so a re-sent identical activity compares equal and causes no notification.
    */
   private static final class Config implements DriverConfiguration {
      private final String pass;
      private final Mode mode;
      private final String url;
      private final String user;
      private final String schema;
      private final int maxRowCount;
      private final String activityId;
      private final boolean restricted;
      private final long setupTime;

      private Config(Proxy.JDBCActivity activity) {
         this.url = activity.getSimulationURL();
         // An absent username or password is kept as null rather than the message's default value.
         if (activity.hasSimulationUsername()) {
            this.user = activity.getSimulationUsername();
         } else {
            this.user = null;
         }

         if (activity.hasSimulationPassword()) {
            this.pass = activity.getSimulationPassword();
         } else {
            this.pass = null;
         }
         this.schema = activity.getSimulationSchema();
         this.mode = Mode.getMode(activity.getMode());
         this.maxRowCount = activity.getMaxRowCount();
         this.activityId = activity.getId();
         this.restricted = activity.getRestricted();
         this.setupTime = System.currentTimeMillis();
      }

      public String getSimulationDBUsername() {
         return user;
      }

      public String getSimulationDBUri() {
         return url;
      }


      public String getSimulationDBSchema() {
         return schema;
      }

      public String getSimulationDBPassword() {
         return pass;
      }

      public Mode getMode() {
         return mode;
      }

      public int getMaxRowCount() {
         return maxRowCount;
      }

      @Override
      public String getActivityId() {
         return activityId;
      }

      @Override
      public boolean isRestricted() {
         return restricted;
      }

      public boolean hasExpired() {
          // Only restricted configurations expire. For example, with setupTime 1000 and a
          // restricted duration of 60000 ms, it expires once the clock passes 61000.
          return isRestricted() && System.currentTimeMillis() > setupTime + DriverConstants.getRestrictedDuration();
      }

      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + ((activityId == null) ? 0 : activityId.hashCode());
         result = prime * result + maxRowCount;
         result = prime * result + ((mode == null) ? 0 : mode.hashCode());
         result = prime * result + ((pass == null) ? 0 : pass.hashCode());
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
         result = prime * result + (restricted ? 1231 : 1237);
         result = prime * result + ((schema == null) ? 0 : schema.hashCode());
         result = prime * result + ((url == null) ? 0 : url.hashCode());
         result = prime * result + ((user == null) ? 0 : user.hashCode());
         return result;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj)
            return true;
         if (obj == null)
            return false;
         if (getClass() != obj.getClass())
            return false;
         Config other = (Config) obj;
         if (activityId == null) {
            if (other.activityId != null)
               return false;
         } else if (!activityId.equals(other.activityId))
            return false;
         if (maxRowCount != other.maxRowCount)
            return false;
         if (mode != other.mode)
            return false;
         if (pass == null) {
            if (other.pass != null)
               return false;
         } else if (!pass.equals(other.pass))
            return false;
         if (restricted != other.restricted)
            return false;
         if (schema == null) {
            if (other.schema != null)
               return false;
         } else if (!schema.equals(other.schema))
            return false;
         if (url == null) {
            if (other.url != null)
               return false;
         } else if (!url.equals(other.url))
            return false;
         if (user == null) {
            if (other.user != null)
               return false;
         } else if (!user.equals(other.user))
            return false;
         return true;
      }
   }
}
