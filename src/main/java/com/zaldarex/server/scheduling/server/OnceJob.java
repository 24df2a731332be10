package com.zaldarex.server.scheduling.server;

import com.zaldarex.server.vie.server.datamodel.Agent;

/**
 * Execute a test once, and then no longer exist
 * 
 */
public class OnceJob extends TestJob {

    /**
     * Both hooks are empty; a one-off run needs no setup or cleanup.
     */
    @Override
    protected void preTest(String file, Agent agent) {
    }

    @Override
    protected void postTest(String file, Agent agent) {
    }

}
