package com.zaldarex.jdbc.config;

import com.talnoro.gotno.jdbc.fsm.Mode;

/**
 * Settings the driver reads: the live-or-simulation mode, how to reach and use the simulation
 * database, the per-query row cap, whether simulation writes are blocked, and the activity id.
 */
public interface DriverConfiguration {

   /**
    * Get the operation mode.
    *
    * @return Mode for when to use live or simulation data
    */
   Mode getMode();

   /**
    * Get the URI for the simulation database.
    *
    * @return uri connection uri for the database
    */
   String getSimulationDBUri();

   /**
    * Get the username for the simulation database.
    *
    * @return username for the database
    */
   String getSimulationDBUsername();

   /**
    * Get the password for the simulation database.
    *
    * @return password for the database
    */
   String getSimulationDBPassword();

   /**
    * Get the database schema selected for simulations.
    *
    * @return Name of the designated database schema for simulation data
    */
   String getSimulationDBSchema();

   /**
    * Maximum number of records to return for any query.
    *
    * @return Max number of records to return for a query
    */
   int getMaxRowCount();

   /**
    * Whether modification of tables in the designated simulation database
    * should be prevented.
    *
    * @return true if writes should be prevented
    */
   boolean isRestricted();

   /**
    * Get the activity id.
    *
    * @return the activity id
    */
   String getActivityId();
}
