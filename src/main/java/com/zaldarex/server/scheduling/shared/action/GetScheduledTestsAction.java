package com.zaldarex.server.scheduling.shared.action;

import com.zaldarex.server.container.shared.action.Action;

/**
 * Asks for the tests scheduled now.
 */
public class GetScheduledTestsAction implements Action<GetScheduledTestsResult> {
}
