/*
 * Starts Quartz's default scheduler in init and shuts it down in destroy, waiting for running
 * jobs; destroy needs init first, since the field is null before then.
 */
package com.zaldarex.server.scheduling.server;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

public class ScheduledJobService {

    /**
     * Instance of quartz scheduler
     */
    private Scheduler scheduler;

    public void init() throws SchedulerException {
        scheduler = StdSchedulerFactory.getDefaultScheduler();
        scheduler.start();
    }

    public void destroy() throws SchedulerException {
        scheduler.shutdown(true);
    }

}
