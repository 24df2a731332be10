package com.zaldarex.server.scheduling.server;

import com.zaldarex.server.scheduling.shared.ScheduledTest;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import org.quartz.SchedulerException;

/**
 * Contract for scheduling uploaded test projects. Tests are addressed by the job name and group in
 * ScheduledTest, as returned by getScheduledTests. init must complete before any other method is
 * called.
 */
public interface TestSchedulingService {

    /**
     * Initializes this implementation - sets up the scheduler etc.
     */
    void init() throws Exception;

    /**
     * Cleans up this implementation - stop scheduler etc.
     */
    void destroy() throws Exception;

    /**
     * Schedule a test for a given agent
     * 
     * @param type The type (Run Once / Repeat)
     * @param expression The expression used for scheduling (date or cron)
     * @param testname The name of the test
     * @param agentIP The supplied agent IP
     * @param data The project data (zipped project)
     * @throws IOException
     * @throws SchedulerException
     * @throws ParseException
     */
    void scheduleTest(String type, String expression, String testname, String agentIP, byte[] data)
            throws IOException, SchedulerException, ParseException;

    /**
     * Gets a list of tests that are scheduled currently
     * 
     * @return List<{@link ScheduledTest}> The currently scheduled tests
     */
    List<ScheduledTest> getScheduledTests();

    /**
     * Deletes the supplied test
     * 
     * @param test The test to delete
     * @throws SchedulerException
     */
    void deleteTest(ScheduledTest test) throws SchedulerException;

    /**
     * Pause or resume the supplied test
     * 
     * @param test The test to pause or resume
     * @param paused If set pause, if unset resume
     * @throws SchedulerException
     */
    void setTestPaused(ScheduledTest test, boolean paused) throws SchedulerException;

    /**
     * Run the supplied test immediately
     * 
     * @param test The test to run
     * @throws SchedulerException
     */
    void runNow(ScheduledTest test) throws SchedulerException;

    /**
     * Purges stale test zip files from disk
     */
    void purgeStaleTestZipFiles();

}
