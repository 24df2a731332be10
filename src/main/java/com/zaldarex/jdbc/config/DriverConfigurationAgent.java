package com.zaldarex.jdbc.config;

import com.talnoro.ghv.jdbc.common.JDBCReport;
import com.zaldarex.vie.comms.logger.Logger;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.sql.SQLException;

/**
 * Contract for the agent that DriverConfigurationFactory instantiates by class name. It keeps
 * listeners per live database identifier and forwards recorded events and log entries for that
 * database, each tagged with an activity id and a JDBCReport.
 */
public interface DriverConfigurationAgent {

   /**
    * Bootstrap the agent.
    *
    * @throws SQLException if bootstrapping fails
    */
   void bootstrap() throws SQLException;

   void addListener(String liveDB, DriverConfigurationListener listener);

   void removeListener(String liveDB, DriverConfigurationListener listener);

   void sendNotification(String liveDB, Proxy.JDBCRecordedEvent.Type eventType, String message, Throwable error, String activityId, JDBCReport rec);

   void log(String liveDB, Logger.LogEvent.Level level, String message, Throwable error, String activityId, JDBCReport rec);
}
