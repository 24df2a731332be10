/*
 * Stand-in for the scheduling server's browser UI, which hosts the gwt-dispatch handlers and is not
 * part of this code. It starts the scheduling server's configuration in its own process (so the
 * server itself must not run on the same working directory meanwhile), executes the actions given
 * on its command line through the configuration's Dispatch, prints each result and stops.
 */
package com.zaldarex.stubs.schedulingui;

import com.zaldarex.server.scheduling.server.start.SchedulingServer;
import com.zaldarex.server.scheduling.shared.ScheduledTest;
import com.zaldarex.server.scheduling.shared.action.AlterScheduledTestAction;
import com.zaldarex.server.scheduling.shared.action.GetScheduledTestsAction;

import java.util.List;

import net.customware.gwt.dispatch.server.Dispatch;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Usage: <code>SchedulingUi [-s settings file] command...</code>, the commands run in order:
 * <code>list</code>, <code>pause NAME</code>, <code>resume NAME</code>, <code>run NAME</code>,
 * <code>delete NAME</code> (NAME: a test name, or a job name where names repeat) and
 * <code>wait SECONDS</code> (lets tests that fire meanwhile run here).
 */
public class SchedulingUi {

    public static void main(String[] args) throws Exception {
        int i = 0;
        String settingsFile = null;
        if (args.length > 1 && args[0].equals("-s")) {
            settingsFile = args[1];
            i = 2;
        }
        AnnotationConfigApplicationContext context = SchedulingServer.start(SchedulingServer.settings(settingsFile));
        try {
            Dispatch dispatch = context.getBean(Dispatch.class);
            while (i < args.length) {
                String command = args[i++];
                if (command.equals("list")) {
                    list(dispatch);
                    continue;
                }
                String arg = args[i++];
                if (command.equals("wait")) {
                    Thread.sleep(Long.parseLong(arg) * 1000);
                    continue;
                }
                ScheduledTest test = find(dispatch, arg);
                dispatch.execute(new AlterScheduledTestAction(test, command.equals("delete"),
                        command.equals("pause") ? Boolean.TRUE : command.equals("resume") ? Boolean.FALSE : null,
                        command.equals("run")));
                System.out.println(command + " " + test.getTestName() + ": done");
            }
        } finally {
            context.close();
        }
        System.exit(0);
    }

    private static List<ScheduledTest> tests(Dispatch dispatch) throws Exception {
        return dispatch.execute(new GetScheduledTestsAction()).getTests();
    }

    private static void list(Dispatch dispatch) throws Exception {
        List<ScheduledTest> tests = tests(dispatch);
        System.out.println(tests.size() + " scheduled test(s)");
        for (ScheduledTest t : tests) {
            System.out.println(t.getTestName() + ": expression '" + t.getExpression() + "' (" + t.getExpressionSummary()
                    + "), next fire '" + t.getNextFire() + "', last fire '" + t.getLastFire() + "', agent "
                    + t.getAgentIP() + ", paused " + t.isPaused() + ", running " + t.isRunning() + ", job "
                    + t.getJobName());
        }
    }

    private static ScheduledTest find(Dispatch dispatch, String name) throws Exception {
        for (ScheduledTest t : tests(dispatch)) {
            if (name.equals(t.getTestName()) || name.equals(t.getJobName())) {
                return t;
            }
        }
        throw new IllegalArgumentException("No scheduled test named " + name);
    }
}
