package com.zaldarex.jdbc.config;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DriverConfigurationFactory {
   private static final Logger log = Logger.getLogger(DriverConfigurationFactory.class.getName());

   private static DriverConfigurationAgent theAgent;

   /**
    * @return instantiated driver configuration agent
    */
   public static synchronized DriverConfigurationAgent getAgent() {
      // Created lazily under the class lock. If loading fails the field stays null, so this
      // returns null and the next call retries.
      if (theAgent == null) {
         try {
            // The class named by the com.zaldarex.jdbc.agent system property needs a public
            // no-argument constructor.
            theAgent = (DriverConfigurationAgent) Class.forName(
                  System.getProperty("com.zaldarex.jdbc.agent", "com.zaldarex.jdbc.config.rest.Agent")).newInstance();
         } catch (Exception e) {
            log.log(Level.SEVERE,"Failed to load driver configuration agent", e);
         }
      }
      return theAgent;
   }

   /**
    * Resets the current agent so that a new one will be resolved on the next request.
    */
   public static synchronized void reset() {
      theAgent = null;
   }
}
