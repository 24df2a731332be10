/*
 * Returns a single ok flag to the client. Nothing in the class reads it back.
 */
package com.zaldarex.server.scheduling.shared.action;

import net.customware.gwt.dispatch.shared.Result;

public class AlterScheduledTestResult implements Result {

    private boolean ok;

    public AlterScheduledTestResult(boolean ok) {
        this.ok = ok;
    }
}
