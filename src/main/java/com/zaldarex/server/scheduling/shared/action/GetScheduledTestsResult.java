/*
 * Returns the scheduled tests to the client as a dispatch Result, handing back the very list it
 * was given.
 */
package com.zaldarex.server.scheduling.shared.action;

import com.zaldarex.server.scheduling.shared.ScheduledTest;

import java.util.List;

import net.customware.gwt.dispatch.shared.Result;

public class GetScheduledTestsResult implements Result {

    private List<ScheduledTest> tests;

    public GetScheduledTestsResult(List<ScheduledTest> tests) {
        this.tests = tests;
    }

    public List<ScheduledTest> getTests() {
        return tests;
    }
}
