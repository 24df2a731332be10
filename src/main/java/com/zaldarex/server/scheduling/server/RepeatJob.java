/*
 * Job class used for cron-scheduled tests; both hooks do nothing, so a run is just TestJob's agent
 * dispatch.
 */
package com.zaldarex.server.scheduling.server;

import com.zaldarex.server.vie.server.datamodel.Agent;

/**
 * Represents a repeating test execution.
 * 
 */
public class RepeatJob extends TestJob {

    @Override
    protected void preTest(String file, Agent agent) {
        // NO-OP
    }

    @Override
    protected void postTest(String file, Agent agent) {
        // NO-OP
    }

}
