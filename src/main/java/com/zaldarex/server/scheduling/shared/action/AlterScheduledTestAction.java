/*
 * Carries one request to change the ScheduledTest it holds, using a primitive delete flag and two
 * nullable Boolean options.
 */
package com.zaldarex.server.scheduling.shared.action;

import com.zaldarex.server.container.shared.action.Action;
import com.zaldarex.server.scheduling.shared.ScheduledTest;

/**
 * Alters one scheduled test: deletes it, pauses or resumes it (paused not null), or runs it now.
 */
public class AlterScheduledTestAction implements Action<AlterScheduledTestResult> {

    private ScheduledTest test;
    private boolean delete;
    /**
     * Boxed so that null can mean the option was not asked for. Readers must check for null before
     * unboxing.
     */
    private Boolean paused;
    private Boolean runNow;

    public AlterScheduledTestAction(ScheduledTest test, boolean delete, Boolean paused, Boolean runNow) {
        this.test = test;
        this.delete = delete;
        this.paused = paused;
        this.runNow = runNow;
    }

    public ScheduledTest getTest() {
        return test;
    }

    public boolean isDelete() {
        return delete;
    }

    public Boolean getPaused() {
        return paused;
    }

    public Boolean getRunNow() {
        return runNow;
    }
}
