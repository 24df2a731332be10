package com.zaldarex.jdbc.config;

/**
 * Told of each new configuration for the database URL it listens to.
 */
public interface DriverConfigurationListener {

   /**
    * @param configuration the new configuration, or null when the URL has none any more
    */
   void configurationUpdated(DriverConfiguration configuration);
}
